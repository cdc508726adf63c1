package com.avast.android.generic.ui.widget;

import android.view.View;

/**
 * Stores the typed number when the field of an {@link EditContactRow} loses the focus.
 */
class EditContactFocusListener implements View.OnFocusChangeListener {

    private final EditContactRow row;

    EditContactFocusListener(EditContactRow row) {
        this.row = row;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            row.readValue();
        }
    }
}
