package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Cancel of the disable-PIN dialog: closes it, the PIN stays on.
 */
class DisablePinCancelListener implements View.OnClickListener {

    private final DisablePinDialogFragment dialog;

    DisablePinCancelListener(DisablePinDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
