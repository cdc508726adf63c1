package com.avast.android.feed;

import static com.avast.android.feed.FeedSetup.DASHBOARD;
import static com.avast.android.feed.FeedSetup.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.avast.android.feed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedShowTest {

    @Test
    public void eachCardShowsItsViewAndItsActionOpensWhatItNames() throws Exception {
        FeedSetup setup = new FeedSetup();
        // the phone has the VPN app and a browser
        ShadowPackageManager pm = shadowOf(setup.app.getPackageManager());
        ComponentName vpn = new ComponentName("com.avast.android.vpn", "com.avast.android.vpn.MainActivity");
        PackageInfo vpnPackage = new PackageInfo();
        vpnPackage.packageName = vpn.getPackageName();
        pm.installPackage(vpnPackage);
        handles(pm, vpn, new IntentFilter("com.avast.android.vpn.CONNECT"));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        handles(pm, new ComponentName("com.example.browser", "com.example.browser.Browser"), web);

        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("ads:" + DASHBOARD));
        RecyclerView list = setup.show();
        List<String> cards = FeedSetup.texts(list);
        assertEquals(Arrays.asList(
                "Recommended for you |",
                "Phone security | Scan your apps for malware. | Install |",
                "Private browsing | Hide what you do online. | Read more |",
                "Your VPN | Connect before using public Wi-Fi. | Open | VPN |",
                "Do you like the app? | Tell us what you think. |",
                "Ad | Facebook ad fan-dashboard | Sponsored content for fan-dashboard | Learn more |",
                "Mobile Security | Cleanup |"), cards);
        ImageView icon = FeedSetup.card(list, "Phone security").findViewById(R.id.img_app);
        await(() -> icon.getDrawable() != null);

        // Play Store with the app's utm source and the card as utm content
        click(FeedSetup.card(list, "Phone security"), R.id.btn_action);
        assertEquals("market://details?id=com.avast.android.mobilesecurity&referrer=utm_source%3DAAT%26utm_content%3Dfeed-aat2-dashboard%3Av1%3Aams-promo",
                shadowOf(setup.app).getNextStartedActivity().getDataString());
        // the deep link opens the app's activity that handles it
        click(FeedSetup.card(list, "Your VPN"), R.id.btn_action);
        assertEquals(vpn, shadowOf(setup.app).getNextStartedActivity().getComponent());
        // the browser opens the link
        click(FeedSetup.card(list, "Private browsing"), R.id.btn_action);
        Intent browser = shadowOf(setup.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/vpn", browser.getDataString());
        // an app of the grid that is not installed: its store page
        RecyclerView grid = FeedSetup.card(list, "Mobile Security").findViewById(R.id.grid);
        grid.getChildAt(1).performClick();
        assertTrue(shadowOf(setup.app).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/details?id=com.avast.android.cleaner&referrer=utm_source%3Dcom.avast.android.at_play"));
    }

    @Test
    public void anImageCardShowsItsImage() throws Exception {
        FeedSetup setup = new FeedSetup();
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("loaded:" + DASHBOARD + ":false"));
        ImageView image = FeedSetup.card(setup.show(), "Private browsing").findViewById(R.id.media);
        await(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    private static void handles(ShadowPackageManager pm, ComponentName activity, IntentFilter filter) throws Exception {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addActivityIfNotPresent(activity);
        pm.addIntentFilterForActivity(activity, filter);
    }

    private static void click(View card, int id) {
        card.findViewById(id).performClick();
    }
}
