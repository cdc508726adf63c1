package com.avast.android.account.internal.identity;

import com.avast.id.proto.IdAvastServerProtoV2;

/**
 * Listener which is called when identity is being created or any error occurs.
 */
public interface IdentityListener {

    /**
     * Sign in successful.
     */
    void onSignedIn(BaseIdentityProvider provider);

    /**
     * Failed to sign in.
     * @param resultCode Error code.
     */
    void onSignInError(BaseIdentityProvider provider, int resultCode);

    /**
     * Server requires captcha to be solved.
     */
    void onCaptchaRequired(IdAvastServerProtoV2.CaptchaRequiredResponse response);
}
