package com.avast.android.burger.internal;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.avast.analytics.proto.blob.deviceinfo.DeviceInfo;
import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.antitheft.tracking.event.InteractiveModeStartedEvent;
import com.avast.android.burger.Burger;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.LifecycleApplicationHeartBeatEvent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.retry.Retry;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.android.shepherd.ShepherdSetup;
import com.avast.android.shepherd.configproviders.ShepherdBurgerConfigProvider;
import com.avast.shepherd.data.ConfigProto;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v14.PlatformAlarmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.logging.BurgerCollector;
import stub.logging.ShepherdServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BurgerTest {

    private static final String GUID = "3c4d5e6f-6666-4a6b-9d1e-0123456789ab";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ShepherdConfig> changes = new CopyOnWriteArrayList<>();
    private final ShepherdConfig.OnConfigChangedListener listener = changes::add;
    private Burger burger;

    private static void reset(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, f.getType() == boolean.class ? (Object) false : null);
    }

    /**
     * A new install, started as the app starts it: Shepherd with its config (which filters the
     * configuration-changed event out), then Burger with the config that BurgerProviderImpl builds.
     */
    @Before
    public void startAsTheApp() throws Exception {
        for (String[] f : new String[][]{{"com.avast.android.burger.Burger", "initialized"},
                {"com.avast.android.burger.internal.BurgerCore", "instance"},
                {"com.avast.android.burger.internal.dagger.ComponentHolder", "component"},
                {"com.evernote.android.job.JobManager", "instance"}, {"com.avast.android.retry.Retry", "instance"}}) {
            reset(Class.forName(f[0]), f[1]);
        }
        ShepherdSetup.freshInstall();
        ShepherdServer.setConfig("ANTI_THEFT", ConfigProto.Config.newBuilder()
                .setCommonConfig(ConfigProto.CommonConfig.newBuilder()
                        .setBurgerConfig(ConfigProto.BurgerConfig.newBuilder().addFilteringRules("-31.0.12")))
                .build());
        Bundle extra = new Bundle();
        extra.putString("intent.extra.common.INSTALLATION_GUID", GUID);
        Shepherd.init(Shepherd.App.ANTI_THEFT, app, extra);
        ShepherdConfig.addListener(listener);
        Shepherd.downloadConfig();
        await(() -> !changes.isEmpty() && changes.get(changes.size() - 1).getConfigVersion() > 0);

        String profileId = ProfileIdProvider.getProfileId(app);
        burger = Burger.create(app, BurgerConfig.builder()
                .setGuid(GUID)
                .setProfileId(profileId)
                .setProductVersion("4.2.0")
                .setProductCode(21)
                .setProductEventTypePrefix(31)
                .build(), new ShepherdBurgerConfigProvider());
        // BurgerCore starts in the background: it sends a heartbeat and schedules the periodic jobs
        await(() -> !JobManager.instance().getAllJobRequestsForTag("HeartBeatJob").isEmpty());
    }

    /** Plays the system's part for the events that Burger queued: BurgerMessageService handles each. */
    private void deliverEvents() {
        BurgerMessageService service = Robolectric.buildService(BurgerMessageService.class).create().get();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (BurgerMessageService.class.getName().equals(intent.getComponent().getClassName())) {
                service.onHandleIntent(intent);
            }
        }
    }

    /** Plays the system's part for the scheduled jobs of the tag: android-job runs each. */
    private void runJobs(String tag) {
        runJobs(Robolectric.buildService(PlatformAlarmService.class).create().get(), tag);
    }

    private static void runJobs(PlatformAlarmService service, String tag) {
        for (JobRequest request : JobManager.instance().getAllJobRequestsForTag(tag)) {
            JobProxy.Common common = new JobProxy.Common(service, new JobCat("BurgerTest"), request.getJobId());
            JobRequest pending = common.getPendingRequest(true, true);
            if (pending != null) {
                common.executeJobRequest(pending);
            }
        }
    }

    private static List<List<Integer>> sentTypes() {
        List<List<Integer>> types = new ArrayList<>();
        for (AnalyticsProto.Event event : BurgerCollector.events()) {
            types.add(event.getCodesList());
        }
        return types;
    }

    @Test
    public void loggedEventsAreFilteredStoredAndSentToTheCollectorByTheBurgerJob() throws Exception {
        int sent = BurgerCollector.events().size();
        burger.logThresholdEvent(new InteractiveModeStartedEvent());
        deliverEvents();
        assertFalse(JobManager.instance().getAllJobRequestsForTag("BurgerJob").isEmpty());

        runJobs("BurgerJob");
        List<List<Integer>> types = sentTypes().subList(sent, BurgerCollector.events().size());
        // the start's heartbeat and the app's interactive-mode event; the configuration change that
        // Shepherd's version caused is filtered out by Shepherd's rule
        assertTrue(types.toString(), types.contains(Arrays.asList(31, 0, 6)));
        assertTrue(types.toString(), types.contains(Arrays.asList(31, 0, 11)));
        assertFalse(types.toString(), types.contains(Arrays.asList(31, 0, 12)));
        AnalyticsProto.Record record = BurgerCollector.records().get(BurgerCollector.records().size() - 1);
        assertEquals(GUID, record.getIdentity().getGuid());
        assertEquals(21, record.getProduct().getProductCode());
        assertEquals("4.2.0", record.getProduct().getVersion().toStringUtf8());

        // the queue was emptied: a second run has nothing to send
        int all = BurgerCollector.events().size();
        runJobs("BurgerJob");
        assertEquals(all, BurgerCollector.events().size());
    }

    /** True while a request is held at the collector, which stores each envelope under its class lock. */
    private static boolean collectorWaiting() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getState() == Thread.State.BLOCKED) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().equals(BurgerCollector.class.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void anEventStoredWhileTheQueueIsSentIsSentByTheNextJob() throws Exception {
        deliverEvents();
        PlatformAlarmService service = Robolectric.buildService(PlatformAlarmService.class).create().get();
        Thread job = new Thread(() -> runJobs(service, "BurgerJob"));
        synchronized (BurgerCollector.class) {
            job.start();
            await(BurgerTest::collectorWaiting);
            // the user opens the app while the start's heartbeat is on its way
            burger.logThresholdEvent(new InteractiveModeStartedEvent());
            deliverEvents();
        }
        job.join();
        int sent = BurgerCollector.events().size();

        runJobs("BurgerJob");
        List<List<Integer>> types = sentTypes().subList(sent, BurgerCollector.events().size());
        assertEquals(Arrays.asList(Arrays.asList(31, 0, 11)), types);
    }

    @Test
    public void heartbeatAndDeviceInfoJobsAndTheInstallReferrerSendTheirEvents() throws Exception {
        deliverEvents();
        runJobs("BurgerJob");
        int sent = BurgerCollector.events().size();

        // the device info job captures the hardware once
        runJobs("DeviceInfoJob");
        // a referrer from the Play Store install
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dfeed%26utm_medium%3Dcard").setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the periodic heartbeat, once its interval has passed since the last one
        ComponentHolder.getComponent().getSettings().setLong(new LifecycleApplicationHeartBeatEvent(31, 0).getTypeString(), 0);
        runJobs("HeartBeatJob");
        deliverEvents();
        runJobs("BurgerJob");

        List<AnalyticsProto.Event> events = BurgerCollector.events().subList(sent, BurgerCollector.events().size());
        List<List<Integer>> types = new ArrayList<>();
        for (AnalyticsProto.Event event : events) {
            types.add(event.getCodesList());
            if (event.getCodesList().equals(Arrays.asList(28, 1))) {
                DeviceInfo.HardwareInfo info = DeviceInfo.HardwareInfo.parseFromByteString(event.getPayload());
                assertTrue(info.getScreenWidth() > 0);
            }
        }
        assertTrue(types.toString(), types.contains(Arrays.asList(28, 1)));
        assertTrue(types.toString(), types.contains(Arrays.asList(31, 0, 4)));
        assertTrue(types.toString(), types.contains(Arrays.asList(31, 0, 6)));
    }
}
