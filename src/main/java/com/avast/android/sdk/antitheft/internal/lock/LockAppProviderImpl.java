/*
 * Implements the public LockAppProvider by forwarding both calls, the feature state query and the
 * app lock request, to the wrapped InternalLockAppProvider, adding no logic of its own.
 */
package com.avast.android.sdk.antitheft.internal.lock;

import com.avast.android.sdk.antitheft.lock.LockAppProvider;
import com.avast.mobilecloud.api.at.StatusValue;

public class LockAppProviderImpl implements LockAppProvider{

	InternalLockAppProvider lockAppProvider;
	
	public LockAppProviderImpl(InternalLockAppProvider lockAppProvider) {
		super();
		this.lockAppProvider = lockAppProvider;
	}

	@Override
	public StatusValue.FeatureListType.FeatureState getFeatureState() {
		return lockAppProvider.getFeatureState();
	}

	@Override
	public void lockApp() {
		lockAppProvider.lockApp();		
	}
}
