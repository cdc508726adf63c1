package com.avast.android.sdk.antitheft.internal.telephony;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * Places phone calls.
 */
public interface CallProvider {

    void call(String phoneNumber) throws InsufficientPermissionException;

    /**
     * Tells the provider that the phone went back to idle after a call.
     */
    void onCallEnded();
}
