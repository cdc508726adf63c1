package com.avast.android.sdk.antitheft.internal.telephony;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.exception.SimCardNotPresentException;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-SIM implementation for Android 5.1+ through the platform's active subscriptions.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public final class TelephonyUtilsV22 extends TelephonyUtils {

    private final List<SimInfo> simInfos = new ArrayList<>();
    private final Context context;

    public TelephonyUtilsV22(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void refreshSimInfo() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.READ_PHONE_STATE, "Missing privileges to read phone state");

        simInfos.clear();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<SubscriptionInfo> subscriptions = SubscriptionManager.from(context).getActiveSubscriptionInfoList();
        if (subscriptions != null) {
            for (SubscriptionInfo subscription : subscriptions) {
                SimInfo simInfo = new SimInfo(simInfos.isEmpty(), subscription.getSimSlotIndex(), subscription.getSubscriptionId(), null);
                TelephonyManager subscriptionTelephony = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? telephonyManager.createForSubscriptionId(subscription.getSubscriptionId()) : telephonyManager;
                simInfo.setImsi(subscriptionTelephony.getSubscriberId());
                simInfo.setImei(subscriptionTelephony.getDeviceId());
                simInfo.setPhoneNumber(subscription.getNumber());
                if (simInfo.getImsi() != null) {
                    simInfos.add(simInfo);
                }
            }
        }

        // no subscription listed: the single SIM of the common phone, if any
        if (simInfos.isEmpty() && telephonyManager.getSubscriberId() != null) {
            SimInfo simInfo = new SimInfo(true, 0);
            simInfo.setImsi(telephonyManager.getSubscriberId());
            simInfo.setImei(telephonyManager.getDeviceId());
            simInfo.setPhoneNumber(telephonyManager.getLine1Number());
            simInfos.add(simInfo);
        }
    }

    @Override
    public synchronized int getSimCount() {
        return simInfos.size();
    }

    @Override
    public synchronized SimInfo getSimInfo(int idx) throws SimCardNotPresentException {
        if (idx < 0 || idx >= simInfos.size()) {
            throw new SimCardNotPresentException();
        }
        return simInfos.get(idx);
    }
}
