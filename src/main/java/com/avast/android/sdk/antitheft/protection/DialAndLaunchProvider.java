package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;

public interface DialAndLaunchProvider {

    /**
     * Declares AntiTheftNotEnabledException. This interface has no separate disable method.
     */
    void setDialAndLaunchEnabled(boolean requiresConfirmation) throws AntiTheftNotEnabledException;

    /**
     * Returns if the dial and launch feature has been enabled.
     *
     * @return if the feature is enabled or not
     */
    boolean isDialAndLaunchEnabled();
}
