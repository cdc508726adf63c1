/*
 * An on/off field. createView inflates a switch labelled with labelRes, and getValue turns its
 * checked state into ON or OFF for the command text, so any state is valid.
 */
package com.avast.android.antitheft.binary.model.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import com.avast.android.at_play.R;

public class SwitchField extends OptionalField {

    private int labelRes;

    /**
     * Transient, and set only by createView; calling getValue before then throws
     * NullPointerException.
     */
    private transient Switch switchView;

    public SwitchField(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_switch, null);
        switchView = (Switch) v.findViewById(R.id.sw);
        switchView.setText(labelRes);
        return v;
    }

    @Override
    public String getValue() {
        return switchView.isChecked() ? "ON" : "OFF";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getErrorMessageRes() {
        return 0;
    }
}
