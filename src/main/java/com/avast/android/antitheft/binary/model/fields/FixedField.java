/*
 * A field with a constant value and no view: it adds nothing to the layout, always validates, and
 * just supplies its stored string to the command text.
 */
package com.avast.android.antitheft.binary.model.fields;

import android.content.Context;
import android.view.View;

public class FixedField extends OptionalField {

    private String value;

    public FixedField(String value) {
        this.value = value;
    }

    @Override
    public View createView(Context context) {
        return null;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getErrorMessageRes() {
        // Zero is never shown as a message, because isValid always returns true.
        return 0;
    }
}
