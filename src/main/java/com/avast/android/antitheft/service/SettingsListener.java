package com.avast.android.antitheft.service;

import android.content.SharedPreferences;

/**
 * A settings change may end the locking: the service then stops.
 */
class SettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final LockService service;

    SettingsListener(LockService service) {
        this.service = service;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        service.stop();
    }
}
