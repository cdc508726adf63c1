package com.avast.android.antitheft.tracking;

/**
 * What the user did with the finish-setup notification.
 */
public enum SetupAction {
    TAPPED,
    DISMISSED
}
