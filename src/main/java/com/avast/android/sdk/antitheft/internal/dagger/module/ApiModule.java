/*
 * Supplies the anti-theft SDK's network stack and request machinery to a Dagger graph. Ffl2 is at
 * the centre: provideFfl2 initializes the shared Ffl2 instance, and the push, account and ADC
 * configs plus the backend REST interface each take that instance or its API client, so Dagger
 * builds Ffl2 before any of them. Backend calls go through one AntiTheftBackendApiWrapper, which
 * device registration and both the update and event retry managers receive. The public cloud
 * upload, My Avast and app feature providers each wrap an internal provider built here. Methods
 * marked @Singleton give one instance per component, and the rest build a fresh object on every
 * injection.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.adc.AdcConfig;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.ffl2.account.AccountTypeConflictException;
import com.avast.android.push.PushConfig;
import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.exception.AccountConflictException;
import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.DeviceRegistrationProvider;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProviderImpl;
import com.avast.android.sdk.antitheft.internal.api.EventRequestRetryManager;
import com.avast.android.sdk.antitheft.internal.api.PendingDataStorageManager;
import com.avast.android.sdk.antitheft.internal.api.PendingDataStorageManagerImpl;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProviderImpl;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestRetryManager;
import com.avast.android.sdk.antitheft.internal.api.WireOctetStreamConverter;
import com.avast.android.sdk.antitheft.internal.api.adc.AdcProvider;
import com.avast.android.sdk.antitheft.internal.api.adc.AdcProviderImpl;
import com.avast.android.sdk.antitheft.internal.cloud.CloudUploadProviderImpl;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProviderImpl;
import com.avast.android.sdk.antitheft.internal.command.push.PushMessageListenerImpl;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;
import com.avast.android.sdk.antitheft.internal.feature.AppFeatureProviderImpl;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProviderImpl;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProviderImpl;
import com.avast.android.sdk.antitheft.internal.myavast.MyAvastProviderImpl;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
import com.avast.android.utils.retrofit.AlfRetrofitLog;
import com.avast.android.vaar.retrofit.client.VaarClient;
import com.jakewharton.retrofit.Ok3Client;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * Installing this module also installs AntiTheftModule and FeaturesModule, so a component needs no
 * separate reference to them.
 */
@Module(includes = {AntiTheftModule.class, FeaturesModule.class})
public class ApiModule {

    // This is not @Singleton, so every injection of the named client builds a new OkHttpClient.
    // Connect and read timeouts: 15000 ms (15 s) and 20000 ms (20 s).
    @Provides
    @Named("RETROFIT_CLIENT")
    public Client provideRetrofitClient() {
        // Only the two timeouts are set; every other OkHttp option keeps its builder default.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
        // Ok3Client adapts the OkHttp 3 client to Retrofit 1's Client interface, which is the type
        // Ffl2Config.setClient takes here.
        return new Ok3Client(client);

    }

    // Unscoped, so each request builds a new config; within this module its only consumer is
    // provideFfl2, which is @Singleton.
    @Provides
    public Ffl2Config provideFfl2Config(Context context, @Named("RETROFIT_CLIENT") Client client, BackendProvider backendProvider) {
        // Ffl2 is switched on unconditionally, the backend is whatever BackendProvider reports for
        // Ffl2, and HTTP goes through the named Retrofit client.
        return Ffl2Config.builder()
                .setContext(context)
                .setBackend(backendProvider.getFfl2Backend())
                .setClient(client)
                .setEnabled(true)
                .build();
    }

    @Provides
    @Singleton
    public Ffl2 provideFfl2(Ffl2Config config) {
        // Ffl2 is a process-wide instance reached through getInstance(), so initializing it is a
        // side effect of this provider, and @Singleton limits that to one call per component.
        try {
            Ffl2.getInstance().initialize(config);
        } catch (AccountTypeConflictException e) {
            // The library's AccountTypeConflictException becomes the SDK's own
            // AccountConflictException, which keeps only the conflicting package name. Because
            // this method declares no throws clause, that exception is unchecked and surfaces from
            // whichever injection first needs Ffl2.
            throw new AccountConflictException(e.getConflictingPackage());
        }

        // Returns the global instance that was just initialized, not a new object.
        return Ffl2.getInstance();
    }

