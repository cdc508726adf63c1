package com.avast.android.sdk.antitheft.internal.battery;

/**
 * Internal battery provider used by {@link BatteryReceiver}
 */
public interface InternalBatteryProvider {

    /**
     * Called when the device battery level changes
     * @param batteryLevel current battery state in 0-100 % range
     */
    void onBatteryLevel(int batteryLevel);

    /**
     * Listens to the battery, or stops, as the battery settings say
     */
    void updateBatteryReceiver();
}
