/*
 * Device admin receiver that checks, uses and removes the device-policy admin role for this app,
 * and can test the role for another package. It also reacts to disable requests and to failed
 * screen-unlock attempts. Unlock failures are counted by the DevicePolicyManager. From the third
 * failure one package-local PASSWORD_CHECK broadcast is sent, and the count is stored in a static
 * field until the count falls again. A disable request always returns a warning string, but first
 * moves the user out of Settings unless settings allow disabling.
 */
package com.avast.android.antitheft.deprecationwrappers;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avast.android.at_play.R;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.BroadcastUtils;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.HomeScreenUtils;
import com.avast.android.generic.util.TaskRunner;
import com.avast.android.logging.base.Logger;

@SuppressLint("NewApi")
public class V22AndHigherDevicePolicyManagerAdmin extends DeviceAdminReceiver {

	private final static Logger logger = new Logger();

	/**
	 * Number of failed password attempts at which the password check was last triggered, -1 if none.
	 * A lower number of attempts resets it.
	 */
	private static int failedPasswordsProcessed = -1;

	public boolean isAdminActive(Context context) {
		ComponentName deviceAdmin = new ComponentName(context, V22AndHigherDevicePolicyManagerAdmin.class);
		DevicePolicyManager manager = getManager(context);
		return manager.isAdminActive(deviceAdmin);
	}

	public boolean isAdminActiveForPackage(Context context, String packageName) {
		// Below API 8 this returns false without asking the system.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			return false;
		}
		// The component class is built as classPackage +
		// ".deprecationwrappers.V22AndHigherDevicePolicyManagerAdmin". The class package equals
		// the given package, except for the one special-cased package id, which is mapped to a
		// different code package.
		String classPackage = packageName;
		if (packageName.equals("com.avast.android.at_play")) {
			classPackage = "com.avast.android.antitheft";
		}
		ComponentName deviceAdmin = new ComponentName(packageName, classPackage
			+ ".deprecationwrappers.V22AndHigherDevicePolicyManagerAdmin");
		DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		return manager.isAdminActive(deviceAdmin);
	}

	public void wipeDevice(Context context) {
		ComponentName deviceAdmin = new ComponentName(context, V22AndHigherDevicePolicyManagerAdmin.class);
		DevicePolicyManager manager = getManager(context);
		// Wiping happens only while this component is an active admin; otherwise it is just
		// logged.
		if (manager.isAdminActive(deviceAdmin)) {
			DebugLog.log("AvastGeneric", context, "Using device policy manager to finally wipe...");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				// use EXTERNAL_STORAGE flag to wipe data on other storages as well (e.g. SDCARD)
				manager.wipeData(DevicePolicyManager.WIPE_EXTERNAL_STORAGE);

				// On API 9 and above, WipeCompletionTask is started with this receiver and the
				// manager after wipeData returns; older releases pass flag 0 and start no task.
				TaskRunner.execute(new WipeCompletionTask(this, manager), new Void[0]);
			} else {
				manager.wipeData(0);
			}
			DebugLog.log("AvastGeneric", context, "Finally wiped...");
		} else {
			DebugLog.log("AvastGeneric", context, "DPM is not active");
		}
	}

	/**
	 * Removes the admin component associated with the context
	 */
	public void removeAdmin(Context context) {
		ComponentName deviceAdmin = new ComponentName(context, V22AndHigherDevicePolicyManagerAdmin.class);
		DevicePolicyManager manager = getManager(context);
		// The admin component is removed unconditionally, with no check that it is active.
		manager.removeActiveAdmin(deviceAdmin);
	}

	@Override
	public synchronized CharSequence onDisableRequested(Context context, Intent intent) {
		try {
			AntiTheftSettings settings = (AntiTheftSettings) ServiceLocator.get(context, AccountPreferences.class);
			// When disabling is allowed, the warning is returned without leaving Settings.
			if (settings.isDisableAllowed()) {
				return context.getString(R.string.l_device_admin_disable_not_recommended);
			}

			// go to home screen
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
				// Android 2.1 (API 7) and older, force close Settings
				ActivityManager activityManager = ((ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE));
				// On API 7 and older, the Settings package is restarted to close it, instead of
				// sending the user to the home screen.
				activityManager.restartPackage("com.android.settings");
			} else {
				HomeScreenUtils.goToHomeScreen(context);
			}
		} catch (Exception e) {
			DebugLog.log("AvastAntiTheft", "Can not switch to home screen", e);
		}

		return context.getString(R.string.l_device_admin_disable_not_recommended);
	}

	@Override
	public void onPasswordFailed(Context context, Intent intent) {
		try {
			DevicePolicyManager manager = getManager(context);

			int attempts = manager.getCurrentFailedPasswordAttempts();
			DebugLog.log("AvastAntiTheft", "Password failed, attempt " + attempts + " processing (failedProcessed = "
				+ failedPasswordsProcessed + ")...");

			// check whether to reset the record
			if (failedPasswordsProcessed > 0 && attempts < failedPasswordsProcessed) {
				failedPasswordsProcessed = -1;
			}

			DebugLog.log("AvastAntiTheft", "Password failed, attempt " + attempts + " processing (failedProcessed = "
				+ failedPasswordsProcessed + " in after processing)...");
			// Example: failures 1 and 2 do nothing. At 3, the value 3 is recorded and the
			// broadcast sent. At 4 and 5 nothing is sent, because the record is no longer -1.
			if (failedPasswordsProcessed == -1 && attempts >= 3) {
				failedPasswordsProcessed = attempts;
				DebugLog.log("AvastAntiTheft", "The device password was entered wrongly 4 times");

				Intent passwordCheckIntent = new Intent();
				passwordCheckIntent.setAction("com.avast.android.antitheft.action.PASSWORD_CHECK");
				// The broadcast is limited to this app's own package name.
				BroadcastUtils.sendPackageBroadcast(context, passwordCheckIntent, context.getPackageName());
			}
			DebugLog.log("AvastAntiTheft", "Password failed, attempt " + attempts + " processed");
		} catch (Exception e) {
			// Exceptions are logged here, so a failure never escapes the receiver callback.
			logger.error("Password check device admin failed", e);
		}
	}
}
