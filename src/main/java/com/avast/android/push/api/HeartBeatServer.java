package com.avast.android.push.api;

import com.avast.android.push.PushConfig;
import com.avast.android.utils.retrofit.AlfRetrofitLog;

import retrofit.RestAdapter;
import retrofit.converter.ProtoConverter;

public class HeartBeatServer {

    private HearBeatApi api;

    /**
     * The adapter is built on the first call only. Later calls ignore config and baseUrl and
     * return the cached api. No synchronization.
     */
    public HearBeatApi getApi(PushConfig config, String baseUrl) {
        if (api == null) {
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
        }

        return api;
    }
}
