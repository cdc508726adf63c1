package com.avast.android.antitheft.landing;

import android.content.Intent;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.landing.activity.LandingActivity;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class LandingTest {

    private final FreshStartApplication app = (FreshStartApplication) RuntimeEnvironment.getApplication();

    private String launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LandingActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class, launcher).setup();
        // (the first opens while the SDK still starts, and goes on once it has)
        SdkSetup.await(landing.get()::isFinishing);
        landing.destroy();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLauncherSendsANewUserIntoActivationAndOneWhoFinishedItToTheDashboard() throws Exception {
        assertEquals(ActivationActivity.class.getName(), launch());

        DaggerService.<AppComponent>getService(app).appSettingsModel().setActivationFinished(true);
        assertEquals(DashboardActivity.class.getName(), launch());
    }
}
