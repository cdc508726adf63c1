/*
 * A question dialog with a voucher-code field. A text watcher runs validation as the user types,
 * an input filter is applied to the field, and custom listeners handle both buttons. Events reach
 * the host activity as messages through its MessageDispatcher. sendMessage attaches the voucher
 * code as the message object, and cancelling the dialog sends a canceled message code.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.avast.android.billing.IdRes;
import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.licensing.voucher.VoucherValidator;
import com.avast.android.billing.internal.util.MessageDispatcher;
import com.avast.android.dialog.QuestionDialog;
import com.avast.android.view.EditTextWithCustomError;

public class VoucherDialog extends QuestionDialog {
	/**
	 * Package-private and set in populateViews; validateVoucher reads it, so it must be set before
	 * any text change arrives.
	 */
	EditTextWithCustomError voucherEditText;

	@Override
	protected void populateViews() {
		super.populateViews();

		TextWatcher textWatcher = createTextWatcher();
		InputFilter inputFilter = new VoucherInputFilter(this);

		voucherEditText = (EditTextWithCustomError) getCustomView().findViewById(IdRes.voucher_code);

		voucherEditText.addTextChangedListener(textWatcher);
		// setFilters replaces any filters the field already had, so this filter is the only one.
		voucherEditText.setFilters(new InputFilter[] { inputFilter });

		// setAllCaps exists only from API 14, so on older devices input shows as typed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			voucherEditText.setAllCaps(true);
		}

		positiveButton.setOnClickListener(new VoucherConfirmListener(this));

		negativeButton.setOnClickListener(new VoucherCancelListener(this));
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// The resource ID is sent as the message's what code, not shown as text.
		showErrorMessage(IdRes.msg_voucher_canceled);
	}

	private void showErrorMessage(int resId) {
		FragmentActivity activity = getActivity();
		MessageDispatcher messageDispatcher;

		// Does nothing when the fragment is detached or the host has no dispatcher.
		if (activity != null) {
			messageDispatcher = MessageDispatcher.from(activity);

			if (messageDispatcher != null) {
				messageDispatcher.sendEmptyMessage(resId);
			}
		}
	}

	// Called from the dialog's button listener.
	void sendMessage(int messageCode, String voucherCode) {
		FragmentActivity activity = getActivity();
		MessageDispatcher messageDispatcher;

		if (activity != null) {
			messageDispatcher = MessageDispatcher.from(activity);
			if (messageDispatcher != null) {
				// what identifies the event, and obj carries the voucher code exactly as the
				// caller passed it.
				Message msg = new Message();
				msg.what = messageCode;
				msg.obj = voucherCode;

				messageDispatcher.sendMessage(msg);
			}
		}
	}

	// Called from the voucher text watcher; shows an error only for a non-empty invalid code.
	void validateVoucher(String code) {
		// The argument only decides whether the input is empty; validity is checked on the field's
		// current text. Empty input always clears the error.
		if (code.length() >= 1 && !VoucherValidator.isValid(voucherEditText.getText().toString())) {
			voucherEditText.setErrorRes(StringRes.voucher_invalid);
		} else {
			voucherEditText.hideError();
		}
	}

	private TextWatcher createTextWatcher() {
		return new VoucherTextWatcher(this);
	}

}
