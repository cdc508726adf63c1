package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Cancel of the new PIN dialog: cancels it, which tells the host.
 */
class NewPinCancelListener implements View.OnClickListener {

    private final EnterNewPinDialogFragment dialog;

    NewPinCancelListener(EnterNewPinDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getDialog().cancel();
    }
}
