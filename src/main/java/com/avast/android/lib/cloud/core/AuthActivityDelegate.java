/*
 * Base for per-connector delegates that drive authentication on an activity and track whether one
 * is under way. Subclasses call finishAuthActivity once the outcome is known; it informs
 * listeners, clears the authenticating flag and closes the activity only if it is the library's
 * AuthActivity.
 */
package com.avast.android.lib.cloud.core;

import android.app.Activity;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.lib.cloud.ICloudConnector;
import com.avast.android.lib.cloud.authentication.IAuthActivityDelegate;
import com.avast.android.lib.cloud.util.Logger;

public abstract class AuthActivityDelegate implements IAuthActivityDelegate {

    protected Activity activity;

    protected boolean authenticating;

    public AuthActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAuthenticating(boolean authenticating) {
        this.authenticating = authenticating;
    }

    protected void finishAuthActivity(boolean success, ICloudConnector connector) {
        Logger.LOG.debug("Finishing auth activity");

        // A success without a connector is only logged, so no listener hears of it; a failure is
        // reported even with a null connector.
        if (success) {
            if (connector != null) {
                CloudConnector.notifyAuthSucceeded(connector);
            } else {
                Logger.LOG.wtf("AuthActivityDelegate.finishAuthActivity() Null connector after successful authentication.");
            }
        } else {
            CloudConnector.notifyAuthFailed(connector);
        }

        authenticating = false;

        //only the library's own AuthActivity is finished here
        if (activity instanceof AuthActivity) {
            activity.finish();
        }
    }
}
