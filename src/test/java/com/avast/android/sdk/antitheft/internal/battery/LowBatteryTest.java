package com.avast.android.sdk.antitheft.internal.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LowBatteryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static List<EventRequest.EventType> events() {
        return SdkSetup.device().events.stream().map(e -> e.event_type).collect(Collectors.toList());
    }

    @Test
    public void lowBatterySendsItsEventLocationAndPersonalDataAsSetAlsoAfterARestart() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-battery");
        antiTheft.getSettingsProvider().setSendPersonalDataWhenLowBattery(true);
        AntiTheftCore.getInstance().getComponent().getInternalSettingsProvider().setLocationOnLowBattery(true);
        Screens.battery(50);
        assertTrue(events().isEmpty());

        // a new process (the old one's receivers gone) registers for the battery as the stored
        // settings say
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.broadcastReceiver instanceof BatteryReceiver) {
                app.unregisterReceiver(registered.broadcastReceiver);
            }
        }
        SdkSetup.restart();
        SdkSetup.start(app, "guid-battery");
        Screens.battery(10);
        SdkSetup.await(() -> events().contains(EventRequest.EventType.BATTERY_LOW) && events().contains(EventRequest.EventType.GET));
        assertEquals(ByteUtils.encodeInt(10), SdkSetup.device().events.get(events().indexOf(EventRequest.EventType.BATTERY_LOW)).data);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(49.2);
        location.setLongitude(16.6);
        locations.simulateLocation(location);
        SdkSetup.await(() -> events().contains(EventRequest.EventType.LOCATION));
    }

    @Test
    @Config(application = AvastAntiTheftApplication.class)
    public void withTheAppsDefaultsALowBatteryAfterTurningProtectionOnIsReportedAsALock() throws Exception {
        Screens.owner();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.click(dashboard.findViewById(R.id.turn_on_button));
        Screens.battery(10);
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOCKED.getValue())));
    }

    @Test
    @Config(application = AvastAntiTheftApplication.class)
    public void aLowBatteryAfterTurningProtectionOffFromTheMenuNeitherLocksNorThrows() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.click(dashboard.findViewById(R.id.turn_on_button));
        shadowOf(dashboard).clickMenuItem(R.id.action_deactivate_antitheft);
        Screens.battery(9);
        assertEquals(LockStatusEnum.UNLOCKED, antiTheft.getLockScreenProvider().getLockStatus());
        assertFalse(events().contains(EventRequest.EventType.BATTERY_LOW));
    }
}
