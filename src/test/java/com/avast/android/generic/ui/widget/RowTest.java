package com.avast.android.generic.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.TextView;

import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings rows of the old screens show the setting their key names and store what the user
 * changes; a box set from the screen's own model is not stored again.
 */
@RunWith(RobolectricTestRunner.class)
public class RowTest {

    @Test
    public void aCheckBoxRowShowsAndStoresItsSetting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountPreferences settings = ServiceLocator.get(activity, AccountPreferences.class);
        settings.putBoolean("lockUsb", true);
        settings.save();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.rowKey, "lockUsb")
                .addAttribute(R.attr.rowTitle, "Lock USB").build();
        CheckBoxRow row = new CheckBoxRow(activity, attrs);
        row.onFinishInflate();

        assertEquals("Lock USB", ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        assertTrue(row.isChecked());

        row.checkBox.performClick();
        settings.save();
        assertFalse(settings.getBoolean("lockUsb", true));

        row.setUpdatingFromModel(true);
        row.checkBox.setChecked(true);
        row.setUpdatingFromModel(false);
        settings.save();
        assertFalse(settings.getBoolean("lockUsb", true));
    }
}
