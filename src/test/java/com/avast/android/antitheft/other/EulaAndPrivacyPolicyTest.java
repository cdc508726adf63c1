package com.avast.android.antitheft.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.other.activity.EulaActivity;
import com.avast.android.antitheft.other.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The EULA and the privacy policy open from the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class EulaAndPrivacyPolicyTest {

    private static void opens(Class<? extends Activity> screen, String asset, String heading) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView page = (WebView) activity.findViewById(com.avast.android.at_play.R.id.web_view);
        assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(heading));
        }
    }

    @Test
    public void bothPagesOpenFromTheAssets() throws Exception {
        Screens.sdk();
        opens(EulaActivity.class, "html/eula.html", "<h1>End-user licence agreement</h1>");
        opens(PrivacyPolicyActivity.class, "html/pp.html", "<h1>Privacy policy</h1>");
    }
}
