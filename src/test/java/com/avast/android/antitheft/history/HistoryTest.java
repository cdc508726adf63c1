package com.avast.android.antitheft.history;

import android.app.Service;
import android.content.Intent;

import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.antitheft.history.database.HistoryEntry;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.at_play.Sms;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class HistoryTest {

    private final FreshStartApplication app = (FreshStartApplication) RuntimeEnvironment.getApplication();

    /** Runs the services that the SDK started, as the phone would. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws ClassNotFoundException {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.avast.android.sdk.antitheft")) {
                Class<? extends Service> service = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(service, intent).create().startCommand(0, 1);
            }
        }
    }

    @Test
    public void aCommandThatTheSdkRunsLandsInTheHistory() throws Exception {
        SdkSetup.await(() -> app.antiTheftInitialized);
        AntiTheft antiTheft = AntiTheft.getInstance(app);
        SdkSetup.owner(antiTheft);
        // the SMS control step of the activation
        antiTheft.getSettingsProvider().setRemoteControlEnabled(true);
        antiTheft.enable();

        app.sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOST"));
        HistoryEntryDao history = DaggerService.<AppComponent>getService(app).historyEntryDao();
        SdkSetup.await(() -> {
            try {
                runStartedServices();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return !history.getAll().isEmpty();
        });
        List<HistoryEntry> entries = history.getAll();
        assertEquals(1, entries.size());
        assertEquals(CommandTypeEnum.LOST, entries.get(0).getType());
        assertEquals(CommandOriginEnum.SMS_WITH_PIN, entries.get(0).getOrigin());
    }
}
