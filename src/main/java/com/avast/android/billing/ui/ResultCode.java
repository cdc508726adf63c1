package com.avast.android.billing.ui;

/**
 * How a billing dialog or screen was left, as sent in its "return_code" extra.
 */
public enum ResultCode {
	OK(0),
	CANCELED(1);

	private final int code;

	ResultCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
