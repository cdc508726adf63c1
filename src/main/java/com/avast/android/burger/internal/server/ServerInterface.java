package com.avast.android.burger.internal.server;

import com.avast.analytics.sender.proto.AnalyticsProto;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * RetroFit interface for the Burger backend connection.
 */
public interface ServerInterface {
	@POST("/receive3")
	Response sendEnvelope(@Body AnalyticsProto.Envelope envelope);
}
