package com.avast.android.sdk.antitheft.internal.protection.launch;

import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

public interface InternalDialAndLaunchProvider extends DialAndLaunchProvider {

    /**
     * Returns whether dial and launch is ready to launch the pre-setup activity and the given PIN matches the stored PIN.
     */
    boolean validatePin(String pin);

    /**
     * Launches the pre-setup activity.
     * @throws IllegalStateException if no pre-setup activity is set
     */
    void launchPreSetupActivity() throws IllegalStateException;
}
