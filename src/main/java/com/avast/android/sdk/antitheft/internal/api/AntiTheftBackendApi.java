/*
 * Declares the seven backend calls as Retrofit POST endpoints, each sending one request message as
 * the body. Calls are synchronous: register, confirm and retrievePush return a typed response,
 * while the other four return the raw Retrofit Response.
 */
package com.avast.android.sdk.antitheft.internal.api;

import com.avast.mobilecloud.api.at.ConfirmRequest;
import com.avast.mobilecloud.api.at.ConfirmResponse;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.PostConfirmErrorRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.PushRetrieveRequest;
import com.avast.mobilecloud.api.at.RegistrationRequest;
import com.avast.mobilecloud.api.at.RegistrationResponse;
import com.avast.mobilecloud.api.at.UpdateRequest;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Retrofit API that defines calls to AT backend. Failed calls raise
 * RetrofitError, which may be caused by a VaarException.
 */

public interface AntiTheftBackendApi {

    /**
     * Paths are relative to the endpoint configured on the RestAdapter that builds this interface.
     */
    @POST("/device/registration")
    RegistrationResponse register(@Body RegistrationRequest request);

    @POST("/status/update")
    Response sendUpdate(@Body UpdateRequest updateRequest);

    @POST("/device/event")
    Response sendEvent(@Body EventRequest request);

    @POST("/command/confirm")
    ConfirmResponse confirm(@Body ConfirmRequest request);

    @POST("/command/push-retrieve")
    PushPayload retrievePush(@Body PushRetrieveRequest request);

    @POST("/command/data")
    Response sendData(@Body DataRequest request);

    @POST("/command/post-confirm-error")
    Response postConfirmError(@Body PostConfirmErrorRequest request);
}
