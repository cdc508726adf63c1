/*
 * Persists the last send time of the interactive mode start event as a long in a private
 * preferences file.
 */
package com.avast.android.antitheft.tracking;

import android.content.Context;
import android.content.SharedPreferences;

public class BurgerSettingsImpl implements BurgerSettings {

    private SharedPreferences preferences;

    public BurgerSettingsImpl(Context context) {
        preferences = context.getSharedPreferences("burger_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public long getLastTrackedTime() {
        // Returns -1 when nothing has been stored yet, which lets the first event pass the eight
        // hour check.
        return preferences.getLong("interactive_mode_started_event_tracked_time", -1);
    }

    @Override
    public void setLastTrackedTime(long timeMillisecs) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("interactive_mode_started_event_tracked_time", timeMillisecs);
        // apply updates the in-memory value at once, so the next read sees it, and writes to disk
        // in the background.
        editor.apply();
    }
}
