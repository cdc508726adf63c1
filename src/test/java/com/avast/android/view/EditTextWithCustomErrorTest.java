package com.avast.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The voucher field shows its error in its own popup while it has the focus, and hides it when
 * the error is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTextWithCustomErrorTest {

    @Test
    public void theErrorShowsInAPopupWhileFocused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextWithCustomError field = new EditTextWithCustomError(activity);
        activity.setContentView(field);
        field.requestFocus();

        field.setErrorRes(android.R.string.cancel);
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(android.R.string.cancel), ((TextView) popup.getContentView()).getText().toString());

        field.setError(null);
        assertFalse(popup.isShowing());
    }
}
