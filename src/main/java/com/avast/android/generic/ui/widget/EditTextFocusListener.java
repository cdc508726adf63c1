package com.avast.android.generic.ui.widget;

import android.view.View;

/**
 * Stores the typed text when the field of an {@link EditTextRow} loses the focus.
 */
class EditTextFocusListener implements View.OnFocusChangeListener {

    private final EditTextRow row;

    EditTextFocusListener(EditTextRow row) {
        this.row = row;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            row.readValue();
        }
    }
}
