package com.avast.android.billing.internal.util;

import android.content.Context;

import com.avast.android.utils.android.PackageUtils;

/**
 * Which of the vendor's other apps are installed.
 */
public final class LicenseUtils {

	private static final String[] ANTI_THEFT_PACKAGES = { "com.avast.android.at_play", "com.avast.android.antitheft" };

	private LicenseUtils() {
	}

	public static boolean isBackupInstalled(Context context) {
		return PackageUtils.isPackageInstalled(context, "com.avast.android.backup");
	}

	/**
	 * @return the package of the installed anti-theft app, or null
	 */
	public static String getAntiTheftPackageName(Context context) {
		for (String packageName : ANTI_THEFT_PACKAGES) {
			if (PackageUtils.isPackageInstalled(context, packageName)) {
				return packageName;
			}
		}
		return null;
	}
}
