package com.avast.android.sdk.antitheft.internal.devicedata;

/**
 * One inserted SIM card.
 */
public class SimCardInfo {

    private final String imsi;
    private final String phoneNumber;
    private final boolean trusted;

    public SimCardInfo(String imsi, String phoneNumber, boolean trusted) {
        this.imsi = imsi;
        this.phoneNumber = phoneNumber;
        this.trusted = trusted;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isTrusted() {
        return trusted;
    }
}
