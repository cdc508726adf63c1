package com.avast.android.chilli;

import android.content.Context;

/**
 * Looks strings up by resource id without a context at hand. Set up once with the application
 * context.
 */
public final class StringResources {

	private static Context context;

	private StringResources() {
	}

	public static synchronized void init(Context appContext) {
		context = appContext.getApplicationContext();
	}

	private static synchronized Context getContext() {
		if (context == null) {
			throw new IllegalStateException("StringResources.init was not called");
		}
		return context;
	}

	public static String getString(int resId) {
		return getContext().getString(resId);
	}

	public static String getString(int resId, Object... formatArgs) {
		return getContext().getString(resId, formatArgs);
	}
}
