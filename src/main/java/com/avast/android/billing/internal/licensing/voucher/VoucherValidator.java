package com.avast.android.billing.internal.licensing.voucher;

import java.util.regex.Pattern;

/**
 * Checks the form of a voucher code before it is sent: two or more groups of 4 to 8 letters or
 * digits joined by dashes, such as ABCD-1234-EFGH.
 */
public final class VoucherValidator {

	private static final Pattern VOUCHER = Pattern.compile("^[A-Z0-9]{4,8}(-[A-Z0-9]{4,8}){1,7}$",
		Pattern.CASE_INSENSITIVE);

	private VoucherValidator() {
	}

	public static boolean isValid(String code) {
		return code != null && VOUCHER.matcher(code).matches();
	}
}
