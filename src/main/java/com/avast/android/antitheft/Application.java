/*
 * Antitheft application object. onCreate uses the injected resistantConfigApi settings to set up
 * crash reporting, the billing logger, license and premium state, partner tracking, promotions and
 * a one-time resend of the GCM registration id. initOnce sets up Shepherd, statistics and billing
 * from the same settings and the partner id. getSystemService hands out shared helpers keyed by
 * Class.toString() names and creates most of them on first request. The static fields at the end
 * hold process-wide values that any caller can read or change through plain getters and setters,
 * with no locking.
 */
package com.avast.android.antitheft;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.avast.android.antitheft.app.home.HomeActivity;
import com.avast.android.antitheft.dagger.AntiTheftModule;
import com.avast.android.antitheft.dagger.SettingsModule;
import com.avast.android.antitheft.flow.FlowService;
import com.avast.android.antitheft.internet.InternetService;
import com.avast.android.antitheft.licensing.LicensingService;
import com.avast.android.antitheft.licensing.ThirdPartyPremiumService;
import com.avast.android.antitheft.logging.LoggerAdapter;
import com.avast.android.antitheft.notification.FinishSetupNotifier;
import com.avast.android.antitheft.service.GcmHandler;
import com.avast.android.antitheft.services.AntiTheftService;
import com.avast.android.antitheft.tracking.SetupTracker;
import com.avast.android.billing.BillingInitializer;
import com.avast.android.billing.LicenseStatus;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.internal.logging.AppLogger;
import com.avast.android.billing.ui.promo.PromoLauncher;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.AppPreferences;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.WipePolicy;
import com.avast.android.generic.billing.BillingCallbacks;
import com.avast.android.generic.billing.BillingReporter;
import com.avast.android.generic.billing.BillingStorage;
import com.avast.android.generic.flowmaker.FlowMaker;
import com.avast.android.generic.internet.NetworkMonitor;
import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.generic.services.GenericService;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.DebugUtils;
import com.avast.android.generic.util.ErrorLog;
import com.avast.android.generic.util.EventBus;
import com.avast.android.partner.util.PartnerIdHelper;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.shepherd.ShepherdProduct;
import com.avast.android.tracking.StatsTracker;
import com.avast.android.tracking.TrackerType;

import eu.inloop.easygcm.GcmListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the easygcm listener (GcmListener) and serves shared objects by name through
 * getSystemService.
 */
public class Application extends com.avast.android.generic.Application implements GcmListener {

    /**
     * Injected settings object. onCreate, initOnce and getSystemService all dereference it, so it
     * must be injected before onCreate reaches checkThirdPartyService.
     */
    @Inject
    AntiTheftSettingsApi resistantConfigApi;
    private EventBus eventBus;
    private GenericService genericService;
    /**
     * Created on first request in getSystemService. It is volatile so that the unlocked null check
     * there sees a fully built object.
     */
    private volatile AntiTheftSettingsApi antiTheftSettings;
    private NotificationHelper notificationHelper;
    private InternetService internetService;

    @Override
    public void onCreate() {
        super.onCreate();
        boolean sendCrashReports = false;
        try {
            File f = new File(Environment.getExternalStorageDirectory(), "avast-debug");
            sendCrashReports = f.exists();
        } catch (Exception e) {
        }

        //check for debug properties
        sendCrashReports = DebugUtils.isDebugEnabled(this) || !BuildConfig.DEBUG;

        // Reporting is always on in release builds. In debug builds it is on only when DebugUtils
        // reports debug mode, so a debug build with debug mode off sends nothing.
        ErrorLog.setReportingEnabled(sendCrashReports);
        ErrorLog.setAppName("ExampleAntiTheft");

        AppLogger.setLogger(new LoggerAdapter()); // initialize billing logger
        // Reads the stored license status and may start ThirdPartyPremiumService before the
        // premium flag is pushed to Shepherd.
        checkThirdPartyService();
        initPremium();

        SetupTracker.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        }

        // Tracks the partner id only when the settings ask for it, and then records on the same
        // settings object that tracking was done.
        if (resistantConfigApi.shouldTrackPartnerId()) {
            String partnerId = PartnerIdHelper.getPartnerId(this);
            SetupTracker.getInstance(this).trackPartnerId(partnerId);
            resistantConfigApi.setPartnerIdTracked();
        }

        FinishSetupNotifier.showIfNeeded(this);

        PromoLauncher.launch(this, resistantConfigApi, HomeActivity.class, Uri.parse("content://com.avast.android.generic.app.subscription.database.billing"));

