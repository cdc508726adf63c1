package com.avast.android.feed;

import static com.avast.android.feed.FeedSetup.DASHBOARD;
import static com.avast.android.feed.FeedSetup.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.Burger;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.shepherd.configproviders.ShepherdBurgerConfigProvider;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedTrackingTest {

    @Test
    public void feedAndCardEventsReachTheTrackerAndBurger() throws Exception {
        FeedSetup setup = new FeedSetup(startBurger());
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("ads:" + DASHBOARD));
        FeedSetup.card(setup.show(), "Phone security").findViewById(R.id.btn_action).performClick();
        setup.runServices();

        // the Tracker: loading started, each card shown, the tapped card
        await(() -> setup.tracked.stream().anyMatch(e -> e.startsWith("feed/card_tapped/")));
        assertTrue(setup.tracked.toString(), setup.tracked.contains("feed/feed_loading_started/" + DASHBOARD + ":connectivity=online-slow-mobile:tags=null"));
        assertTrue(setup.tracked.toString(), setup.tracked.contains("feed/card_shown/feed-aat2-dashboard:v1:ams-promo:tags=null"));
        assertTrue(setup.tracked.toString(), setup.tracked.stream().anyMatch(e -> e.startsWith(
                "feed_adv/card_shown:wc/feed-aat2-dashboard:v1:dashboard-ad:mediator=avast:network=facebook:adunit=fan-dashboard:label=fan-1")));
        assertTrue(setup.tracked.toString(), setup.tracked.contains("feed/card_tapped/feed-aat2-dashboard:v1:ams-promo:tags=null"));

        // Burger: the same as feed events, their blob naming the feed and card
        await(() -> events(setup, 27, 1, 4).size() == 1);
        FeedBurgerProto.Feed tapped = FeedBurgerProto.Feed.parseFrom(events(setup, 27, 1, 4).get(0).getPayload());
        assertEquals(DASHBOARD, tapped.getTitle());
        assertEquals(FeedBurgerProto.CardCategory.AVAST, tapped.getCard().getCategory());
        List<String> shownCards = new ArrayList<>();
        for (AnalyticsProto.Event shown : events(setup, 27, 1, 3)) {
            shownCards.add(FeedBurgerProto.Feed.parseFrom(shown.getPayload()).getCard().getText());
        }
        assertTrue(shownCards.toString(), shownCards.containsAll(Arrays.asList(
                "feed-aat2-dashboard:v1:ams-promo", "feed-aat2-dashboard:v1:dashboard-ad")));
        assertEquals("false/false", backupAndExpired(events(setup, 27, 1, 3), "dashboard-ad"));

        // an ad from the cache's backup that had expired is reported as such
        setup.app.sendBroadcast(new Intent("com.avast.android.feed.NATIVE_AD_CACHE_ACTION")
                .setPackage(setup.app.getPackageName()).putExtra("command", "expireAll"));
        shadowOf((ConnectivityManager) setup.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                        NetworkInfo.State.DISCONNECTED));
        setup.burgerEvents.clear();
        setup.status.clear();
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("loaded:" + DASHBOARD + ":false"));
        setup.show();
        await(() -> "true/true".equals(backupAndExpired(events(setup, 27, 1, 3), "dashboard-ad")));
    }

    /** The "backup" and "expired" params of the shown event of the given ad unit. */
    private static String backupAndExpired(List<AnalyticsProto.Event> shown, String adUnit) {
        for (AnalyticsProto.Event event : shown) {
            Map<String, String> params = new HashMap<>();
            for (AnalyticsProto.CustomParam param : event.getParamsList()) {
                params.put(param.getKey(), param.getValue());
            }
            if (params.getOrDefault("analyticsId", "").endsWith(adUnit)) {
                return params.get("backup") + "/" + params.get("expired");
            }
        }
        return null;
    }

    /** Burger started as the app's BurgerProviderImpl starts it, on a fresh install. */
    private static Burger startBurger() throws Exception {
        Field initialized = Burger.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        Ffl2Setup.reset(com.avast.android.burger.internal.BurgerCore.class, "instance");
        Ffl2Setup.reset(com.avast.android.burger.internal.dagger.ComponentHolder.class, "component");
        Application app = RuntimeEnvironment.getApplication();
        return Burger.create(app, BurgerConfig.builder()
                .setGuid("6f1c3f3a-0000-4000-8000-00000000feed")
                .setProfileId(ProfileIdProvider.getProfileId(app))
                .setProductVersion("4.2.0")
                .setProductCode(21)
                .setProductEventTypePrefix(31)
                .build(), new ShepherdBurgerConfigProvider());
    }

    private static List<AnalyticsProto.Event> events(FeedSetup setup, Integer... codes) {
        try {
            setup.runServices();
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError(e);
        }
        List<AnalyticsProto.Event> found = new ArrayList<>();
        for (AnalyticsProto.Event event : setup.burgerEvents) {
            if (event.getCodesList().equals(Arrays.asList(codes))) {
                found.add(event);
            }
        }
        return found;
    }
}
