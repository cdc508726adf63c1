/*
 * Lazily builds and caches one Retrofit PushApi proxy, using the config's server URL, HTTP client
 * and protobuf converter.
 */
package com.avast.android.push.api;

import com.avast.android.push.PushConfig;
import com.avast.android.utils.retrofit.AlfRetrofitLog;

import retrofit.RestAdapter;
import retrofit.converter.ProtoConverter;

public class PushServer {

    private PushApi api;

    public PushApi getApi(PushConfig config) {
        // The config is read only on the first call; later calls return the cached proxy even if
        // they pass a different config.
        if (api == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder()
                    .setEndpoint(config.getPushServerUrl())
                    .setLog(new AlfRetrofitLog())
                    .setClient(config.getClient())
                    .setConverter(new ProtoConverter());

            // Without a level from the config, the builder keeps Retrofit's default.
            if (config.getLogLevel() != null) {
                builder.setLogLevel(config.getLogLevel());
            }

            api = builder.build()
                    .create(PushApi.class);
        }

        return api;
    }
}
