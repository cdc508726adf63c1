package com.avast.android.generic.app.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import com.avast.android.at_play.R;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The PIN dialogs of the generic library, each shown in a plain screen of the library: a new PIN
 * is stored once typed twice alike, turning the PIN on asks for the recovery number first, and a
 * recovery number is handed to the waiting screens (clearing it turns the PIN off).
 */
@RunWith(RobolectricTestRunner.class)
public class PinDialogsTest {

    private BaseActivity activity;
    private AccountPreferences settings;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the old app's start-up sets up the string lookup of the generic library
        StringResources.init(activity);
        settings = ServiceLocator.get(activity, AccountPreferences.class);
    }

    private DialogFragment shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getView().findViewById(id)).setText(text);
    }

    @Test
    public void aNewPinTypedTwiceAlikeIsStored() {
        EnterNewPinDialogFragment.showDialog(activity.getSupportFragmentManager(), true);
        DialogFragment dialog = shown("dialog");

        type(dialog, R.id.generic_new_pin, "1234");
        type(dialog, R.id.generic_confirm_pin, "1243");
        click(dialog, R.id.dialog_positive_button);
        assertEquals(activity.getString(R.string.generic_pin_error_mismatch), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.checkPassword("1234"));

        type(dialog, R.id.generic_confirm_pin, "1234");
        click(dialog, R.id.dialog_positive_button);
        assertTrue(settings.checkPassword("1234"));
        assertTrue(settings.isPinEnabled());
        assertNull(shown("dialog"));
    }

    @Test
    public void turningThePinOnAsksForTheRecoveryNumberThenThePin() {
        ActivatePinDialogFragment.showPinDialog(activity.getSupportFragmentManager());
        click(shown(ActivatePinDialogFragment.class.getName()), R.id.dialog_positive_button);
        assertNull(shown(ActivatePinDialogFragment.class.getName()));

        DialogFragment recovery = shown("dialog_recovery_number");
        type(recovery, R.id.generic_recovery_number, "+420777123456");
        click(recovery, R.id.dialog_positive_button);
        assertNull(shown("dialog_recovery_number"));
        assertTrue(shown("dialog") instanceof EnterNewPinDialogFragment);
    }

    @Test
    public void aRecoveryNumberGoesToTheWaitingScreensAndClearingItTurnsThePinOff() {
        final List<String> numbers = new ArrayList<String>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                numbers.add(intent.getStringExtra("phone_number"));
            }
        }, new IntentFilter("com.avast.android.generic.app.settings.ACTION_NUMBER_ENTERED"));
        settings.setProtectionEnabled(true);

        SetRecoveryNumberDialog.show(activity.getSupportFragmentManager());
        DialogFragment dialog = shown("dialog_recovery_number");
        type(dialog, R.id.generic_recovery_number, "12a456");
        click(dialog, R.id.dialog_positive_button);
        assertEquals(activity.getString(R.string.generic_recovery_number_invalid_characters),
                ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.generic_recovery_number, "+420777123456");
        click(dialog, R.id.dialog_positive_button);
        assertEquals("[+420777123456]", numbers.toString());

        // no account is connected: clearing the number needs the PIN turned off
        SetRecoveryNumberDialog.show(activity.getSupportFragmentManager());
        dialog = shown("dialog_recovery_number");
        type(dialog, R.id.generic_recovery_number, "");
        click(dialog, R.id.dialog_positive_button);
        click(shown(DisablePinDialogFragment.class.getName()), R.id.dialog_positive_button);
        assertFalse(settings.isPinEnabled());
        assertEquals("[+420777123456, ]", numbers.toString());
        assertNull(shown("dialog_recovery_number"));
    }
}
