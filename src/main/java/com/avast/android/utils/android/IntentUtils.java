package com.avast.android.utils.android;

import android.content.Context;
import android.content.Intent;

/**
 * Intent helpers.
 */
public class IntentUtils {

    /**
     * Asks the system to close its temporary dialogs: the notification shade, recent apps, the
     * power menu.
     */
    public static void closeSystemDialogs(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
}
