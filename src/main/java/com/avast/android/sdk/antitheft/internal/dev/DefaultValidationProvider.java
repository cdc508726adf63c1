package com.avast.android.sdk.antitheft.internal.dev;

import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;

/**
 * The SDK can be turned on once a PIN is set. The account link is optional: the host app lets its
 * user skip web control, and its activation then still turns protection on.
 */
public class DefaultValidationProvider implements ValidationProvider {

    public static final int VALID = 0;
    public static final int PIN_NOT_SET = 1;

    private final InternalPinProvider pinProvider;

    public DefaultValidationProvider(InternalPinProvider pinProvider, InternalMyAvastProvider myAvastProvider) {
        this.pinProvider = pinProvider;
    }

    @Override
    public int getValidationCode() {
        return pinProvider.isPinSet() ? VALID : PIN_NOT_SET;
    }
}
