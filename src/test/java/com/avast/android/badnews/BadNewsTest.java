package com.avast.android.badnews;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.avast.android.badnews.logging.BadNewsAlfLogger;
import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.logging.Alf;
import com.avast.android.logging.LogcatLogger;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdSetup;
import com.avast.android.streamback.SbPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import stub.logging.StreamBackServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadNewsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicReference<Throwable> previousHandlerGot = new AtomicReference<>();

    /** A new process of the app: Shepherd with its ids, then BadNews and its logger, as the Application does. */
    @Before
    public void startAsTheApp() throws Exception {
        ShepherdSetup.freshInstall();
        Thread old = (Thread) field(BadNews.class, "uploadThread").get(null);
        if (old != null) {
            old.interrupt();
        }
        field(BadNews.class, "initialized").set(null, false);
        field(ErrorHandler.class, "instance").set(null, null);
        ((List<?>) field(Alf.class, "loggers").get(null)).clear();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previousHandlerGot.set(e));

        Bundle extra = new Bundle();
        extra.putString("intent.extra.common.INSTALLATION_GUID", "5b0f6c1e-4444-4a6b-9d1e-0123456789ab");
        Shepherd.init(Shepherd.App.ANTI_THEFT, app, extra);
        BadNews.init(BadNews.App.ANTI_THEFT, app, null);
        Alf.addLogger(new BadNewsAlfLogger());
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static String unzip(byte[] zip) throws Exception {
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
        in.getNextEntry();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The reports that reached the stand-in StreamBack in its letters, after the given count of uploads. */
    private static BadNewsProto.BadNews upload(int index) throws Exception {
        await(() -> StreamBackServer.uploads().size() > index);
        StreamBackServer.Upload upload = StreamBackServer.uploads().get(index);
        assertEquals("production", upload.backend);
        assertEquals(SbPlugin.ANDROIDBADNEWS.getId(), upload.request.getPlugin());
        List<BadNewsProto.BadNews> reports = BadNewsProto.BadNewsletter.parseFrom(upload.request.getData().newInput()).getBadNewsList();
        return reports.get(reports.size() - 1);
    }

    @Test
    public void logcatGetsTheLevelThatTheAppSetsAndBadNewsKeepsEveryLog() throws Exception {
        // without the switch file the app logs warnings and above to logcat, with it everything
        Alf.addLogger(new LogcatLogger(Log.WARN));
        Alf logger = new Alf("BadNewsTest");
        logger.debug("quiet %d", 1);
        logger.info("still quiet");
        assertTrue(ShadowLog.getLogsForTag("BadNewsTest").isEmpty());

        Alf.addLogger(new LogcatLogger(Log.VERBOSE));
        logger.debug("loud %d", 2);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BadNewsTest");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("loud 2", logs.get(0).msg);

        // BadNews's logger kept all of them, below the logcat level too
        String kept = unzip(BadNewsAlfLogger.getLogBytes());
        assertTrue(kept, kept.contains("BadNewsTest quiet 1"));
        assertTrue(kept.contains("BadNewsTest still quiet"));
        assertTrue(kept.contains("BadNewsTest loud 2"));
    }

    @Test
    public void theKeptLogHasOneLinePerEntry() throws Exception {
        Alf logger = new Alf("BadNewsTest");
        logger.info("first");
        logger.info("second");

        String kept = unzip(BadNewsAlfLogger.getLogBytes());
        String[] lines = kept.split(System.lineSeparator());
        assertTrue(kept, lines.length >= 2 && lines[lines.length - 2].endsWith("BadNewsTest first")
                && lines[lines.length - 1].endsWith("BadNewsTest second"));
    }

    @Test
    public void reportedErrorsAndUncaughtExceptionsAreUploadedToStreamBackWithTheLog() throws Exception {
        int uploads = StreamBackServer.uploads().size();
        new Alf("BadNewsTest").info("before the error");
        BadNews.reportError("sync failed", new IllegalStateException("bad state", new java.io.IOException("offline")));

        BadNewsProto.BadNews report = upload(uploads);
        assertEquals(BadNewsProto.BadNews.BadNewsType.ERROR, report.getType());
        assertEquals("sync failed", report.getMessage().toStringUtf8());
        assertEquals("java.lang.IllegalStateException: bad state", report.getExceptionsList().get(0).getClassName().toStringUtf8());
        assertEquals("java.io.IOException: offline", report.getExceptionsList().get(1).getClassName().toStringUtf8());
        assertEquals("5b0f6c1e-4444-4a6b-9d1e-0123456789ab", report.getParams().getGuid());
        assertEquals("ANTI_THEFT", report.getParams().getProduct());
        assertTrue(unzip(report.getTag().toByteArray()).contains("BadNewsTest before the error"));

        // an error logged through Alf is reported too
        new Alf("BadNewsTest").error("disk full");
        assertEquals("disk full", upload(uploads + 1).getMessage().toStringUtf8());

        // an uncaught exception is reported, then the handler that was there before gets it
        RuntimeException crash = new RuntimeException("crash");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        BadNewsProto.BadNews uncaught = upload(uploads + 2);
        assertEquals(BadNewsProto.BadNews.BadNewsType.UNCAUGHT_EXCEPTION, uncaught.getType());
        assertFalse(uncaught.hasMessage());
        assertSame(crash, previousHandlerGot.get());
    }
}
