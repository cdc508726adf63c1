/*
 * Builds the activity-level object graph: build() checks that an AppComponent was supplied, fills
 * in default module instances and hands the builder to initialize(), which wires every provider
 * and members injector once. Objects that come from the two activity modules are wrapped in
 * DoubleCheck, so each is created on first request and then reused for the life of this component.
 * Objects that come from AppComponent are asked of it again on every get() and checked for null.
 * The inject methods fill the fields of the base activity, the tab bar activity, the settings
 * activity and the base fragment through those injectors, and the accessor methods expose the same
 * providers to code that depends on this component.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.base.model.IPackageManager;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity_MembersInjector;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances can only be made through Builder.build(), because the constructor is private.
 */
public final class DaggerAntiTheftBaseActivityComponent implements AntiTheftBaseActivityComponent {
  /**
   * Every injector and provider field is assigned exactly once, in initialize(), and never
   * reassigned afterwards. Injectors keep the provider references they were handed at creation.
   */
  private Provider<CloudUploadProvider> cloudUploadProviderProvider;

  private MembersInjector<AntiTheftBaseFragment> antiTheftBaseFragmentInjector;

  private Provider<AvastAntiTheftApplication> applicationProvider;

  private Provider<HistoryEntryDao> historyEntryDaoProvider;

  private Provider<IPackageManager> packageManagerProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<DialAndLaunchProvider> dialAndLaunchProviderProvider;

  private Provider<LocationProvider> locationProviderProvider;

  private Provider<SimInfoProvider> simInfoProviderProvider;

  private Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private Provider<Bus> busProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<ActionModeOwner> actionModeOwnerProvider;

  private Provider<MortarDialogWrapper> mortarDialogWrapperProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<BurgerProvider> burgerProviderProvider;

  /**
   * The base injector takes eleven providers in a fixed order. The tab bar injector repeats the
   * same eleven in the same order and appends the tab layout owner.
   */
  private MembersInjector<AntiTheftBaseActivity> antiTheftBaseActivityInjector;

  private Provider<TabLayoutOwner> tabLayoutOwnerProvider;

  private MembersInjector<AntiTheftBaseTabBarActivity> antiTheftBaseTabBarActivityInjector;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<CloudActivityDelegate> cloudActivityDelegateProvider;

  private MembersInjector<AppSettingsActivity> appSettingsActivityInjector;

