package com.avast.android.antitheft.base.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A model kept in one private SharedPreferences file, named by the subclass.
 */
public abstract class AbstractSharedPreferencesModel {

    protected final Context context;

    public AbstractSharedPreferencesModel(Context context) {
        this.context = context.getApplicationContext();
    }

    protected abstract String getPreferencesName();

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
    }

    protected String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    protected long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    protected void putValue(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    protected void putValue(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    protected void putBoolean(String key, boolean value) {
        putValue(key, value);
    }

    protected void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
