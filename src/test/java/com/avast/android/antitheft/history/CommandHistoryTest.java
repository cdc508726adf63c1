package com.avast.android.antitheft.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.history.activity.CommandHistoryActivity;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

/**
 * The command history lists the commands that the SDK ran.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class CommandHistoryTest {

    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();

    /**
     * Runs the SDK's started services as the phone does: one instance per service, kept until it
     * stops itself.
     */
    @SuppressWarnings("unchecked")
    private static void runSdkServices() throws Exception {
        Screens.idle();
        for (Map.Entry<String, ServiceController<? extends Service>> e : new HashMap<>(running).entrySet()) {
            if (shadowOf(e.getValue().get()).isStoppedBySelf()) {
                e.getValue().destroy();
                running.remove(e.getKey());
            }
        }
        Intent intent;
        while ((intent = shadowOf(Screens.app()).getNextStartedService()) != null) {
            String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
            if (name.startsWith("com.avast.android.sdk")) {
                ServiceController<? extends Service> service = running.get(name);
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    running.put(name, service);
                }
                service.withIntent(intent).startCommand(0, 1);
            }
        }
    }

    private static int entries(Activity history) {
        return ((ListView) history.findViewById(com.avast.android.at_play.R.id.list)).getAdapter().getCount();
    }

    @Test
    public void listsTheCommandsThatTheSdkRan() throws Exception {
        Screens.owner().enable();
        SdkSetup.await(() -> SdkSetup.device() != null);
        Activity empty = Robolectric.buildActivity(CommandHistoryActivity.class).setup().get();
        assertEquals(0, entries(empty));

        Screens.app().sendBroadcast(Sms.deliverIntent("+420777000111", "1357 SIREN OFF"));
        SdkSetup.await(() -> {
            try {
                runSdkServices();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return !Screens.appComponent().historyEntryDao().getAll().isEmpty();
        });
        Activity history = Robolectric.buildActivity(CommandHistoryActivity.class).setup().get();
        ListView list = (ListView) history.findViewById(com.avast.android.at_play.R.id.list);
        assertEquals(1, entries(history));
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        assertEquals(CommandTypeEnum.SIREN.name(), first.getText().toString());
    }
}
