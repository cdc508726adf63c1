package com.avast.android.sdk.antitheft.exception;

/**
 * This runtime exception is thrown when the config for anti-theft SDK is not valid.
 */
public class InvalidConfigException extends RuntimeException {
    /**
     * Unchecked, so an invalid config surfaces at runtime without a throws declaration.
     */
    public InvalidConfigException(String detailMessage) {
        super(detailMessage);
    }
}
