/*
 * Shows a two-button dialog that offers to activate the PIN. The static showPinDialog sets its
 * title, message and button labels and shows it under the class name as tag. populateViews then
 * gives the positive and negative clicks to ActivatePinConfirmListener and
 * ActivatePinCancelListener, and each listener receives this fragment.
 */
package com.avast.android.generic.app.pin;

import android.support.v4.app.FragmentManager;

import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.StringRes;

public class ActivatePinDialogFragment extends AbstractCustomDialog {

    static public void showPinDialog(FragmentManager fm) {
        new ActivatePinDialogFragment()
                .setTitleRes(StringRes.pin_activate_title)
                .setSubMessageRes(StringRes.pin_activate_message)
                .setPositiveRes(StringRes.pin_activate_confirm)
                .setNegativeRes(StringRes.pin_activate_cancel)
                .show(fm, ActivatePinDialogFragment.class.getName());
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        positiveButton.setOnClickListener(new ActivatePinConfirmListener(this));
        negativeButton.setOnClickListener(new ActivatePinCancelListener(this));
    }
}
