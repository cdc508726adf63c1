/*
 * Keeps a single process-wide core for the anti-theft SDK, which holds every injected provider and
 * drives start-up and the on/off state of protection. A caller first gets the core through obtain,
 * then calls initialize, which injects the fields, validates and stores the config and prepares
 * services. On a background executor it then restores any protected backup, starts the push,
 * registration and cloud services, replays the saved state and calls back. turnOn and turnOff move
 * protection on and off, and a repeating alarm sends a broadcast to RestoreReceiver. The volatile
 * prepared and initialized flags order these phases across threads.
 */
package com.avast.android.sdk.antitheft.internal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.logging.Alf;
import com.avast.android.push.AvastPush;
import com.avast.android.push.PushConfig;
import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.AntiTheftConfig;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.exception.AccountConflictException;
import com.avast.android.sdk.antitheft.exception.AntiTheftIllegalStateException;
import com.avast.android.sdk.antitheft.exception.InvalidConfigException;
import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.DeviceRegistrationProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.adc.AdcProvider;
import com.avast.android.sdk.antitheft.internal.battery.InternalBatteryProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider;
import com.avast.android.sdk.antitheft.internal.dagger.AbstractAntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.dev.ValidationProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.gms.GoogleApiContainer;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.RestoreReceiver;
import com.avast.android.sdk.antitheft.internal.protection.backup.BackupProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
import com.avast.android.sdk.antitheft.protection.BlockAccessProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.RequestPinProvider;
import com.avast.android.sdk.antitheft.protection.SirenProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.cc.CcProvider;
import com.avast.android.sdk.antitheft.remote.RemoteControlProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.StateChangeProvider;
import com.avast.android.utils.crypto.PRNGFixes;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Each injected field stays null until injectComponent runs inside initialize, so every getter
 * below returns null on a core that has been constructed but not yet initialized.
 */
public class AntiTheftCore {

    /**
     * 900000 ms is 15 minutes, used both as the first delay and as the repeat interval of the
     * restore alarm.
     */
    private static final long INITIAL_RESTORE_TIMEOUT_MS = 900000L;

    /**
     * Volatile so that the double-checked locking in obtain sees a fully published reference; the
     * constructor also stores itself here through setInstance.
     */
    private static volatile AntiTheftCore instance;

    /**
     * The application context, so the long-lived singleton never holds on to an Activity.
     */
    protected final Context context;

    private AbstractAntiTheftComponent component;

    /**
     * Set by initServices once the MyAvast and ADC setup has run; it is written on whichever
     * thread calls initServices first, hence volatile.
     */
    private volatile boolean prepared = false;
    /**
     * Set by startDeviceServices on the executor thread, so it becomes true only after initialize
     * has returned and the background work has progressed.
     */
    private volatile boolean initialized = false;

    /**
     * Copied from DeviceConfigProvider.isDeviceSupported during injection; startDeviceServices
     * builds the GoogleApiContainer only when it is true.
     */
    private boolean googleApiEnabled = false;

    /**
     * Written on the executor thread in startDeviceServices and read through getGoogleApiContainer
     * from other threads, hence volatile.
     */
    private volatile GoogleApiContainer googleApiContainer = null;

