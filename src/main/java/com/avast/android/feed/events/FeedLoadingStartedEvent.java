package com.avast.android.feed.events;

import android.content.Context;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.Connectivity;

import javax.inject.Inject;

/**
 * Carries the connectivity and, when the loader gives it, the native ad cache status.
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

    public FeedLoadingStartedEvent(Analytics analytics, String nativeAdCacheStatus) {
        this(analytics);

        this.nativeAdCacheStatus = nativeAdCacheStatus;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public String getNativeAdCacheStatus() { return nativeAdCacheStatus; }

    @Override
    public String toString() {
        // The cache status prints as "null" when the constructor did not get it.
        return "FeedLoadingStartedEvent -> " + super.toString() +
                ", connectivity: " + getConnectivity() +
                ", native ad cache: " + getNativeAdCacheStatus();
    }
}
