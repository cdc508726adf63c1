/*
 * A choice field. createView inflates a labelled spinner whose adapter shows the options array,
 * and getValue returns the option at the selected position, so the field always validates.
 */
package com.avast.android.antitheft.binary.model.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.avast.android.at_play.R;

public class SpinnerField extends OptionalField {

    private int labelRes;

    private final String[] options;

    private transient Spinner spinner;

    public SpinnerField(int labelRes, String[] options) {
        this.labelRes = labelRes;
        // Cloned so the options shown and returned stay as given, even if the caller's array
        // changes later.
        this.options = options.clone();
    }

    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_spinner, null);
        TextView textView = (TextView) v.findViewById(R.id.txt_spinner);
        textView.setText(labelRes);
        spinner = (Spinner) v.findViewById(R.id.spinner);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, options);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        return v;
    }

    @Override
    public String getValue() {
        // The position indexes options directly because the adapter was built from the same array;
        // with NONE, CALLS, SMS, ALL, position 1 returns CALLS.
        return options[spinner.getSelectedItemPosition()];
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
