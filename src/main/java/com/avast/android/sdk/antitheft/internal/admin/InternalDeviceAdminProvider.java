package com.avast.android.sdk.antitheft.internal.admin;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * Adds internal device admin operations to the public provider interface.
 */
public interface InternalDeviceAdminProvider extends DeviceAdminProvider
{

	/**
	 * Checks that device admin is active and all specified policies are granted.
	 * 
	 * @param policies
	 *            policies to check, may be null or empty
	 * @return true if all of specified policies are granted, false otherwise
	 */
	public boolean hasGrantedPolicies(int... policies);

	/**
	 * 
	 * @return
	 *         the {@link DevicePolicyManager}
	 * @throws InsufficientPermissionException
	 *             is thrown if Admin rights were not granted.
	 * @throws RuntimeException
	 *             is thrown if the Device Policy Service is not available
	 */
	public DevicePolicyManager getDevicePolicyManager() throws InsufficientPermissionException, RuntimeException;

	/**
	 * Returns the Component representing AT DeviceAdmin receiver.
	 * 
	 * @return
	 *         Component representing AT DeviceAdmin
	 */
	public ComponentName getAdminComponent();
	
	/**
	 * Calls onDeviceAdminDisabled on every registered disable listener. AdminReceiver calls this
	 * when the admin is disabled.
	 */
	public void notifyDisableListeners();

}
