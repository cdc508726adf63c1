package com.avast.android.antitheft.binary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.binary.model.SmsCommandModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The commands that the SMS screen composes for another phone, in the grammar its SDK reads
 * (PIN KEYWORD [parameters]; the screen puts the PIN in front).
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCommandsTest {

    private AppCompatActivity activity;

    private LinearLayout fields;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private SmsCommandModel command(int titleRes) {
        for (SmsCommandModel command : SmsCommandModel.COMMANDS) {
            if (command.getTitleRes() == titleRes) {
                fields = new LinearLayout(activity);
                fields.setOrientation(LinearLayout.VERTICAL);
                command.addFieldViews(activity, fields);
                return command;
            }
        }
        throw new AssertionError("no command " + activity.getString(titleRes));
    }

    private void type(int index, String text) {
        ((EditText) fields.getChildAt(index).findViewById(com.avast.android.at_play.R.id.et)).setText(text);
    }

    private String compose(SmsCommandModel command) {
        assertTrue(command.validate(activity));
        return command.toCommandString(activity);
    }

    @Test
    public void eachCommandIsComposedInTheSdkGrammar() {
        assertEquals(13, SmsCommandModel.COMMANDS.size());
        assertEquals("LOST", compose(command(R.string.l_at_client_lost_menu)));
        assertEquals("FOUND", compose(command(R.string.l_at_client_found_menu)));
        assertEquals("LOCK", compose(command(R.string.l_at_client_lock_menu)));
        assertEquals("UNLOCK", compose(command(R.string.l_at_client_unlock_menu)));
        assertEquals("WIPE", compose(command(R.string.l_at_client_wipe_menu)));
        assertEquals("LAUNCH", compose(command(R.string.l_at_client_launch_menu)));
        assertEquals("CLOSE", compose(command(R.string.l_at_client_close_menu)));
        assertEquals("LOCATE 15", compose(command(R.string.l_at_client_locate_menu)));
        assertEquals("LOCATE STOP", compose(command(R.string.l_at_client_locate_stop_menu)));

        SmsCommandModel siren = command(R.string.l_at_client_siren_menu);
        assertEquals("SIREN OFF", compose(siren));
        ((Switch) fields.findViewById(com.avast.android.at_play.R.id.sw)).setChecked(true);
        assertEquals("SIREN ON", compose(siren));

        SmsCommandModel message = command(R.string.l_at_client_message_menu);
        type(0, "Please call 777 123 456");
        assertEquals("MESSAGE Please call 777 123 456", compose(message));

        SmsCommandModel call = command(R.string.l_at_client_call_menu);
        type(0, "+420777123456");
        assertEquals("CALL +420777123456", compose(call));

        SmsCommandModel forward = command(R.string.l_at_client_forward_menu);
        Spinner type = (Spinner) fields.findViewById(com.avast.android.at_play.R.id.spinner);
        assertEquals("CC STOP", compose(forward));
        type.setSelection(1);
        assertEquals("CC CALLS", compose(forward));
        type.setSelection(3);
        type(1, "+420777123456");
        assertEquals("CC ALL +420777123456", compose(forward));
        type.setSelection(2);
        assertEquals("CC SMS +420777123456", compose(forward));
    }

    @Test
    public void aMissingMessageOrABadNumberIsRefused() {
        SmsCommandModel message = command(R.string.l_at_client_message_menu);
        assertFalse(message.validate(activity));
        assertEquals(activity.getString(R.string.l_at_client_message_give_message), ShadowToast.getTextOfLatestToast());

        SmsCommandModel call = command(R.string.l_at_client_call_menu);
        type(0, "call me");
        assertFalse(call.validate(activity));
        assertEquals(activity.getString(R.string.number_error_invalid_number), ShadowToast.getTextOfLatestToast());

        SmsCommandModel forward = command(R.string.l_at_client_forward_menu);
        ((Spinner) fields.findViewById(com.avast.android.at_play.R.id.spinner)).setSelection(1);
        type(1, "call me");
        assertFalse(forward.validate(activity));
    }
}
