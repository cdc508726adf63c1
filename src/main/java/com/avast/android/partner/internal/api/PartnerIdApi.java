package com.avast.android.partner.internal.api;

import com.avast.control.proto.AndroidProto;

import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Interface used to contacting the IdentityService
 */
public interface PartnerIdApi {

    /**
     * Fetches partner id for the specific profile.
     *
     * @param request fetch request phrasing data
     * @return fetch response
     */
    @POST("/v1/android/identity")
    AndroidProto.IdentityResponse fetchIdentity(@Body final AndroidProto.IdentityRequest request);

}
