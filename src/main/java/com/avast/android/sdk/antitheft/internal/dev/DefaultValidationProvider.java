package com.avast.android.sdk.antitheft.internal.dev;

import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;

/**
 * The SDK can be turned on once a PIN is set and the device is linked to an account.
 */
public class DefaultValidationProvider implements ValidationProvider {

    public static final int VALID = 0;
    public static final int PIN_NOT_SET = 1;
    public static final int ACCOUNT_NOT_CONNECTED = 2;

    private final InternalPinProvider pinProvider;
    private final InternalMyAvastProvider myAvastProvider;

    public DefaultValidationProvider(InternalPinProvider pinProvider, InternalMyAvastProvider myAvastProvider) {
        this.pinProvider = pinProvider;
        this.myAvastProvider = myAvastProvider;
    }

    @Override
    public int getValidationCode() {
        if (!pinProvider.isPinSet()) {
            return PIN_NOT_SET;
        }
        if (!myAvastProvider.isLoggedIn()) {
            return ACCOUNT_NOT_CONNECTED;
        }
        return VALID;
    }
}