    // Unscoped: every injection reads state and config again and builds a new PushConfig.
    @Provides
    public PushConfig providePushConfig(Context context, ConfigProvider configProvider, StateProvider stateProvider,
                                 PushMessageListener pushMessageListener, BackendProvider backendProvider, Ffl2 ffl2, DebugProvider debugProvider) {
        // The flag is read when the config is built, so a later change in StateProvider does not
        // reach a PushConfig that already exists.
        boolean googleCloudMessagingDisabled = stateProvider.isGoogleCloudMessagingDisabled();

        // The API client is taken from the already initialized Ffl2, and the named RETROFIT_CLIENT
        // is not passed in.
        return PushConfig.builder()
                .setContext(context)
                .setGoogleCloudMessagingDisabled(googleCloudMessagingDisabled)
                .setAppId(configProvider.getConfig().getPushProductId())
                .setMessageListener(pushMessageListener)
                .setBackend(backendProvider.getPushBackend())
                .setLogLevel(debugProvider.getLogLevel())
                .setApiClient(ffl2.getApiClient())
                // custom parameters keyed by their index
                .setCustomParam(2, ProfileIdProvider.getProfileId(context))
                .setCustomParam(3, configProvider.getConfig().getBrand())
                .build();
    }

    // Passing the Ffl2 instance ties the account library to the same initialized Ffl2.
    // BackendProvider supplies two backends, one for the account service and one for identity.
    @Provides
    public AvastAccountConfig provideAvastAccountConfig(Context context, BackendProvider backendProvider, Ffl2 ffl2, DebugProvider debugProvider) {
        return AvastAccountConfig.builder()
                .setContext(context)
                .setBackend(backendProvider.getAccountBackend())
                .setIdentityBackend(backendProvider.getAccountIdentityBackend())
                .setLogLevel(debugProvider.getLogLevel())
                .setFfl2(ffl2)
                .build();
    }

    // When AdcConfig.Builder rejects its input with IllegalArgumentException, the error is
    // logged and rethrown.
    @Provides
    public AdcConfig provideAdcConfig(Context context, ConfigProvider configProvider, BackendProvider backendProvider, Ffl2 ffl2, DebugProvider debugProvider) {
        // Unlike the brand, which comes from ConfigProvider, the app id is the fixed value 21; the
        // token and the backend both come from BackendProvider.
        AdcConfig.Builder builder = AdcConfig.builder()
                .setContext(context)
                .setFfl2(ffl2)
                .setLogLevel(debugProvider.getLogLevel())
                .setAppId(21)
                .setBrand(configProvider.getConfig().getBrand())
                .setToken(backendProvider.getAdcToken())
                .setBackend(backendProvider.getAdcBackend());

        AdcConfig adcConfig = null;
        try {
            // Only build() is inside the try, so only its IllegalArgumentException is logged
            // before it propagates.
            adcConfig = builder.build();
        } catch (IllegalArgumentException e) {
            LH.logger.error(e, "Failed to build ADC config.");
            throw e;
        }

        return adcConfig;
    }

    @Provides
    @Singleton
    public AdcProvider provideAdcProvider(final Lazy<AdcConfig> adcConfig) {
        // The config arrives as a Lazy, so the AdcConfig, and any IllegalArgumentException from
        // building it, is produced only when the Lazy is first read, not when the AdcProvider is
        // created.
        return new AdcProviderImpl(adcConfig);
    }

    @Provides
    @Singleton
    public AntiTheftBackendApi provideAntiTheftBackendApi(Context context, BackendProvider backendProvider, Ffl2 ffl2, DebugProvider debugProvider) {
        // Transport is a VaarClient wrapping Ffl2's API client rather than the named
        // RETROFIT_CLIENT. Logging goes through AlfRetrofitLog at the debug log level, and bodies
        // pass through WireOctetStreamConverter.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(backendProvider.getApiEndpoint())
                .setLogLevel(debugProvider.getLogLevel())
                .setLog(new AlfRetrofitLog())
                .setClient(new VaarClient(ffl2.getApiClient()))
                .setConverter(new WireOctetStreamConverter())
                .build();

        // create returns a proxy implementing AntiTheftBackendApi whose methods make HTTP calls
        // through this adapter; @Singleton keeps one proxy per component.
        return restAdapter.create(AntiTheftBackendApi.class);
    }

    @Provides
    @Singleton
    public InternalMyAvastProvider provideInternalMyAvastProvider(final Lazy<AvastAccountConfig> avastAccountConfig) {
        // The Lazy defers building AvastAccountConfig, and with it the reads of Ffl2 and
        // BackendProvider for it, until the internal provider first asks for the config.
        return new InternalMyAvastProviderImpl(avastAccountConfig);
    }

    @Provides
    @Singleton
    public MyAvastProvider provideMyAvastProvider(InternalMyAvastProvider internalMyAvastProvider) {
        // The public facade receives the internal provider already built.
        return new MyAvastProviderImpl(internalMyAvastProvider);
    }

    @Provides
    @Singleton
    public AntiTheftBackendApiWrapper provideAntiTheftBackendApiWrapper(AntiTheftCore antiTheftCore, AntiTheftBackendApi antiTheftBackendApi) {
        // A single wrapper pairs AntiTheftCore with the REST proxy; device registration and both
        // retry managers below receive this same instance.
        return new AntiTheftBackendApiWrapper(antiTheftCore, antiTheftBackendApi);
    }

