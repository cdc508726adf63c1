package com.avast.android.generic.app.pin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The PIN was given to allow clearing the recovery number: it is cleared and the dialog closes.
 */
class PinDisableConfirmedReceiver extends BroadcastReceiver {

    private final SetRecoveryNumberDialog dialog;

    PinDisableConfirmedReceiver(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dialog.broadcastNumber("");
        dialog.dismiss();
    }
}
