package com.avast.android.sdk.antitheft.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProvider;

import javax.inject.Inject;

/**
 * Dial and launch: when the number dialled is the PIN, the call is dropped and the host's launch
 * activity opens instead.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

    @Inject
    InternalDialAndLaunchProvider mInternalDialAndLaunchProvider;

    @Override
    public void onReceive(Context context, Intent intent) {
        AntiTheftCore.getInstance().getComponent().inject(this);

        // an earlier receiver may have rewritten the number
        String number = getResultData();
        if (number == null) {
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }
        if (number != null && mInternalDialAndLaunchProvider.validatePin(number)) {
            LH.logger.info("PIN dialled, launching the app");
            setResultData(null);
            mInternalDialAndLaunchProvider.launchPreSetupActivity();
        }
    }
}
