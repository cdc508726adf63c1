package com.avast.android.tracking.clients;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.at_play.R;
import com.avast.android.logging.Alf;
import com.avast.android.logging.LogcatLogger;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.android.shepherd.ShepherdSetup;
import com.avast.android.shepherd.configproviders.ShepherdTrackingConfigProvider;
import com.avast.android.tracking.Tracker;
import com.avast.shepherd.data.ConfigProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stub.logging.ShepherdServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ShepherdConfig> changes = new ArrayList<>();
    private final ShepherdConfig.OnConfigChangedListener listener = changes::add;

    @Test
    public void screensAndEventsReachTheClientsUnlessTheConfigsRulesFilterThem() throws Exception {
        ShepherdSetup.freshInstall();
        ShepherdServer.setConfig("ANTI_THEFT", ConfigProto.Config.newBuilder()
                .setCommonConfig(ConfigProto.CommonConfig.newBuilder().addTrackingFilteringRules("-/category=settings"))
                .build());
        Bundle extra = new Bundle();
        extra.putString("intent.extra.common.INSTALLATION_GUID", "9e8d7c6b-5555-4a6b-9d1e-0123456789ab");
        Shepherd.init(Shepherd.App.ANTI_THEFT, app, extra);

        // as the app's AnalyticsModule builds it
        Alf.addLogger(new LogcatLogger(Log.VERBOSE));
        TrackingLoggingClient loggingClient = new TrackingLoggingClient(new Alf("Avast-Anti-Theft"));
        GoogleAnalyticsClient googleAnalyticsClient = new GoogleAnalyticsClient(app, R.xml.google_analytics_tracker);
        Tracker tracker = new Tracker(Arrays.asList(loggingClient, googleAnalyticsClient), new ShepherdTrackingConfigProvider());

        // before any config: nothing is filtered
        tracker.trackEvent(TrackingConstants.Action.SETTINGS_SIREN_ENABLED.toEvent());

        ShepherdConfig.addListener(listener);
        Shepherd.downloadConfig();
        await(() -> !changes.isEmpty() && changes.get(changes.size() - 1).getConfigVersion() > 0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tracker.trackActivityScreen(activity, "dashboard");
        tracker.trackEvent(TrackingConstants.Action.DASHBOARD_AAT_ENABLED.toEvent());
        tracker.trackEvent(TrackingConstants.Action.SETTINGS_SIREN_DISABLED.toEvent());
        tracker.endActivity(activity);

        List<Map<String, String>> hits = googleAnalyticsClient.tracker.getHits();
        assertEquals(3, hits.size());
        assertEquals("settings", hits.get(0).get("&ec"));
        assertEquals("enabled", hits.get(0).get("&el"));
        assertEquals("screenview", hits.get(1).get("&t"));
        assertEquals("dashboard", hits.get(1).get("&cd"));
        assertEquals("UA-00000000-1", hits.get(1).get("&tid"));
        assertEquals("homescreen", hits.get(2).get("&ec"));
        assertEquals("switch_protection", hits.get(2).get("&ea"));
        assertEquals("on", hits.get(2).get("&el"));

        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Avast-Anti-Theft")) {
            logged.append(item.msg).append('\n');
        }
        assertTrue(logged.toString(), logged.toString().contains("Tracked activity start: dashboard"));
        assertTrue(logged.toString().contains("switch_protection"));
        assertTrue(!logged.toString().contains("disabled"));
    }
}
