package com.avast.android.antitheft.binary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * The fields of the SMS screen's commands (switch, text, phone number) as they compose the command
 * for another phone (KEYWORD [parameters]; the screen puts the PIN in front) or refuse bad values;
 * the spinner and the send: SmsCommandsScreenTest.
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
    public void eachKindOfFieldComposesItsPartAndBadValuesAreRefused() {
        SmsCommandModel siren = command(R.string.l_at_client_siren_menu);
        assertEquals("SIREN OFF", compose(siren));
        ((Switch) fields.findViewById(com.avast.android.at_play.R.id.sw)).setChecked(true);
        assertEquals("SIREN ON", compose(siren));

        SmsCommandModel message = command(R.string.l_at_client_message_menu);
        assertFalse(message.validate(activity));
        assertEquals(activity.getString(R.string.l_at_client_message_give_message), ShadowToast.getTextOfLatestToast());
        type(0, "Please call 777 123 456");
        assertEquals("MESSAGE Please call 777 123 456", compose(message));

        SmsCommandModel call = command(R.string.l_at_client_call_menu);
        type(0, "call me");
        assertFalse(call.validate(activity));
        assertEquals(activity.getString(R.string.number_error_invalid_number), ShadowToast.getTextOfLatestToast());
        type(0, "+420777123456");
        assertEquals("CALL +420777123456", compose(call));
    }
}
