/*
 * Unchecked error that VaarClient throws for a positive envelope code, carrying that code and the
 * rebuilt response; the message is the code plus the HTTP reason, e.g. "3 OK".
 */
package com.avast.android.vaar.retrofit.client;

import retrofit.client.Response;

public class VaarException extends RuntimeException {

    private final String url;
    private final Response response;
    private final int status;

    public VaarException(String url, Response response, int status) {
        super(status + " " + response.getReason());
        this.url = url;
        this.response = response;
        this.status = status;
    }

    public Response getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }
}
