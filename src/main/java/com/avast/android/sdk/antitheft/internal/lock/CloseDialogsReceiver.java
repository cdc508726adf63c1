package com.avast.android.sdk.antitheft.internal.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.utils.android.IntentUtils;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * While the lock screen is enabled, a close-system-dialogs event hides the lock screen and closes
 * system dialogs again.
 */
public class CloseDialogsReceiver extends BroadcastReceiver {

    @Inject InternalLockScreenProvider mInternalLockScreenProvider;

    @Inject StateProvider mStateProvider;

    @Inject StatusBarManager mStatusBarManager;

    private static final String CLOSE_DIALOGS_ACTION = "aat_sdk_clean";

    /**
     * Flips on each "recentapps" event, so the switcher is toggled on the 1st, 3rd, 5th event and
     * so on.
     */
    private boolean recentAppsToggled = false;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Fields are injected on every receive, before any of them is used below.
        AntiTheftCore.getInstance().getComponent().inject(this);

        final String reason = intent.getStringExtra("reason");

        // closeSystemDialogs tags its own broadcast with CLOSE_DIALOGS_ACTION. If that broadcast
        // arrives here, it is ignored rather than firing another close.
        if (TextUtils.isEmpty(reason) || CLOSE_DIALOGS_ACTION.equalsIgnoreCase(reason)) {
            LH.logger.verbose("Received close event with unexpected reason. Ignoring.");
        } else if (!mInternalLockScreenProvider.isLockScreenEnabled()) {
            LH.logger.verbose("Received close event but device is not locked. Ignoring.");
        } else {
            LH.logger.verbose("Received close event with reason '" + reason + "'.");

            mInternalLockScreenProvider.dismissLockScreen();

            mInternalLockScreenProvider.bringLockScreenToFront();

            // Only every other recent apps event toggles the recent apps switcher
            if ("recentapps".equalsIgnoreCase(reason)) {
                recentAppsToggled = !recentAppsToggled;
                if (recentAppsToggled) {
                    mStatusBarManager.toggleRecentAppsSwitcher();
                }
            }

            closeSystemDialogs(context);
        }
    }

    private void closeSystemDialogs(Context context) {
        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intent.putExtra("reason", CLOSE_DIALOGS_ACTION);
        context.sendBroadcast(intent);

        try {
            // A hidden platform class is reached by reflection. Any failure is only logged, and
            // the broadcast above and the call below still run.
            Class<?> activityManagerNativeClass = Class.forName("android.app.ActivityManagerNative");
            Method getDefault = activityManagerNativeClass.getMethod("getDefault");
            Method closeSystemDialogs = activityManagerNativeClass.getMethod("closeSystemDialogs", String.class);
            Object amn = getDefault.invoke(null);
            closeSystemDialogs.setAccessible(true);
            closeSystemDialogs.invoke(amn, CLOSE_DIALOGS_ACTION);
        } catch (Exception e) {
            LH.logger.error(e, "Unable to close system dialogs");
        }

        IntentUtils.collapseStatusBar(context);
    }
}
