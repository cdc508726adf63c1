/*
 * Plain holder for the GUID and partner id that AvastCommon reads.
 */
package com.avast.android.common;

public class AvastCommonConfig {

    private String guid;
    private String partnerId;

    public String getGuid() {
        return guid;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
