package com.avast.android.sdk.antitheft.internal.lock;

import android.content.ActivityNotFoundException;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Public facade that forwards every call unchanged to the internal lock screen provider.
 */
public class LockScreenProviderImpl implements LockScreenProvider {

	InternalLockScreenProvider lockScreenProvider;

	public LockScreenProviderImpl(InternalLockScreenProvider lockScreenProvider) {
		this.lockScreenProvider = lockScreenProvider;
	}

	@Override
	public StatusValue.FeatureListType.FeatureState getFeatureState() {
		return lockScreenProvider.getFeatureState();
	}

	@Override
	public void setLockText(String lockText) {
		lockScreenProvider.setLockText(lockText);
	}

	@Override
	public void setLockPhoneNumber(String phoneNumber) {
		lockScreenProvider.setLockPhoneNumber(phoneNumber);
	}

	@Override
	public void enableLockScreen() throws AntiTheftNotEnabledException {
		lockScreenProvider.enableLockScreen();
	}

	@Override
	public void disableLockScreen() {
		lockScreenProvider.disableLockScreen();
	}

	@Override
	public boolean isLockScreenEnabled() {
		return lockScreenProvider.isLockScreenEnabled();
	}

	@Override
	public LockStatusEnum getLockStatus() {
		return lockScreenProvider.getLockStatus();
	}

	@Override
	public void showEmergencyDialer() throws ActivityNotFoundException {
		lockScreenProvider.showEmergencyDialer();
	}

	@Override
	public void allowPackage(String packageName) {
		lockScreenProvider.allowPackage(packageName);
	}

	@Override
	public void disallowPackage(String packageName) {
		lockScreenProvider.disallowPackage(packageName);
	}
}
