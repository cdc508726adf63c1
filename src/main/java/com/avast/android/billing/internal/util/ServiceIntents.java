package com.avast.android.billing.internal.util;

import android.content.Context;
import android.content.Intent;

/**
 * Builds and sends the intents of the billing services.
 */
public final class ServiceIntents {

	private ServiceIntents() {
	}

	public static void fillExplicitIntent(Intent intent, String packageName, String className) {
		intent.setClassName(packageName, className);
	}

	public static void startService(Context context, Intent intent, String packageName, String className) {
		fillExplicitIntent(intent, packageName, className);
		context.startService(intent);
	}

	/**
	 * Lets the broadcast reach apps that were never started.
	 */
	public static void sendBroadcastIntent(Intent intent) {
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
	}

	/**
	 * Starts the service of another app that handles this action; nothing happens when that app
	 * is not installed.
	 */
	public static void startPackageService(Context context, Intent intent, String packageName) {
		intent.setPackage(packageName);
		try {
			context.startService(intent);
		} catch (Exception e) {
			BillingLog.logError("AvastGenericLic", "Can not start service " + intent.getAction(), e);
		}
	}
}
