/*
 * Supplies the feed's network layer to the dependency graph: the Retrofit Client taken from
 * FeedConfig is passed into a RestAdapter, which produces the FeedApi proxy. Both bindings are
 * singletons, so the config values read here stay fixed for the component once the first FeedApi
 * is built.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.internal.server.FeedApi;
import com.avast.android.feed.utils.Utils;
import com.avast.android.utils.retrofit.AlfRetrofitLog;
import com.avast.android.utils.retrofit.ProtoOctetStreamConverter;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.Client;

@dagger.Module
public class FeedApiModule {

    @Provides
    @Singleton
    public Client provideRetrofitClient(FeedConfig config) {
        return config.getRetrofitClient();
    }

    /**
     * The client argument is the singleton bound just above, so every FeedApi call shares one HTTP
     * client.
     */
    @Provides
    @Singleton
    public FeedApi provideFeedService(Client retrofitClient, FeedConfig config, Context context) {
        // The endpoint setting comes from isUseSandbox(). Responses go through ProtoOctetStreamConverter,
        // so FeedApi methods must use types that converter can handle.
        return new RestAdapter.Builder()
                .setEndpoint(context.getString(config.isUseSandbox() ? R.string.feed_backend_sandbox : R.string.feed_backend_live))
                .setLogLevel(Utils.logLevelFromInt(config.getLogLevel()))
                .setLog(new AlfRetrofitLog())
                .setClient(retrofitClient)
                .setConverter(new ProtoOctetStreamConverter())
                .build()
                .create(FeedApi.class);
    }
}
