/*
 * Wires the library's object graph. The Builder collects module instances, and the constructor
 * turns them into a network of providers and member injectors; the getters and inject methods then
 * hand out values from those providers. Most providers are wrapped in DoubleCheck, so each value
 * is built on its first request and then shared by every consumer in this component. The Context,
 * BurgerConfig and common custom params providers are not wrapped, so they call their module
 * method on every request. Wiring builds nothing itself: objects come into being only when get()
 * or injectMembers first asks for them.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.Burger;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.Burger_MembersInjector;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TemplateBurgerEvent_Builder_MembersInjector;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerCore_MembersInjector;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.BurgerMessageService_MembersInjector;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.ReferralReceiver_MembersInjector;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.BurgerJob_MembersInjector;
import com.avast.android.burger.internal.scheduling.DeviceInfoJob;
import com.avast.android.burger.internal.scheduling.DeviceInfoJob_MembersInjector;
import com.avast.android.burger.internal.scheduling.HeartBeatJob;
import com.avast.android.burger.internal.scheduling.HeartBeatJob_MembersInjector;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.settings.Settings;
import com.avast.android.config.ConfigProvider;
import com.avast.android.ffl.v1.KeyStorage;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit.client.Client;

public final class DaggerBurgerComponent implements BurgerComponent {
  private Provider<Context> getContextProvider;
  private Provider<BurgerConfigProvider> getBurgerConfigProvider;
  /**
   * Provides the BurgerConfig itself, read through getBurgerConfigProvider; unlike that field it
   * is not cached, so each request goes back to ConfigModule.
   */
  private Provider<BurgerConfig> getBurgerConfigProvider2;
  private Provider<ConfigProvider> getDynamicConfigProvider;
  private Provider<BackendProvider> getBackendProvider;
  private Provider<KeyStorage> getKeyStorageProvider;
  private Provider<Client> getFFLClientProvider;
  private Provider<ServerInterface> getServerInterfaceProvider;
  private Provider<AnalyticsProto.Identity> getIdentityProvider;
  private Provider<AnalyticsProto.Product> getProductProvider;
  private Provider<List<AnalyticsProto.CustomParam>> getCommonCustomParamsProvider;
  private Provider<TopicFilter> getTopicFilterProvider;
  private Provider<PersistedRecordsManager> getPersistedRecordsManagerProvider;
  private Provider<Scheduler> getSchedulerProvider;
  private Provider<DataSenderHelper> provideHelperProvider;
  private Provider<Settings> getSettingsProvider;
  /**
   * Each injector fills the injected members of an instance the caller already created, and it
   * holds providers rather than values, so dependencies are resolved only when injectMembers runs.
   */
  private MembersInjector<Burger> burgerMembersInjector;
  private MembersInjector<BurgerCore> burgerCoreMembersInjector;
  private MembersInjector<ReferralReceiver> referralReceiverMembersInjector;
  private Provider<PersistedEventsManager> getPersistedEventsManagerProvider;
  private MembersInjector<BurgerMessageService> burgerMessageServiceMembersInjector;
  private MembersInjector<TemplateBurgerEvent.Builder> templateBurgerEventBuilderMembersInjector;
  private MembersInjector<BurgerJob> burgerJobMembersInjector;
  private MembersInjector<HeartBeatJob> heartBeatJobMembersInjector;
  private MembersInjector<DeviceInfoJob> deviceInfoJobMembersInjector;

  /**
   * Reached only through Builder.build, after its null checks and defaults, so every module field
   * on the builder is set here.
   */
  private DaggerBurgerComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields it depends on,
   * so a field must be assigned before any line that passes it on. For example, moving the
   * getBurgerConfigProvider line below the getBurgerConfigProvider2 line would hand null to the
   * BurgerConfig factory.
   */
  private void initialize(final Builder builder) {  
    this.getContextProvider = BurgerModule_GetContextFactory.create(builder.burgerModule);
    // DoubleCheck keeps the first BurgerConfigProvider produced and returns it on every later
    // call, so BurgerConfig, the records manager, Burger and BurgerCore all share one instance.
    this.getBurgerConfigProvider = DoubleCheck.provider(ConfigModule_GetBurgerConfigProviderFactory.create(builder.configModule));
    this.getBurgerConfigProvider2 = ConfigModule_GetBurgerConfigFactory.create(builder.configModule, getBurgerConfigProvider);
    this.getDynamicConfigProvider = DoubleCheck.provider(ConfigModule_GetDynamicConfigFactory.create(builder.configModule));
    // Backend selection depends on Context and BurgerConfig, so both must already be assigned
    // above.
    this.getBackendProvider = DoubleCheck.provider(BackendModule_GetBackendFactory.create(builder.backendModule, getContextProvider, getBurgerConfigProvider2));
    this.getKeyStorageProvider = DoubleCheck.provider(StorageModule_GetKeyStorageFactory.create(builder.storageModule, getContextProvider));
    // The FFL client is built from the shared KeyStorage and backend, and the server interface on
    // the next line in turn takes this client.
    this.getFFLClientProvider = DoubleCheck.provider(BackendModule_GetFFLClientFactory.create(builder.backendModule, getKeyStorageProvider, getBackendProvider));
    this.getServerInterfaceProvider = DoubleCheck.provider(BackendModule_GetServerInterfaceFactory.create(builder.backendModule, getFFLClientProvider, getBackendProvider));
    this.getIdentityProvider = DoubleCheck.provider(AnalyticsModule_GetIdentityFactory.create(builder.analyticsModule, getBurgerConfigProvider2));
    this.getProductProvider = DoubleCheck.provider(AnalyticsModule_GetProductFactory.create(builder.analyticsModule, getContextProvider, getBurgerConfigProvider2));
    // Left unwrapped, so every TemplateBurgerEvent.Builder injection calls the module again for
    // the common custom params.
    this.getCommonCustomParamsProvider = AnalyticsModule_GetCommonCustomParamsFactory.create(builder.analyticsModule, getBurgerConfigProvider2);
    this.getTopicFilterProvider = DoubleCheck.provider(BurgerModule_GetTopicFilterFactory.create(builder.burgerModule));
    this.getPersistedRecordsManagerProvider = DoubleCheck.provider(StorageModule_GetPersistedRecordsManagerFactory.create(builder.storageModule, getBurgerConfigProvider));
    this.getSchedulerProvider = DoubleCheck.provider(SchedulerModule_GetSchedulerFactory.create(builder.schedulerModule));
    // The data sender helper combines Context, KeyStorage, the records manager and the server
    // interface, and it is the one cached instance injected into both Burger and BurgerJob.
    this.provideHelperProvider = DoubleCheck.provider(BackendModule_ProvideHelperFactory.create(builder.backendModule, getContextProvider, getKeyStorageProvider, getPersistedRecordsManagerProvider, getServerInterfaceProvider));
    this.getSettingsProvider = DoubleCheck.provider(BurgerModule_GetSettingsFactory.create(builder.burgerModule, getContextProvider));
    this.burgerMembersInjector = Burger_MembersInjector.create(getSettingsProvider, provideHelperProvider, getSchedulerProvider, getBurgerConfigProvider);
    this.burgerCoreMembersInjector = BurgerCore_MembersInjector.create(getContextProvider, getBurgerConfigProvider, getTopicFilterProvider, getDynamicConfigProvider, getSchedulerProvider, getSettingsProvider);
    this.referralReceiverMembersInjector = ReferralReceiver_MembersInjector.create(getBurgerConfigProvider2);
    // Assigned just before its only user, the message service injector, and cached like the other
    // storage managers.
    this.getPersistedEventsManagerProvider = DoubleCheck.provider(StorageModule_GetPersistedEventsManagerFactory.create(builder.storageModule));
    this.burgerMessageServiceMembersInjector = BurgerMessageService_MembersInjector.create(getTopicFilterProvider, getPersistedEventsManagerProvider, getPersistedRecordsManagerProvider, getIdentityProvider, getProductProvider, getBurgerConfigProvider2, getSchedulerProvider, getSettingsProvider);
    this.templateBurgerEventBuilderMembersInjector = TemplateBurgerEvent_Builder_MembersInjector.create(getCommonCustomParamsProvider, getBurgerConfigProvider2);
    this.burgerJobMembersInjector = BurgerJob_MembersInjector.create(provideHelperProvider, getSettingsProvider);
    this.heartBeatJobMembersInjector = HeartBeatJob_MembersInjector.create(getBurgerConfigProvider2, getSettingsProvider);
    this.deviceInfoJobMembersInjector = DeviceInfoJob_MembersInjector.create(getSettingsProvider);
  }

  @Override
  public Scheduler getScheduler() {
    // Returns the same Scheduler on every call, because the provider is DoubleCheck-wrapped.
    return getSchedulerProvider.get();
  }

  @Override
  public Settings getSettings() {
    // Returns the same Settings on every call; the jobs, Burger, BurgerCore and the message
    // service all receive this instance.
    return getSettingsProvider.get();
  }

  @Override
  public void injectBurger(Burger burger) {
    // Mutates the given Burger in place, setting its settings, data sender helper, scheduler and
    // config provider.
    burgerMembersInjector.injectMembers(burger);
  }

  @Override
  public void injectBurgerCore(BurgerCore instance) {
    // BurgerCore receives the unwrapped Context plus the cached config provider, topic filter,
    // dynamic config, scheduler and settings.
    burgerCoreMembersInjector.injectMembers(instance);
  }

  @Override
  public void injectReferralReceiver(ReferralReceiver instance) {
    referralReceiverMembersInjector.injectMembers(instance);
  }

  @Override
  public void injectBurgerMessageService(BurgerMessageService instance) {
    // Fills the message service with filter, both storage managers, identity, product,
    // BurgerConfig, scheduler and settings, so that one call pulls in most of the graph.
    burgerMessageServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void injectTemplateBurgerEventBuilder(TemplateBurgerEvent.Builder instance) {
    // Each builder gets custom params freshly computed by the module, together with the current
    // BurgerConfig.
    templateBurgerEventBuilderMembersInjector.injectMembers(instance);
  }

  @Override
  public void injectBurgerJob(BurgerJob job) {
    burgerJobMembersInjector.injectMembers(job);
  }

  @Override
  public void injectHeartBeatJob(HeartBeatJob heartBeatJob) {
    heartBeatJobMembersInjector.injectMembers(heartBeatJob);
  }

  @Override
  public void injectDeviceInfoJob(DeviceInfoJob deviceInfoJob) {
    deviceInfoJobMembersInjector.injectMembers(deviceInfoJob);
  }

  /**
   * burgerModule and configModule have no defaults and must be supplied; the other four modules
   * fall back to no-argument instances when unset.
   */
  public static final class Builder {
    private BackendModule backendModule;
    private StorageModule storageModule;
    private ConfigModule configModule;
    private BurgerModule burgerModule;
    private AnalyticsModule analyticsModule;
    private SchedulerModule schedulerModule;
  
    private Builder() {  
    }
  
    public BurgerComponent build() {  
      // A missing required module fails here with IllegalStateException, before any provider is
      // wired.
      if (burgerModule == null) {
        throw new IllegalStateException(BurgerModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored on the builder itself, so calling build() again reuses these module
      // instances.
      if (this.backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (this.storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (this.analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (this.schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      return new DaggerBurgerComponent(this);
    }
  
    /**
     * Each setter rejects null immediately through Preconditions.checkNotNull. A null argument
     * therefore fails at the call, while a module that is never set falls back to a default or
     * fails in build().
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }
  
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }
  
    public Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }
  
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }
  
    public Builder burgerModule(BurgerModule burgerModule) {
      this.burgerModule = Preconditions.checkNotNull(burgerModule);
      return this;
    }
  
    public Builder schedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }
  }
}
