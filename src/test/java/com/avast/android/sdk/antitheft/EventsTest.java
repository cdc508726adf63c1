package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.EventRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.at.AtServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsTest {

    private static List<EventRequest.EventType> events() {
        List<EventRequest.EventType> types = new ArrayList<>();
        for (EventRequest event : SdkSetup.device().events) {
            types.add(event.event_type);
        }
        return types;
    }

    @Test
    public void eventsAreRetriedWhenTheBackendFailsAndWaitWhileOffline() throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        SdkSetup.start(app, "guid-6");
        SdkSetup.await(() -> SdkSetup.device() != null);
        EventRequestProvider events = AntiTheftCore.getInstance().getComponent().getEventRequestProvider();

        AtServer.INSTANCE.goDown(2);
        events.sendBatteryLowEvent(12);
        SdkSetup.await(() -> events().contains(EventRequest.EventType.BATTERY_LOW));
        assertEquals(ByteUtils.encodeInt(12), SdkSetup.device().events.get(0).data);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        events.sendGeofenceLeftEvent();
        SdkSetup.await(() -> true);
        assertEquals(1, events().size());

        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        SdkSetup.await(() -> events().contains(EventRequest.EventType.GEOFENCE_LEFT_AREA));
    }
}
