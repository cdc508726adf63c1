/*
 * Forwards feed, card and native ad events from an EventBus to each registered ExternalTracker,
 * with every handler running on a bus background thread. The constructor registers the proxy on
 * the bus, so building it is enough to start receiving events. Loading-phase feed events of
 * show-all feeds are held in a pending list until a native ads cache refresh finishes, and are
 * then either forwarded or discarded. That list is shared between handlers and guarded by the
 * instance lock. All other events pass straight through, each routed to the tracker method for its
 * kind: feed, card or native ad.
 */
package com.avast.android.feed.tracking;

import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.feed.utils.LH;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class serves for tracking analytics events via given bus.
 */
public class CommonTrackerProxy {

    /**
     * Trackers in the order they were added. Every event is handed to them in that order.
     */
    private final List<ExternalTracker> trackers;

    /**
     * Bus delivering the tracked events; they are handled on background threads.
     */
    private final EventBus bus;

    /**
     * Buffered show-all loading events. This list is read and written only inside
     * synchronized(this), because handlers can run at the same time on different background
     * threads.
     */
    private final List<AbstractFeedEvent> pendingEvents = new ArrayList<>();

    private CommonTrackerProxy(List<ExternalTracker> trackers, EventBus bus) {
        this.trackers = trackers;
        this.bus = bus;
        // Both fields are assigned before register, because background delivery can begin as soon
        // as registration completes.
        this.bus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLoadingStarted(FeedLoadingStartedEvent trackable) {
        // Show-all loads are held back instead of being tracked now, and reach the trackers only
        // if a later cache refresh event reports loading. The parsing-finished and
        // loading-finished handlers below follow the same rule.
        if (trackable.getAnalytics().getFeedDetails().isShowAll()) {
            synchronized (this) {
                pendingEvents.add(trackable);
            }
        } else {
            for (ExternalTracker tracker : trackers) {
                tracker.trackFeedEvent(trackable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedParsingFinished(FeedParsingFinishedEvent trackable) {
        if (trackable.getAnalytics().getFeedDetails().isShowAll()) {
            synchronized (this) {
                pendingEvents.add(trackable);
            }
        } else {
            for (ExternalTracker tracker : trackers) {
                tracker.trackFeedEvent(trackable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent trackable) {
        if (trackable.getAnalytics().getFeedDetails().isShowAll()) {
            synchronized (this) {
                pendingEvents.add(trackable);
            }
        } else {
            for (ExternalTracker tracker : trackers) {
                tracker.trackFeedEvent(trackable);
            }
        }
    }

    /**
     * Shown events go straight to the trackers, even for show-all feeds.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedShown(FeedShownEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackFeedEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLoaded(CardLoadedEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardShown(CardShownEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLoadFailed(CardLoadFailedEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardActionFired(CardActionFiredEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardAddedLater(CardAddedLaterEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardMissedFeed(CardMissedFeedEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdError(NativeAdErrorEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackNativeAdEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdCreativeError(NativeAdCreativeErrorEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackNativeAdEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdLoaded(NativeAdLoadedEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackNativeAdEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLeft(FeedLeftEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackFeedEvent(trackable);
        }
    }

    /**
     * Query mediator events are reported through trackFeedEvent, like the feed-level events.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onQueryMediator(QueryMediatorEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackFeedEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardCreativeFailed(CardCreativeFailedEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdsCacheRefreshFinishedEvent(NativeAdsCacheRefreshFinishedEvent event) {
        // Holding the lock for the whole flush stops new show-all events from being added while
        // the list is iterated. An event arriving meanwhile waits for the lock and lands in the
        // next batch.
        synchronized (this) {
            // For example, three buffered events with isLoading true give each tracker three
            // trackFeedEvent calls, in arrival order. When isLoading is false, the buffered events
            // are dropped untracked.
            if (event.isLoading()) {
                // pop events
                for (AbstractFeedEvent trackable : pendingEvents) {
                    for (ExternalTracker tracker : trackers) {
                        tracker.trackFeedEvent(trackable);
                    }
                }
            }
            // The list is cleared in both cases, so no buffered event is ever flushed twice.
            pendingEvents.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardPremiumClicked(CardPremiumClickedEvent trackable) {
        for (ExternalTracker tracker : trackers) {
            tracker.trackCardEvent(trackable);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final List<ExternalTracker> trackers = new ArrayList<>();

        private EventBus bus;

        /**
         * Null trackers are skipped without any message.
         */
        public Builder addTracker(ExternalTracker tracker) {
            if (tracker != null) {
                trackers.add(tracker);
            }
            return this;
        }

        public Builder setBus(EventBus bus) {
            this.bus = bus;
            return this;
        }

        public CommonTrackerProxy build() {
            // A missing bus is the only case that fails the build. Having no trackers only logs a
            // warning, and the proxy still registers and receives events.
            if (bus == null) {
                throw new IllegalArgumentException("Bus can't be null!");
            }

            if (trackers.size() == 0) {
                LH.feedSdkLog.warning("Feed events won't be tracked! No trackers were set.");
            }

            return new CommonTrackerProxy(trackers, bus);
        }

    }

}
