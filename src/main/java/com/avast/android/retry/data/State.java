package com.avast.android.retry.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the retry attempt count of each tag in the "retry-state" shared preferences.
 */
public final class State {

    private final SharedPreferences preferences;
    private static State instance;

    private State(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("retry-state", 0);
    }

    public static State getInstance(Context context) {
        if (instance == null) {
            synchronized (State.class) {
                if (instance == null) {
                    instance = new State(context);
                }
            }
        }

        return instance;
    }

    public int getAttempts(String tag) {
        // The key is "attempts-" plus the tag, so tag "sync" is stored as "attempts-sync". A tag
        // never saved reads as 0.
        return readInt("attempts-" + tag);
    }

    public void setAttempts(String tag, int attempts) {
        saveInt("attempts-" + tag, attempts);
    }

    private void saveInt(String name, int value) {
        // apply() writes to disk asynchronously, but the new value can be read back at once.
        preferences.edit().putInt(name, value).apply();
    }

    private int readInt(String name) {
        return preferences.getInt(name, 0);
    }
}
