/*
 * Success and failure callbacks for verifying a Google account, carrying no details.
 */
package com.avast.android.account.listener;

public interface VerifyGoogleAccountListener extends BaseListener {

    void onVerified();

    void onVerifyFailed();

}
