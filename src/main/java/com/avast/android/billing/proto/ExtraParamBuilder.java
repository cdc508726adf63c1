package com.avast.android.billing.proto;

public class ExtraParamBuilder {
	private String key;
	private String value;

	public static ExtraParamBuilder newBuilder() {
		return new ExtraParamBuilder();
	}

	public ExtraParamBuilder setKey(String key) {
		this.key = key;
		return this;
	}

	public ExtraParamBuilder setValue(String value) {
		this.value = value;
		return this;
	}

	public ExtraParam build() {
		return new ExtraParam(key, value);
	}
}
