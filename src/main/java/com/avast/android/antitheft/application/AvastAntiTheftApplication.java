/*
 * Starts the application process: it sets up job, billing and toast helpers, logging and the
 * Mortar scope, fills its @Inject fields from the Dagger component, starts Shepherd and BadNews,
 * and then initializes the AntiTheft SDK with layouts, keys and a default set of access actions.
 * Once the SDK reports it is ready, initAntiTheft builds the Vaar client, requests the partner id
 * and starts Feed in that order, because the partner and Feed setup both read vaarClient. The
 * partner id arrives through PartnerIdCallback, is stored in partnerId and is pushed to Shepherd.
 * Shepherd config changes are then re-posted on the main-thread handler to the Otto bus.
 */
package com.avast.android.antitheft.application;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.avast.android.billing.internal.BillingCore;
import com.avast.android.common.ui.ToastHelper;
import com.avast.android.antitheft.activation.status.PermissionsCheckerReceiver;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.feed.FeedFontProvider;
import com.avast.android.antitheft.history.database.HistoryCommandListener;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.landing.activity.LandingActivity;
import com.avast.android.antitheft.lock.activity.RequestPinActivity;
import com.avast.android.antitheft.sdk.SdkModule;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.antitheft.tracking.event.ShepherdConfigurationChangedEvent;
import com.avast.android.antitheft.util.AssortedUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.at_play.R;
import com.avast.android.badnews.BadNews;
import com.avast.android.badnews.logging.BadNewsAlfLogger;
import com.avast.android.burger.Burger;
import com.avast.android.common.hardware.HardwareIdProvider;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.RuntimeConfig;
import com.avast.android.feed.tracking.burger.BurgerTracker;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.api.Ffl2Client;
import com.avast.android.logging.Alf;
import com.avast.android.logging.LogcatLogger;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.application.MortarApplication;
import com.avast.android.mortarviewpresenter.mortar.application.MortarApplicationDelegate;
import com.avast.android.partner.Callback;
import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.PartnerIdProvider;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.AntiTheftConfig;
import com.avast.android.sdk.antitheft.configuration.AccessActions;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.android.tracking.Tracker;
import com.avast.android.utils.java.StringUtils;
import com.avast.android.vaar.retrofit.client.VaarClient;
import com.evernote.android.job.JobManager;
import com.squareup.otto.Bus;

import eu.inloop.easygcm.GcmListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mortar.MortarScope;

import okhttp3.OkHttpClient;

import retrofit.client.Client;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Implements MortarApplication so the Mortar delegate builds the root scope through
 * configureScope, and GcmListener as the fallback receiver for push messages.
 */
public class AvastAntiTheftApplication extends MultiDexApplication implements MortarApplication, GcmListener {


    @Inject
    AntiTheft mAntiTheft;

    @Inject
    AppSettingsModel mAppSettingsModel;

    @Inject
    BurgerProvider mBurgerProvider;

    @Inject
    Bus mBus;

    @Inject
    HistoryEntryDao mHistoryEntryDao;

    @Inject
    OkHttpClient mOkHttpClient;

    /**
     * Created when the object is constructed, before onCreate. After init in onCreate it answers
     * getSystemService lookups for the Mortar scope and the Dagger component stored in it.
     */
    private MortarApplicationDelegate mortarDelegate = MortarApplicationDelegate.create((MortarApplication) this);

    /**
     * Created in onCreate on the main thread, so runnables posted to it run on the main thread.
     */
    private Handler handler;

    /**
     * One instance is kept so that the same object is the one registered with ShepherdConfig.
     */
    private ShepherdConfig.OnConfigChangedListener shepherdConfigListener;

    /**
     * Null until a partner id arrives, and also null when the received id equals the default
     * literal checked in PartnerIdCallback. Read by logAppInfo and initShepherdWithPartner.
     */
    private String partnerId = null;

    /**
     * Stays null when FFL2 has no API client, and in that case null is handed on to the partner id
     * provider and to the Feed config.
     */
    private Client vaarClient;

    @Inject
    Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        JobManager.create(this);
        BillingCore.init(this);
        ToastHelper.init(this);
        handler = new Handler();
        shepherdConfigListener = new ShepherdConfigChangeListener();

        // Logging is installed before the scope, injection and library setup, so messages logged
        // by the later steps reach the logcat logger.
        initLogging();

        // Builds the root Mortar scope, which calls configureScope to create the Dagger component.
        // This must run before DaggerService.getService can find that component.
        mortarDelegate.init(this);

