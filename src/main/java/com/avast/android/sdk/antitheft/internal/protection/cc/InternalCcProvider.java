package com.avast.android.sdk.antitheft.internal.protection.cc;

import com.avast.android.sdk.antitheft.protection.cc.CcProvider;

/**
 * Internal side of call control (forwarding calls and SMS to another number).
 */
public interface InternalCcProvider extends CcProvider {

    /**
     * Applies the stored configuration again, after the SDK starts.
     */
    void restore();
}
