package com.avast.android.dialog;

import android.view.View;

/**
 * The only button of an information dialog: closes it with a positive answer.
 */
class InfoButtonClickListener implements View.OnClickListener {

    private final InformationDialog dialog;

    InfoButtonClickListener(InformationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ButtonClickListener.deliver(dialog, true);
    }
}
