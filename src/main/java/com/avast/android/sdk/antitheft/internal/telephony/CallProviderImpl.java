package com.avast.android.sdk.antitheft.internal.telephony;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

/**
 * Places calls through the platform's call intent.
 */
public class CallProviderImpl implements CallProvider {

    private final Context context;
    private final StateProvider stateProvider;
    private final TelephonyUtils telephonyUtils;

    public CallProviderImpl(Context context, StateProvider stateProvider, TelephonyUtils telephonyUtils) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.telephonyUtils = telephonyUtils;
    }

    @Override
    public void call(String phoneNumber) throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.CALL_PHONE, "Missing CALL_PHONE permission");

        stateProvider.markCallStarted();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCallEnded() {
        if (stateProvider.isCallStarted()) {
            stateProvider.markCallEnded();
        }
    }
}
