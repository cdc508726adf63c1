package com.avast.android.view;

import android.content.Context;
import android.widget.Toast;

/**
 * The toasts of the generic PIN screens.
 */
public final class CustomToast {

	private CustomToast() {
	}

	public static Toast makeText(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}
}
