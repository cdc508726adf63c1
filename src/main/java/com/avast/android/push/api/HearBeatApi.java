/*
 * Retrofit interface that POSTs a protobuf Heartbeat to the endpoint root and returns the raw
 * response.
 */
package com.avast.android.push.api;

import com.avast.push.proto.ProtoClientApi;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface HearBeatApi {

    @POST("/")
    Response sendHeartbeat(@Body ProtoClientApi.Heartbeat heartbeat);
}
