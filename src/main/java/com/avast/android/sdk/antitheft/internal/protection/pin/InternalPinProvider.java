package com.avast.android.sdk.antitheft.internal.protection.pin;

import com.avast.android.sdk.antitheft.protection.PinProvider;

public interface InternalPinProvider extends PinProvider {

    /**
     * Stores new PIN. The parameter should contain hash of the PIN code.
     */
    void storePin(String pinHash);

    /**
     * Checks whether the provided PIN code matches stored hash of PIN code
     * @param pin tested PIN code
     * @return true, if given pin matches the saved hash, false otherwise
     */
    boolean isPinMatching(String pin);

    /**
     * Starts an exponential manual backoff routine for wrong number of tries.
     */
    void startManualBackoff();
}
