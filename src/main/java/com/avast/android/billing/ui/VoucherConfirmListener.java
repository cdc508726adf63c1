package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.IdRes;
import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.licensing.voucher.VoucherValidator;

/**
 * Applies a well-formed voucher code and closes the dialog; a malformed one keeps it open with
 * the error shown.
 */
class VoucherConfirmListener implements View.OnClickListener {
	private final VoucherDialog dialog;

	VoucherConfirmListener(VoucherDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String code = dialog.voucherEditText.getText().toString().trim();
		if (VoucherValidator.isValid(code)) {
			dialog.sendMessage(IdRes.voucher_apply, code);
			dialog.dismiss();
		} else {
			dialog.voucherEditText.setErrorRes(StringRes.voucher_invalid);
		}
	}
}
