/*
 * Internal marker type that adds no members to the public PIN request contract.
 */
package com.avast.android.sdk.antitheft.internal.protection.pin;

import com.avast.android.sdk.antitheft.protection.RequestPinProvider;

public interface InternalRequestPinProvider extends RequestPinProvider {

}
