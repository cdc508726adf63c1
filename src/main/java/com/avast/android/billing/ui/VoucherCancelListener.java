package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.IdRes;

/**
 * Closes the voucher dialog without a code.
 */
class VoucherCancelListener implements View.OnClickListener {
	private final VoucherDialog dialog;

	VoucherCancelListener(VoucherDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.sendMessage(IdRes.voucher_cancel, null);
		dialog.dismiss();
	}
}
