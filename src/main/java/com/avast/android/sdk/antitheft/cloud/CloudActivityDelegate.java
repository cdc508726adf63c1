package com.avast.android.sdk.antitheft.cloud;

import android.app.Activity;
import android.content.Intent;

/**
 * Delegate responsible for handling activity lifecycle events like onCreate and onActivityResult.
 * This delegate is available in {@link CloudUploadProvider#getActivityDelegate()}.
 */
public interface CloudActivityDelegate {

    /**
     * See {@link Activity#onCreate(android.os.Bundle)}.
     *
     * @param activity An activity that was attached to this delegate.
     */
    void onActivityCreate(Activity activity);

    /**
     * See {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param activity   An activity that was attached to this delegate.
     * @param requestCode The request code of the result.
     * @param resultCode A result code.
     * @param data       A result data.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
