/*
 * A phone-number text field that switches the keyboard to phone input. It accepts either an empty
 * entry or text that matches PhoneNumberUtils' phone-number pattern.
 */
package com.avast.android.antitheft.binary.model.fields;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.antitheft.R;
import com.avast.android.sdk.antitheft.internal.utils.PhoneNumberUtils;

public class PhoneField extends EditTextField {

    public PhoneField(int hintRes) {
        super(hintRes);
    }

    @Override
    public boolean isValid() {
        String s = editText.getText().toString();
        // An empty entry is valid so the number stays optional; "" passes without reaching the
        // pattern check.
        return TextUtils.isEmpty(s) || PhoneNumberUtils.matchesPhoneNumber(s);
    }

    @Override
    public View createView(Context context) {
        View v = super.createView(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        return v;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.number_error_invalid_number;
    }
}
