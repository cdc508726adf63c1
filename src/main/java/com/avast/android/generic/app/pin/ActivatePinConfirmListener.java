package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Confirm of the activate-PIN dialog: asks for the recovery number, which then asks for the PIN.
 */
class ActivatePinConfirmListener implements View.OnClickListener {

    private final ActivatePinDialogFragment dialog;

    ActivatePinConfirmListener(ActivatePinDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SetRecoveryNumberDialog.showFromActivatePin(dialog.getFragmentManager());
        dialog.dismiss();
    }
}
