package com.avast.android.sdk.antitheft.internal.preferences;

/**
 * Key-value store of the SDK's settings and state. Each getter returns its default when the key
 * holds no value.
 */
public interface Preferences {

    String get(String key, String defaultValue);
    int get(String key, int defaultValue);
    long get(String key, long defaultValue);
    float get(String key, float defaultValue);
    boolean getBoolean(String key, boolean defaultValue);

    void put(String key, String value);
    void put(String key, int value);
    void put(String key, long value);
    void put(String key, float value);
    void putBoolean(String key, boolean value);

    boolean contains(String key);
    void remove(String key);
}