        // The lookup goes through this class's getSystemService, which asks mortarDelegate first.
        // The cast assumes the component built in configureScope.
        final DaggerAppComponent component = (DaggerAppComponent) DaggerService.getService(this);
        // Fills the @Inject fields. initShepherd and the SDK config below read mAppSettingsModel,
        // so this call must stay before them.
        component.injectApplication(this);

        initShepherd();

        initBadNews();

        onPostInit();

        // Setup default access actions
        AccessActions actions = new AccessActions();
        // The package names cover settings apps of several device vendors. Write actions pair a
        // package with an activity name, given either with a leading dot or as a nested class with
        // '$'. The read action pairs the phone package with itself.
        actions.addSingleAction("com.android.settings");
        actions.addSingleAction("com.sonyericsson.settings");
        actions.addSingleAction("com.lge.settings.easy");

        actions.addWriteAction("com.android.settings", ".SubSettings");
        actions.addWriteAction("com.sonyericsson.settings", ".ApplicationSettingsActivity");
        actions.addWriteAction("com.android.settings", ".Settings$ManageApplicationsActivity");
        actions.addReadAction("com.android.phone", "com.android.phone");

        // The default font name comes from the antitheft R class, and the fontPath attribute comes
        // from the at_play R class.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(com.avast.android.antitheft.R.string.font_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());

