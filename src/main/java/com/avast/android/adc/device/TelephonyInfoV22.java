package com.avast.android.adc.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link TelephonyInfo} for devices running on Android 5.1 and above.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class TelephonyInfoV22 implements TelephonyInfo {

    /**
     * List of slots detected on the device
     */
    private final List<SlotInfo> slots = new ArrayList<>();

    private Context context;

    /**
     * Initializes properties using given context.
     *
     * @param context a context used to query the telephony services
     */
    public TelephonyInfoV22(Context context) {
        this.context = context;
        // Slots are read once, here. Later SIM changes are not seen by this instance.
        loadSubscriptions();
    }

    @Override
    public int getSlotCount() {
        return slots.size();
    }

    @Override
    public String getDeviceId(int slot) {
        // The slot is an index into the detected list, not a subscription id. An index outside
        // 0..getSlotCount()-1 throws IndexOutOfBoundsException.
        return slots.get(slot).getDeviceId();
    }

    @Override
    public String getSubscriberId(int slot) {
        return slots.get(slot).getSubscriberId();
    }

    @Override
    public String getLine1Number(int slot) {
        return slots.get(slot).getLine1Number();
    }

    /**
     * Gets metadata for all active SIM cards
     */
    private void loadSubscriptions() {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        SubscriptionManager sm = SubscriptionManager.from(context);

        // One device id is read without a slot and copied into every slot.
        final String imei = tm.getDeviceId();
        List<SubscriptionInfo> subscriptionInfoList = sm.getActiveSubscriptionInfoList();
        final List<Integer> detectedSubscriptionIds = new ArrayList<>();

        // A null list leaves zero slots.
        if (subscriptionInfoList != null) {
            for (final SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                final int subscriptionId = subscriptionInfo.getSubscriptionId();
                // Repeated subscription ids and invalid ids are skipped. The subscriber id
                // becomes the decimal form of the subscription id, so 1001 becomes "1001".
                if (!detectedSubscriptionIds.contains(subscriptionId)
                        && subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    final SlotInfo info = new SlotInfo();
                    info.setDeviceId(imei);
                    info.setSubscriberId(Integer.toString(subscriptionId));
                    info.setLine1Number(subscriptionInfo.getNumber());

                    detectedSubscriptionIds.add(subscriptionId);

                    slots.add(info);
                }
            }
        }
    }
}
