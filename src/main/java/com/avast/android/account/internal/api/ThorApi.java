package com.avast.android.account.internal.api;

import com.avast.thor.connect.proto.DeviceConnect;

import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Thor API interface.
 * Used to communicate with the API service using Retrofit.
 */
public interface ThorApi {

    /**
     * As in IdApi, these are synchronous protobuf POSTs on paths relative to the endpoint given to
     * getThorApi.
     */
    @POST("/v1/connect")
    DeviceConnect.DeviceConnectResponse pairDevice(@Body DeviceConnect.DeviceConnectRequest connectRequest);

    @POST("/v1/disconnect")
    DeviceConnect.DeviceLogoutResponse logoutDevice(@Body DeviceConnect.DeviceLogoutRequest logoutRequest);
}
