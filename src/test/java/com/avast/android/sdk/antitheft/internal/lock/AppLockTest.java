package com.avast.android.sdk.antitheft.internal.lock;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import com.avast.android.antitheft.lock.view.LockScreenView;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.configuration.AccessActions;
import com.avast.android.sdk.antitheft.internal.protection.block.BlockAccessService;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void open(String packageName) {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(packageName, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    private int appLocks() {
        return ProtectionSetup.overlays(app, LockScreenView.class).size();
    }

    @Test
    public void uninstallerSettingsAndHostActionsAreLockedOtherAppsPass() throws Exception {
        AccessActions actions = new AccessActions();
        actions.addSingleAction("com.lge.settings.easy");
        AntiTheft antiTheft = ProtectionSetup.start(app, "guid-applock", actions);
        antiTheft.getSettingsProvider().setBlockAccessLevel(BlockAccessLevelEnum.DEVICE_SETTINGS);
        antiTheft.enable();
        Intent watch = ProtectionSetup.startedService(app, BlockAccessService.class);
        assertNotNull(watch);
        Robolectric.buildService(BlockAccessService.class, watch).create().startCommand(0, 1);

        open("com.android.packageinstaller");
        SdkSetup.await(() -> appLocks() == 1);
        open("com.example.notes");
        SdkSetup.await(() -> appLocks() == 0);
        open("com.android.settings");
        SdkSetup.await(() -> appLocks() == 1);
        open("com.example.notes");
        SdkSetup.await(() -> appLocks() == 0);
        open("com.lge.settings.easy");
        SdkSetup.await(() -> appLocks() == 1);

        // the PIN lifts the app lock
        ProtectionSetup.type(ProtectionSetup.overlays(app, LockScreenView.class).get(0), "1357");
        SdkSetup.await(() -> appLocks() == 0);

        // protection off stops the watch
        antiTheft.disable();
    }
}
