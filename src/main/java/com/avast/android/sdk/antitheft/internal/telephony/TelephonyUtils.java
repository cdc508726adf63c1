package com.avast.android.sdk.antitheft.internal.telephony;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.exception.SimCardNotPresentException;

/**
 * Reads the SIM cards inserted in the device. {@link #refreshSimInfo()} reads them again; the
 * other methods return what the last refresh read.
 */
public abstract class TelephonyUtils {

    public abstract void refreshSimInfo() throws InsufficientPermissionException;

    public abstract int getSimCount();

    /**
     * @param idx position among the SIM cards read, from 0 to {@link #getSimCount()} - 1
     */
    public abstract SimInfo getSimInfo(int idx) throws SimCardNotPresentException;

    /**
     * One SIM card and the slot it sits in.
     */
    public static class SimInfo extends SimpleSimInfo {

        private final boolean defaultSim;
        private final int slotIndex;
        private final int subscriptionId;
        private final String slotName;

        public SimInfo(boolean defaultSim, int slotIndex) {
            this(defaultSim, slotIndex, slotIndex, null);
        }

        public SimInfo(boolean defaultSim, int slotIndex, int subscriptionId, String slotName) {
            this.defaultSim = defaultSim;
            this.slotIndex = slotIndex;
            this.subscriptionId = subscriptionId;
            this.slotName = slotName;
        }

        public boolean isDefaultSim() {
            return defaultSim;
        }

        public int getSlotIndex() {
            return slotIndex;
        }

        public int getSubscriptionId() {
            return subscriptionId;
        }

        public String getSlotName() {
            return slotName;
        }
    }
}
