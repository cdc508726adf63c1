package com.avast.android.sdk.antitheft.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Helpers for the special permissions that Android 6.0 grants in system settings: drawing over
 * other apps and changing system settings. Below Android 6.0 both are granted at install.
 * @ingroup utils
 */
@TargetApi(Build.VERSION_CODES.M)
public final class MarshmallowPermissionUtils {

	/** @return true, if the app may draw over other apps. */
	public static boolean canDrawOverlays(Context context) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
	}

	/** Opens the system screen that lets the user allow drawing over other apps. */
	public static void requestDrawOverlays(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
				Uri.parse("package:" + activity.getPackageName())), requestCode);
	}

	/** @return true, if the app may change system settings. */
	public static boolean canWriteSettings(Context context) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
	}

	/** Opens the system screen that lets the user allow changing system settings. */
	public static void requestWriteSettings(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
				Uri.parse("package:" + activity.getPackageName())), requestCode);
	}
}