    /**
     * These fields are package-visible because the component fills them directly during
     * inject(this); none is usable before that call.
     */
    @Inject
    AdcProvider mAdcProvider;
    @Inject
    AntiTheftConfigValidator mAntiTheftConfigValidator;
    @Inject
    AntiTheftBackendApi mApi;
    @Inject
    AppFeatureProvider mAppFeatureProvider;
    @Inject
    BlockAccessProvider mBlockAccessProvider;
    @Inject
    BluetoothGuard mBluetoothGuard;
    @Inject
    CallProvider mCallProvider;
    @Inject
    CameraProvider mCameraProvider;
    @Inject
    CcProvider mCcProvider;
    @Inject
    CloudUploadProvider mCloudUploadProvider;
    @Inject
    CommandProvider mCommandProvider;
    @Inject
    ConfigProvider mConfigProvider;
    @Inject
    ConnectionProvider mConnectionProvider;
    @Inject
    DataConnectionProvider mDataConnectionProvider;
    @Inject
    DeviceAdminProvider mDeviceAdminProvider;
    @Inject
    DeviceConfigProvider mDeviceConfigProvider;
    @Inject
    DeviceRegistrationProvider mDeviceRegistrationProvider;
    @Inject
    DialAndLaunchProvider mDialAndLaunchProvider;
    /**
     * Lazy, so Ffl2 is only created when restoreState first calls get() for its client-ID log
     * line.
     */
    @Inject
    Lazy<Ffl2> mFfl2Lazy;
    /**
     * Despite its name this is the BackupProvider that loadProtectedSettings registers, checks for
     * a backup and restores from.
     */
    @Inject
    BackupProvider mHardResetProtectionProvider;
    @Inject
    InternalAppFeatureProvider mInternalAppFeatureProvider;
    @Inject
    InternalBatteryProvider mInternalBatteryProvider;
    @Inject
    InternalBlockAccessProvider mInternalBlockAccessProvider;
    @Inject
    InternalCcProvider mInternalCcProvider;
    @Inject
    InternalCloudUploadProvider mInternalCloudUploadProvider;
    @Inject
    InternalCommandProvider mInternalCommandProvider;
    @Inject
    InternalDeviceAdminProvider mInternalDeviceAdminProvider;
    @Inject
    InternalLockScreenProvider mInternalLockScreenProvider;
    @Inject
    InternalMyAvastProvider mInternalMyAvastProvider;
    @Inject
    InternalPinProvider mInternalPinProvider;
    @Inject
    InternalProtectionProvider mInternalProtectionProvider;
    @Inject
    InternalRequestPinProvider mInternalRequestPinProvider;
    @Inject
    InternalSettingsProvider mInternalSettingsProvider;
    @Inject
    InternalSimInfoProvider mInternalSimInfoProvider;
    @Inject
    LocationDataProvider mLocationDataProvider;
    @Inject
    LocationProvider mLocationProvider;
    @Inject
    LocationReportingProvider mLocationReportingProvider;
    @Inject
    LockAppProvider mLockAppProvider;
    @Inject
    LockScreenPinValidateProvider mLockScreenPinValidateProviderProvider;
    @Inject
    LockScreenProvider mLockScreenProvider;
    @Inject
    MessageProvider mMessageProvider;
    @Inject
    MyAvastProvider mMyAvastProvider;
    @Inject
    Preferences mPreferences;
    @Inject
    ProtectionProvider mProtectionProvider;
    /**
     * Lazy, so the PushConfig is built only when startDeviceServices hands it to the push service.
     */
    @Inject
    Lazy<PushConfig> mPushConfigLazy;
    @Inject
    PushMessageListener mPushMessageListener;
    @Inject
    RebootProvider mRebootProvider;
    @Inject
    RecordAudioProvider mRecordAudioProvider;
    @Inject
    RemoteControlProvider mRemoteControlProvider;
    @Inject
    RequestPinProvider mRequestPinProvider;
    @Inject
    SendSmsProvider mSendSmsProvider;
    @Inject
    SettingsProvider mSettingsProvider;
    @Inject
    ShepherdProvider mShepherdProvider;
    @Inject
    SimInfoProvider mSimInfoProvider;
    @Inject
    SirenProvider mSirenProvider;
    @Inject
    StateChangeProvider mStateChangeProvider;
    @Inject
    StateProvider mStateProvider;
    @Inject
    TheftieProvider mTheftieProvider;
    @Inject
    UpdateRequestHelper mUpdateRequestHelper;
    @Inject
    UpdateRequestProvider mUpdateRequestProvider;
    @Inject
    ValidationProvider mValidationProvider;
    @Inject
    WakeLockProvider mWakeLockProvider;

    /**
     * Get existing instance of {@link AntiTheftCore}. It is required that the class was already initialized
     * in Anti-Theft process. If not, the method throws {@link IllegalStateException}.
     *
     * @return Instance of {@link AntiTheftCore}
     */
    public static AntiTheftCore getInstance() {
        // Any call before obtain has run with a non-null context ends here with an exception.
        if (instance == null) {
            throw new IllegalStateException("AntiTheft core is not initialized!");
        }
        return instance;
    }

