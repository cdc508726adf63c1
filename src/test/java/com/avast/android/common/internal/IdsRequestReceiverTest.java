package com.avast.android.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.common.hardware.ProfileIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdsRequestReceiverTest {

    private static List<String> logged() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("common-ids")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void anIdsRequestBroadcastIsAnsweredWithTheProfileId() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.avast.android.common.IDS_REQUEST"));
        shadowOf(Looper.getMainLooper()).idle();

        String profileId = ProfileIdProvider.getProfileId(app);
        // two SHA-1 digests in hex: the device's and this context's
        assertTrue(profileId.matches("[0-9A-F]{80}"));
        assertEquals(2, logged().size());
        assertTrue(logged().get(0).endsWith(" ProfileId: " + profileId));
        assertTrue(logged().get(1).endsWith(" AvastCommon not initialized. No other IDs available."));
    }

    @Test
    public void anotherActionIsNotAnswered() {
        new IdsRequestReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("com.avast.android.common.OTHER"));

        assertEquals(1, logged().size());
        assertTrue(logged().get(0).endsWith(" IdsRequestReceiver received invalid Intent"));
    }
}
