package com.avast.android.generic.app.passwordrecovery;

/**
 * State of a PIN recovery.
 */
public enum PasswordRecoveryStatus {
    UNINITIATED
}
