package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * OK of the recovery number dialog: takes the typed number.
 */
class PositiveButtonClickListener implements View.OnClickListener {

    private final SetRecoveryNumberDialog dialog;

    PositiveButtonClickListener(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onNumberChosen(dialog.phoneNumberEdit.getText().toString());
    }
}
