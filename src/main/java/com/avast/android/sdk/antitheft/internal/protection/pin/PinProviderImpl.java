package com.avast.android.sdk.antitheft.internal.protection.pin;

import com.avast.android.sdk.antitheft.exception.UnusablePinException;
import com.avast.android.sdk.antitheft.protection.PinProvider;

/**
 * Public provider that forwards to the internal one.
 */
public class PinProviderImpl implements PinProvider {

    private final InternalPinProvider internalProvider;

    public PinProviderImpl(InternalPinProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public boolean changePin(String pin, String currentPin) throws UnusablePinException, InterruptedException {
        return internalProvider.changePin(pin, currentPin);
    }

    @Override
    public boolean isPinSet() {
        return internalProvider.isPinSet();
    }

    @Override
    public void setPin(String pin) throws IllegalStateException, UnusablePinException {
        internalProvider.setPin(pin);
    }

    @Override
    public void forceSetPin(String pin) throws UnusablePinException {
        internalProvider.forceSetPin(pin);
    }

    @Override
    public boolean verifyPin(String pinToVerify) throws InterruptedException {
        return internalProvider.verifyPin(pinToVerify);
    }
}
