package com.avast.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.avast.android.at_play.R;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.push.proto.ProtoClientApi;
import com.jakewharton.retrofit.Ok3Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import eu.inloop.easygcm.EasyGcm;
import stub.push.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvastPushTest {

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void deviceRegistersThenPushesReachTheListenerAndHeartbeatsAreConfirmed() throws Exception {
        Ffl2Setup.freshInstall();
        Ffl2.getInstance().initialize(Ffl2Setup.config(new Ok3Client()));
        Application app = RuntimeEnvironment.getApplication();
        List<Bundle> pushes = new CopyOnWriteArrayList<>();
        // as the SDK's ApiModule builds it
        AvastPush.getInstance().initialize(PushConfig.builder()
                .setContext(app)
                .setGoogleCloudMessagingDisabled(false)
                .setAppId("aat-test")
                .setMessageListener(pushes::add)
                .setBackend(app.getString(R.string.push_backend_url))
                .setApiClient(Ffl2.getInstance().getApiClient())
                .setCustomParam(2, ProfileIdProvider.getProfileId(app))
                .build());
        AvastPush.getInstance().registerActivity(Robolectric.buildActivity(Activity.class).get());

        await(() -> !EasyGcm.getRegistrationId(app).isEmpty()
                && PushServer.registration(EasyGcm.getRegistrationId(app)) != null);
        ProtoClientApi.RegistrationRequest registration = PushServer.registration(EasyGcm.getRegistrationId(app));
        assertEquals("aat-test", registration.getProductIdBytes().toStringUtf8());
        assertEquals(ProtoClientApi.Platform.ANDROID, registration.getPlatform());
        assertEquals("[PUSH]", registration.getModulesList().toString());

        // a command push, then a heartbeat, as GCM delivers them
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("payload", "command-1"));
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("heartbeatId", "beat-1")
                .putExtra("heartbeatServer", app.getString(R.string.push_backend_url) + "/heartbeat"));
        await(() -> PushServer.heartbeats().size() == 1);

        assertEquals(1, pushes.size());
        assertEquals("command-1", pushes.get(0).getString("payload"));
        Map<String, String> heartbeat = PushServer.heartbeats().get(0);
        assertEquals("beat-1", heartbeat.get("heartbeatId"));
    }
}
