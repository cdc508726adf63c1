package com.avast.android.shepherd;

import android.os.Bundle;

import com.avast.android.shepherd.core.internal.ConfigDownloader;
import com.avast.android.shepherd.core.internal.Settings;

import java.lang.reflect.Field;
import java.util.Map;

/** Shepherd as a new install finds it: no parameters, config, listeners or downloader (the sandbox keeps statics). */
public final class ShepherdSetup {

    public static void freshInstall() throws Exception {
        set(Shepherd.class, "sContext", null);
        set(Shepherd.class, "sApp", null);
        ((Bundle) get(Shepherd.class, "sParams")).clear();
        ((Map<?, ?>) get(Shepherd.class, "sSdkParams")).clear();
        set(ShepherdConfig.class, "sInstance", null);
        ((java.util.List<?>) get(ShepherdConfig.class, "sListeners")).clear();
        set(ConfigDownloader.class, "sInstance", null);
        set(Settings.class, "sInstance", null);
    }

    static Object get(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
