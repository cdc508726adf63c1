/*
 * Gives EventBus a prebuilt table from each subscriber class to its handler methods, so the bus
 * can read handlers from this table rather than scanning classes by reflection. The static block
 * fills the table once, when the class loads, with four subscriber classes. Each entry lists a
 * method name, its event type and, where one is given, a thread mode. getSubscriberInfo only reads
 * from this table.
 */
package com.avast.android.feed;

import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.ApplicationStartEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.NetworkConnectedEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * This is a plain HashMap that is only written in the static initializer. JVM class
     * initialization finishes before any other thread can call getSubscriberInfo, so readers see
     * the complete map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBERS_BY_CLASS = new HashMap<>();

    static {
        // The true flag tells EventBus to also check superclass subscriber info. Method names must
        // match the subscriber's declared methods exactly, because EventBus resolves them by name.
        // Every handler in this entry is delivered on ThreadMode.BACKGROUND.
        putSubscriberInfo(new SimpleSubscriberInfo(com.avast.android.feed.tracking.CommonTrackerProxy.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onFeedLoadingStarted", com.avast.android.feed.events.FeedLoadingStartedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onFeedParsingFinished", com.avast.android.feed.events.FeedParsingFinishedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onFeedLoadingFinished", com.avast.android.feed.events.FeedLoadingFinishedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onFeedShown", com.avast.android.feed.events.FeedShownEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardLoaded", com.avast.android.feed.events.CardLoadedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardShown", com.avast.android.feed.events.CardShownEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardLoadFailed", com.avast.android.feed.events.CardLoadFailedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardActionFired", com.avast.android.feed.events.CardActionFiredEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardAddedLater", com.avast.android.feed.events.CardAddedLaterEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardMissedFeed", com.avast.android.feed.events.CardMissedFeedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onNativeAdError", com.avast.android.feed.events.NativeAdErrorEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onNativeAdCreativeError", com.avast.android.feed.events.NativeAdCreativeErrorEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onNativeAdLoaded", com.avast.android.feed.events.NativeAdLoadedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onFeedLeft", com.avast.android.feed.events.FeedLeftEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onQueryMediator", com.avast.android.feed.events.QueryMediatorEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardCreativeFailed", com.avast.android.feed.events.CardCreativeFailedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onNativeAdsCacheRefreshFinishedEvent", com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onCardPremiumClicked", com.avast.android.feed.events.CardPremiumClickedEvent.class, ThreadMode.BACKGROUND),
        }));

        // No thread mode is given here, so the SubscriberMethodInfo default applies. In EventBus
        // that default is ThreadMode.POSTING, which runs the handler on whichever thread posted
        // the event.
        putSubscriberInfo(new SimpleSubscriberInfo(NativeAdCache.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onFeedLoadingFinished", com.avast.android.feed.events.FeedLoadingFinishedEvent.class),
                new SubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class),
                new SubscriberMethodInfo("onNetworkConnected", NetworkConnectedEvent.class),
                new SubscriberMethodInfo("onApplicationStart", ApplicationStartEvent.class),
                new SubscriberMethodInfo("onActivityStartEvent", ActivityStartEvent.class),
                new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class),
        }));

        // These handlers are delivered on the Android main thread. FeedLoadingFinishedEvent and
        // NativeAdsCacheRefreshFinishedEvent also reach the two subscribers above. For one post of
        // either event, CommonTrackerProxy runs it on a background thread, NativeAdCache on the
        // posting thread, and Feed on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(Feed.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onFeedParsingFinished", com.avast.android.feed.events.FeedParsingFinishedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onFeedLoadingFinished", com.avast.android.feed.events.FeedLoadingFinishedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onFeedLoadingError", com.avast.android.feed.events.FeedLoadingErrorEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onFeedAdLoadingFinished", AdsLoadingFinishedEvent.class, ThreadMode.MAIN),
        }));

        // NativeAdLoadedEvent goes to three subscribers in this table. This adapter gets it on the
        // main thread, CommonTrackerProxy on a background thread and NativeAdCache on the posting
        // thread.
        putSubscriberInfo(new SimpleSubscriberInfo(FeedCardRecyclerAdapter.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onCardConsumed", CardConsumedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putSubscriberInfo(SubscriberInfo info) {
        // Keyed by info.getSubscriberClass(); registering a second info with the same key replaces the first.
        SUBSCRIBERS_BY_CLASS.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup matches the exact class only. A subclass of a listed subscriber gets null
        // here even though its parent has an entry.
        SubscriberInfo info = SUBSCRIBERS_BY_CLASS.get(subscriberClass);
        return info == null ? null : info;
    }
}
