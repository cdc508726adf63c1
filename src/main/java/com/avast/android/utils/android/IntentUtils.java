package com.avast.android.utils.android;

import android.content.Context;
import android.content.Intent;

import com.avast.android.utils.LH;

/**
 * Intent helpers.
 */
public final class IntentUtils {

    /**
     * Whether some activity can handle the intent.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Asks the system to close its temporary dialogs: the notification shade, recent apps, the
     * power menu.
     */
    public static void closeSystemDialogs(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Collapses the notification shade through the hidden status bar service. A failure is only logged.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBar = context.getSystemService("statusbar");
            statusBar.getClass().getMethod("collapsePanels").invoke(statusBar);
        } catch (Exception e) {
            LH.logger.debug(e, "IntentUtils.collapseStatusBar() failed");
        }
    }
}
