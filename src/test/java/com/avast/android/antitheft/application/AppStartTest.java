package com.avast.android.antitheft.application;

import android.content.Intent;

import com.avast.android.antitheft.activation.status.PermissionsCheckerReceiver;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.feed.Feed;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.partner.PartnerIdProvider;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.android.shepherd.Shepherd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import stub.push.PartnerIdentityServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class AppStartTest {

    @Test
    public void theAppBuildsItsGraphAndStartsTheLibrariesAndTheSdk() throws Exception {
        FreshStartApplication app = (FreshStartApplication) RuntimeEnvironment.getApplication();
        AppComponent component = DaggerService.getService(app);
        assertSame(AntiTheft.getInstance(app), component.antiTheft());
        assertEquals(component.appSettingsModel().getGuid(), Shepherd.getParams().getString("intent.extra.common.INSTALLATION_GUID"));

        SdkSetup.await(() -> app.antiTheftInitialized);
        assertTrue(Feed.getInstance().isInitialized());
        assertTrue(PartnerIdProvider.getInstance().isReady());
        // the partner id is backed up to the partner backend that the app's settings name
        SdkSetup.await(() -> "avast".equals(PartnerIdentityServer.partnerId(ProfileIdProvider.getProfileId(app), app.getPackageName())));
        assertFalse(component.appSettingsModel().isFirstRun());
        SettingsProvider settings = component.settingsProvider();
        assertTrue(settings.isLockEnabled());
        assertEquals(BlockAccessLevelEnum.DEVICE_SETTINGS, settings.getBlockAccessLevel());
        assertFalse(settings.isRemoteControlEnabled());
        boolean screenWatched = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            screenWatched |= wrapper.broadcastReceiver instanceof PermissionsCheckerReceiver
                    && wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_ON);
        }
        assertTrue(screenWatched);
    }
}
