package com.avast.android.at_play;

import android.os.Environment;

import com.avast.android.badnews.BadNews;
import com.avast.android.badnews.logging.InternalAppLog;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.logging.Alf;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Every test starts the app as on a new device: the singletons that the previous test's
 * Application started (SDK, accounts, push, remote config, feed, logging) and the SDK's backup are
 * dropped before Robolectric creates the next one. Registered in src/test/resources/META-INF/services.
 */
public final class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onSetupApplicationState() {
        try {
            Ffl2Setup.freshInstall();
            SdkSetup.restart();
            // Robolectric keeps the external storage between tests; the SDK's settings backup there
            // would restore the previous test's owner.
            new File(Environment.getExternalStorageDirectory(), "AT.prefs").delete();
            Ffl2Setup.reset(com.avast.android.account.internal.dagger.ComponentHolder.class, "instance");
            Ffl2Setup.reset(Feed.class, "instance");
            Ffl2Setup.reset(com.avast.android.feed.internal.dagger.ComponentHolder.class, "component");
            for (String field : new String[]{"customParameters", "customCards", "supportedVariables"}) {
                Ffl2Setup.reset(FeedModelLoadingService.class, field);
            }
            // logging: no loggers, BadNews and its app log not started
            ((List<?>) field(Alf.class, "loggers").get(null)).clear();
            Thread upload = (Thread) field(BadNews.class, "uploadThread").get(null);
            if (upload != null) {
                upload.interrupt();
            }
            Field badNews = field(BadNews.class, "initialized");
            if (badNews.getBoolean(null)) {
                // The app log keeps its thread; its level goes back to the default config's, VERBOSE,
                // which a new process starts with.
                Field level = field(InternalAppLog.class, "minSeverity");
                level.set(null, Enum.valueOf((Class) level.getType(), "VERBOSE"));
                badNews.setBoolean(null, false);
            }
            Ffl2Setup.reset(Class.forName("com.avast.android.badnews.ErrorHandler"), "instance");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
