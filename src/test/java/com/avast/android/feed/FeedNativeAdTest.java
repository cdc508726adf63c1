package com.avast.android.feed;

import static com.avast.android.feed.FeedSetup.DASHBOARD;
import static com.avast.android.feed.FeedSetup.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedNativeAdTest {

    private static final String AD = "Ad | Facebook ad fan-dashboard | Sponsored content for fan-dashboard | Learn more |";

    @Test
    public void adCardIsFilledFromTheCacheItsBackupServesWhenOfflineAndTheDebugBroadcastExpiresAndClears() throws Exception {
        FeedSetup setup = new FeedSetup();
        setup.load(DASHBOARD, false);
        // the card's mediation asked its first network (Audience Network), whose ad went to the cache
        await(() -> setup.status.contains("ads:" + DASHBOARD));
        String dump = dump(setup);
        assertTrue(dump, dump.startsWith("{\"cacheEntries\":[{\"cacheKey\":\"dashboard-ad\""));

        // shown: the card takes the ad from the cache, where a used copy stays as backup
        assertTrue(FeedSetup.texts(setup.show()).contains(AD));
        dump = dump(setup);
        assertTrue(dump, dump.startsWith("{\"cacheEntries\":[],\"backupEntries\":[{\"analyticsId\":\"dashboard-ad\""));
        assertTrue(dump, dump.contains("\"backup\":true,\"expired\":false,\"contentTitle\":\"Facebook ad fan-dashboard\""));

        // expired by the debug broadcast; offline, no network fills the reloaded feed's card: the backup does
        command(setup, "expireAll");
        assertTrue(dump(setup).contains("\"backup\":true,\"expired\":true"));
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) setup.app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        reload(setup);
        assertTrue(FeedSetup.texts(setup.show()).contains(AD));

        // cleared: nothing fills the card of the next load
        command(setup, "removeAll");
        assertEquals("{\"cacheEntries\":[],\"backupEntries\":[]}", dump(setup));
        reload(setup);
        assertFalse(FeedSetup.texts(setup.show()).contains(AD));
    }

    @Test
    public void theAdDownloadsThreadEndsOnceItsAdIsCached() throws Exception {
        Set<Thread> before = adThreads();
        FeedSetup setup = new FeedSetup();
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("ads:" + DASHBOARD));
        await(() -> {
            Set<Thread> started = adThreads();
            started.removeAll(before);
            return started.isEmpty();
        });
    }

    private static Set<Thread> adThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("AdThread".equals(thread.getName()) && thread.isAlive()) {
                threads.add(thread);
            }
        }
        return threads;
    }

    private static void reload(FeedSetup setup) throws Exception {
        setup.status.clear();
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("loaded:" + DASHBOARD + ":false"));
    }

    private static void command(FeedSetup setup, String command) {
        setup.app.sendBroadcast(new Intent("com.avast.android.feed.NATIVE_AD_CACHE_ACTION")
                .setPackage(setup.app.getPackageName()).putExtra("command", command));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dump(FeedSetup setup) {
        ShadowLog.clear();
        command(setup, "dump");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Feed-NativeAdCache");
        return logs.get(logs.size() - 1).msg.replace("\n", "");
    }
}
