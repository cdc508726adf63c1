package com.avast.android.generic.app.pin;

import android.view.View;

import com.avast.android.generic.ui.BaseActivity;

/**
 * Contact button of the recovery number dialog: opens the contact picker; the dialog takes the
 * picked number in onActivityResult (request 0).
 */
class PickContactClickListener implements View.OnClickListener {

    private final SetRecoveryNumberDialog dialog;

    PickContactClickListener(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity) dialog.getActivity()).showProgress();
        }
        dialog.startActivityForResult(dialog.pickContactIntent, 0);
    }
}
