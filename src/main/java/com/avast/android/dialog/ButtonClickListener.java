package com.avast.android.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Default listener of both dialog buttons: closes the dialog and reports which button was pressed.
 */
class ButtonClickListener implements View.OnClickListener {

    private final AbstractCustomDialog dialog;

    ButtonClickListener(AbstractCustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        deliver(dialog, v == dialog.positiveButton);
    }

    /**
     * Closes the dialog and passes the answer to the callback set on the dialog, else to the
     * target fragment, else to the activity, whichever implements {@link DialogCallback}.
     */
    static void deliver(AbstractCustomDialog dialog, boolean positive) {
        DialogCallback receiver = dialog.callback;
        Fragment target = dialog.getTargetFragment();
        FragmentActivity activity = dialog.getActivity();
        if (receiver == null && target instanceof DialogCallback) {
            receiver = (DialogCallback) target;
        } else if (receiver == null && activity instanceof DialogCallback) {
            receiver = (DialogCallback) activity;
        }
        dialog.dismiss();
        if (receiver != null) {
            receiver.onDialogResult(dialog.requestCode, positive, dialog.getArguments());
        }
    }
}
