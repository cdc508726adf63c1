/*
 * Binds the loaders that read feed data from disk and from the backend, plus the JSON
 * deserializer, a resource resolver and an ad Correlator. Its includes pull ApplicationModule and
 * ModelModule into any component that installs it. The network loader depends on the FeedApi bound
 * by FeedApiModule.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.internal.Deserializer;
import com.avast.android.feed.internal.ResourceResolver;
import com.avast.android.feed.internal.json.JsonDeserializer;
import com.avast.android.feed.internal.loaders.FileFeedDataLoader;
import com.avast.android.feed.internal.loaders.FileSystemLoader;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.feed.internal.params.di.ParamsComponentHolder;
import com.avast.android.feed.internal.server.FeedApi;
import com.google.android.gms.ads.Correlator;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {ApplicationModule.class, ModelModule.class})
public class LoaderModule {

    @Provides
    @Singleton
    public FileFeedDataLoader provideFileFeedDataLoader(FileSystemLoader fileSystemLoader) {
        return new FileFeedDataLoader(fileSystemLoader);
    }

    @Provides
    @Singleton
    public NetworkFeedDataLoader provideNetworkFeedDataLoader(FeedApi feedApi, ParamsComponentHolder paramsComponentHolder) {
        return new NetworkFeedDataLoader(feedApi, paramsComponentHolder);
    }

    // The binding key is Deserializer<String>, so consumers must request that exact generic type
    // to receive the JsonDeserializer.
    @Provides
    @Singleton
    public Deserializer<String> provideFeedDeserializer() {
        return new JsonDeserializer();
    }

    // This binding has no scope, unlike the others here, so every injection receives a new
    // ReflectingResourceResolver built around the graph's Context.
    @Provides
    public ResourceResolver provideResourceResolver(Context context) {
        return new ReflectingResourceResolver(context);
    }

    @Provides
    @Singleton
    public FileSystemLoader provideFileSystemLoader(Context context) {
        return new FileSystemLoader(context);
    }

    @Provides
    @Singleton
    public Correlator provideCollerator() {
        return new Correlator();
    }
}
