/*
 * Broadcast receiver that logs identifiers when it gets the IDS_REQUEST action. The profile id is
 * always logged; the GUID and partner id are logged only once AvastCommon reports a config,
 * otherwise a warning is logged instead.
 */
package com.avast.android.common.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.avast.android.common.AvastCommon;
import com.avast.android.common.hardware.ProfileIdProvider;

/**
 * Logs the available IDs in response to an IDS_REQUEST broadcast.
 */
public class IdsRequestReceiver extends BroadcastReceiver {

    private static final String TAG = "common-ids";

    private static final String IDS_REQUEST = "com.avast.android.common.IDS_REQUEST";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is rejected before any id is computed.
        if (intent == null || !IDS_REQUEST.equals(intent.getAction())) {
            Log.w(TAG, "$$ PackageName: " + context.getPackageName() + " IdsRequestReceiver received invalid Intent");
            return;
        }

        // The first call computes and caches the profile id, so later broadcasts log the same
        // value.
        String profileId = ProfileIdProvider.getProfileId(context);
        Log.i(TAG, "$$ PackageName: " + context.getPackageName() + " ProfileId: " + profileId);

        AvastCommon avastCommon = AvastCommon.getInstance();
        // Without a config, the GUID and partner id getters would only return null.
        if (!avastCommon.isInitialized()) {
            Log.w(TAG, "$$ PackageName: " + context.getPackageName() + " AvastCommon not initialized. No other IDs available.");
        } else {
            Log.i(TAG, "$$ PackageName: " + context.getPackageName() + " GUID: " + avastCommon.getGuid());
            Log.i(TAG, "$$ PackageName: " + context.getPackageName() + " PartnerId: " + avastCommon.getPartnerId());
        }
    }
}
