package com.avast.android.billing.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Which of the vendor's other apps are installed.
 */
public final class LicenseUtils {

	private static final String[] ANTI_THEFT_PACKAGES = { "com.avast.android.at_play", "com.avast.android.antitheft" };

	private LicenseUtils() {
	}

	public static boolean isBackupInstalled(Context context) {
		return isInstalled(context, "com.avast.android.backup");
	}

	/**
	 * @return the package of the installed anti-theft app, or null
	 */
	public static String getAntiTheftPackageName(Context context) {
		for (String packageName : ANTI_THEFT_PACKAGES) {
			if (isInstalled(context, packageName)) {
				return packageName;
			}
		}
		return null;
	}

	private static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
