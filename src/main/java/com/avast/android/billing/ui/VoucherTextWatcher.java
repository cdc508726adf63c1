package com.avast.android.billing.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the voucher code as it is typed.
 */
class VoucherTextWatcher implements TextWatcher {
	private final VoucherDialog dialog;

	VoucherTextWatcher(VoucherDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		dialog.validateVoucher(s.toString());
	}
}
