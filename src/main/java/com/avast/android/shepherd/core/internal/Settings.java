package com.avast.android.shepherd.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Shepherd's stored state: whether it is enabled, the tags, and the times of the last request and
 * of the next update.
 */
public class Settings {

    private static Settings sInstance;

    private final SharedPreferences mPrefs;

    private Settings(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("shepherd", Context.MODE_PRIVATE);
    }

    public static synchronized Settings getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Settings(context);
        }
        return sInstance;
    }

    public boolean isEnabled() {
        return mPrefs.getBoolean("enabled", true);
    }

    public void setEnabled(boolean enabled) {
        mPrefs.edit().putBoolean("enabled", enabled).apply();
    }

    /**
     * A copy of the stored tags.
     */
    public HashSet<String> getTags() {
        return new HashSet<String>(mPrefs.getStringSet("tags", new HashSet<String>()));
    }

    /**
     * Replaces the tags; null removes them all.
     */
    public void setTags(String... tags) {
        saveTags(tags == null ? new HashSet<String>() : new HashSet<String>(Arrays.asList(tags)));
    }

    public void saveTags(Set<String> tags) {
        mPrefs.edit().putStringSet("tags", new HashSet<String>(tags)).apply();
    }

    public long getLastRequestTime() {
        return mPrefs.getLong("lastRequestTime", 0);
    }

    public void setLastRequestTime(long time) {
        mPrefs.edit().putLong("lastRequestTime", time).apply();
    }

    public long getNextUpdateTime() {
        return mPrefs.getLong("nextUpdateTime", 0);
    }

    public void setNextUpdateTime(long time) {
        mPrefs.edit().putLong("nextUpdateTime", time).apply();
    }
}
