/*
 * IOException that carries its message together with the retrofit Response it concerns, kept in a
 * private final field.
 */
package com.avast.android.ffl;

import java.io.IOException;

import retrofit.client.Response;

public class NonFFLResponseException extends IOException {
	private final Response response;

	public NonFFLResponseException(String detailMessage, Response response) {
		super(detailMessage);

		this.response = response;
	}
}
