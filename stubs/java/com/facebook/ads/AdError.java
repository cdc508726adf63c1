// Stand-in for Facebook Audience Network 4.x: the reason a load failed.
package com.facebook.ads;

public class AdError {

    public static final int NETWORK_ERROR_CODE = 1000;

    public static final AdError NETWORK_ERROR = new AdError(NETWORK_ERROR_CODE, "Network Error");

    private final int errorCode;

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
