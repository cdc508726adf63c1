package com.avast.android.generic.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Helpers for the activity that hosts a fragment.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Closes the activity the fragment is attached to; a detached fragment has none to close.
     */
    public static void finishActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
