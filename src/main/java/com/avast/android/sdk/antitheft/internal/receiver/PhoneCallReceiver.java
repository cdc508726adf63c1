package com.avast.android.sdk.antitheft.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import javax.inject.Inject;

/**
 * Follows the phone's call state: after boot it puts the call control configuration back in force,
 * and a phone going idle ends the call that the SDK placed.
 */
public class PhoneCallReceiver extends BroadcastReceiver {

    @Inject
    WakeLockProvider mWakeLockProvider;

    @Inject
    InternalCcProvider mInternalCcProvider;

    @Inject
    CallProvider mCallProvider;

    @Override
    public void onReceive(Context context, Intent intent) {
        AntiTheftCore.getInstance().getComponent().inject(this);

        mWakeLockProvider.acquire(PhoneCallReceiver.class, 10000L);
        try {
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                mInternalCcProvider.restore();
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
                mCallProvider.onCallEnded();
            }
        } finally {
            mWakeLockProvider.release(PhoneCallReceiver.class);
        }
    }
}
