package com.avast.android.sdk.antitheft.internal.protection.pin;

import android.app.Activity;

import com.avast.android.sdk.antitheft.protection.RequestPinProvider;

/**
 * Public provider that forwards to the internal one.
 */
public class RequestPinProviderImpl implements RequestPinProvider {

    private final InternalRequestPinProvider internalProvider;

    public RequestPinProviderImpl(InternalRequestPinProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public void showRequestPinActivity(Activity callback) {
        internalProvider.showRequestPinActivity(callback);
    }

    @Override
    public void registerRequestPinCallback(Class callback) {
        internalProvider.registerRequestPinCallback(callback);
    }

    @Override
    public void cancelRequestPin() {
        internalProvider.cancelRequestPin();
    }

    @Override
    public void hideRequestPinActivity(Activity callback) {
        internalProvider.hideRequestPinActivity(callback);
    }

    @Override
    public void unregisterRequestPinCallback(Class callback) {
        internalProvider.unregisterRequestPinCallback(callback);
    }

    @Override
    public boolean isRequestPinShown() {
        return internalProvider.isRequestPinShown();
    }
}
