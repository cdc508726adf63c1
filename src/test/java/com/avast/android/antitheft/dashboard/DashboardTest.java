package com.avast.android.antitheft.dashboard;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The dashboard shows whether protection is on, turns it on and (from the menu) off, sends
 * an unfinished activation back to its screen, opens the web account and the settings, and shows
 * the feed's cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class DashboardTest {

    @Test
    public void showsAndSwitchesProtectionAndOpensTheMenuScreensAndTheFeed() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(dashboard.getString(R.string.status_inactive), text(dashboard, R.id.aat_state_title));

        click(dashboard.findViewById(R.id.turn_on_button));
        assertTrue(antiTheft.isActivated());
        assertEquals(dashboard.getString(R.string.status_active), text(dashboard, R.id.aat_state_title));

        shadowOf(dashboard).clickMenuItem(R.id.action_deactivate_antitheft);
        assertFalse(antiTheft.isActivated());
        assertEquals(dashboard.getString(R.string.status_inactive), text(dashboard, R.id.aat_state_title));

        shadowOf(dashboard).clickMenuItem(R.id.action_open_my_avast);
        Intent web = started(dashboard);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(dashboard.getString(R.string.my_avast_web), web.getDataString());
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        assertEquals(AppSettingsActivity.class.getName(), started(dashboard).getComponent().getClassName());

        RecyclerView feed = (RecyclerView) dashboard.findViewById(R.id.dashboard_feed);
        SdkSetup.await(() -> {
            Screens.runServices();
            return feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void anUnfinishedActivationIsTurnedOffAndReopened() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        Screens.appComponent().appSettingsModel().setActivationFinished(false);
        antiTheft.enable();

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertFalse(antiTheft.isActivated());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivationActivity.class.getName(), started(dashboard).getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void theFeedCardsAreSpacedByOneDivider() throws Exception {
        Screens.owner();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView feed = (RecyclerView) dashboard.findViewById(R.id.dashboard_feed);
        SdkSetup.await(() -> {
            Screens.runServices();
            Screens.idle();
            return feed.getChildCount() > 1;
        });
        assertEquals(dashboard.getResources().getDimensionPixelSize(R.dimen.grid_2),
                feed.getLayoutManager().getTopDecorationHeight(feed.getChildAt(1)));
    }
}
