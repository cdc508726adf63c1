package com.avast.android.sdk.antitheft.internal.telephony;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class TelephonyUtilsV22Test {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void readsEachActiveSubscriptionsSim() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        TelephonyManager second = Shadow.newInstanceOf(TelephonyManager.class);
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(2, second);
        shadowOf(second).setSubscriberId("230020000000002");
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setNumber("+420777").buildSubscriptionInfo());

        TelephonyUtilsV22 telephonyUtils = new TelephonyUtilsV22(context);
        telephonyUtils.refreshSimInfo();

        assertEquals(1, telephonyUtils.getSimCount());
        TelephonyUtils.SimInfo sim = telephonyUtils.getSimInfo(0);
        assertEquals("230020000000002", sim.getImsi());
        assertEquals("+420777", sim.getPhoneNumber());
        assertEquals(1, sim.getSlotIndex());
    }
}
