/*
 * Holds a state provider and a bridge listener that relays a change notification to its own
 * listener set only when the key belongs to a fixed group of state keys. Keys outside that group,
 * including settings keys, are dropped.
 */
package com.avast.android.sdk.antitheft.internal.settings;

import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.android.sdk.antitheft.settings.StateChangeProvider;

import java.util.Arrays;
import java.util.HashSet;

public class StateChangeProviderImpl implements StateChangeProvider {

    /**
     * The state keys that internalListener lets through; a change to any other key is ignored.
     */
    private static final HashSet<String> stateKeys = new HashSet<String>(Arrays.asList(new String[]{"state_lost",
            "state_battery_level",
            "state_device_pin_changed", "state_device_lock_status", "state_location_reporting_active", "state_enabled"}));

    private StateProvider stateProvider;

    private final HashSet<SettingsChangeListener> listeners = new HashSet<SettingsChangeListener>();

    private SettingsChangeListener internalListener = new SettingsChangeListener() {

        @Override
        public void onSettingChanged(String key) {
            // Filter out the unwanted state and settings change keys
            if (stateKeys.contains(key)) {
                // The loop runs under the set's lock, so the set cannot be modified by another
                // thread while it is being walked.
                synchronized (listeners) {
                    for (SettingsChangeListener listener : listeners) {
                        listener.onSettingChanged(key);
                    }
                }
            }
        }
    };

    public StateChangeProviderImpl(StateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }
}
