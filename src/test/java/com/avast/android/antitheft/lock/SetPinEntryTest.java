package com.avast.android.antitheft.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The set-PIN screen's keyboard: a PIN is taken only when typed the same way twice.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPinEntryTest {

    private AppCompatActivity activity;

    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            int id = activity.getResources().getIdentifier("keyboard_" + digit, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String hint() {
        return ((TextView) activity.findViewById(R.id.pin_hint_text)).getText().toString();
    }

    @Test
    public void aMismatchedConfirmationIsRefusedAndAMatchingOneTaken() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.screen_set_pin_code);
        PinKeyboardEnterView pin = (PinKeyboardEnterView) activity.findViewById(R.id.pin);
        final List<String> entered = new ArrayList<>();
        pin.setUp(null, null, true);
        pin.setPinReceiver(new PinKeyboardEnterView.IPinReceiver() {
            @Override
            public void onPinEntered(String value) {
                entered.add(value);
            }
        });
        assertEquals(activity.getString(R.string.locking_enter_pin), hint());

        type("1234");
        assertEquals(activity.getString(R.string.locking_confirm_pin), hint());
        type("1243");
        assertTrue(entered.isEmpty());
        assertEquals(activity.getString(R.string.locking_wrong_password), hint());

        type("5678");
        type("5678");
        assertEquals(1, entered.size());
        assertEquals("5678", entered.get(0));
    }
}
