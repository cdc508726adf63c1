package com.avast.android.generic;

import android.content.Context;

import com.avast.android.antitheft.AntiTheftSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared objects by class. The Application serves them through getSystemService(Class.toString());
 * what it does not serve, the settings, is kept here, one instance per process for all keys of
 * the settings. Other classes are not served.
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> sInstances = new HashMap<Class<?>, Object>();
    private static Context sApp;

    public static synchronized <T> T get(Context context, Class<T> key) {
        Context app = context.getApplicationContext();
        Object service = app.getSystemService(key.toString());
        if (service == null) {
            service = local(app, key);
        }
        return key.cast(service);
    }

    private static Object local(Context app, Class<?> key) {
        if (sApp != app) {
            // a new process: the objects of the old one are gone
            sInstances.clear();
            sApp = app;
        }
        if (key == AccountPreferences.class || key == SettingsKey.class || key == AntiTheftSettings.class) {
            key = AntiTheftSettings.class;
        }
        Object service = sInstances.get(key);
        if (service == null && key == AntiTheftSettings.class) {
            service = new AntiTheftSettings(app);
            sInstances.put(key, service);
        }
        return service;
    }
}
