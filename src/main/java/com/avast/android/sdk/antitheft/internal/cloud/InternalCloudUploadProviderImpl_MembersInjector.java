/*
 * Fills the @Inject fields of InternalCloudUploadProviderImpl from nine javax.inject Providers.
 * The Providers come in through the constructor or the static create factory, are checked by
 * assert statements that run only when assertions are enabled, and are kept in final fields.
 * injectMembers calls get on each Provider once per injected instance and writes the result
 * straight into the matching field, which works because those fields are package-private and this
 * class is in the same package. Whether get returns a shared object or a new one is up to each
 * Provider.
 */
package com.avast.android.sdk.antitheft.internal.cloud;

import android.content.Context;

import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.cloud.cloudservice.CloudService;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalCloudUploadProviderImpl_MembersInjector implements MembersInjector<InternalCloudUploadProviderImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<StateProvider> stateProvider;
  private final Provider<CloudService> cloudService;
  private final Provider<CloudActivityDelegate> cloudActivityDelegate;
  private final Provider<CloudListenerManager> cloudListenerManager;
  private final Provider<ConnectionProvider> connectionProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapper;
  private final Provider<EventRequestProvider> eventRequestProvider;
  private final Provider<UpdateRequestProvider> updateRequestProvider;

  public InternalCloudUploadProviderImpl_MembersInjector(Provider<Context> contextProvider, Provider<StateProvider> stateProvider, Provider<CloudService> cloudService, Provider<CloudActivityDelegate> cloudActivityDelegate, Provider<CloudListenerManager> cloudListenerManager, Provider<ConnectionProvider> connectionProvider, Provider<AntiTheftBackendApiWrapper> apiWrapper, Provider<EventRequestProvider> eventRequestProvider, Provider<UpdateRequestProvider> updateRequestProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert cloudService != null;
    this.cloudService = cloudService;
    assert cloudActivityDelegate != null;
    this.cloudActivityDelegate = cloudActivityDelegate;
    assert cloudListenerManager != null;
    this.cloudListenerManager = cloudListenerManager;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert apiWrapper != null;
    this.apiWrapper = apiWrapper;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
  }

  /**
   * Static factory taking the same nine Providers in the same order as the constructor.
   */
  public static MembersInjector<InternalCloudUploadProviderImpl> create(Provider<Context> contextProvider, Provider<StateProvider> stateProvider, Provider<CloudService> cloudService, Provider<CloudActivityDelegate> cloudActivityDelegate, Provider<CloudListenerManager> cloudListenerManager, Provider<ConnectionProvider> connectionProvider, Provider<AntiTheftBackendApiWrapper> apiWrapper, Provider<EventRequestProvider> eventRequestProvider, Provider<UpdateRequestProvider> updateRequestProvider) {  
      return new InternalCloudUploadProviderImpl_MembersInjector(contextProvider, stateProvider, cloudService, cloudActivityDelegate, cloudListenerManager, connectionProvider, apiWrapper, eventRequestProvider, updateRequestProvider);
  }

  @Override
  public void injectMembers(InternalCloudUploadProviderImpl instance) {
    // Fails fast on a null target before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, so a Provider that throws leaves every later field
    // unset.
    instance.mContext = contextProvider.get();
    instance.mStateProvider = stateProvider.get();
    instance.mGoogleDriveCloudService = cloudService.get();
    instance.mCloudActivityDelegate = cloudActivityDelegate.get();
    instance.mCloudListenerManager = cloudListenerManager.get();
    instance.mConnectionProvider = connectionProvider.get();
    instance.mApiWrapper = apiWrapper.get();
    instance.mEventRequestProvider = eventRequestProvider.get();
    instance.mUpdateRequestProvider = updateRequestProvider.get();
  }

}
