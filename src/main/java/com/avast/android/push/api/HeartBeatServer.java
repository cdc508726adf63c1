package com.avast.android.push.api;

import com.avast.android.push.PushConfig;
import com.avast.android.utils.retrofit.AlfRetrofitLog;

import retrofit.RestAdapter;
import retrofit.converter.ProtoConverter;

public class HeartBeatServer {

    private HearBeatApi api;

    private String apiBaseUrl;

    /**
     * The adapter is built on the first call and rebuilt when baseUrl changes. Other calls
     * ignore config and return the cached api. No synchronization.
     */
    public HearBeatApi getApi(PushConfig config, String baseUrl) {
        if (api == null || (baseUrl != null && !baseUrl.equals(apiBaseUrl))) {
            RestAdapter.Builder builder = new RestAdapter.Builder()
                    .setEndpoint(baseUrl)
                    .setLog(new AlfRetrofitLog())
                    .setClient(config.getClient())
                    .setConverter(new ProtoConverter());

            // Without a configured level, Retrofit's default log level applies.
            if (config.getLogLevel() != null) {
                builder.setLogLevel(config.getLogLevel());
            }

            api = builder.build()
                    .create(HearBeatApi.class);
            apiBaseUrl = baseUrl;
        }

        return api;
    }
}
