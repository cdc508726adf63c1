/*
 * Each of the fifteen callbacks overridden here has an empty body, so every feed, card, native-ad
 * and mediator event handed to it is accepted and discarded. The class holds no fields and keeps
 * no state, so one instance can stand wherever an ExternalTracker is required but nothing should
 * be recorded.
 */
package com.avast.android.feed.tracking;

import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;

/**
 * Dummy tracker which does not track anything.
 */
public class NullTracker implements ExternalTracker {

    /**
     * Every override below follows this pattern: the event argument is neither read nor
     * null-checked, so a null event is harmless and calls may arrive in any order or any number of
     * times.
     */
    @Override
    public void onFeedLoadingStarted(FeedLoadingStartedEvent event) {

    }

    @Override
    public void onFeedParsingFinished(FeedParsingFinishedEvent event) {

    }

    @Override
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {

    }

    @Override
    public void onFeedShown(FeedShownEvent event) {

    }

    @Override
    public void onCardShown(CardShownEvent event) {

    }

    @Override
    public void onCardLoadFailed(CardLoadFailedEvent event) {

    }

    @Override
    public void onCardActionFired(CardActionFiredEvent event) {

    }

    @Override
    public void onCardAddedLater(CardAddedLaterEvent event) {

    }

    @Override
    public void onCardMissedFeed(CardMissedFeedEvent event) {

    }

    @Override
    public void onNativeAdError(NativeAdErrorEvent event) {

    }

    @Override
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {

    }

    @Override
    public void onNativeAdCreativeError(NativeAdCreativeErrorEvent event) {

    }

    @Override
    public void onFeedLeft(FeedLeftEvent event) {

    }

    /**
     * Mediator queries are dropped like the feed and card events; nothing is returned, stored or
     * forwarded.
     */
    @Override
    public void onQueryMediator(QueryMediatorEvent event) {

    }

    @Override
    public void onCardCreativeFailed(CardCreativeFailedEvent event) {

    }
}
