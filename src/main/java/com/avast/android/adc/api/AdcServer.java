/*
 * Lazily builds a Retrofit AdcApi that talks through a VaarClient wrapped around FFL2's API client
 * and converts bodies as protobuf octet streams. The first successful getApi call fixes the
 * endpoint url, and every later call returns that cached instance whatever url it is given.
 */
package com.avast.android.adc.api;

import com.avast.android.adc.AdcConfig;
import com.avast.android.ffl2.api.Ffl2Client;
import com.avast.android.utils.retrofit.AlfRetrofitLog;
import com.avast.android.utils.retrofit.ProtoOctetStreamConverter;
import com.avast.android.vaar.retrofit.client.VaarClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RestAdapter;

@Singleton
public class AdcServer {
	private final RestAdapter.LogLevel logLevel;
	private AdcApi api;
	private VaarClient vaarClient;

	@Inject
	public AdcServer(AdcConfig config) {
		Ffl2Client ffl2Client = config.getFfl2().getApiClient();
		// vaarClient stays null when FFL2 has no API client at construction time, and getApi then
		// always throws a RuntimeException.
		if (ffl2Client != null) {
			vaarClient = new VaarClient(ffl2Client);
		}
		logLevel = config.getLogLevel();
	}

	public AdcApi getApi(String url) {
		if (api == null) {
			if (vaarClient == null) {
				throw new RuntimeException("Can't call any AdcApi API calls before FFL2 is properly initialized.");
			}

			RestAdapter.Builder builder = new RestAdapter.Builder()
					.setEndpoint(url)
					.setLog(new AlfRetrofitLog())
					.setClient(vaarClient)
					.setConverter(new ProtoOctetStreamConverter());
			if (logLevel != null) {
				builder.setLogLevel(logLevel);
			}
			api = builder.build().create(AdcApi.class);
		}
		return api;
	}
}
