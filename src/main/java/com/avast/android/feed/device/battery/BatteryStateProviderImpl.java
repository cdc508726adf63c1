/*
 * Reads the battery charge from the last battery-changed broadcast that Android keeps. Passing a
 * null receiver to registerReceiver registers nothing and only returns that kept intent, so each
 * call is a one-off read. When no intent is available, the level stays 0.
 */
package com.avast.android.feed.device.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import javax.inject.Inject;

public class BatteryStateProviderImpl implements BatteryStateProvider {

    private final Context context;

    @Inject
    public BatteryStateProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getBatteryLevel() {
        int batteryLevel = 0;
        final IntentFilter batteryIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatusIntent = context.getApplicationContext().registerReceiver(null, batteryIntentFilter);
        if (batteryStatusIntent != null) {
            final int level = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            final int scale = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scales the raw level to a percentage with integer division, e.g. level 45 on scale
            // 50 gives 90.
            batteryLevel = level * 100 / scale;
        }
        return batteryLevel;
    }
}
