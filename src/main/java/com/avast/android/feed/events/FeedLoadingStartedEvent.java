package com.avast.android.feed.events;

import android.content.Context;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.Connectivity;

import javax.inject.Inject;

/**
 * Carries connectivity or native ad cache status; each constructor fills only one of them, leaving
 * the other null.
 */
public class FeedLoadingStartedEvent extends AbstractFeedEvent {

    private String connectivity;
    private String nativeAdCacheStatus;

    @Inject Context mContext;

    public FeedLoadingStartedEvent(Analytics analytics) {
        super(analytics);
        // Without a DI component, mContext stays unset and connectivity stays null.
        if (ComponentHolder.getComponent() != null) {
            ComponentHolder.getComponent().inject(this);
            connectivity = Connectivity.getConnectivityDescription(mContext);
        }
    }

    /**
     * This constructor skips injection, so getConnectivity() returns null.
     */
    public FeedLoadingStartedEvent(Analytics analytics, String nativeAdCacheStatus) {
        super(analytics);

        this.nativeAdCacheStatus = nativeAdCacheStatus;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public String getNativeAdCacheStatus() { return nativeAdCacheStatus; }

    @Override
    public String toString() {
        // Either value prints as "null" when its constructor did not set it.
        return "FeedLoadingStartedEvent -> " + super.toString() +
                ", connectivity: " + getConnectivity() +
                ", native ad cache: " + getNativeAdCacheStatus();
    }
}
