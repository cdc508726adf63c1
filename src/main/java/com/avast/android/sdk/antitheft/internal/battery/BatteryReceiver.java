/*
 * Turns a system battery broadcast into a whole percentage and passes it to the internal battery
 * provider taken from the core singleton.
 */
package com.avast.android.sdk.antitheft.internal.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

/**
 * Receiver that listens for system battery status changes
 */
public class BatteryReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

        InternalBatteryProvider batteryProvider = AntiTheftCore.getInstance().getInternalBatteryProvider();
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);

		// A missing or zero scale leaves 0 percent instead of dividing by zero. Example: level 50
		// and scale 200 give 50 / 200 * 100 = 25, and the int cast drops any fraction.
		int batteryLevelInPercents = 0;
		if (scale > 0) {
            batteryLevelInPercents = (int) ((float) level / scale * 100);
		}
		batteryProvider.onBatteryLevel(batteryLevelInPercents);
	}
}
