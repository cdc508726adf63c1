package com.avast.android.generic.ui.widget;

/**
 * Told when the box of a {@link CheckBoxRow} changes, except while the row shows a stored value.
 */
public interface CheckBoxRowListener {

    void onCheckedChanged(CheckBoxRow row, boolean isChecked);
}
