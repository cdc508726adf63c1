/*
 * Retrofit interface that POSTs a protobuf RegistrationRequest to /client/registration and returns
 * the raw response synchronously.
 */
package com.avast.android.push.api;

import com.avast.push.proto.ProtoClientApi;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface PushApi {

    @POST("/client/registration")
    Response register(@Body ProtoClientApi.RegistrationRequest request);
}