    /*PushFeature*/

    @Provides
    @Singleton
    public PushMessageListener providePushMessageListener() {
        // One listener per component, which providePushConfig sets as the push message listener.
        return new PushMessageListenerImpl();
    }


    @Provides
    @Singleton
    public DeviceRegistrationProvider provideDeviceRegistrationProvider(Context context, Lazy<TelephonyUtils> telephonyUtils,
                                                                 StateProvider stateProvider, AntiTheftBackendApiWrapper antiTheftBackendApiWrapper, ConnectionProvider connectionProvider, ConfigProvider configProvider, UpdateRequestHelper updateRequestHelper,
                                                                 DeviceAdminProvider deviceAdminProvider, RootInfoProvider rootInfoProvider) {

        // TelephonyUtils arrives as a Lazy, so it is not built until it is read; the other eight
        // dependencies are resolved before construction.
        return new DeviceRegistrationProvider(context, telephonyUtils, stateProvider, antiTheftBackendApiWrapper, connectionProvider, configProvider, updateRequestHelper, deviceAdminProvider, rootInfoProvider);
    }

    /*CloudUploadFeature*/

    @Provides
    @Singleton
    public CloudUploadProvider provideCloudUploadProvider(InternalCloudUploadProvider internalCloudUploadProvider) {
        return new CloudUploadProviderImpl(internalCloudUploadProvider);
    }

    @Provides
    @Singleton
    public InternalCloudUploadProvider provideInternalCloudUploadProvider(AntiTheftCore antiTheftCore) {
        return new InternalCloudUploadProviderImpl(antiTheftCore);

    }

    /*UpdateRequestFeature*/

    @Provides
    @Singleton
    public UpdateRequestProvider provideUpdateRequestProvider(UpdateRequestRetryManager updateRequestRetryManager) {
        // The update request provider is built over the singleton update retry manager.
        return new UpdateRequestProviderImpl(updateRequestRetryManager);
    }

    @Provides
    @Singleton
    public UpdateRequestRetryManager provideUpdateRequestRetryManager(AntiTheftCore antiTheftCore, AntiTheftBackendApiWrapper antiTheftBackendApiWrapper, ConnectionProvider connectionProvider, PendingDataStorageManager pendingDataStorageManager, UpdateRequestHelper updateRequestHelper) {
        // The retry manager combines the backend wrapper, connectivity, pending-data storage and
        // the same UpdateRequestHelper that device registration uses.
        return new UpdateRequestRetryManager(antiTheftCore, antiTheftBackendApiWrapper, connectionProvider, pendingDataStorageManager, updateRequestHelper);
    }

    @Provides
    @Singleton
    public PendingDataStorageManager providePendingDataStorageManager(Preferences preferences) {
        // Pending data is backed by Preferences, which is its only dependency.
        return new PendingDataStorageManagerImpl(preferences);
    }

    /*EventRequestFeature*/

    @Provides
    @Singleton
    public EventRequestProvider provideEventRequestProvider(EventRequestRetryManager eventRequestRetryManager) {
        return new EventRequestProviderImpl(eventRequestRetryManager);
    }

    @Provides
    @Singleton
    public EventRequestRetryManager provideEventRequestRetryManager(AntiTheftBackendApiWrapper antiTheftBackendApiWrapper, ConnectionProvider connectionProvider) {
        // Unlike the update retry manager, this one takes no AntiTheftCore, pending storage or
        // helper, only the backend wrapper and connectivity.
        return new EventRequestRetryManager(antiTheftBackendApiWrapper, connectionProvider);
    }

    /*AppFeature*/

    @Provides
    @Singleton
    public InternalAppFeatureProvider provideInternalAppFeatureProvider(AntiTheftCore antiTheftCore) {
        // This internal provider feeds both the public AppFeatureProvider and UpdateRequestHelper.
        return new InternalAppFeatureProviderImpl(antiTheftCore);
    }

    @Provides
    @Singleton
    public AppFeatureProvider provideAppFeatureProvider(InternalAppFeatureProvider internalAppFeatureProvider) {
        return new AppFeatureProviderImpl(internalAppFeatureProvider);
    }

    @Provides
    @Singleton
    public UpdateRequestHelper provideUpdateRequestHelper(Context context, AntiTheftCore antiTheftCore, DeviceAdminProvider deviceAdminProvider, InternalAppFeatureProvider appFeatureProvider, RootInfoProvider rootInfoProvider) {
        // One helper shared by DeviceRegistrationProvider and UpdateRequestRetryManager; it takes
        // the internal app feature provider, not the public one.
        return new UpdateRequestHelper(context, antiTheftCore, deviceAdminProvider, appFeatureProvider, rootInfoProvider);
    }

}
