package com.avast.android.shepherd;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;

import com.avast.android.shepherd.core.internal.Settings;
import com.avast.shepherd.data.ConfigProto;
import com.avast.shepherd.data.ParamsProto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.logging.ShepherdServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShepherdTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ShepherdConfig> changes = new CopyOnWriteArrayList<>();
    private final ShepherdConfig.OnConfigChangedListener listener = changes::add;
    /** The installation GUID of each change, read from the AAT config as the SDK reads it. */
    private final List<String> guids = new CopyOnWriteArrayList<>();
    private final ShepherdConfig.OnConfigChangedListener sdkListener = config -> guids.add(config.getAatConfig().getInstallationGuid());

    @Before
    public void freshInstall() throws Exception {
        ShepherdSetup.freshInstall();
    }

    /** As the Application starts it: its ids first, the partner id later, then the download. */
    private void startAsTheApp(String guid) {
        Bundle extra = new Bundle();
        extra.putString("intent.extra.common.INSTALLATION_GUID", guid);
        extra.putString("intent.extra.common.PROFILE_ID", "profile-1");
        Shepherd.init(Shepherd.App.ANTI_THEFT, app, extra);
        Bundle partner = new Bundle();
        partner.putString("intent.extra.common.PARTNER_ID", "partner-7");
        Shepherd.updateParams(partner);
        ShepherdConfig.addListener(listener);
        Shepherd.downloadConfig();
    }

    private ParamsProto.Params lastRequest() {
        List<ParamsProto.Params> requests = ShepherdServer.requests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void downloadSendsTheParamsPersistsTheConfigTellsListenersAndSchedulesTheNextUpdate() throws Exception {
        ShepherdServer.setConfig("ANTI_THEFT", ConfigProto.Config.newBuilder()
                .setCommonConfig(ConfigProto.CommonConfig.newBuilder()
                        .setLoggingLevel(ConfigProto.LoggingLevel.WARNING)
                        .setBurgerConfig(ConfigProto.BurgerConfig.newBuilder().setBatchSize(20).addFilteringRules("-31.*"))
                        .addAbnTestingRules(ConfigProto.ABNtestingRule.newBuilder().setName("color")
                                .addVariants(ConfigProto.ABNtestingVariant.newBuilder().setName("red").setWeight(100f))
                                .addVariants(ConfigProto.ABNtestingVariant.newBuilder().setName("blue").setWeight(0f))))
                .build());
        String guid = "6f1c3a2e-1111-4a6b-9d1e-0123456789ab";
        startAsTheApp(guid);

        await(() -> changes.size() == 2 && changes.get(1).getConfigVersion() > 0);
        ShepherdConfig config = changes.get(1);
        assertEquals(ConfigProto.LoggingLevel.WARNING, config.getCommonConfig().getLoggingLevel());
        assertEquals(20, config.getBurgerConfig().getBatchSize());
        // values the server left out come from the default config
        assertEquals(500, config.getBurgerConfig().getSendLimit());
        assertEquals("color:red;", config.getCommonConfig().getAbnTestsString());

        ParamsProto.Params params = lastRequest();
        assertEquals("ANTI_THEFT", params.getProduct());
        assertEquals(guid, params.getGuid());
        assertEquals("partner-7", params.getPartnerId());

        // stored for the next start, and the next update is set a day ahead
        ShepherdSetup.set(ShepherdConfig.class, "sInstance", null);
        assertEquals(config.getConfigVersion(), Shepherd.getConfig().getConfigVersion());
        long next = Settings.getInstance(app).getNextUpdateTime();
        assertTrue(next > System.currentTimeMillis() + 23 * 60 * 60 * 1000L);

        // the NEXT_UPDATE_TIME_SET broadcast reached its receiver, which set the alarm for the download
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(next, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(ShepherdDownloadService.class.getName(),
                shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());

        // not due again: no request; forced: a request
        int requests = ShepherdServer.requests().size();
        Shepherd.downloadConfig();
        Shepherd.forceDownloadConfig();
        await(() -> ShepherdServer.requests().size() == requests + 1);
    }

    @Test
    public void theInstallationGuidThatTheServerGivesReachesTheSdkWithTheDownload() throws Exception {
        String serverGuid = "5b4a3c2d-4444-4a6b-9d1e-0123456789ab";
        ShepherdServer.setConfig("ANTI_THEFT", ConfigProto.Config.newBuilder()
                .setAatConfig(ConfigProto.AatConfig.newBuilder().setInstallationGuid(serverGuid))
                .build());
        ShepherdConfig.addListener(sdkListener);
        String guid = "3c2b1a55-4444-4a6b-9d1e-0123456789ab";
        startAsTheApp(guid);
        await(() -> changes.size() == 2 && changes.get(1).getConfigVersion() > 0);

        // before the download Shepherd's parameters give it, after it the server's config
        assertEquals(guid, guids.get(0));
        assertEquals(serverGuid, guids.get(guids.size() - 1));
    }

    @Test
    public void connectivityStartsADownloadOnlyAnHourAfterTheLastRequest() throws Exception {
        startAsTheApp("0d9d3c55-2222-4a6b-9d1e-0123456789ab");
        await(() -> changes.size() == 2);

        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        new ShepherdConnectivityChangeReceiver().onReceive(app, connected);
        assertNull(shadowOf(app).getNextStartedService());
        // the failsafe check is set three minutes ahead
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertNotNull(alarms.peekNextScheduledAlarm());

        Settings.getInstance(app).setLastRequestTime(System.currentTimeMillis() - 61 * 60 * 1000L);
        new ShepherdConnectivityChangeReceiver().onReceive(app, new Intent("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE"));
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(ShepherdDownloadService.class.getName(), download.getComponent().getClassName());
        assertFalse(download.getBooleanExtra("intent.extra.FORCE_UPDATE", true));
    }

    @Test
    public void uriActivityAddsAndRemovesTagsAndForcesADownloadWithThem() throws Exception {
        startAsTheApp("7a2b1c55-3333-4a6b-9d1e-0123456789ab");
        await(() -> changes.size() == 2);

        Robolectric.buildActivity(ShepherdUriActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://shepherd.example/x/tags/add?Beta,tester"))).setup();
        assertEquals(2, Settings.getInstance(app).getTags().size());
        Intent download = shadowOf(app).getNextStartedService();
        assertTrue(download.getBooleanExtra("intent.extra.FORCE_UPDATE", false));

        int requests = ShepherdServer.requests().size();
        Robolectric.buildService(ShepherdDownloadService.class, download).create().startCommand(0, 1);
        await(() -> ShepherdServer.requests().size() == requests + 1);
        assertTrue(lastRequest().getTagsList().contains("beta"));
        assertTrue(lastRequest().getTagsList().contains("tester"));

        Robolectric.buildActivity(ShepherdUriActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://shepherd.example/x/tags/del?beta"))).setup();
        assertEquals("[tester]", Settings.getInstance(app).getTags().toString());
    }
}
