package com.avast.android.sdk.antitheft.internal.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Looper;

import com.avast.android.antitheft.history.database.HistoryCommandListener;
import com.avast.android.antitheft.history.database.HistoryDatabaseHelper;
import com.avast.android.antitheft.history.database.HistoryEntry;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageReceiver;
import com.avast.android.sdk.antitheft.internal.dagger.AbstractAntiTheftComponent;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.mobilecloud.api.at.EventRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsCommandTest {

    private static List<String> failedSmsCommands() {
        List<String> reasons = new ArrayList<>();
        for (EventRequest event : SdkSetup.device().events) {
            if (event.event_type == EventRequest.EventType.FAILED_SMS_COMMAND) {
                try {
                    reasons.add(EventRequest.Data.FailedSmsCommand.ADAPTER.decode(event.data).reason);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return reasons;
    }

    @Test
    public void commandIsOfferedToTheAppRunAndAnsweredWrongPinOrWordIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AntiTheft antiTheft = Commands.protectedDevice("guid-cmd-sms");
        AbstractAntiTheftComponent sdk = AntiTheftCore.getInstance().getComponent();
        HistoryEntryDao history = new HistoryEntryDao(new HistoryDatabaseHelper(app));
        antiTheft.getCommandProvider().registerListener(new HistoryCommandListener(history));
        // the app declines the siren
        antiTheft.getCommandProvider().registerListener(command -> command.getType() == CommandTypeEnum.SIREN ? 1 : 0);

        assertEquals(Commands.OWNER + ": Phone marked as lost.", Commands.sms("1357 lost"));
        assertTrue(sdk.getInternalProtectionProvider().isDeviceLost());
        Commands.send("1357 SIREN ON");
        assertEquals(Commands.OWNER + ": Phone marked as found.", Commands.sms("1357 FOUND"));
        assertFalse(sdk.getInternalProtectionProvider().isDeviceLost());
        assertFalse(sdk.getInternalSirenProvider().isSirenPlaying());
        List<HistoryEntry> entries = history.getAll();
        assertEquals(3, entries.size());
        assertEquals(CommandTypeEnum.SIREN, entries.get(1).getType());
        assertEquals(CommandOriginEnum.SMS_WITH_PIN, entries.get(1).getOrigin());

        // refused: a wrong PIN, an unknown word; an SMS that is no command is left alone
        Commands.send("2468 LOCK");
        Commands.send("1357 DANCE");
        app.sendBroadcast(Sms.deliverIntent(Commands.OWNER, "See you at 5"));
        PhoneSetup.await(() -> failedSmsCommands().size() == 2);
        assertEquals("[UNKNOWN_COMMAND, WRONG_PIN]", new TreeSet<>(failedSmsCommands()).toString());
        assertEquals(3, history.getAll().size());
    }

    @Test
    public void binarySmsCommandComesInPartsWhileCcIsConfigured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AntiTheft antiTheft = Commands.protectedDevice("guid-cmd-binary");
        // Robolectric registers manifest receivers by their actions only, so a broadcast with data
        // (a data SMS names its port) finds none: the manifest's filter is registered here.
        IntentFilter filter = new IntentFilter("android.intent.action.DATA_SMS_RECEIVED");
        filter.addDataScheme("sms");
        filter.addDataAuthority("localhost", null);
        app.registerReceiver(new SmsMessageReceiver(), filter);
        Commands.forgetReplies();
        // not while no CC is configured
        app.sendBroadcast(Commands.dataSms("1357 SIREN", 2));
        shadowOf(Looper.getMainLooper()).idle();
        antiTheft.getSettingsProvider().setCcConfig(new CcConfig(Commands.OWNER, true, false));
        app.sendBroadcast(Commands.dataSms("1357 LOCK", 2));
        assertEquals(Commands.OWNER + ": Phone locked.", Commands.reply());
        assertFalse(AntiTheftCore.getInstance().getComponent().getInternalSirenProvider().isSirenPlaying());
    }
}
