package com.avast.android.sdk.antitheft.internal.cloud.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.cloud.CloudListenerManager;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProviderImpl;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.cloud.cloudservice.CloudService;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the cloud objects of one InternalCloudUploadProviderImpl; the rest comes from the
 * AntiTheftComponent.
 */
public final class DaggerCloudComponent implements CloudComponent {
  private MembersInjector<InternalCloudUploadProviderImpl> internalCloudUploadProviderImplMembersInjector;

  private DaggerCloudComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AntiTheftComponent component = builder.antiTheftComponent;
    Provider<Context> contextProvider = new Factory<Context>() {
      public Context get() {
        return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<StateProvider> stateProvider = new Factory<StateProvider>() {
      public StateProvider get() {
        return Preconditions.checkNotNull(component.getStateProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    final Provider<ConfigProvider> configProvider = new Factory<ConfigProvider>() {
      public ConfigProvider get() {
        return Preconditions.checkNotNull(component.getConfigProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<ConnectionProvider> connectionProvider = new Factory<ConnectionProvider>() {
      public ConnectionProvider get() {
        return Preconditions.checkNotNull(component.getConnectionProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<AntiTheftBackendApiWrapper> apiWrapperProvider = new Factory<AntiTheftBackendApiWrapper>() {
      public AntiTheftBackendApiWrapper get() {
        return Preconditions.checkNotNull(component.getBackendApiWrapper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<EventRequestProvider> eventRequestProvider = new Factory<EventRequestProvider>() {
      public EventRequestProvider get() {
        return Preconditions.checkNotNull(component.getEventRequestProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<UpdateRequestProvider> updateRequestProvider = new Factory<UpdateRequestProvider>() {
      public UpdateRequestProvider get() {
        return Preconditions.checkNotNull(component.getUpdateRequestProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    final CloudModule module = builder.cloudModule;
    final Provider<CloudListenerManager> cloudListenerManagerProvider = DoubleCheck.provider(new Factory<CloudListenerManager>() {
      public CloudListenerManager get() {
        return Preconditions.checkNotNull(module.provideCloudListenerManager(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    Provider<CloudActivityDelegate> cloudActivityDelegateProvider = DoubleCheck.provider(new Factory<CloudActivityDelegate>() {
      public CloudActivityDelegate get() {
        return Preconditions.checkNotNull(module.provideCloudActivityDelegate(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    final Provider<Context> context = contextProvider;
    Provider<CloudService> cloudServiceProvider = DoubleCheck.provider(new Factory<CloudService>() {
      public CloudService get() {
        return Preconditions.checkNotNull(module.provideGoogleDriveCloudService(context.get(), configProvider.get(), cloudListenerManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.internalCloudUploadProviderImplMembersInjector = InternalCloudUploadProviderImpl_MembersInjector.create(contextProvider, stateProvider,
        cloudServiceProvider, cloudActivityDelegateProvider, cloudListenerManagerProvider, connectionProvider, apiWrapperProvider,
        eventRequestProvider, updateRequestProvider);
  }

  @Override
  public void inject(InternalCloudUploadProviderImpl provider) {
    internalCloudUploadProviderImplMembersInjector.injectMembers(provider);
  }

  public static final class Builder {
    private CloudModule cloudModule;

    private AntiTheftComponent antiTheftComponent;

    private Builder() {
    }

    public CloudComponent build() {
      if (cloudModule == null) {
        this.cloudModule = new CloudModule();
      }
      if (antiTheftComponent == null) {
        throw new IllegalStateException(AntiTheftComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudComponent(this);
    }

    public Builder cloudModule(CloudModule cloudModule) {
      this.cloudModule = Preconditions.checkNotNull(cloudModule);
      return this;
    }

    public Builder antiTheftComponent(AntiTheftComponent antiTheftComponent) {
      this.antiTheftComponent = Preconditions.checkNotNull(antiTheftComponent);
      return this;
    }
  }
}