    /**
     * Get existing instance of {@link AntiTheftCore} or creates a new one if it doesn't exist. If context is null,
     * this method is expected to be called only if class was already initialized.
     *
     * @param context context to create the instance (if it doesn't exist)
     * @return Instance of {@link AntiTheftCore}
     */
    public static AntiTheftCore obtain(Context context) {
        // A null context cannot build a core, so this path falls back to getInstance and throws if
        // no core exists yet.
        if (context == null) {
            // this call is valid only if instance was already created
            return getInstance();
        }

        // Double-checked locking: the unlocked check avoids synchronizing once the core exists,
        // and the inner check stops two racing threads from each building a core.
        if (instance == null) {
            synchronized (AntiTheftCore.class) {
                if (instance == null) { // second check under the lock
                    instance = new AntiTheftCore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Used by the constructor so the static field points at the new object before the component is
     * built.
     */
    private static void setInstance(AntiTheftCore instance) {
        AntiTheftCore.instance = instance;
    }

    private AntiTheftCore(Context context) {
        // No delegate, so the component factory builds its default component.
        this(context, null);
    }

    /**
     * Package-visible so a caller in this package can pass a delegate that changes how the
     * component is created.
     */
    AntiTheftCore(Context context, AntiTheftComponentFactory.AntiTheftComponentDelegate delegate) {
        this.context = context.getApplicationContext();
        // From here on getInstance returns this object, even while the component below is still
        // being built.
        setInstance(this);
        Alf.setDefaultTag("Anti-Theft-SDK");
        try {
            // A SecurityException from applying the SecureRandom fixes is only logged, and
            // construction continues.
            PRNGFixes.apply();
        } catch (SecurityException e) {
            LH.logger.info(e, "Failed to fix SecureRandom");
        }

        AntiTheftComponentFactory componentFactory = new AntiTheftComponentFactory();
        if(delegate != null) {
            componentFactory.setDelegate(delegate);
            LH.logger.verbose("AntiTheftComponent is using delegate");
        }
        // The factory receives the context passed in and this core; the result is kept in
        // component for the later inject call.
        component = componentFactory.createComponent(context, this);
        LH.logger.debug("AntiTheftComponent built.");

    }

    public boolean isActive() {
        // The null check lets this return false instead of throwing on a core whose fields have
        // not been injected yet.
        return mStateProvider != null && mStateProvider.isDeviceRegistered();
    }

    // getters

    public AbstractAntiTheftComponent getComponent() {
        return component;
    }

    public StateProvider getStateProvider() {
        return mStateProvider;
    }

    public SettingsProvider getSettingsProvider() {
        return mSettingsProvider;
    }

    public InternalSettingsProvider getInternalSettingsProvider() {
        return mInternalSettingsProvider;
    }

    public LockScreenProvider getLockScreenProvider() {
        return mLockScreenProvider;
    }

    public LockAppProvider getLockAppProvider() {
        return mLockAppProvider;
    }

    public MessageProvider getMessageProvider() {
        return mMessageProvider;
    }

    public CommandProvider getCommandProvider() {
        return mCommandProvider;
    }

    public InternalCommandProvider getInternalCommandProvider() {
        return mInternalCommandProvider;
    }

    public InternalPinProvider getInternalPinProvider() {
        return mInternalPinProvider;
    }

    public RequestPinProvider getRequestPinProvider() {
        return mRequestPinProvider;
    }

    public DeviceAdminProvider getDeviceAdminProvider() {
        return mDeviceAdminProvider;
    }

    public ProtectionProvider getProtectionProvider() {
        return mProtectionProvider;
    }

    public LocationProvider getLocationProvider() {
        return mLocationProvider;
    }

    public InternalBatteryProvider getInternalBatteryProvider() {
        return mInternalBatteryProvider;
    }

    public TheftieProvider getTheftieProvider() {
        return mTheftieProvider;
    }

    public BluetoothGuard getBluetoothGuard() {
        return mBluetoothGuard;
    }

    public RecordAudioProvider getRecordAudioProvider() {
        return mRecordAudioProvider;
    }

    public SimInfoProvider getSimInfoProvider() {
        return mSimInfoProvider;
    }

    public DialAndLaunchProvider getDialAndLaunchProvider() {
        return mDialAndLaunchProvider;
    }

    public CallProvider getCallProvider() {
        return mCallProvider;
    }

    public CcProvider getCcProvider() {
        return mCcProvider;
    }

    public LocationReportingProvider getLocationReportingProvider() {
        return mLocationReportingProvider;
    }

    public CloudUploadProvider getCloudUploadProvider() {
        return mCloudUploadProvider;
    }

    public MyAvastProvider getMyAvastProvider() {
        return mMyAvastProvider;
    }

    public UpdateRequestProvider getUpdateRequestProvider() {
        return mUpdateRequestProvider;
    }

    public DeviceRegistrationProvider getDeviceRegistrationProvider() {
        return mDeviceRegistrationProvider;
    }

    public RemoteControlProvider getRemoteControlProvider() {
        return mRemoteControlProvider;
    }

    public RebootProvider getRebootProvider() {
        return mRebootProvider;
    }

    public InternalAppFeatureProvider getInternalAppFeatureProvider() {
        return mInternalAppFeatureProvider;
    }

    public boolean isConfigured() {
        // A validation code of 0 means the config is valid; any other code means turnOn will
        // refuse to start.
        return getValidationResult() == 0;
    }

    /**
     * The order matters: injection must come first because validation and storing use injected
     * providers, and if validation throws, storeConfig is never reached. The initialized flag only
     * becomes true later on the executor thread. The callback is invoked from that thread, not
     * from the caller's.
     */
    public synchronized void initialize(AntiTheftConfig antiTheftConfig, final AntiTheft.AntiTheftInitCallback callback) throws AccountConflictException, InvalidConfigException {
        if (initialized) {
            throw new IllegalStateException("AntiTheft already initialized!");
        }

        injectComponent();
        validateConfig(antiTheftConfig);
        storeConfig(antiTheftConfig);
        initServices();

        // load protected settings in a separate thread
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the SDK executor, so the backup restore and device start-up never block
                // the thread that called initialize.
                loadProtectedSettings(callback);
            }
        });
    }

    protected void validateConfig(AntiTheftConfig antiTheftConfig) {
        // Delegates the config check to the injected validator, whose thrown exception stops
        // initialize before the config is stored.
        mAntiTheftConfigValidator.validate(antiTheftConfig);
    }

    private void injectComponent() throws AccountConflictException {
        // After this call every @Inject field is set, so googleApiEnabled can be read from the
        // injected DeviceConfigProvider right below.
        component.inject(this);
        LH.logger.debug("AntiTheftComponent injections completed.");
        googleApiEnabled = mDeviceConfigProvider.isDeviceSupported();
    }

    private void loadProtectedSettings(final AntiTheft.AntiTheftInitCallback callback) {
        // A failed restore is only logged. Both branches then run the same start-up and call the
        // callback. If turnOn throws inside restoreState, the failure is logged and start-up goes
        // on.
        mHardResetProtectionProvider.register();

        // With a backup present, the protected settings are restored first, so the start-up below
        // reads the restored state.
        if (mHardResetProtectionProvider.hasBackup()) {
            try {
                mHardResetProtectionProvider.restore();
                LH.logger.debug("Protected settings successfully loaded");
            } catch (Exception e) {
                LH.logger.info(e, "Backup from protected storage failed");
            }

            // prepared is already true from initialize, so this call does nothing there; it only
            // matters if the flag was still false.
            initServices();
            startDeviceServices();

            // The callback fires only after startDeviceServices has finished, which includes
            // restoreState and the alarm.
            callback.onInitialized();
        } else {
            LH.logger.info("AntiTheft initialized without loading protected settings");

            initServices();
            startDeviceServices();

            callback.onInitialized();
        }
    }

    private void initServices() {
        // The prepared guard makes initServices idempotent, because both initialize and
        // loadProtectedSettings call it.
        if (!prepared) {
            mInternalMyAvastProvider.init();
            mAdcProvider.initAdc();
            prepared = true;
        }
    }

    private synchronized void startDeviceServices() {
        // Synchronized together with the initialized flag, so a second call, even from another
        // thread, leaves the running services as they are.
        if (!initialized) {
            // init and register to push service
            AvastPush.getInstance().initialize(mPushConfigLazy.get());

            mDeviceRegistrationProvider.registerOrUpdate();

            if (googleApiEnabled) {
                // Created only on a supported device; otherwise getGoogleApiContainer keeps
                // returning null.
                googleApiContainer = new GoogleApiContainer();
                googleApiContainer.initialize(context);
            }

            mInternalCloudUploadProvider.initialize();

            // Set before the first-launch setup, state restore and alarm run, so isInitialized
            // already reports true while those steps are still in progress.
            initialized = true;

            runFirstLaunchSetup();
            restoreState();
            // The alarm is scheduled here whether or not protection is on; stopProtection is what
            // cancels it.
            scheduleAlarm();
        }
    }

    private void runFirstLaunchSetup() {
        // The SIM info is stored once, on the first launch, and the flag then makes every later
        // launch skip this block.
        if (!mStateProvider.isFirstLaunchOver()) {
            LH.logger.verbose("About to begin first-launch setup.");
            mInternalSimInfoProvider.storeSimInfo();
            mStateProvider.markFirstLaunchOver();
        }
    }

    private void restoreState() {
        // Example: when protection was on before a restart, turnOn calls startProtection, which
        // finds isEnabled true, skips its inner block and only reschedules the alarm and calls the
        // shepherd init.
        if (mStateProvider.isEnabled()) {
            // turnOn throws AntiTheftIllegalStateException when the config is not valid. A failure
            // is logged and the restore goes on.
            try {
                turnOn();
            } catch (AntiTheftIllegalStateException e) {
                LH.logger.warning(e.getMessage());
            }
        }

        mMessageProvider.showMessage();
        mLocationReportingProvider.resumeReporting();
        mLocationDataProvider.initialize();
        mLocationDataProvider.restoreTracking();

        // Blocking is restarted only when it is enabled, matching what startProtection does when
        // protection is first turned on.
        if (mInternalBlockAccessProvider.isBlockingEnabled()) {
            mInternalBlockAccessProvider.startBlocking();
        }

        mInternalSimInfoProvider.isSimPresent();
        mInternalCcProvider.restore();
        mInternalBatteryProvider.updateBatteryReceiver();
        mInternalCloudUploadProvider.stop();
        mStateProvider.restore();

        // Only the LOCKED and KEYGUARD statuses bring the lock screen back; any other status
        // leaves it off.
        LockStatusEnum lockStatus = mLockScreenProvider.getLockStatus();
        if (lockStatus == LockStatusEnum.LOCKED || lockStatus == LockStatusEnum.KEYGUARD) {
            try {
                mLockScreenProvider.enableLockScreen();
            } catch (AntiTheftIllegalStateException e) {
                LH.logger.warning(e.getMessage());
            }
        }

        // When protection was enabled, turnOn above has already called this once, so it runs a
        // second time on that path.
        mShepherdProvider.init();
        mInternalAppFeatureProvider.checkFeatureChanges();

        LH.logger.verbose("AntiTheft Core was restored.");
        // This is the first get() on the Lazy Ffl2, so Ffl2 is created here.
        LH.logger.debug("Client ID: " + mFfl2Lazy.get().getPrimaryIdentityId() + ", " + mFfl2Lazy.get().getSecondaryIdentityId());
    }

    public void initWithActivity(Activity activity) throws IllegalStateException {
        // prepared becomes true during initialize, but initialized only after the background
        // start-up, so calling this right after initialize returns can still throw.
        if (!prepared || !initialized) {
            throw new IllegalStateException("Cannot perform landing activity init before application init");
        }

        // pass the currently running activity to the push service
        AvastPush.getInstance().registerActivity(activity);
    }

    public boolean isInitialized() {
        // True only once both the synchronous preparation and the background device start-up have
        // run.
        return prepared && initialized;
    }

    protected void storeConfig(AntiTheftConfig antiTheftConfig) {
        // The config is stored as a rebuilt copy from its builder, and the GUID is then read back
        // from the stored config, not from the argument.
        mConfigProvider.setConfig(AntiTheftConfig.toBuilder(antiTheftConfig).build());
        mStateProvider.setInstallationGuid(mConfigProvider.getConfig().getGuid());
    }

    /**
     * @throws AntiTheftIllegalStateException If AntiTheft is not configured
     */
    public synchronized void turnOn() throws AntiTheftIllegalStateException {
        // The exception carries the non-zero validation code, so the caller can tell why the start
        // was refused.
        if(!isConfigured()) {
            throw new AntiTheftIllegalStateException("Antitheft is not properly configured. Cannot be turned on.", getValidationResult());
        }

        startProtection();
        LH.logger.info("AntiTheft turned on.");
    }

    public synchronized void turnOff() throws AntiTheftIllegalStateException {
        // Turning off a core that is already off throws, with code 0 since no config problem is
        // involved.
        if(!isActivated()) {
            throw new AntiTheftIllegalStateException("AntiTheft hasn't been activated", 0);
        }

        stopProtection();
        LH.logger.info("AntiTheft turned off.");
    }

    public boolean isActivated() {
        return mStateProvider.isEnabled();
    }

    protected void startProtection() {
        // Only the first switch from off to on stores the SIM info, updates the battery receiver
        // and starts blocking; the alarm and shepherd init below run on every call.
        if (!mStateProvider.isEnabled()) {
            mStateProvider.setEnabled(true);

            mInternalSimInfoProvider.storeSimInfo();
            // the battery receiver that LOST reporting or the low-battery settings need
            mInternalBatteryProvider.updateBatteryReceiver();
            // the settings block runs while protection is on (stopProtection stops it)
            if (mInternalBlockAccessProvider.isBlockingEnabled()) {
                mInternalBlockAccessProvider.startBlocking();
            }
        }

        // scheduleAlarm cancels the previous alarm first, so repeated turnOn calls leave a single
        // repeating alarm.
        scheduleAlarm();
        mShepherdProvider.init();
    }

    /**
     * Dial&Launch is switched off, the alarm cancelled and blocking stopped before the state is
     * marked inactive; the battery receiver is then updated for the inactive state.
     */
    protected void stopProtection() {
        // if Dial&Launch is on, turn it off
        if (mDialAndLaunchProvider.isDialAndLaunchEnabled()) {
            // Dial&Launch is switched off only when it was on, so a disabled feature is not
            // written again.
            mDialAndLaunchProvider.setDialAndLaunchEnabled(false);
        }

        cancelAlarm();
        mInternalBlockAccessProvider.stopBlocking();
        mStateProvider.setEnabled(false);
        mInternalBatteryProvider.updateBatteryReceiver();
    }

    /**
     * @return validation result code, 0 when the configuration is valid
     */
    public int getValidationResult() {
        // Read fresh from the ValidationProvider on each call, so isConfigured follows the current
        // validation state.
        return mValidationProvider.getValidationCode();
    }

    public GoogleApiContainer getGoogleApiContainer() {
        // Null before startDeviceServices has run, and always null on a device where
        // googleApiEnabled is false.
        return googleApiContainer;
    }

    private void scheduleAlarm() {
        // Cancelling first removes any alarm already set for the same PendingIntent before the new
        // one is added.
        cancelAlarm();

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device; the first broadcast is due about 15 minutes
        // from now, then about every 15 minutes, which the system may shift because the repeat is
        // inexact.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + INITIAL_RESTORE_TIMEOUT_MS,
                INITIAL_RESTORE_TIMEOUT_MS, createRestorePendingIntent());
    }

    private void cancelAlarm() {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling works with a freshly built PendingIntent because it matches the scheduled one
        // by the same intent and request code.
        am.cancel(createRestorePendingIntent());
    }

    private PendingIntent createRestorePendingIntent() {
        Intent restoreIntent = new Intent(context, RestoreReceiver.class);
        // Request code 0 and flags 0 with the same RestoreReceiver intent each time, so
        // scheduleAlarm and cancelAlarm always refer to one matching PendingIntent.
        return PendingIntent.getBroadcast(context, 0, restoreIntent, 0);
    }

}