        // The SDK reports readiness only through the callback below, so any step that needs the
        // SDK belongs in initAntiTheft and not in the rest of onCreate. The GUID read here needs
        // injection to have run.
        mAntiTheft.initialize(AntiTheftConfig.builder()
                .setAppLockScreenLayout(R.layout.app_lockscreen)
                .setLockScreenLayout(R.layout.lockscreen)
                .setMessageLayout(R.layout.message)
                .setSirenSound(R.raw.siren)
                .setMainActivity(DashboardActivity.class)
                .setApiKey(getString(com.avast.android.antitheft.R.string.aat_sdk_api_key))
                .setGuid(mAppSettingsModel.getGuid())
                .setPushProductId(getString(com.avast.android.antitheft.R.string.aat_push_product_id))
                .setCloudUploadDirectoryName(getString(com.avast.android.antitheft.R.string.cloud_upload_directory_name))
                .setAccessActions(actions)
                .setLandingActivity(LandingActivity.class)
                .setRequestPinActivity(RequestPinActivity.class)
                .build(),
                new AntiTheft.AntiTheftInitCallback() {
                    @Override
                    public void onInitialized() {
                        // Runs the follow-up setup before the local broadcast, so in-process
                        // receivers of "action-anti-theft-initialized" see the partner request,
                        // Feed and history listener already started.
                        initAntiTheft();
                        LocalBroadcastManager.getInstance(AvastAntiTheftApplication.this).sendBroadcast(new Intent("action-anti-theft-initialized"));
                    }
                });
    }

    @Override
    public Object getSystemService(String name) {
        // Mortar services, such as the scope and the component under DaggerService.serviceName,
        // take precedence. Any other name falls through to the platform services.
        Object service = mortarDelegate.getSystemService(name);
        if (service != null) return service;
        return super.getSystemService(name);
    }

    @Override
    public MortarScope.Builder configureScope(MortarScope.Builder builder) {
        // Called during mortarDelegate.init. The builder requires both modules and throws
        // IllegalStateException if either one is missing.
        AppComponent component = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .setSdkModule(new SdkModule(AntiTheft.getInstance(this)))
                .build();
        // Registering the component as a scope service is what lets DaggerService.getService fetch
        // it in onCreate.
        return builder.withService(DaggerService.serviceName, component);
    }

    @Override
    public void onMessage(String from, Bundle bundle) {
        // Reached for a push message that no other listener takes. The message is only logged
        // together with its sender.
        LH.log.error("Received GCM message while no listener is registered; '" + from + "'");
    }

    @Override
    public void sendRegistrationIdToBackend(String value) {
        // do nothing
    }

    /**
     * Hook for subclasses, called from onCreate before the AntiTheft SDK is initialized.
     */
    protected void onPostInit() { }

    /**
     * Called after the AntiTheft SDK has been initialized.
     */
    private void initAntiTheft() {
        // vaarClient must be built first because initPartnerId and initFeed both pass it on. If
        // FFL2 fails, they receive null.
        initVaarClient();
        initPartnerId();
        initFeed();

        // Screen on/off broadcasts are delivered only to receivers registered at runtime. The
        // receiver object is not kept, so it stays registered for the life of the process.
        IntentFilter screenActionsFilter = new IntentFilter();
        screenActionsFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenActionsFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new PermissionsCheckerReceiver(), screenActionsFilter);

        // On first run, apply the default settings
        if (mAppSettingsModel.isFirstRun()) {
            // AssortedUtils.applySettings runs before applyDefaultSettings, so any setting that
            // both touch ends with the value from applyDefaultSettings. The flag is cleared only
            // after both have returned, so an exception leaves first-run setup pending for the
            // next start.
            AssortedUtils.applySettings(mAntiTheft.getSettingsProvider());
            applyDefaultSettings();
            mAppSettingsModel.setFirstRun(false);
        }


        //set up anti theft history
        mAntiTheft.getCommandProvider().registerListener(new HistoryCommandListener(mHistoryEntryDao));

        // partnerId may still be null at this point, because requestPartnerId delivers the id
        // later through the callback.
        logAppInfo();
    }

    /**
     * Logs basic app info like version, ids and account connection state.
     */
    private void logAppInfo() {
        // These fallbacks are logged when the package lookup throws NameNotFoundException.
        String versionName = "N/A";
        int versionCode = -1;

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        AntiTheft antiTheft = AntiTheft.getInstance(this);
        String profileId = ProfileIdProvider.getProfileId(this);
        boolean isAccountConnected = antiTheft.getMyAvastProvider().isLoggedIn();
        List<String> connectedAccounts = antiTheft.getMyAvastProvider().getEmails();

        LH.log.debug("Acme Anti-Theft " + versionName + " #" + versionCode + ", debug:false");
        LH.log.debug("GUID: " + mAppSettingsModel.getGuid() + ", legacy: " + mAppSettingsModel.isLegacyGuid());
        LH.log.debug("Profile ID: " + profileId);
        LH.log.debug("Partner ID: " + partnerId);
        if (isAccountConnected) {
            LH.log.debug("My Acme: connected to: " + StringUtils.join(connectedAccounts, ", "));
        } else {
            LH.log.debug("My Acme: not connected");
        }
    }

    private void initVaarClient() {
        // When this is null, vaarClient keeps its previous value (null on first use) and only a
        // warning is logged.
        Ffl2Client ffl2Client = Ffl2.getInstance().getApiClient();

        if (ffl2Client == null) {
            LH.log.warning("Failed to initialize FFL2.");
        } else {
            vaarClient = new VaarClient(ffl2Client);
        }
    }

    private void initPartnerId() {
        // The provider is a singleton and init runs only while it is not ready. An
        // IllegalStateException from init is logged, and requestPartnerId is still called
        // afterwards.
        PartnerIdProvider provider = PartnerIdProvider.getInstance();

        // Restore/provide partnerId, protect from crash with try/catch
        if (!provider.isReady()) {
            try {
                provider.init(PartnerConfig.builder()
                        .setAppId(PartnerConfig.AppId.AAT)
                        .setContext(this)
                        .setClient(vaarClient)
                        .setBackendUrl(getString(R.string.partner_backend_url))
                        .build());
            } catch (IllegalStateException e) {
                LH.log.warning(e, "PartnerId restore/provider was unable to initialize, illegal arguments for init.");
            }
        }

        // The callback stores the id and then configures Shepherd, so the partner params and the
        // config download happen only after an id has been delivered.
        provider.requestPartnerId(new PartnerIdCallback());
    }

    private void initShepherd() {
        // The GUID comes from the injected settings model, so this method must run after
        // injection.
        Bundle extra = new Bundle();
        extra.putString("intent.extra.common.INSTALLATION_GUID", mAppSettingsModel.getGuid());
        extra.putString("intent.extra.common.HARDWARE_ID", HardwareIdProvider.getHardwareId(this));
        extra.putString("intent.extra.common.PROFILE_ID", ProfileIdProvider.getProfileId(this));

        Shepherd.init(Shepherd.App.ANTI_THEFT, this, extra);
    }

    /**
     * Runs on each partner id callback. The listener is added before the download is triggered, so
     * a change produced by that download reaches the bus.
     */
    private void initShepherdWithPartner() {
        // update Shepherd with a new partner id
        Bundle shepherdExtras = new Bundle();
        // partnerId is null here when the default literal was received, so Shepherd gets a null
        // PARTNER_ID.
        shepherdExtras.putString("intent.extra.common.PARTNER_ID", partnerId);
        Shepherd.updateParams(shepherdExtras);

        // register for Shepherd changes
        ShepherdConfig.addListener(shepherdConfigListener);

        // trigger Shepherd config download
        Shepherd.downloadConfig();
    }

    private void initLogging() {
        // Verbose logcat output only when a specific file is present on external storage
        File enableLogcatFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "i_summon_the_logcat_goddess.switch");
        int logcatLevel = enableLogcatFile.exists() ? Log.VERBOSE : Log.WARN;
        Alf.addLogger(new LogcatLogger(logcatLevel));
        LH.log.debug("Logging enabled; debug=false; "
                + enableLogcatFile.getPath() + "=" + enableLogcatFile.exists());
    }

    private void initBadNews() {
        // Adds a second Alf logger next to the logcat one, so later log calls go to both.
        BadNews.init(BadNews.App.ANTI_THEFT, this, null);
        Alf.addLogger(new BadNewsAlfLogger());
    }

    private void initFeed() {
        // The Burger may be null. In that case Feed gets no BurgerTracker but still receives the
        // generic mTracker.
        Burger burger = mBurgerProvider.getBurger();
        FeedConfig.Builder feedConfigBuilder = FeedConfig.newBuilder()
                .setApplication(this)
                .setUtmSource(PartnerConfig.AppId.AAT.getValue())
                .setGuid(mAppSettingsModel.getGuid())
                .setOkHttpClient(mOkHttpClient)
                .setRetrofitClient(vaarClient)
                .setTracker(mTracker)
                .setFontProvider(new FeedFontProvider());
        if (burger != null) {
            feedConfigBuilder.setBurgerTracker(new BurgerTracker(burger));
        }
        RuntimeConfig.Builder runtimeConfigBuilder = new RuntimeConfig.Builder();
        try {
            // An IllegalStateException is treated as an earlier init and logged at info level. An
            // IllegalArgumentException from a bad config is logged as a warning. In both cases
            // startup continues without rethrowing.
            Feed.getInstance().init(feedConfigBuilder.build(), runtimeConfigBuilder.build());
        } catch (IllegalArgumentException e) {
            LH.log.warning(e, "Failed to initialize Feed.");
        } catch (IllegalStateException e) {
            LH.log.info(e, "Feed library is already initialized.");
        }
    }

    private void applyDefaultSettings() {
        // First-run defaults applied on top of AssortedUtils.applySettings. They turn on alerts,
        // lock, front camera, theftie and usage stats, block device settings access, turn off
        // photo capture, SIM change detection and remote control, and pass null to setCcConfig.
        SettingsProvider settings = mAntiTheft.getSettingsProvider();
        settings.setBatteryAlertEnabled(true);
        settings.setLockEnabled(true);
        settings.setFrontCameraEnabled(true);
        settings.setBlockAccessLevel(BlockAccessLevelEnum.DEVICE_SETTINGS);
        settings.setWipeOnSimChange(true);
        settings.setTheftieEnabled(true);
        settings.setUsageStatsEnabled(true);
        settings.setAlarmVolume(1000);
        settings.setPhotoCaptureEnabled(false);
        settings.setSimChangeDetectionEnabled(false);
        settings.setRemoteControlEnabled(false);
        settings.setCcConfig(null);
    }

    /**
     * Passed to requestPartnerId, with priority 0.
     */
    private class PartnerIdCallback implements Callback {

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public void onPartnerIdReceived(String partnerId) {
            // An id equal to this literal counts as no partner. For example, receiving it stores
            // null, logAppInfo prints "Partner ID: null", and Shepherd gets a null PARTNER_ID.
            if ("avast".equals(partnerId)) {
                AvastAntiTheftApplication.this.partnerId = null;
            } else {
                AvastAntiTheftApplication.this.partnerId = partnerId;
            }

            // once we have the partnerId, we can initialize shepherd
            initShepherdWithPartner();
        }

    }

    /**
     * Re-posts each config change through handler, so the ShepherdConfigurationChangedEvent is
     * posted to the bus on the main thread whatever thread Shepherd calls from.
     */
    private class ShepherdConfigChangeListener implements ShepherdConfig.OnConfigChangedListener {

        @Override
        public void onConfigChanged(final ShepherdConfig config) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    mBus.post(new ShepherdConfigurationChangedEvent(config));
                }

            });
        }
    }

}
