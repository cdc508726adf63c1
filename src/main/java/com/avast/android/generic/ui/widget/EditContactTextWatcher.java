package com.avast.android.generic.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the field holds text and passes changes to the row's value
 * watcher, unless the row is being updated by code.
 */
class EditContactTextWatcher implements TextWatcher {

    private final EditContactRow row;

    EditContactTextWatcher(EditContactRow row) {
        this.row = row;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!row.suppressWatcher && row.valueWatcher != null) {
            row.valueWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!row.suppressWatcher && row.valueWatcher != null) {
            row.valueWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (row.getClearButton() != null) {
            row.getClearButton().setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (!row.suppressWatcher && row.valueWatcher != null) {
            row.valueWatcher.afterTextChanged(s);
        }
    }
}
