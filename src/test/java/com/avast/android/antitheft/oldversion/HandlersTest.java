package com.avast.android.antitheft.oldversion;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;
import com.avast.android.antitheft.app.BaseActivityReceiver;
import com.avast.android.antitheft.app.lock.BlackActivity;
import com.avast.android.antitheft.app.lock.DummyActivity;
import com.avast.android.antitheft.notification.AntiTheftFinishSetupNotificationActivity;
import com.avast.android.antitheft.service.FullLockService;
import com.avast.android.antitheft.service.LockService;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.service.DataSMSListener;
import com.avast.android.generic.ui.NoInternetConnectionWarningActivity;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receivers, services and screens of the other version, each started through its intent as
 * the manifest declares it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pin() {
        AccountPreferences settings = ServiceLocator.get(app, AccountPreferences.class);
        settings.putString("password", "1234");
        settings.save();
    }

    private List<Intent> startedServices() {
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent);
        }
        return started;
    }

    @Test
    public void bootListenerHandsEventsToTheAppsServiceAndTheDialledPinOpensTheApp() throws Exception {
        startedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        shadowOf(Looper.getMainLooper()).idle();
        boolean forwarded = false;
        for (Intent intent : startedServices()) {
            forwarded |= Intent.ACTION_BATTERY_LOW.equals(intent.getAction())
                    && app.getPackageName().equals(intent.getPackage());
        }
        assertTrue(forwarded);

        // another number is called as dialled; the PIN opens the app (the call is ended and no
        // later receiver sees it)
        SdkSetup.start(app, "guid-old-version");
        assertEquals("+420777123456", dial("+420777123456", true));
        shadowOf(app).clearNextStartedActivities();
        dial("1234", false);
        Intent launched = null;
        for (int i = 0; i < 100 && launched == null; i++) {
            Thread.sleep(20);
            launched = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(launched);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                launched.getComponent());
    }

    private String dial(String number, boolean placed) throws InterruptedException {
        AtomicReference<String> called = new AtomicReference<>("none yet");
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        app.sendOrderedBroadcast(call, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                called.set(getResultData());
            }
        }, null, Activity.RESULT_OK, number, null);
        shadowOf(Looper.getMainLooper()).idle();
        if (placed) {
            SdkSetup.await(() -> !"none yet".equals(called.get()));
        }
        return called.get();
    }

    @Test
    public void aDataSmsWithThePinIsHandedOnAndOneWithoutIsNot() {
        // Robolectric registers manifest receivers by their actions only, so a broadcast with data
        // (a data SMS names its port) finds none: the manifest's filter is registered here.
        IntentFilter filter = new IntentFilter("android.intent.action.DATA_SMS_RECEIVED");
        filter.addDataScheme("sms");
        filter.addDataAuthority("localhost", "15874");
        app.registerReceiver(new DataSMSListener(), filter);
        receiveDataSms("+420777123456", "1234 LOCK");
        Intent command = lastBroadcast("com.avast.android.generic.service.action.SMS_RECEIVED");
        assertNotNull(command);
        assertEquals("+420777123456", command.getStringExtra("number"));
        assertEquals("1234 LOCK", command.getStringExtra("text"));
        assertTrue(command.getBooleanExtra("binary", false));

        shadowOf(app).clearBroadcastIntents();
        receiveDataSms("+420777123456", "9999 LOCK");
        assertNull(lastBroadcast("com.avast.android.generic.service.action.SMS_RECEIVED"));
    }

    private void receiveDataSms(String from, String text) {
        Intent sms = new Intent("android.intent.action.DATA_SMS_RECEIVED", Uri.parse("sms://localhost:15874"));
        sms.putExtra("pdus", new Object[]{dataPdu(from, text)});
        sms.putExtra("format", "3gpp");
        app.sendOrderedBroadcast(sms, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent lastBroadcast(String action) {
        Intent found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    /**
     * An SMS-DELIVER PDU of 8-bit data to port 15874; its data start with the sender's 4-byte
     * header (reference number, part index, part count).
     */
    private static byte[] dataPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                                   // no SMSC address
        pdu.write(0x44);                                   // SMS-DELIVER with a user data header
        String digits = from.substring(1);
        pdu.write(digits.length());
        pdu.write(0x91);
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00);                                   // protocol id
        pdu.write(0x04);                                   // 8-bit data
        byte[] stamp = {0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00};
        pdu.write(stamp, 0, stamp.length);
        byte[] header = {0x06, 0x05, 0x04, 0x3E, 0x02, 0x3E, 0x02};  // ports 15874 -> 15874
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] parts = {0x07, 0x00, 0x01, 0x01};           // reference 7, part 1 of 1
        pdu.write(header.length + parts.length + data.length);
        pdu.write(header, 0, header.length);
        pdu.write(parts, 0, parts.length);
        pdu.write(data, 0, data.length);
        return pdu.toByteArray();
    }

    @Test
    public void fullLockServiceShowsTheOngoingLockedNotificationThatOpensTheDummyScreen() {
        Intent foreground = new Intent("com.example.android.apis.FOREGROUND").setClass(app, FullLockService.class);
        ServiceController<FullLockService> service = Robolectric.buildService(FullLockService.class, foreground)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(DummyActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        service.withIntent(new Intent("com.example.android.apis.BACKGROUND")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void blackScreenClosesWhenTheLockGoesToTheBackground() {
        ActivityController<BlackActivity> black = Robolectric.buildActivity(BlackActivity.class).setup();
        assertFalse(black.get().isFinishing());
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.avast.android.lock.BACKGROUND"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(black.get().isFinishing());
    }

    @Test
    public void aFailedAuthorizationClosesTheOpenScreen() {
        ActivityController<AuthorizedBaseSinglePaneActivity> screen =
                Robolectric.buildActivity(AuthorizedBaseSinglePaneActivity.class).setup();
        BaseActivityReceiver.sendAuthorizationFailed(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void lockServiceSendsALostPhonesSettingsScreenHomeAndStopsWhenThePhoneIsFound() throws Exception {
        AccountPreferences settings = ServiceLocator.get(app, AccountPreferences.class);
        settings.putBoolean("enabled", true);
        settings.putBoolean("lockallsettings", true);
        settings.putBoolean("lost", true);
        settings.save();
        ActivityManager.RunningTaskInfo settingsOnTop = new ActivityManager.RunningTaskInfo();
        settingsOnTop.topActivity = new ComponentName("com.android.settings", "com.android.settings.Settings");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(settingsOnTop));

        ServiceController<LockService> lock = Robolectric.buildService(LockService.class,
                new Intent().setClass(app, LockService.class)).create().startCommand(0, 1);
        Intent home = null;
        for (int i = 0; i < 100 && home == null; i++) {
            Thread.sleep(20);
            home = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(shadowOf(lock.get()).isStoppedBySelf());

        settings.putBoolean("lost", false);
        settings.save();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(lock.get()).isStoppedBySelf());
    }

    @Test
    public void finishSetupNotificationTapOpensTheAppAndItsDismissalIsKept() {
        Activity tapped = Robolectric.buildActivity(AntiTheftFinishSetupNotificationActivity.class,
                new Intent("intent.action.ANTITHEFT_FINISH_SETUP_TAPPED")).setup().get();
        assertTrue(tapped.isFinishing());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());

        Robolectric.buildActivity(AntiTheftFinishSetupNotificationActivity.class,
                new Intent("intent.action.ANTITHEFT_FINISH_SETUP_DISMISSED")).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ServiceLocator.get(app, AccountPreferences.class).getBoolean("finishSetupDismissed", false));
    }

    @Test
    public void noInternetWarningOffersTheWirelessSettingsAndCloses() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NoInternetConnectionWarningActivity.launch(screen);
        Intent launched = shadowOf(screen).getNextStartedActivity();
        ActivityController<NoInternetConnectionWarningActivity> warning =
                Robolectric.buildActivity(NoInternetConnectionWarningActivity.class, launched).setup();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) warning.get().getSupportFragmentManager().findFragmentByTag("internet");
        assertEquals(app.getString(com.avast.android.at_play.R.string.generic_no_internet_message),
                ((TextView) dialog.getDialog().findViewById(com.avast.android.at_play.R.id.dialog_text)).getText().toString());
        dialog.getDialog().findViewById(com.avast.android.at_play.R.id.dialog_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(warning.get()).getNextStartedActivity().getAction());
        assertTrue(warning.get().isFinishing());
    }
}
