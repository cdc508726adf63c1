package com.avast.android.view;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts.
 */
public final class AppToast {

	private AppToast() {
	}

	public static Toast makeText(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}
}
