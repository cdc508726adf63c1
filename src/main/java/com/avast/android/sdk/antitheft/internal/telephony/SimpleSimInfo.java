package com.avast.android.sdk.antitheft.internal.telephony;

/**
 * What the SDK reads of one SIM card: its subscriber id (IMSI), the phone's IMEI for its slot and
 * its phone number. Any of them may be null.
 */
public class SimpleSimInfo {

    private String imsi;
    private String imei;
    private String phoneNumber;

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
