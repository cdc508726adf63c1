package com.avast.android.sdk.antitheft.internal.location;

import static com.avast.android.sdk.antitheft.PhoneSetup.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.SmsManager;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.command.PhoneSmsManager;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;

import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PhoneSmsManager.class)
public class LocationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String locate(PushPayload.Parameter... parameters) throws InterruptedException {
        String id = PhoneSetup.command(Type.LOCATE, parameters);
        PhoneSetup.await(() -> CommandServer.INSTANCE.get(id).confirmedError != null);
        assertEquals(Integer.valueOf(0), CommandServer.INSTANCE.get(id).confirmedError);
        return id;
    }

    private static DataRequest.Content.Locate fixSent(String commandId) throws Exception {
        PhoneSetup.await(() -> !CommandServer.INSTANCE.get(commandId).data.isEmpty());
        return DataRequest.Content.Locate.ADAPTER.decode(CommandServer.INSTANCE.get(commandId).data.get(0).content);
    }

    @Test
    public void singleAndContinuousFixesGoToTheBackendAndFriendsUntilStoppedLeavingTheAreaIsReported() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-location");
        antiTheft.getSettingsProvider().setTrustedNumbers(Collections.singletonList("+420777000222"));

        String single = locate();
        locations.simulateLocation(at(50.1, 14.4));
        assertEquals(50.1, fixSent(single).latitude, 1e-6);
        assertEquals("Phone location: 50.10000, 14.40000",
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals("+420777000222", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());

        String continuous = locate(parameter(PushPayload.Parameter.Key.General.MINUTES, ByteUtils.encodeInt(5)));
        assertTrue(PhoneSetup.isRunning(LocationReportingService.class));
        locations.simulateLocation(at(50.2, 14.5));
        assertEquals(50.2, fixSent(continuous).latitude, 1e-6);
        assertEquals(1, CommandServer.INSTANCE.get(single).data.size());

        locate(parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(false)));
        PhoneSetup.await(() -> !PhoneSetup.isRunning(LocationReportingService.class));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        antiTheft.getLocationProvider().startTracking();
        locations.simulateLocation(at(50.3, 14.6));
        PhoneSetup.await(antiTheft.getLocationProvider()::isTracking);
        // the platform's proximity alert fires on leaving the area
        PendingIntent alert = PendingIntent.getService(app, 0, new Intent(app, GeofencingService.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        alert.send(app, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        PhoneSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.GEOFENCE_LEFT_AREA));
        assertEquals(1, CommandServer.INSTANCE.get(continuous).data.size());
    }
}
