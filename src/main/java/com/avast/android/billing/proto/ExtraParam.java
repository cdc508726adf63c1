package com.avast.android.billing.proto;

/**
 * A key and value sent along with a licence request.
 */
public class ExtraParam {
	final String key;
	final String value;

	ExtraParam(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
