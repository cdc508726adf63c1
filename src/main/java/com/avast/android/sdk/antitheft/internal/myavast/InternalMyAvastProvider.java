package com.avast.android.sdk.antitheft.internal.myavast;

import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;

/**
 * The account link of the SDK.
 */
public interface InternalMyAvastProvider extends MyAvastProvider {

    /**
     * Starts the account library with the SDK's account config.
     */
    void init();
}
