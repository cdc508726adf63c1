/*
 * Hides an activity's system bars by setting system UI visibility flags on its window's decor
 * view. It picks the richest flag set the running API level supports, and does nothing below Ice
 * Cream Sandwich.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

public class UIUtils {

    public static void hideSystemUi(Activity activity) {
        // Checks run from the newest level to the oldest, so each device takes only the first
        // branch its API level allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hideSystemUiKitKat(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            hideSystemUiJellyBean(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            hideSystemUiIcs(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void hideSystemUiKitKat(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Immersive sticky keeps the bars hidden after a swipe, showing them only transiently.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void hideSystemUiJellyBean(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Without an immersive flag, the system clears the hide-navigation flag on the next user
        // touch.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static void hideSystemUiIcs(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Only navigation hiding and dimming exist at this level; the status bar stays visible.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
