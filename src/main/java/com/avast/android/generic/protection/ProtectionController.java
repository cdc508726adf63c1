package com.avast.android.generic.protection;

/**
 * Switches the PIN protection of the app's screens, where the app serves one.
 */
public interface ProtectionController {

    void setProtectionEnabled(boolean enabled);
}
