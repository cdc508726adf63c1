package com.avast.android.sdk.antitheft.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import com.avast.android.sdk.antitheft.internal.LH;

/**
 * Utility class for helping with Usage Access Permission. Compute the usage stats only if it is explicitely alloved by the user in the system settings.
 * @ingroup utils
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
// If try-catch fails, it means that USAGE_STATS was not granted
public final class UsageStatsPermissionUtils {

	/** @return true, if {@link AppOpsManager#OPSTR_GET_USAGE_STATS} is allowed by user. */
	public static boolean hasUsageStatsPermission(Context context) {
		// Starts false, so any exception or error below, including a missing class or method,
		// reports the permission as not granted.
		boolean permission = false;

		try {
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			// checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
			// MODE_DEFAULT reads as not granted.
			int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
			permission = mode == AppOpsManager.MODE_ALLOWED;

		} catch (NoSuchMethodError e) {
		} catch (NoClassDefFoundError e) {
		} catch (Error e) {
		} catch (Exception e) {
		}
		return permission;
	}

	/**
	 * Opens Usage Access Settings.
	 *
	 * @return true on success, otherwise false
	 */
	public static boolean openUsageAccessSettings(Activity activity, int requestCode) {
		// Returns false whenever the usage access screen could not be opened, even if the security
		// settings fallback opens.
		boolean success = true;

		try {
			activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
		} catch (ActivityNotFoundException e) {
			LH.logger.debug("Unable to open Usage Access Settings.", e);
			// If there is no activity available to handle the Intent, we receive this call back
			success = false;

			try {
				// Falls back to the general security settings screen with the same request code.
				activity.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), requestCode);
			} catch (ActivityNotFoundException ex) {
				// if similar issue emerges with this call again, give up
				LH.logger.error("Unable to open Usage Access Settings (alternative).", ex);
			}
		}

		return success;
	}


}
