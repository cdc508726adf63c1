/*
 * Carries the parsed CaptchaRequiredResponse from handleServiceError up through signUp or login to
 * the task that called them.
 */
package com.avast.android.account.internal.identity;

import com.avast.id.proto.IdAvastServerProtoV2.CaptchaRequiredResponse;

public class CaptchaRequiredException extends Exception {

    private final CaptchaRequiredResponse response;

    public CaptchaRequiredResponse getResponse() {
        return response;
    }

    public CaptchaRequiredException(CaptchaRequiredResponse response) {
        super();
        this.response = response;
    }
}
