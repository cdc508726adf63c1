/*
 * Holds the host's fixed FeedConfig and wraps the starting RuntimeConfig in a FeedConfigProvider
 * that is built once, in the constructor. Both bindings are @Singleton, and
 * provideFeedConfigProvider always returns that same instance, so a runtime config swapped through
 * it is seen by everything injected with it.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.RuntimeConfig;
import com.avast.android.feed.internal.config.FeedConfigProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ConfigModule {
    private final FeedConfig feedConfig;

    private final FeedConfigProvider feedConfigProvider;

    public ConfigModule(FeedConfig feedConfig, RuntimeConfig runtimeConfig) {
        this.feedConfig = feedConfig;
        this.feedConfigProvider = new FeedConfigProvider(runtimeConfig);
    }

    @Provides @Singleton
    public FeedConfig provideFeedConfig() {
        return feedConfig;
    }

    @Provides @Singleton
    public FeedConfigProvider provideFeedConfigProvider() {
        return feedConfigProvider;
    }
}
