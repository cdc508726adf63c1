package com.avast.android.sdk.antitheft.internal.protection.siren;

import com.avast.android.sdk.antitheft.protection.SirenProvider;

/**
 * Internal side of the siren.
 */
public interface InternalSirenProvider extends SirenProvider {
}
