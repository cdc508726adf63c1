/*
 * Passes an activity's lifecycle hooks to CloudConnector: on creation it resumes any pending
 * authentication, and activity results go through unchanged with their request code, result code
 * and data.
 */
package com.avast.android.sdk.antitheft.internal.cloud;

import android.app.Activity;
import android.content.Intent;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;

public class CloudActivityDelegateImpl implements CloudActivityDelegate {

    @Override
    public void onActivityCreate(Activity activity) {
        CloudConnector.resumeAuthentication(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        CloudConnector.forwardActivityResult(activity, requestCode, resultCode, data);
    }
}