  /**
   * The assert runs only when assertions are enabled; build() is the sole caller and passes its
   * own builder, after the null checks and defaults are done.
   */
  private DaggerAntiTheftBaseActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder; appComponent(...) must be called on it before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each injector and DoubleCheck wrapper receives the provider fields as they
   * are at that moment, and assigning a field afterwards does not change what was passed. A
   * provider must therefore be assigned above anything that takes it. For example,
   * tabLayoutOwnerProvider precedes the tab bar injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck creates the FragmentManagerWrapper on the first get() and returns that same
    // object afterwards, so the injectors and fragmentManagerWrapper() all share one instance per
    // component.
    this.fragmentManagerWrapperProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideFragmentManagerWrapperFactory.create(
                builder.antiTheftBaseActivityModule));

    // Each anonymous factory like this one reads builder.appComponent once, when it is created,
    // and then calls the matching AppComponent method on every get(); a null result makes
    // checkNotNull throw instead of injecting null.
    this.busProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(appComponent.bus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appSettingsModelProvider =
        new Factory<AppSettingsModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppSettingsModel get() {
            return Preconditions.checkNotNull(appComponent.appSettingsModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the fragment manager wrapper, these owners are scoped by DoubleCheck: the first get()
    // calls into AntiTheftBaseActivityModule, and later calls return that same object.
    this.mortarActivityOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideActivityOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    this.mortarOptionsMenuOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideOptionsMenuOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    this.toolbarOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideToolbarOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    // The RefWatcher and Tracker providers are also the only two that the fragment injector takes,
    // further down.
    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.actionModeOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideActionModeOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    this.mortarDialogWrapperProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideMortarDialogWrapperFactory.create(
                builder.antiTheftBaseActivityModule));

    this.trackerProvider =
        new Factory<Tracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(appComponent.tracker(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.burgerProviderProvider =
        new Factory<BurgerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BurgerProvider get() {
            return Preconditions.checkNotNull(appComponent.burgerProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector creates nothing here; it keeps the providers and calls get() on them only when
    // injectMembers runs.
    this.antiTheftBaseActivityInjector =
        AntiTheftBaseActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    // Must stay above antiTheftBaseTabBarActivityInjector, which takes it.
    this.tabLayoutOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideAppBarOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    // This injector receives the very same provider objects as the base injector, so within one
    // component the scoped owners, such as the toolbar owner, are identical whichever of the two
    // activity types is injected.
    this.antiTheftBaseTabBarActivityInjector =
        AntiTheftBaseTabBarActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider,
            tabLayoutOwnerProvider);

    // This provider feeds no injector; it backs only the antiTheft() accessor.
    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(appComponent.antiTheft(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must be assigned before the cloud activity delegate below, which takes this field's current
    // value; placed lower, the delegate factory would be handed null.
    this.cloudUploadProviderProvider =
        new Factory<CloudUploadProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CloudUploadProvider get() {
            return Preconditions.checkNotNull(appComponent.cloudUploadProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // On the first request the delegate is obtained through SdkActivityModule from the
    // CloudUploadProvider and then cached. Repeated injections within this component therefore
    // share one delegate, and the upload provider is asked of AppComponent only that first time.
    this.cloudActivityDelegateProvider =
        DoubleCheck.provider(
            SdkActivityModule_GetCloudActivityDelegateFactory.create(
                builder.sdkActivityModule, cloudUploadProviderProvider));

    // The tab bar injector's twelve providers plus the cloud activity delegate.
    this.appSettingsActivityInjector =
        AppSettingsActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider,
            tabLayoutOwnerProvider,
            cloudActivityDelegateProvider);

    // The fragment gets only the RefWatcher and the Tracker; neither is cached here, so each
    // fragment injection asks AppComponent again.
    this.antiTheftBaseFragmentInjector =
        AntiTheftBaseFragment_MembersInjector.create(refWatcherProvider, trackerProvider);

    // Backs only application(); no injector takes it.
    this.applicationProvider =
        new Factory<AvastAntiTheftApplication>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AvastAntiTheftApplication get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs only historyEntryDao(); no injector takes it.
    this.historyEntryDaoProvider =
        new Factory<HistoryEntryDao>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HistoryEntryDao get() {
            return Preconditions.checkNotNull(appComponent.historyEntryDao(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<IPackageManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IPackageManager get() {
            return Preconditions.checkNotNull(appComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsProviderProvider =
        new Factory<SettingsProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SettingsProvider get() {
            return Preconditions.checkNotNull(appComponent.settingsProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dialAndLaunchProviderProvider =
        new Factory<DialAndLaunchProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DialAndLaunchProvider get() {
            return Preconditions.checkNotNull(appComponent.dialAndLaunchProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationProviderProvider =
        new Factory<LocationProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(appComponent.locationProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.simInfoProviderProvider =
        new Factory<SimInfoProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SimInfoProvider get() {
            return Preconditions.checkNotNull(appComponent.simInfoProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Each inject call resolves every field again through the providers: scoped objects come back
   * identical, while AppComponent-backed ones are requested again.
   */
  public void inject(AntiTheftBaseActivity antiTheftBaseActivity) {
    antiTheftBaseActivityInjector.injectMembers(antiTheftBaseActivity);
  }

  public void injectAntiTheftBaseTabBarActivity(AntiTheftBaseTabBarActivity anAntiTheftBaseTabBarActivity) {
    antiTheftBaseTabBarActivityInjector.injectMembers(anAntiTheftBaseTabBarActivity);
  }

  /**
   * Injecting two settings activities through one component gives both the same cloud activity
   * delegate and the same owners, because those providers are DoubleCheck-wrapped.
   */
  public void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity) {
    appSettingsActivityInjector.injectMembers(appSettingsActivity);
  }

  @Override
  public void inject(AntiTheftBaseFragment antiTheftBaseFragment) {
    // Only the RefWatcher and Tracker fields are filled; the activity-scoped owners never reach
    // the fragment through this path.
    antiTheftBaseFragmentInjector.injectMembers(antiTheftBaseFragment);
  }

  @Override
  public AvastAntiTheftApplication application() {
    // Goes through to AppComponent on every call, and a null result is rejected by checkNotNull.
    return applicationProvider.get();
  }

  @Override
  public Bus bus() {
    return busProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public FragmentManagerWrapper fragmentManagerWrapper() {
    // Accessors call get() on the same providers the injectors use, so for scoped types the object
    // returned here is the one injected into activities of this component.
    return fragmentManagerWrapperProvider.get();
  }

  @Override
  public MortarDialogWrapper mortarDialogWrapper() {
    return mortarDialogWrapperProvider.get();
  }

  @Override
  public MortarActivityOwner mortarActivityOwner() {
    return mortarActivityOwnerProvider.get();
  }

  @Override
  public MortarOptionsMenuOwner mortarOptionsMenuOwner() {
    return mortarOptionsMenuOwnerProvider.get();
  }

  @Override
  public ToolbarOwner toolbarOwner() {
    return toolbarOwnerProvider.get();
  }

  @Override
  public ActionModeOwner actionModeOwner() {
    return actionModeOwnerProvider.get();
  }

  @Override
  public TabLayoutOwner tabLayoutOwner() {
    // Returns the same TabLayoutOwner that was injected into the tab bar and settings activities
    // of this component.
    return tabLayoutOwnerProvider.get();
  }

  @Override
  public Tracker tracker() {
    return trackerProvider.get();
  }

  @Override
  public HistoryEntryDao historyEntryDao() {
    return historyEntryDaoProvider.get();
  }

  @Override
  public AntiTheft antiTheft() {
    return antiTheftProvider.get();
  }

  @Override
  public AppSettingsModel appSettingsModel() {
    return appSettingsModelProvider.get();
  }

  @Override
  public SettingsProvider settingsProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public CloudUploadProvider cloudUploadProvider() {
    return cloudUploadProviderProvider.get();
  }

  @Override
  public DialAndLaunchProvider dialAndLaunchProvider() {
    return dialAndLaunchProviderProvider.get();
  }

  @Override
  public LocationProvider locationProvider() {
    return locationProviderProvider.get();
  }

  @Override
  public SimInfoProvider simInfoProvider() {
    return simInfoProviderProvider.get();
  }

  /**
   * Collects the inputs for initialize(); only appComponent is required, and the two modules fall
   * back to default instances.
   */
  public static final class Builder {
    private AntiTheftBaseActivityModule antiTheftBaseActivityModule;

    private SdkActivityModule sdkActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Can be called more than once: each call makes a new component with its own scoped instances,
     * but a second call reuses the module objects created by the first, since they are stored in
     * this builder.
     */
    public AntiTheftBaseActivityComponent build() {
      if (antiTheftBaseActivityModule == null) {
        this.antiTheftBaseActivityModule = new AntiTheftBaseActivityModule();
      }
      if (sdkActivityModule == null) {
        this.sdkActivityModule = new SdkActivityModule();
      }
      // A missing AppComponent fails here, at build time, rather than later when a factory first
      // calls it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAntiTheftBaseActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so build() throws only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
