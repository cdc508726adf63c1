/*
 * A one-button dialog. Its negative button defaults to the standard label, and once the base class
 * has wired its views it gets an InfoButtonClickListener.
 */
package com.avast.android.dialog;

public class InformationDialog extends AbstractCustomDialog {

    public InformationDialog() {
        // configure default values
        setNegativeRes(Strings.defaultNegativeButton);
    }

    @Override
    protected void populateViews() {
        super.populateViews();
        negativeButton.setOnClickListener(new InfoButtonClickListener(this));
    }
}
