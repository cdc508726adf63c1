/*
 * Wires the whole dependency graph once, at construction, into a chain of providers, then uses two
 * members injectors to fill Adc and AdcJob instances. Most providers are wrapped in DoubleCheck,
 * so each yields one shared instance, created lazily on the first get. AccountStorage and
 * AccountBroadcastReceiver are not wrapped, so they are rebuilt on every request. Callers must get
 * a Builder from builder(), set an AdcModule, and call build before injecting.
 */
package com.avast.android.adc.dagger;

import android.content.Context;

import com.avast.android.adc.Adc;
import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.Adc_MembersInjector;
import com.avast.android.adc.api.AccountBroadcastReceiver;
import com.avast.android.adc.api.AccountBroadcastReceiver_Factory;
import com.avast.android.adc.api.AdcApi;
import com.avast.android.adc.api.AdcSender;
import com.avast.android.adc.api.AdcSender_Factory;
import com.avast.android.adc.api.AdcServer;
import com.avast.android.adc.api.AdcServer_Factory;
import com.avast.android.adc.data.AccountStorage;
import com.avast.android.adc.data.AccountStorage_Factory;
import com.avast.android.adc.data.LastData;
import com.avast.android.adc.data.LastData_Factory;
import com.avast.android.adc.data.State;
import com.avast.android.adc.data.State_Factory;
import com.avast.android.adc.device.DeviceInfo;
import com.avast.android.adc.device.DeviceInfo_Factory;
import com.avast.android.adc.sched.AdcJob;
import com.avast.android.adc.sched.AdcJob_MembersInjector;
import com.avast.android.adc.sched.PeriodicUpdateManager;
import com.avast.android.adc.sched.PeriodicUpdateManager_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdcComponent implements AdcComponent {

    private Provider<AdcConfig> adcConfigProvider;
    private Provider<AdcServer> adcServerProvider;
    private Provider<AdcApi> adcApiProvider;
    private Provider<Context> contextProvider;
    private Provider<LastData> lastDataProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<State> stateProvider;
    private Provider<AccountStorage> accountStorageProvider;
    private Provider<PeriodicUpdateManager> periodicUpdateManagerProvider;
    private Provider<AdcSender> adcSenderProvider;
    private Provider<AccountBroadcastReceiver> accountBroadcastReceiverProvider;
    private MembersInjector<Adc> adcMembersInjector;
    private MembersInjector<AdcJob> adcJobMembersInjector;

    /**
     * Reached only from Builder.build, which has already checked that the module is set.
     */
    private DaggerAdcComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory stores the provider references it is given at creation, so
     * every provider must be assigned before any factory that captures it, or that factory would
     * hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Every other provider that needs configuration chains through this memoized one, so the
        // config always comes from a single place.
        this.adcConfigProvider =
                DoubleCheck.provider(AdcModule_GetAdcConfigFactory.create(builder.module));

        this.adcServerProvider =
                DoubleCheck.provider(
                        AdcServer_Factory.create(adcConfigProvider));

        this.adcApiProvider =
                DoubleCheck.provider(
                        AdcModule_GetApiFactory.create(
                                builder.module, adcServerProvider));

        this.contextProvider =
                DoubleCheck.provider(
                        AdcModule_GetContextFactory.create(builder.module));

        this.lastDataProvider =
                DoubleCheck.provider(
                        LastData_Factory.create(contextProvider));

        this.deviceInfoProvider =
                DoubleCheck.provider(
                        DeviceInfo_Factory.create(contextProvider));

        this.stateProvider =
                DoubleCheck.provider(State_Factory.create(contextProvider));

        // Left unwrapped, so each get constructs a new AccountStorage. Each construction rewrites
        // the guid, product code and cached custom values into Ffl2 from the config.
        this.accountStorageProvider =
                AccountStorage_Factory.create(adcConfigProvider);

        this.periodicUpdateManagerProvider =
                DoubleCheck.provider(
                        PeriodicUpdateManager_Factory.create(adcConfigProvider));

        // Memoized, so Adc, AdcJob and every AccountBroadcastReceiver share one sender instance.
        this.adcSenderProvider =
                DoubleCheck.provider(
                        AdcSender_Factory.create(
                                adcConfigProvider,
                                adcApiProvider,
                                lastDataProvider,
                                deviceInfoProvider,
                                stateProvider,
                                adcServerProvider,
                                accountStorageProvider,
                                periodicUpdateManagerProvider));

        // The receiver's factory is given a no-op members injector, so any members-injection step
        // it applies does nothing.
        this.accountBroadcastReceiverProvider =
                AccountBroadcastReceiver_Factory.create(
                        MembersInjectors.<AccountBroadcastReceiver>noOp(), contextProvider, adcSenderProvider);

        // The members injectors hold providers, not instances, so these dependencies are resolved
        // at injection time rather than here.
        this.adcMembersInjector =
                Adc_MembersInjector.create(
                        adcSenderProvider, accountStorageProvider, accountBroadcastReceiverProvider);

        this.adcJobMembersInjector = AdcJob_MembersInjector.create(adcSenderProvider);
    }

    @Override
    public void injectAdc(Adc adc) {
        adcMembersInjector.injectMembers(adc);
    }

    @Override
    public void injectAdcJob(AdcJob job) {
        adcJobMembersInjector.injectMembers(job);
    }

    /**
     * Collects the one required module. build fails fast with IllegalStateException instead of
     * producing a component whose providers capture a null module.
     */
    public static final class Builder {

        private AdcModule module;

        private Builder() {
        }

        public AdcComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        AdcModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAdcComponent(this);
        }

        public Builder adcModule(AdcModule module) {
            // Rejects null at the call, so the only way to reach build without a module is to
            // never call this method.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
