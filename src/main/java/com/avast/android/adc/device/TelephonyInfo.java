package com.avast.android.adc.device;

/**
 * Represents information about device telephony.
 */
public interface TelephonyInfo {

    /**
     * @return a number of SIM slots detected in the device
     */
    int getSlotCount();

    /**
     * @param slot an index of SIM card we want to know the IMEI
     * @return IMEI or null if unknown
     */
    String getDeviceId(final int slot);

    /**
     * @param slot an index of SIM card we want to know the subscriber identifier
     * @return subscriber identifier or null if unknown
     */
    String getSubscriberId(final int slot);

    /**
     * @param slot an index of SIM card we want to know the MSISDN
     * @return MSISDN or null if unknown
     */
    String getLine1Number(final int slot);
}
