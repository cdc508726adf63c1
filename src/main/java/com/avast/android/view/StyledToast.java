package com.avast.android.view;

import android.content.Context;
import android.widget.Toast;

/**
 * The toasts of the generic dialogs.
 */
public final class StyledToast {

	private StyledToast() {
	}

	public static Toast makeText(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}
}
