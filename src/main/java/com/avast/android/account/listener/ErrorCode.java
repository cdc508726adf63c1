/*
 * Translates raw error numbers in the 100 range into public codes, using one table for Avast
 * failures and one for Google failures. Unmapped inputs fall back to a generic code.
 */
package com.avast.android.account.listener;

public class ErrorCode {

    // Avast specific error codes
    public static final int AVAST_NO_INTERNET = 200;
    public static final int AVAST_REVOKED = 201;
    public static final int AVAST_CREDENTIALS_INVALID = 202;
    public static final int AVAST_UNIFIED_LOGIN_UNAVAILABLE = 205;

    // Google specific error codes
    public static final int GOOGLE_NO_INTERNET = 300;
    public static final int GOOGLE_REVOKED = 301;
    public static final int GOOGLE_FAILED = 303;

    // Generic error codes
    public static final int UNDEFINED = 13;
    public static final int UNDEFINED_OAUTH = 12;

    /**
     * Only 100, 101, 102 and 105 are mapped. For example, 105 becomes 205, while 103 falls through
     * to UNDEFINED (13).
     */
    public static int getAvastErrorCode(int errorCode) {
        switch (errorCode) {
            case 100:
                return AVAST_NO_INTERNET;

            case 101:
                return AVAST_REVOKED;

            case 102:
                return AVAST_CREDENTIALS_INVALID;

            case 105:
                return AVAST_UNIFIED_LOGIN_UNAVAILABLE;

            default:
                return UNDEFINED;
        }
    }

    /**
     * Unlike the Avast table, 102 maps to 303 rather than 302. An unknown input such as 105
     * returns UNDEFINED_OAUTH (12).
     */
    public static int getGoogleErrorCode(int errorCode) {
        switch (errorCode) {
            case 100:
                return GOOGLE_NO_INTERNET;

            case 101:
                return GOOGLE_REVOKED;

            case 102:
                return GOOGLE_FAILED;

            default:
                return UNDEFINED_OAUTH;
        }
    }

}
