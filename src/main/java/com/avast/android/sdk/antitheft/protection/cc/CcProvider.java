/*
 * Declares a stateful feature that applies a CcConfig and may throw
 * InsufficientPermissionException when it does.
 */
package com.avast.android.sdk.antitheft.protection.cc;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.feature.iface.MultiFeatureWithState;

public interface CcProvider extends MultiFeatureWithState {

	void applyConfig(CcConfig config) throws InsufficientPermissionException;

}
