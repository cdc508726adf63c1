/*
 * Wires the settings screen's object graph when the component is built. The Builder collects an
 * AppSettingsModule, defaulting to a fresh one, and a required base activity component; initialize
 * then creates one provider per dependency. Values the base component already owns are fetched
 * through small anonymous factories that ask it again on each get(). The models, presenters and
 * child fragment manager wrapper made by the module are wrapped in DoubleCheck, so each built
 * component creates them once and then hands out that same instance. The interface methods read
 * from these providers.
 */
package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.IAppSettingsModel;
import com.avast.android.antitheft.settings.app.presenter.AppSettingsPresenterImpl;
import com.avast.android.antitheft.settings.app.ui.AppSettingsFragment;
import com.avast.android.antitheft.settings.app.ui.AppSettingsFragment_MembersInjector;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppSettingsScreenComponent implements AppSettingsScreenComponent {
  private Provider<RefWatcher> refWatcher;
  private Provider<Tracker> tracker;
  private Provider<SettingsProvider> settingsProvider;
  private Provider<DialAndLaunchProvider> dialAndLaunchProvider;
  private Provider<LocationProvider> locationProvider;
  private Provider<SimInfoProvider> simInfoProvider;
  private Provider<IAppSettingsModel> appSettingsModel;
  private Provider<CloudUploadProvider> cloudUploadProvider;
  private Provider<ICloudUploadSettingsModel> cloudUploadSettingsModel;
  private Provider<MortarDialogWrapper> mortarDialogWrapper;
  private Provider<AvastAntiTheftApplication> application;
  private Provider<IProtectionSettingsModel> protectionSettingsModel;
  private Provider<AntiTheft> antiTheft;
  private Provider<AppSettingsPresenterImpl> appSettingsPresenter;
  private Provider<ToolbarOwner> toolbarOwner;
  private MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;
  private Provider<MortarActivityOwner> mortarActivityOwner;
  private Provider<FragmentManagerWrapper> fragmentManagerWrapper;
  private Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapper;
  private Provider<ProtectionSettingsPresenterImpl> protectionSettingsPresenter;

  /**
   * Private, so the only way in is Builder.build(), which has already filled in the module and
   * checked the component.
   */
  private DaggerAppSettingsScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each dependency must be assigned before any factory that takes it, because create() receives
   * the field's current value. For example, moving settingsProvider below appSettingsModel would
   * hand null to that factory. Several providers are shared: settingsProvider feeds both models,
   * and mortarDialogWrapper feeds both presenters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Forwards to the base component on every get() without caching. The component reference is
    // copied from the builder once, when initialize runs, so later builder changes do not reach
    // it. The same pattern repeats for each value taken from the base component below.
    this.refWatcher = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        return Preconditions.checkNotNull(
            component.refWatcher(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.tracker = new Factory<Tracker>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNull(
            component.tracker(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.settingsProvider = new Factory<SettingsProvider>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public SettingsProvider get() {
        return Preconditions.checkNotNull(
            component.settingsProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.dialAndLaunchProvider = new Factory<DialAndLaunchProvider>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public DialAndLaunchProvider get() {
        return Preconditions.checkNotNull(
            component.dialAndLaunchProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.locationProvider = new Factory<LocationProvider>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNull(
            component.locationProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.simInfoProvider = new Factory<SimInfoProvider>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public SimInfoProvider get() {
        return Preconditions.checkNotNull(
            component.simInfoProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the result, so the module's factory is invoked only on the first get().
    // Later calls on this component return that same app settings model.
    this.appSettingsModel = DoubleCheck.provider(AppSettingsModule_GetAppSettingsModelFactory.create(
        builder.module,
        settingsProvider,
        dialAndLaunchProvider,
        locationProvider,
        simInfoProvider));

    this.cloudUploadProvider = new Factory<CloudUploadProvider>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public CloudUploadProvider get() {
        return Preconditions.checkNotNull(
            component.cloudUploadProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized per component, so getCloudUploadSettingsModel() and any other consumer of this
    // provider receive the same instance.
    this.cloudUploadSettingsModel = DoubleCheck.provider(AppSettingsModule_ProvideCloudUploadSettingsModelFactory.create(
        builder.module, cloudUploadProvider));

    this.mortarDialogWrapper = new Factory<MortarDialogWrapper>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarDialogWrapper get() {
        return Preconditions.checkNotNull(
            component.mortarDialogWrapper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.application = new Factory<AvastAntiTheftApplication>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AvastAntiTheftApplication get() {
        return Preconditions.checkNotNull(
            component.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built from the application object and the same settingsProvider factory the app settings
    // model uses. It is memoized, so getProtectionSettingsModel() returns one instance per
    // component.
    this.protectionSettingsModel = DoubleCheck.provider(AppSettingsModule_ProvideProtectionSettingsModelFactory.create(
        builder.module, application, settingsProvider));

    this.antiTheft = new Factory<AntiTheft>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AntiTheft get() {
        return Preconditions.checkNotNull(
            component.antiTheft(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must come after all six of its inputs. Every get() on this component returns the same
    // presenter, while a newly built component creates a new one.
    this.appSettingsPresenter = DoubleCheck.provider(AppSettingsModule_GetAppSettingsPresenterFactory.create(
        builder.module,
        appSettingsModel,
        cloudUploadSettingsModel,
        mortarDialogWrapper,
        protectionSettingsModel,
        antiTheft,
        tracker));

    this.toolbarOwner = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Captures the four providers, so inject() works only after initialize has assigned them. The
    // tracker provider is shared with the presenter above.
    this.appSettingsFragmentMembersInjector = AppSettingsFragment_MembersInjector.create(
        refWatcher, tracker, appSettingsPresenter, toolbarOwner);

    this.mortarActivityOwner = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarActivityOwner get() {
        return Preconditions.checkNotNull(
            component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fragmentManagerWrapper = new Factory<FragmentManagerWrapper>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public FragmentManagerWrapper get() {
        return Preconditions.checkNotNull(
            component.fragmentManagerWrapper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The module creates this wrapper from no other input. Memoizing keeps one wrapper per
    // component for the protection settings presenter.
    this.childFragmentManagerWrapper = DoubleCheck.provider(AppSettingsModule_ProvideChildFragmentManagerWrapperFactory.create(
        builder.module));

    // Combines the activity-level fragment manager wrapper from the base component with the child
    // wrapper created here. It uses the same dialog wrapper factory as the app settings presenter.
    this.protectionSettingsPresenter = DoubleCheck.provider(AppSettingsModule_ProvideProtectionSettingsPresenterFactory.create(
        builder.module,
        fragmentManagerWrapper,
        childFragmentManagerWrapper,
        mortarDialogWrapper));
  }

  /**
   * Delegates to the injector built in initialize, which takes its values from the refWatcher,
   * tracker, appSettingsPresenter and toolbarOwner providers.
   */
  @Override
  public void inject(AppSettingsFragment view) {
    appSettingsFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Creates the model on the first call and returns the cached instance afterwards.
   */
  @Override
  public ICloudUploadSettingsModel getCloudUploadSettingsModel() {
    return cloudUploadSettingsModel.get();
  }

  @Override
  public IProtectionSettingsModel getProtectionSettingsModel() {
    return protectionSettingsModel.get();
  }

  public static final class Builder {
    private AppSettingsModule module;
    private AntiTheftBaseActivityComponent component;

    private Builder() {
    }

    /**
     * A missing module is replaced by a default AppSettingsModule. A missing base component throws
     * IllegalStateException naming that component's class, because every forwarding factory reads
     * from it.
     */
    public AppSettingsScreenComponent build() {
      if (module == null) {
        this.module = new AppSettingsModule();
      }
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppSettingsScreenComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() sees a null module only when
     * this setter was never called.
     */
    public Builder setModule(AppSettingsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Also fails fast on null. Calling it again before build() replaces the earlier component.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
