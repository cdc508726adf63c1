package com.avast.android.sdk.antitheft;

import android.app.Activity;
import android.content.Context;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.exception.AntiTheftIllegalStateException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
import com.avast.android.sdk.antitheft.protection.PinProvider;
import com.avast.android.sdk.antitheft.protection.RequestPinProvider;
import com.avast.android.sdk.antitheft.remote.RemoteControlProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

/**
 * The AntiTheft component gives access to all the anti theft providers.
 */
public final class AntiTheft {

    /**
     * A callback interface for anti theft initialization.
     */
    public interface AntiTheftInitCallback {
        /**
         * Called after the library has been initialized using the {@link AntiTheft#initialize(AntiTheftConfig, AntiTheftInitCallback)} method.
         */
        void onInitialized();
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile AntiTheft instance;

    public static AntiTheft getInstance(Context context) {
        if (instance == null) {
            synchronized (AntiTheft.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton never holds an
                    // Activity. Later calls ignore their context argument.
                    instance = new AntiTheft(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * For internal use only, you should call {@link #getInstance(Context)} instead.
     */
    private AntiTheft(Context context) {
        // Every method below reaches the core through AntiTheftCore.getInstance(). They can only
        // be called on an instance, so obtain(context) has always run before them.
        AntiTheftCore.obtain(context);
    }

    /**
     * Initializes the AntiTheft component with a certain configuration.
     *
     * @param config   The configuration to use.
     * @param callback A callback to be notified once the initialization is done.
     */
    public synchronized void initialize(AntiTheftConfig config, final AntiTheftInitCallback callback) {
        // The callback must not be null, because the wrapper calls it before logging. If it
        // throws, the success message is not logged.
        AntiTheftCore.getInstance().initialize(config, new AntiTheftInitCallback() {
            @Override
            public void onInitialized() {
                callback.onInitialized();
                LH.logger.info("AntiTheft successfully initialized.");
            }
        });
    }

    /**
     * Activates the AntiTheft SDK with an activity.
     *
     * @param activity The calling activity.
     */
    public void activate(Activity activity) throws IllegalStateException {
        // IllegalStateException is unchecked, so the throws clause does not force callers to catch
        // it.
        AntiTheftCore.getInstance().initWithActivity(activity);
    }

    /**
     * @return true if the AntiTheft SDK has been initialized, false otherwise
     * @see #initialize(AntiTheftConfig, AntiTheftInitCallback)
     */
    public boolean isEnabled() {
        // Reports the core's initialized state, which is separate from isActivated().
        return AntiTheftCore.getInstance().isInitialized();
    }

    /**
     * Turns the AntiTheft SDK on.
     *
     * @throws AntiTheftIllegalStateException when the SDK cannot be turned on.
     */
    public synchronized void enable() throws AntiTheftIllegalStateException {
        // enable, disable and initialize lock this instance, so none of them overlaps another. The
        // getters and activate take no lock.
        AntiTheftCore.getInstance().turnOn();
    }

    /**
     * Turns the AntiTheft SDK off.
     *
     * @throws AntiTheftIllegalStateException when the SDK cannot be turned off.
     */
    public synchronized void disable() throws AntiTheftIllegalStateException {
        AntiTheftCore.getInstance().turnOff();
    }

    /**
     * Checks whether the SDK has been activated.
     *
     * @return true if the SDK has been activated, otherwise false
     * @see #activate(Activity)
     */
    public boolean isActivated() {
        return AntiTheftCore.getInstance().isActivated();
    }

    /**
     * @return lock screen provider
     */
    public LockScreenProvider getLockScreenProvider() {
        // No provider is cached here. Each getter asks the core again on every call.
        return AntiTheftCore.getInstance().getLockScreenProvider();
    }

    /**
     * @return lock app provider
     */
    public LockAppProvider getLockAppProvider() {
        return AntiTheftCore.getInstance().getLockAppProvider();
    }

    /**
     * @return message provider
     */
    public MessageProvider getMessageProvider() {
        return AntiTheftCore.getInstance().getMessageProvider();
    }

    /**
     * @return command provider
     */
    public CommandProvider getCommandProvider() {
        return AntiTheftCore.getInstance().getCommandProvider();
    }

    /**
     * @return settings provider
     */
    public SettingsProvider getSettingsProvider() {
        return AntiTheftCore.getInstance().getSettingsProvider();
    }

    /**
     * @return pin provider
     */
    public PinProvider getPinProvider() {
        // Unlike the other getters, this returns the core's internal pin provider under the public
        // PinProvider type.
        return AntiTheftCore.getInstance().getInternalPinProvider();
    }

    /**
     * @return request pin provider
     */
    public RequestPinProvider getRequestPinProvider() {
        return AntiTheftCore.getInstance().getRequestPinProvider();
    }

    /**
     * @return device admin provider
     */
    public DeviceAdminProvider getDeviceAdminProvider() {
        return AntiTheftCore.getInstance().getDeviceAdminProvider();
    }

    /**
     * @return location provider
     */
    public LocationProvider getLocationProvider() {
        return AntiTheftCore.getInstance().getLocationProvider();
    }

    /**
     * @return bluetooth guard
     */
    public BluetoothGuard getBluetoothGuard() {
        return AntiTheftCore.getInstance().getBluetoothGuard();
    }

    /**
     * @return dial and launch provider
     */
    public DialAndLaunchProvider getDialAndLaunchProvider() {
        return AntiTheftCore.getInstance().getDialAndLaunchProvider();
    }

    /**
     * @return cloud upload provider
     */
    public CloudUploadProvider getCloudUploadProvider() {
        return AntiTheftCore.getInstance().getCloudUploadProvider();
    }

    /**
     * @return myavast provider
     */
    public MyAvastProvider getMyAvastProvider() {
        return AntiTheftCore.getInstance().getMyAvastProvider();
    }

    /**
     * @return remote control provider
     */
    public RemoteControlProvider getRemoteControlProvider() {
        return AntiTheftCore.getInstance().getRemoteControlProvider();
    }

    /**
     * Gives access to SIM card info.
     *
     * @return sim info provider
     */
    public SimInfoProvider getSimInfoProvider() {
        return AntiTheftCore.getInstance().getSimInfoProvider();
    }
}
