/*
 * Dagger component that builds the app's object graph. Builder collects a required AppModule and
 * SdkModule and a default AnalyticsModule. The constructor calls initialize, which creates the
 * providers in dependency order, passing earlier providers into later factories. Most providers
 * are wrapped in DoubleCheck, so one instance is created lazily and then reused. The OkHttpClient
 * and Context providers are not wrapped and call their module each time. Members injectors built
 * from these providers fill the @Inject fields of the application, a service and two receivers,
 * and the accessor methods return provider values.
 */
package com.avast.android.antitheft.application;

import android.content.Context;

import com.avast.android.antitheft.activation.status.PermissionsCheckerReceiver;
import com.avast.android.antitheft.activation.status.PermissionsCheckerReceiver_MembersInjector;
import com.avast.android.antitheft.activation.status.PermissionsCheckerService;
import com.avast.android.antitheft.activation.status.PermissionsCheckerService_MembersInjector;
import com.avast.android.antitheft.activation.status.UpgradeReceiver;
import com.avast.android.antitheft.activation.status.UpgradeReceiver_MembersInjector;
import com.avast.android.antitheft.base.model.IPackageManager;
import com.avast.android.antitheft.history.database.HistoryDatabaseHelper;
import com.avast.android.antitheft.history.database.HistoryDatabaseHelper_Factory;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.sdk.SdkModule;
import com.avast.android.antitheft.sdk.SdkModule_GetAntiTheftFactory;
import com.avast.android.antitheft.sdk.SdkModule_GetCloudUploadProviderFactory;
import com.avast.android.antitheft.sdk.SdkModule_GetDialAndLaunchProviderFactory;
import com.avast.android.antitheft.sdk.SdkModule_GetLocationProviderFactory;
import com.avast.android.antitheft.sdk.SdkModule_GetSettingsProviderFactory;
import com.avast.android.antitheft.sdk.SdkModule_GetSimInfoProviderFactory;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.AnalyticsModule;
import com.avast.android.antitheft.tracking.AnalyticsModule_GetBurgerProviderFactory;
import com.avast.android.antitheft.tracking.AnalyticsModule_GetBurgerSettingsFactory;
import com.avast.android.antitheft.tracking.AnalyticsModule_ProvideGoogleAnalyticsClientFactory;
import com.avast.android.antitheft.tracking.AnalyticsModule_ProvideTrackerFactory;
import com.avast.android.antitheft.tracking.AnalyticsModule_ProvideTrackingLoggingClientFactory;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.antitheft.tracking.BurgerSettings;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.avast.android.tracking.clients.GoogleAnalyticsClient;
import com.avast.android.tracking.clients.TrackingLoggingClient;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AntiTheft> antiTheftProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private Provider<AvastAntiTheftApplication> applicationProvider;

  private Provider<BurgerSettings> burgerSettingsProvider;

  private Provider<BurgerProvider> burgerProviderProvider;

  private Provider<TrackingLoggingClient> trackingLoggingClientProvider;

  private Provider<GoogleAnalyticsClient> googleAnalyticsClientProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Bus> busProvider;

  private Provider<Context> contextProvider;

  private Provider<HistoryDatabaseHelper> historyDatabaseHelperProvider;

  private Provider<HistoryEntryDao> historyEntryDaoProvider;

  private MembersInjector<AvastAntiTheftApplication> applicationMembersInjector;

  private MembersInjector<PermissionsCheckerService> permissionsCheckerServiceMembersInjector;

  private MembersInjector<UpgradeReceiver> upgradeReceiverMembersInjector;

  private MembersInjector<PermissionsCheckerReceiver> permissionsCheckerReceiverMembersInjector;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<CloudUploadProvider> cloudUploadProviderProvider;

  private Provider<DialAndLaunchProvider> dialAndLaunchProviderProvider;

  private Provider<IPackageManager> packageManagerProvider;

  private Provider<LocationProvider> locationProviderProvider;

  private Provider<SimInfoProvider> simInfoProviderProvider;

  /**
   * Reached only through Builder.build, which has already checked that the modules are set.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it. For example,
   * applicationProvider comes before burgerSettingsProvider, and moving it below would hand a null
   * provider to that factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck calls the factory on the first get(), caches the result and returns it to later
    // callers on any thread.
    this.antiTheftProvider =
        DoubleCheck.provider(
            SdkModule_GetAntiTheftFactory.create(builder.sdkModule));

    this.appSettingsModelProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppSettingsModelFactory.create(builder.appModule));

    this.applicationProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.burgerSettingsProvider =
        DoubleCheck.provider(
            AnalyticsModule_GetBurgerSettingsFactory.create(
                builder.analyticsModule, applicationProvider));

    // Depends on the application, burger settings and app settings providers, all of them cached.
    this.burgerProviderProvider =
        DoubleCheck.provider(
            AnalyticsModule_GetBurgerProviderFactory.create(
                builder.analyticsModule,
                applicationProvider,
                burgerSettingsProvider,
                appSettingsModelProvider));

    this.trackingLoggingClientProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideTrackingLoggingClientFactory.create(builder.analyticsModule));

    this.googleAnalyticsClientProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideGoogleAnalyticsClientFactory.create(
                builder.analyticsModule, applicationProvider, appSettingsModelProvider));

    // The tracker is built from the logging client and the Google Analytics client.
    this.trackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideTrackerFactory.create(
                builder.analyticsModule,
                trackingLoggingClientProvider,
                googleAnalyticsClientProvider));

    // Not wrapped in DoubleCheck, so each get(), including each application injection, calls the
    // module again. Whether that yields a new client depends on the module.
    this.okHttpClientProvider =
        AppModule_ProvideOkHttpClientFactory.create(builder.appModule);

    this.busProvider = DoubleCheck.provider(AppModule_ProvideBusFactory.create(builder.appModule));

    // Also unwrapped, so each get() asks the module again.
    this.contextProvider =
        AppModule_ProvideApplicationContextFactory.create(builder.appModule);

    // noOp members injection means nothing beyond the constructor, which receives contextProvider,
    // is filled in. The helper itself is cached.
    this.historyDatabaseHelperProvider =
        DoubleCheck.provider(
            HistoryDatabaseHelper_Factory.create(MembersInjectors.noOp(), contextProvider));

    this.historyEntryDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideHistoryEntryDaoFactory.create(
                builder.appModule, historyDatabaseHelperProvider));

    // Shares the component's providers, so the application's mAntiTheft and the antiTheft()
    // accessor both return the cached AntiTheft instance.
    this.applicationMembersInjector =
        AvastAntiTheftApplication_MembersInjector.create(
            antiTheftProvider,
            appSettingsModelProvider,
            burgerProviderProvider,
            trackerProvider,
            okHttpClientProvider,
            busProvider,
            historyEntryDaoProvider);

    // The service and the two receivers each get only the cached AppSettingsModel.
    this.permissionsCheckerServiceMembersInjector =
        PermissionsCheckerService_MembersInjector.create(appSettingsModelProvider);

    this.upgradeReceiverMembersInjector =
        UpgradeReceiver_MembersInjector.create(appSettingsModelProvider);

    this.permissionsCheckerReceiverMembersInjector =
        PermissionsCheckerReceiver_MembersInjector.create(appSettingsModelProvider);

    this.refWatcherProvider =
        DoubleCheck.provider(
            AppModule_ProvideRefWatcherFactory.create(builder.appModule));

    this.settingsProviderProvider =
        DoubleCheck.provider(
            SdkModule_GetSettingsProviderFactory.create(builder.sdkModule));

    this.cloudUploadProviderProvider =
        DoubleCheck.provider(
            SdkModule_GetCloudUploadProviderFactory.create(builder.sdkModule));

    this.dialAndLaunchProviderProvider =
        DoubleCheck.provider(
            SdkModule_GetDialAndLaunchProviderFactory.create(builder.sdkModule));

    this.packageManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePackageManagerFactory.create(builder.appModule));

    this.locationProviderProvider =
        DoubleCheck.provider(
            SdkModule_GetLocationProviderFactory.create(builder.sdkModule));

    this.simInfoProviderProvider =
        DoubleCheck.provider(
            SdkModule_GetSimInfoProviderFactory.create(builder.sdkModule));
  }

  public void injectApplication(AvastAntiTheftApplication app) {
    applicationMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(PermissionsCheckerService service) {
    permissionsCheckerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UpgradeReceiver receiver) {
    upgradeReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(PermissionsCheckerReceiver receiver) {
    permissionsCheckerReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public AvastAntiTheftApplication application() {
    // Returns the cached application from AppModule, which may be a different object from the one
    // passed to injectApplication.
    return applicationProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public Bus bus() {
    return busProvider.get();
  }

  @Override
  public AntiTheft antiTheft() {
    return antiTheftProvider.get();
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
  public SettingsProvider settingsProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public AppSettingsModel appSettingsModel() {
    return appSettingsModelProvider.get();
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
  public IPackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public BurgerProvider burgerProvider() {
    return burgerProviderProvider.get();
  }

  @Override
  public LocationProvider locationProvider() {
    return locationProviderProvider.get();
  }

  @Override
  public SimInfoProvider simInfoProvider() {
    return simInfoProviderProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private SdkModule sdkModule;

    private AnalyticsModule analyticsModule;

    private Builder() {}

    /**
     * A missing sdkModule or appModule throws IllegalStateException naming the module class.
     * Builder has no setter for analyticsModule, so it is always null here and replaced by a new
     * AnalyticsModule.
     */
    public AppComponent build() {
      if (sdkModule == null) {
        throw new IllegalStateException(SdkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // checkNotNull rejects a null module with NullPointerException at set time, so a null module
      // fails here rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setSdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }
  }
}