        String regId = eu.inloop.easygcm.EasyGcm.getRegistrationId(this);
        // With no stored registration id (null or empty), the resend step is skipped.
        if (!TextUtils.isEmpty(regId)) {
            SharedPreferences preferences = getSharedPreferences("AVD-3852fix", MODE_PRIVATE);
            // The fixSent flag lives in its own private preferences file and limits this to one
            // attempt. It is set even when sendRegistrationIdToBackend sends nothing because the
            // user is not registered.
            if (!preferences.getBoolean("fixSent", false)) {
                // send the current registration id once
                sendRegistrationIdToBackend(regId);
                // remember in prefs that the registration id was sent
                preferences.edit().putBoolean("fixSent", true).apply();
            }
        }
    }

    @Override
    protected void initOnce() {
        // Shepherd is set up first, then StatsTracker with no extra data, then billing.
        initShepherd();
        StatsTracker.init(TrackerType.ANTI_THEFT , this, null);
        initBilling();
    }

    /**
     * Builds the Shepherd init bundle from the OEM partner and installation GUID in the settings.
     * The partner id key is added only when it is non-empty, so a missing id leaves the key out
     * instead of storing an empty string.
     */
    private void initShepherd() {
        Bundle shepherdData = new Bundle();
        shepherdData.putString("intent.extra.common.OEM_PARTNER", resistantConfigApi.getOemPartner());
        shepherdData.putString("intent.extra.common.INSTALLATION_GUID", resistantConfigApi.getInstallationGuid());

        String partnerId = PartnerIdHelper.getPartnerId(this);
        if (!TextUtils.isEmpty(partnerId)) {
            shepherdData.putString("intent.extra.common.PARTNER_ID", partnerId);
        }

        ShepherdManager.init(ShepherdProduct.ANTI_THEFT, this, shepherdData);
    }

    private void initBilling() {
        Bundle data = new Bundle();

        String partnerId = PartnerIdHelper.getPartnerId(this);
        if (!TextUtils.isEmpty(partnerId)) {
            data.putString("com.avast.android.billing.partner_id", partnerId);
        }

        // BillingInitializer gets the settings object plus new callback, storage, reporter and
        // licensing objects. data carries the partner id only when one exists.
        BillingInitializer.init(this, resistantConfigApi, new BillingCallbacks(this),
                new BillingStorage(), new BillingReporter(), data, new LicensingService());
    }

    private void initPremium() {
        Bundle data = new Bundle();
        // Sends only the IS_PREMIUM flag, as computed by PremiumHelper, through
        // ShepherdManager.updateParams.
        data.putBoolean("intent.extra.common.IS_PREMIUM", PremiumHelper.isPremium(this));
        ShepherdManager.updateParams(data);
    }

    /**
     * Names are matched against Class.toString(), which is "class " followed by the qualified
     * name. A caller must therefore pass, for example, AppPreferences.class.toString(); the simple
     * or bare qualified name falls through to the superclass. The method lock also guards the
     * fields created on first request below.
     */
    @Override
    public synchronized Object getSystemService(String name) {
        if (AccountPreferences.class.toString().equals(name)
                || SettingsKey.class.toString().equals(name)
                || AntiTheftSettingsApi.class.toString().equals(name)) {
            // All three names map to the single injected settings object.
            return resistantConfigApi;
        } else if (AppPreferences.class.toString().equals(name)) {
            // we use double-checked locking
            if (antiTheftSettings == null) {
                // This second lock, on AccountPreferences.class, sits inside the method's own
                // lock. The inner null check keeps a single instance.
                synchronized(AccountPreferences.class) {
                    if (antiTheftSettings == null) {
                        // A separate settings instance, distinct from resistantConfigApi, built
                        // with DOES_NOT_SURVIVE_WIPE.
                        antiTheftSettings = new AntiTheftSettingsApi(getApplicationContext(), WipePolicy.DOES_NOT_SURVIVE_WIPE);
                    }
                }
            }
            return antiTheftSettings;
        } else if (GenericService.class.toString().equals(name)) {
            // Created on the first request; every later call returns the same instance.
            if (genericService == null) {
                genericService = new AntiTheftService();
            }
            return genericService;
        } else if (EventBus.class.toString().equals(name)) {
            if (eventBus == null) {
                eventBus = new EventBus(getApplicationContext());
            }
            return eventBus;
        } else if (NetworkMonitor.class.toString().equals(name)) {
            if (internetService == null) {
                internetService = new InternetService();
            }
            return internetService;
        } else if (FlowMaker.class.toString().equals(name) || FlowService.class.toString().equals(name)) {
            // Both names return FlowService's shared instance; nothing is cached here.
            return FlowService.getInstance();
        } else if (NotificationHelper.class.toString().equals(name)
                || AntiTheftNotificationHelper.class.toString().equals(name)) {
            if (notificationHelper == null) {
                notificationHelper = AntiTheftNotificationHelper.create(getApplicationContext());
            }
            return notificationHelper;
        } else if (Analytics.class.toString().equals(name)
                || SetupTracker.class.toString().equals(name)) {
            // Analytics requests are served by the SetupTracker singleton.
            return SetupTracker.getInstance(this);
        }
        // Any other name, including Android's standard service names, is handled by the
        // superclass.
        return super.getSystemService(name);
    }

    @Override
    public void configureActivity(Activity activity) {
        // Each activity passed here initializes EasyGcm with itself.
        eu.inloop.easygcm.EasyGcm.init(activity);
    }

    @Override
    public List<Object> getModules() {
        // Appends to the superclass's list, so its modules come first; that list must therefore
        // accept additions.
        List<Object> modules = super.getModules();
        modules.add(new AntiTheftModule());
        modules.add(new SettingsModule());
        return modules;
    }

    private void checkThirdPartyService() {
        // if we have no premium status or an error occurred force the background service to be started
        int premiumState = resistantConfigApi.getLicenseStatus();
        // For example, a status of -1 always starts the service. A non-negative status starts it
        // only when it equals the ERROR code.
        if (premiumState == LicenseStatus.ERROR.getCode() || premiumState < 0) {
            startService(new Intent(getApplicationContext(), ThirdPartyPremiumService.class));
        }
    }

    @Override
    public void a(String action, Bundle extras, eu.inloop.easygcm.h callback) {
        // Messages with action "gcm" go to GcmHandler together with the callback. For any other
        // action, the callback's a() is invoked here directly.
        if ("gcm".equals(action)) {
            GcmHandler.handleMessage(this, extras, callback);
        } else {
            callback.a();
        }
    }

    @Override
    public void sendRegistrationIdToBackend(String registrationId) {
        // The id is sent only when AppPreferences reports the user as registered; otherwise the
        // call does nothing.
        if (new AppPreferences(this).isRegistered()) {
            GcmHandler.sendRegistrationId(this, registrationId);
        }
    }

    /**
     * Process-wide static state with unsynchronized accessors. Values start as false, an empty
     * string and null, and last only as long as the process.
     */
    private static boolean flagA = false;
    private static boolean flagB = false;
    private static boolean flagE = false;
    private static boolean flagF = false;
    private static boolean flagG = false;

    private static String storedString = "";
    private static RootMethodType rootMethodType = null;
    /**
     * -1 is the value before any setForward call.
     */
    private static int forward = -1;
    /**
     * Set only through setForwardExtras, which stores a copy of the given bundle.
     */
    private static Bundle forwardExtras = null;


    public static boolean isFlagA() {
        return flagA;
    }

    public static void setFlagA(boolean flagA) {
        Application.flagA = flagA;
    }

    public static String getStoredString() {
        return storedString;
    }

    public static void setStoredString(String storedString) {
        Application.storedString = storedString;
    }

    public static boolean isFlagB() {
        return flagB;
    }

    public static void setFlagB(boolean flagB) {
        Application.flagB = flagB;
    }

    public static RootMethodType getRootMethod() {
        return rootMethodType;
    }

    public static void setRootMethod(RootMethodType rootMethodType) {
        Application.rootMethodType = rootMethodType;
    }

    public static int getForward() {
        return forward;
    }

    public static void setForward(int forward) {
        Application.forward = forward;
    }

    /**
     * Returns the stored bundle itself, so changes made by the caller affect later reads.
     */
    public static Bundle getForwardExtras() {
        return forwardExtras;
    }

    public static void setForwardExtras(Bundle data) {
        // keep a copy of the given bundle
        if (data != null) {
            // Bundle.clone copies the map but not the values in it, so nested objects stay shared
            // with the caller's bundle.
            forwardExtras = (Bundle) data.clone();
        } else {
            forwardExtras = null;
        }
    }

    public static boolean isFlagE() {
        return flagE;
    }

    public static void setFlagE(boolean flagE) {
        Application.flagE = flagE;
    }

    public static boolean isFlagF() {
        return flagF;
    }

    public static void setFlagF(boolean flagF) {
        Application.flagF = flagF;
    }

    public static boolean isFlagG() {
        return flagG;
    }

    public static void setFlagG(boolean flagG) {
        Application.flagG = flagG;
    }

}
