package com.avast.android.antitheft.util;

import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.AntiTheft;

public class IntentUtils {

    /**
     * The exclude-from-recents flag reflects the provider's state when the intent is built, not
     * when it is started.
     */
    public static Intent createIntent(Context context, String action) {
        // Keep the started activity out of the recent tasks when the provider asks for it
        Context appContext = context.getApplicationContext();
        boolean shouldUseFlag = AntiTheft.getInstance(appContext).getDialAndLaunchProvider().isDialAndLaunchEnabled();

        Intent result = new Intent(action);
        if (shouldUseFlag) {
            result.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }

        return result;
    }

    /**
     * Same flag rule as the action overload; the given context, not the application context,
     * supplies the component's package.
     */
    public static Intent createIntent(Context context, Class activityClass) {
        // Keep the started activity out of the recent tasks when the provider asks for it
        Context appContext = context.getApplicationContext();
        boolean shouldUseFlag = AntiTheft.getInstance(appContext).getDialAndLaunchProvider().isDialAndLaunchEnabled();

        Intent result = new Intent(context, activityClass);
        if (shouldUseFlag) {
            result.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }

        return result;
    }
}
