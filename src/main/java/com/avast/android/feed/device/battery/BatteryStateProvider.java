/*
 * Declares one yes-or-no style source of the device's current battery charge.
 */
package com.avast.android.feed.device.battery;

public interface BatteryStateProvider {
    int getBatteryLevel();
}
