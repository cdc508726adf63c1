/*
 * PIN management: set, force-set, change given the current PIN, check whether one is set, and
 * verify. Unusable PINs raise UnusablePinException, and changing or verifying can be interrupted.
 */
package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.exception.UnusablePinException;

public interface PinProvider {

    boolean changePin(String pin, String currentPin) throws UnusablePinException, InterruptedException;

    boolean isPinSet();

    void setPin(String pin) throws IllegalStateException, UnusablePinException;

    void forceSetPin(String pin) throws UnusablePinException;

    boolean verifyPin(String pinToVerify) throws InterruptedException;
}
