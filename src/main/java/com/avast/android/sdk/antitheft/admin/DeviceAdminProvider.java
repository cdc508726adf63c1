package com.avast.android.sdk.antitheft.admin;

import android.app.Activity;

/**
 * The DeviceAdminProvider class allows the SDK integrator to choose how to activate a device admin.
 */
public interface DeviceAdminProvider {

    /**
     * Listener interface used for monitoring device admin deactivation by the user.
     */
    interface DeviceAdminDisableListener {

        /**
         * Called when device admin is disabled.
         */
        void onDeviceAdminDisabled();
    }

    /**
     * Checks if device admin is currently enabled.
     *
     * @return true if device admin is enabled, false otherwise.
     */
    boolean isDeviceAdminEnabled();

    /**
     * Asks user for device admin enabling.
     *
     * @param activity         The activity that is requesting device admin.
     * @param requestDeviceAdmin The request code to use when asking for device admin.
     */
    void requestDeviceAdmin(Activity activity, int requestDeviceAdmin);

    /**
     * Adds a listener that is told when the user disables device admin.
     *
     * @param listener The listener to add.
     */
    void addDisableListener(DeviceAdminDisableListener listener);
}
