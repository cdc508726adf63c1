/*
 * Swaps the base class's shared button listener for separate positive and negative listeners, so
 * super.populateViews must run first.
 */
package com.avast.android.dialog;

public class QuestionDialog extends AbstractCustomDialog {

    @Override
    protected void populateViews() {
        super.populateViews();
        positiveButton.setOnClickListener(new QuestionPositiveListener(this));
        negativeButton.setOnClickListener(new QuestionNegativeListener(this));
    }
}
