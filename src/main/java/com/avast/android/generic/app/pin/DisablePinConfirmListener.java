package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Confirm of the disable-PIN dialog: turns the PIN off, tells the waiting screens and closes.
 */
class DisablePinConfirmListener implements View.OnClickListener {

    private final DisablePinDialogFragment dialog;

    DisablePinConfirmListener(DisablePinDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.mSettings.setProtectionEnabled(false);
        dialog.disablePin();
        dialog.dismiss();
    }
}
