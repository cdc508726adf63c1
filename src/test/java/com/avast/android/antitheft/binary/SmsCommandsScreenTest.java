package com.avast.android.antitheft.binary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.binary.activity.SendBinarySmsActivity;
import com.avast.android.antitheft.binary.model.SmsCommandModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The list of SMS commands, and a command composed with its fields and sent by SMS to the
 * protected phone with that phone's PIN in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class SmsCommandsScreenTest {

    private static final int FORWARD = 9;

    @Test
    public void aComposedCommandIsSentToTheOtherPhone() throws Exception {
        Screens.sdk();
        Activity list = Robolectric.buildActivity(BinarySmsCommandsListActivity.class).setup().get();
        ListView commands = (ListView) list.findViewById(com.avast.android.at_play.R.id.list);
        assertEquals(SmsCommandModel.COMMANDS.size(), commands.getAdapter().getCount());
        assertEquals(R.string.l_at_client_forward_menu, SmsCommandModel.COMMANDS.get(FORWARD).getTitleRes());
        commands.performItemClick(commands.getAdapter().getView(FORWARD, null, commands), FORWARD, FORWARD);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SendBinarySmsActivity.class.getName(), open.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(SendBinarySmsActivity.class, open).setup().get();
        LinearLayout fields = (LinearLayout) form.findViewById(com.avast.android.at_play.R.id.command_fields);
        ((Spinner) fields.findViewById(com.avast.android.at_play.R.id.spinner)).setSelection(2);
        ((EditText) fields.getChildAt(1).findViewById(com.avast.android.at_play.R.id.et)).setText("+420777000111");
        ((EditText) form.findViewById(com.avast.android.at_play.R.id.edit_pin)).setText("1357");

        ((EditText) form.findViewById(com.avast.android.at_play.R.id.edit_phone_number)).setText("my phone");
        form.findViewById(com.avast.android.at_play.R.id.btn_send).performClick();
        assertEquals(form.getString(R.string.number_error_invalid_number), ShadowToast.getTextOfLatestToast());
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertNull(sms.getLastSentTextMessageParams());

        ((EditText) form.findViewById(com.avast.android.at_play.R.id.edit_phone_number)).setText("+420777123456");
        form.findViewById(com.avast.android.at_play.R.id.btn_send).performClick();
        assertEquals("+420777123456", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("1357 CC SMS +420777000111", sms.getLastSentTextMessageParams().getText());
        assertTrue(form.isFinishing());
    }
}
