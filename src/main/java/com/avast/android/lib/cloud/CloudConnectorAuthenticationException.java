/*
 * Authentication failure that can carry an Intent for resolving it;
 * GoogleDriveAuthActivityDelegate starts that Intent with request code 2 and treats a null Intent
 * as a plain failure.
 */
package com.avast.android.lib.cloud;

import android.content.Intent;

public class CloudConnectorAuthenticationException extends CloudConnectorException {

    /** Intent which, when started, should resolve the problem causing this Exception. */
    private Intent resolutionIntent;

    public CloudConnectorAuthenticationException() {
        super();
    }

    public CloudConnectorAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }

    public Intent getResolutionIntent() {
        return resolutionIntent;
    }

    public void setResolutionIntent(Intent intent) {
        this.resolutionIntent = intent;
    }
}
