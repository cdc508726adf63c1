package com.avast.android.antitheft.oldversion;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.antitheft.landing.activity.LandingActivity;
import com.avast.android.feed.utils.DeepLinkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class DeepLinkTest {

    @Test
    public void theFeedsLinkToThisAppOpensItsStart() throws Exception {
        FreshStartApplication app = (FreshStartApplication) RuntimeEnvironment.getApplication();
        // a "more apps" card of the feed that names this app
        Intent link = DeepLinkUtils.resolveLaunchIntent(app.getPackageManager(), "com.avast.android.at_play");
        assertEquals("com.avast.android.antitheft.app.AlwaysAvailableStartupActivity", link.getComponent().getClassName());
        ActivityInfo opened = app.getPackageManager().getActivityInfo(link.getComponent(), 0);
        assertEquals(LandingActivity.class.getName(), opened.targetActivity);

        Robolectric.buildActivity(LandingActivity.class, link).setup();
        assertEquals(ActivationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
