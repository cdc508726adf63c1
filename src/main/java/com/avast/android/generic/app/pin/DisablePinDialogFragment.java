/*
 * Dialog that confirms turning the PIN off. showPinDialog builds it with generic confirm and
 * cancel labels, and populateViews gives the button clicks to DisablePinConfirmListener and
 * DisablePinCancelListener. disablePin announces the result through a fixed local broadcast action
 * and an EventBus pin_result_ok message. On every resume the dialog checks the preferences, and if
 * the PIN is already off it announces the result itself and closes.
 */
package com.avast.android.generic.app.pin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.EventBus;

import javax.inject.Inject;

public class DisablePinDialogFragment extends AbstractCustomDialog {

    /**
     * The field is marked for injection, but onCreate overwrites whatever value it holds with the
     * instance from ServiceLocator.
     */
    @Inject
    AccountPreferences mSettings;

    public static void showPinDialog(FragmentManager fm) {
        new DisablePinDialogFragment()
                .setTitleRes(StringRes.pin_disable_title)
                .setSubMessageRes(StringRes.pin_disable_message)
                .setPositiveRes(StringRes.dialog_confirm)
                .setNegativeRes(StringRes.dialog_cancel)
                .show(fm, DisablePinDialogFragment.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mSettings is set here, so it is null until onCreate; onResume depends on it being set.
        mSettings = ServiceLocator.get(getActivity(), AccountPreferences.class);
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        positiveButton.setOnClickListener(new DisablePinConfirmListener(this));
        negativeButton.setOnClickListener(new DisablePinCancelListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on the first show and on every return to the foreground, so the dialog
        // also ends if the PIN was turned off elsewhere.
        if (!mSettings.isPinEnabled()) {
            // the PIN is no longer enabled, so confirm and close the dialog
            disablePin();
            dismiss();
        }
    }

    final void disablePin() {
        // broadcast the confirmation
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(new Intent("com.avast.android.generic.PIN_DISABLE_CONFIRMED"));

        // notify callback host
        if (getActivity() != null) {
            EventBus callbackHost = ServiceLocator.get(getActivity(), EventBus.class);
            // ServiceLocator may return null here, and in that case only the broadcast goes out.
            if (callbackHost != null) {
                callbackHost.sendEmptyMessage(ResourceIds.pin_result_ok);
            }
        }

    }
}
