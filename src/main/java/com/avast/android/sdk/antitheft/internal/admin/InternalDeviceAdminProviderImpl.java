package com.avast.android.sdk.antitheft.internal.admin;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.NoDevicePolicyManagerException;

import java.util.HashSet;
import java.util.Set;

public class InternalDeviceAdminProviderImpl implements InternalDeviceAdminProvider
{

	private Context context;
	
	/**
	 * Access is guarded by synchronizing on the set itself. A HashSet keeps only one entry for an
	 * equal listener added twice.
	 */
	private Set<DeviceAdminDisableListener> disableListeners;

	public InternalDeviceAdminProviderImpl(Context context)
	{
		this.context = context;
		disableListeners = new HashSet<DeviceAdminProvider.DeviceAdminDisableListener>();
	}

	/**
	 * Starts the process of asking for administrator rights
	 * 
	 * @param activity
	 *            the activity that will get the callback
	 * @param requestCode
	 *            the requestCode as specified in
	 *            {@link Activity#startActivityForResult(Intent, int)}
	 */
	@Override
	public void requestDeviceAdmin(Activity activity, int requestCode)
	{
		// The system shows the add-admin screen. The outcome arrives in the activity's
		// onActivityResult with this requestCode.
		activity.startActivityForResult(createAddAdminIntent(), requestCode);
	}

	private Intent createAddAdminIntent()
	{
		Intent request = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		// Names AdminReceiver as the component, which is the class the system calls back.
		request.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, getAdminComponent());

		// This text is shown to the user on the confirmation screen.
		request.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(R.string.sdk_admin_launcher));
		return request;
	}

	/**
	 * Indicates if DeviceAdmin rights were granted
	 * 
	 * @return true if device have administrator rights and false if not
	 */
	@Override
	public boolean isDeviceAdminEnabled()
	{
		// No policies are passed, so this only checks that the admin is active.
		return hasGrantedPolicies();
	}

	/**
	 * Checks that device admin is active and all specified policies are granted.
	 * 
	 * @param policies
	 *            policies to check, may be null or empty
	 * @return true if all of specified policies are granted, false otherwise
	 */
	@Override
	public boolean hasGrantedPolicies(int... policies)
	{
		DevicePolicyManager deviceAdmin = (DevicePolicyManager) context
				.getSystemService(Context.DEVICE_POLICY_SERVICE);

		ComponentName component = getAdminComponent();

		// An inactive admin fails the check even when no policies were asked for.
		if (!deviceAdmin.isAdminActive(component))
		{
			return false;
		}
		else
		{
			// Null or empty policies skip the loop and give true. Otherwise every policy must be
			// granted, and the first missing one ends the check.
			if (policies != null)
			{
				for (int policy : policies)
				{
					if (!deviceAdmin.hasGrantedPolicy(component, policy))
					{
						return false;
					}
				}
			}

			return true;
		}

	}

	/**
	 * 
	 * @return
	 *         the {@link DevicePolicyManager}
	 * @throws InsufficientPermissionException
	 *             is thrown if Admin rights were not granted.
	 * @throws RuntimeException
	 *             is thrown if the Device Policy Service is not available
	 */
	@Override
	public DevicePolicyManager getDevicePolicyManager() throws InsufficientPermissionException, RuntimeException
	{
		// The active check runs first, so an inactive admin throws before the service is looked up
		// here.
		if (!isDeviceAdminEnabled())
		{
			throw new NoDevicePolicyManagerException();
		}
		else
		{
			DevicePolicyManager deviceAdmin = (DevicePolicyManager) context
					.getSystemService(Context.DEVICE_POLICY_SERVICE);

			if (deviceAdmin == null)
			{
				throw new RuntimeException("Device Policy Service is not available on the device");
			}
			else
			{
				return deviceAdmin;
			}
		}
	}

	/**
	 * Returns the Component representing AT DeviceAdmin receiver.
	 * 
	 * @return
	 *         Component representing AT DeviceAdmin
	 */
	@Override
	public ComponentName getAdminComponent()
	{
		// A new ComponentName is built on each call. ComponentName compares by value, so separate
		// instances are interchangeable.
		return new ComponentName(this.context, getAdminReceiverClass());
	}

	/**
	 * Returns class representing DeviceAdmin Receiver implementation.
	 * 
	 * @return
	 *         DeviceAdmin Receiver class
	 */
	public Class getAdminReceiverClass()
	{
		// Subclasses can override this to point the admin component at a different receiver class.
		return AdminReceiver.class;
	}

	@Override
	public void addDisableListener(DeviceAdminDisableListener listener)
	{
		synchronized (disableListeners) {
			disableListeners.add(listener);
		}
	}

	@Override
	public void notifyDisableListeners()
	{
		// Listeners run while the set's lock is held, so a blocking listener holds up anyone else
		// synchronizing on the set.
		synchronized (disableListeners) {
			for (DeviceAdminDisableListener listener: disableListeners) {
				listener.onDeviceAdminDisabled();
			}
		}
	}
}
