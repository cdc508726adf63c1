package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A field for a password or PIN.
 */
public class PasswordTextView extends EditText {

    public PasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return what was typed, never null
     */
    public String getPassword() {
        return getText().toString();
    }
}
