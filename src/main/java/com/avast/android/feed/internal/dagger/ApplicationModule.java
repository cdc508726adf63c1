/*
 * Supplies app-wide objects for injection: the Context passed to the constructor, plus objects
 * derived from it or from the FeedConfig bound by the included ConfigModule. Most bindings are
 * @Singleton, so the graph builds each once. The two @Named timeouts are unscoped and are read
 * from resources again on each injection.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.EventBusIndex;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.cards.view.customfont.FontProvider;
import com.avast.android.feed.internal.KeyValueStorage;
import com.avast.android.feed.internal.SharedPreferencesStorage;
import com.avast.android.tracking.Tracker;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

@dagger.Module(includes = ConfigModule.class)
public class ApplicationModule {
    protected final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public Tracker provideTracker(FeedConfig feedConfig) {
        return feedConfig.getTracker();
    }

    @Provides
    @Singleton
    public EventBus provideEventBus(FeedConfig feedConfig) {
        // The library's own subscriber index is always added. The flags switch off the bus's
        // no-subscriber and subscriber-exception events and their logging, so posts with no
        // handler and exceptions thrown in handlers stay silent.
        EventBusBuilder builder = EventBus.builder()
                .addIndex(new EventBusIndex())
                .sendSubscriberExceptionEvent(false)
                .logNoSubscriberMessages(false)
                .logSubscriberExceptions(false)
                .sendNoSubscriberEvent(false);
        // A host-supplied index is optional; when it is null, the bus uses only the built-in
        // index.
        if (feedConfig.getEventSubscribersIndex() != null) {
            builder.addIndex(feedConfig.getEventSubscribersIndex());
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    /**
     * Hands the graph the existing Feed singleton instead of constructing a new instance.
     */
    @Provides
    @Singleton
    public Feed provideFeed() {
        return Feed.getInstance();
    }

    @Named("NativeAdCacheTimeout")
    @Provides
    public long provideNativeCacheEntryValidTime(Context context) {
        // getInteger returns an int that is widened to long, so the timeout cannot exceed the int
        // range.
        return context.getResources().getInteger(R.integer.feed_nativead_valid_time_millis);
    }

    @Named("NativeAdNetworkTimeout")
    @Provides
    public long provideNativeAdNetworkTimeout(Context context) {
        return context.getResources().getInteger(R.integer.feed_nativead_network_timeout_millis);
    }

    @Provides
    @Singleton
    public FontProvider provideFontProvider(FeedConfig feedConfig) {
        return feedConfig.getFontProvider();
    }

    @Provides
    @Singleton
    public KeyValueStorage provideCardStorage(Context context) {
        return new SharedPreferencesStorage(context);
    }
}
