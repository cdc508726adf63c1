package com.avast.android.sdk.antitheft.internal.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataTest;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.command.CommandServer;

/**
 * CALL, SMS, CC and GET, each from SMS and from push (CALL and CC by push: CallForwardingTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneCommandsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The number of the last call the SDK started. */
    private String awaitCall() throws InterruptedException {
        PhoneSetup.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getData().getSchemeSpecificPart();
    }

    @Test
    public void call() throws Exception {
        Commands.protectedDevice("guid-cmd-call");
        assertEquals(ConfirmError.Common.ILLEGAL_PARAMETER.getValue(), (int) Commands.push(Type.CALL).confirmedError);
        assertEquals(ConfirmError.Permission.NO_RUNTIME_PERMISSION.getValue(),
                (int) Commands.push(Type.CALL, Commands.number("+420555666777")).confirmedError);

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Commands.send("1357 CALL");
        assertEquals(Commands.OWNER, awaitCall());
    }

    @Test
    public void sms() throws Exception {
        Commands.protectedDevice("guid-cmd-sms-send");
        assertEquals("+420123456789: Where are you", Commands.sms("1357 SMS +420123456789 Where are you"));
        Commands.forgetReplies();
        assertEquals(0, (int) Commands.push(Type.SMS, Commands.number("+420123456789"), Commands.text("Call home")).confirmedError);
        assertEquals("+420123456789: Call home", Commands.reply());
    }

    @Test
    public void ccForwardsCallsAndSmsUntilStopped() throws Exception {
        Commands.protectedDevice("guid-cmd-cc");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECEIVE_SMS);
        assertEquals(Commands.OWNER + ": Calls and SMS are forwarded.", Commands.sms("1357 CC ALL"));
        assertEquals("**21*" + Commands.OWNER + "#", awaitCall());
        assertTrue(AntiTheftCore.getInstance().getStateProvider().getCcConfig().isEnabled());
        Commands.forgetReplies();
        app.sendBroadcast(Sms.deliverIntent("+420999888777", "Meet me at 5"));
        assertEquals(Commands.OWNER + ": +420999888777: Meet me at 5", Commands.reply());

        assertEquals(Commands.OWNER + ": Forwarding stopped.", Commands.sms("1357 CC STOP"));
        assertEquals("##21#", awaitCall());
        assertEquals(null, AntiTheftCore.getInstance().getStateProvider().getCcConfig());
    }

    @Test
    public void getSendsTheAskedPersonalData() throws Exception {
        Robolectric.setupContentProvider(PersonalDataTest.DeviceContent.class, "sms");
        Robolectric.setupContentProvider(PersonalDataTest.DeviceContent.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(PersonalDataTest.DeviceContent.class, ContactsContract.AUTHORITY);
        Commands.protectedDevice("guid-cmd-get");
        assertEquals(Commands.OWNER + ": Jan: +420333", Commands.sms("1357 GET CONTACTS"));

        CommandServer.Command get = Commands.push(Type.GET, Commands.flag(PushPayload.Parameter.Key.Get.SMS_RECEIVED.getValue()));
        assertEquals(0, (int) get.confirmedError);
        PhoneSetup.await(() -> !get.data.isEmpty());
        DataRequest.Content.Get data = DataRequest.Content.Get.ADAPTER.decode(get.data.get(0).content);
        assertEquals("hello", data.sms_messages.get(0).text);
        assertTrue(data.contacts.isEmpty() && data.calls.isEmpty());
    }
}
