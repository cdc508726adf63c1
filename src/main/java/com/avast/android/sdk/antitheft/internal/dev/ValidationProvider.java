package com.avast.android.sdk.antitheft.internal.dev;

/**
 * Tells whether the SDK is set up enough to be turned on.
 */
public interface ValidationProvider {

    /**
     * @return 0 when the SDK can be turned on, otherwise a code of what is missing
     */
    int getValidationCode();
}
