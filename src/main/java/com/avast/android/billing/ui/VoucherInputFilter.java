package com.avast.android.billing.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters, digits and dashes into a voucher code, as capitals.
 */
class VoucherInputFilter implements InputFilter {
	private final VoucherDialog dialog;

	VoucherInputFilter(VoucherDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		StringBuilder kept = new StringBuilder(end - start);
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '-') {
				kept.append(Character.toUpperCase(c));
			}
		}
		return kept.toString().contentEquals(source.subSequence(start, end)) ? null : kept;
	}
}
