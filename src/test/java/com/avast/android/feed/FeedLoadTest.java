package com.avast.android.feed;

import static com.avast.android.feed.FeedSetup.DASHBOARD;
import static com.avast.android.feed.FeedSetup.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedLoadTest {

    @Test
    public void dashboardFeedIsRequestedFilteredByServerAndConditionsAndCached() throws Exception {
        FeedSetup setup = new FeedSetup();
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("loaded:" + DASHBOARD + ":false"));

        // the asset feed while the request runs, then the server's feed
        assertEquals(Arrays.asList("loaded:" + DASHBOARD + ":true", "parsed:" + DASHBOARD, "loaded:" + DASHBOARD + ":false"),
                setup.status.subList(0, 3));
        String shown = FeedSetup.texts(setup.show()).toString();
        // the server picked the promo for a phone without the security app
        assertTrue(shown, shown.contains("Phone security | Scan your apps for malware. | Install"));
        assertFalse(shown, shown.contains("Scan now"));
        // the phone dropped the Wi-Fi card (it is on mobile data) and the deep link to an app it lacks
        assertFalse(shown, shown.contains("On Wi-Fi now"));
        assertFalse(shown, shown.contains("Your VPN"));
        assertTrue(shown, shown.contains("Private browsing"));

        File cached = new File(setup.app.getFilesDir(), DASHBOARD + ".json");
        await(cached::exists);
        String json = new String(Files.readAllBytes(cached.toPath()), "UTF-8");
        assertTrue(json.contains("\"ams-promo\"") && !json.contains("\"ams-tip\"") && !json.contains("\"when\""));
    }

    @Test
    public void serverDownShowsTheAssetFeedAndAFeedThatCannotBeReadFails() throws Exception {
        FeedSetup setup = new FeedSetup();
        Backend.setUnavailable(60);
        try {
            setup.load(DASHBOARD, true);
            await(() -> setup.status.size() == 3);
        } finally {
            Backend.setUnavailable(0);
        }
        assertEquals(Arrays.asList("loaded:" + DASHBOARD + ":true", "parsed:" + DASHBOARD, "loaded:" + DASHBOARD + ":true"),
                setup.status);
        assertEquals(Arrays.asList("Phone security | Protect your phone against viruses and malware. | Install |"),
                FeedSetup.texts(setup.show()));

        // a feed the app holds no asset for fails at once; one the server holds but the app can't read fails
        // once the asset is not required
        setup.feed.load("feed-aat2-offers");
        setup.runServices();
        await(() -> setup.status.contains("failed:feed-aat2-offers"));
        System.setProperty("avast.feed.dontRequireFallback", "true");
        try {
            setup.status.clear();
            setup.load("feed-aat2-offers", true);
            await(() -> setup.status.contains("failed:feed-aat2-offers"));
            assertFalse(new File(setup.app.getFilesDir(), "feed-aat2-offers.json").exists());
        } finally {
            System.clearProperty("avast.feed.dontRequireFallback");
        }
    }
}
