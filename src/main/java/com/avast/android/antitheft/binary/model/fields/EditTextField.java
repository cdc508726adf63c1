/*
 * A text-input field. createView inflates a layout holding a TextInputLayout and an EditText, sets
 * the hint, and keeps the EditText, which getValue and isValid then read.
 */
package com.avast.android.antitheft.binary.model.fields;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.avast.android.at_play.R;

public class EditTextField extends OptionalField {

    private int hintRes;
    private boolean multiLine;

    /**
     * Transient because views are not serializable. It is null until createView runs, so calling
     * getValue before then throws NullPointerException.
     */
    protected transient EditText editText;

    public EditTextField(int hintRes, boolean multiLine) {
        this.hintRes = hintRes;
        this.multiLine = multiLine;
    }

    public EditTextField(int hintRes) {
        this(hintRes, false);
    }

    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_edit_text, null);
        editText = (EditText) v.findViewById(R.id.et);
        TextInputLayout til = (TextInputLayout) v.findViewById(R.id.til);
        til.setHint(context.getString(hintRes));
        // Unless the multiLine flag was set at construction, the input is limited to one line.
        if (!multiLine) {
            editText.setSingleLine();
            editText.setMaxLines(1);
        }
        return v;
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public boolean isValid() {
        // Valid means at least one character; input made only of whitespace still counts as valid.
        return !TextUtils.isEmpty(getValue());
    }

    @Override
    public int getErrorMessageRes() {
        return com.avast.android.antitheft.R.string.l_at_client_message_give_message;
    }
}
