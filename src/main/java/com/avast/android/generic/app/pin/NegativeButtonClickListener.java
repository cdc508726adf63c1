package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Cancel of the recovery number dialog: closes it, the number stays as it was.
 */
class NegativeButtonClickListener implements View.OnClickListener {

    private final SetRecoveryNumberDialog dialog;

    NegativeButtonClickListener(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
