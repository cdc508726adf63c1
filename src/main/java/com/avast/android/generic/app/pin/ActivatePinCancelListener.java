package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Cancel of the activate-PIN dialog: closes it.
 */
class ActivatePinCancelListener implements View.OnClickListener {

    private final ActivatePinDialogFragment dialog;

    ActivatePinCancelListener(ActivatePinDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
