/*
 * Models the call and SMS forwarding command. It reuses the base model's field list, a type
 * spinner over OPTIONS plus a phone field, and binds the spinner view after the base adds the
 * field views. It builds its own command string instead of joining the field values.
 */
package com.avast.android.antitheft.binary.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.binary.model.fields.OptionalField;
import com.avast.android.antitheft.binary.model.fields.PhoneField;
import com.avast.android.antitheft.binary.model.fields.SpinnerField;

public class ForwardCommandModel extends SmsCommandModel {

    /**
     * The order matters: toCommandString turns position 0 into STOP and sends any other position
     * as its text.
     */
    private static String[] OPTIONS = {"NONE", "CALLS", "SMS", "ALL"};

    transient Spinner typeSpinner;

    public ForwardCommandModel() {
        super(R.string.l_at_client_forward_menu,
                R.string.l_at_client_forward_menu_subtitle,
                R.string.l_at_client_forward_subtitle,
                new OptionalField[]{
                        new SpinnerField(R.string.l_at_client_forward_type, OPTIONS),
                        new PhoneField(R.string.l_at_client_call_hint)
                }
        );
    }

    @Override
    public void addFieldViews(Context context, LinearLayout layout) {
        super.addFieldViews(context, layout);
        // Must run after super.addFieldViews, because binding looks for the spinner that the
        // SpinnerField view has just added to the layout.
        ButterKnife.bind(this, layout);
    }

    @Override
    public boolean validate(Context context) {
        // Only the phone field at index 1 is checked, and no toast is shown here, unlike the base
        // validate.
        return getField(1).isValid();
    }

    @Override
    public String toCommandString(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("CC");
        // Example: position 2 with phone +123 gives "CC SMS +123", and position 0 gives "CC STOP"
        // and ignores any phone.
        if (typeSpinner.getSelectedItemPosition() == 0) {
            // STOP
            builder.append(" ").append("STOP");
        } else {
            builder.append(" ").append(OPTIONS[typeSpinner.getSelectedItemPosition()]);
            PhoneField field = (PhoneField) getField(1);
            String phone = field.getValue();
            // An empty phone passes PhoneField validation, so position 3 with no number yields "CC
            // ALL".
            if (!TextUtils.isEmpty(phone)) {
                builder.append(" ").append(phone);
            }
        }
        return builder.toString();
    }
}
