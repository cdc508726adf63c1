package com.avast.android.common.util;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Formats dates for the user's locale.
 */
public final class DateFormatter {

	private DateFormatter() {
	}

	/**
	 * @param flags DateUtils.FORMAT_* flags
	 */
	public static String formatDate(Context context, long time, int flags) {
		return DateUtils.formatDateTime(context, time, flags);
	}
}
