/*
 * Exposes the public device-admin interface by forwarding each of its three calls unchanged to an
 * internal provider, so holders of this object cannot reach internal-only methods such as
 * notifyDisableListeners.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import android.app.Activity;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;

public class DeviceAdminProviderImpl implements DeviceAdminProvider {

	InternalDeviceAdminProvider internalProvider;

	public DeviceAdminProviderImpl(InternalDeviceAdminProvider internalProvider) {
		this.internalProvider = internalProvider;
	}

	@Override
	public void requestDeviceAdmin(Activity activity, int resultCode) {
		// The argument named resultCode is passed on as the request code.
		internalProvider.requestDeviceAdmin(activity, resultCode);
	}

	@Override
	public boolean isDeviceAdminEnabled() {
		return internalProvider.isDeviceAdminEnabled();
	}

	@Override
	public void addDisableListener(DeviceAdminDisableListener listener) {
		internalProvider.addDisableListener(listener);
	}
}
