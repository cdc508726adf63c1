/*
 * Turns connectivity-change broadcasts into requests for a one-off "BurgerJob" run. It acts only
 * while the device is connected, and at most once per ten-second window. The window is measured
 * against the value Settings returns from getBurgerJob, which is refreshed through
 * restartBurgerJob right after scheduling. Settings comes from the shared DI component on first
 * use and is cached in a static field for later broadcasts.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.avast.android.utils.device.NetworkUtils;

import java.util.concurrent.TimeUnit;

public final class AutoSenderBroadcastReceiver extends BroadcastReceiver {

    /**
     * Minimum gap between two scheduling requests triggered from here, ten seconds in
     * milliseconds.
     */
    private static final long minIntervalMillis = TimeUnit.SECONDS.toMillis(10);
    private static volatile Settings cachedSettings;
    private static final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        // Only the presence of EXTRA_NO_CONNECTIVITY is checked, not its value, so any broadcast
        // carrying it is dropped.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY)) {
            return;
        }

        BurgerComponent component = ComponentHolder.getComponent();
        if (component == null) {
            LH.log.debug(getClass().getName() + " DI F");
            return;
        }

        // Fetched once and reused by every later broadcast in this process, since the static field
        // is never reset here.
        if (cachedSettings == null) {
            cachedSettings = component.getSettings();
        }

        final long now = System.currentTimeMillis();
        synchronized (lock) {
            // The window test and restartBurgerJob run under one lock so they happen as one step
            // for concurrent broadcasts. Example: getBurgerJob returns 1000 and now is 10500, so
            // 10500 - 10000 = 500 <= 1000 and nothing is scheduled; at now 11001 the job is
            // scheduled.
            if (!NetworkUtils.isConnected(context) || now - minIntervalMillis <= cachedSettings.getBurgerJob()) {
                return;
            }

            component.getScheduler().scheduleOneOff("BurgerJob");
            cachedSettings.restartBurgerJob();
        }
    }
}
