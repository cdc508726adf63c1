package com.avast.android.generic.ui.widget;

import android.widget.CompoundButton;

/**
 * Passes changes of the box to the row's listener unless the row is showing a stored value.
 */
class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    private final CheckBoxRow row;

    CheckedChangeHandler(CheckBoxRow row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!row.updatingFromModel && row.listener != null) {
            row.listener.onCheckedChanged(row, isChecked);
        }
    }
}
