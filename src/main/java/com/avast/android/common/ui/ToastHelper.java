package com.avast.android.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts from any thread. The application calls init once when it starts.
 */
public final class ToastHelper {

	private static Context context;

	private ToastHelper() {
	}

	public static synchronized void init(Context appContext) {
		context = appContext.getApplicationContext();
	}

	public static void show(final String text) {
		final Context app;
		synchronized (ToastHelper.class) {
			app = context;
		}
		if (app == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
