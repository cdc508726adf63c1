/*
 * Retrofit interface that POSTs a device envelope to the receiver path and returns the parsed
 * response.
 */
package com.avast.android.adc.api;

import com.avast.control.proto.DeviceControlProto;

import retrofit.http.Body;
import retrofit.http.POST;

public interface AdcApi {
	@POST("/v1/receiver")
	DeviceControlProto.DeviceControlReceiverResponse sendEnvelope(@Body DeviceControlProto.DeviceEnvelope envelope);
}
