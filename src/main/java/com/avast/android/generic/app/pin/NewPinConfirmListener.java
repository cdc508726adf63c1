package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Confirm of the new PIN dialog: checks and stores the PIN.
 */
class NewPinConfirmListener implements View.OnClickListener {

    private final EnterNewPinDialogFragment dialog;

    NewPinConfirmListener(EnterNewPinDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.submit();
    }
}
