package com.avast.android.feed.cards.grid;

/**
 * A card that reports its life to the trackers.
 */
public interface TrackingCard {

    void trackCardShown();

    void trackCardLoaded();

    void trackCardLoadFailed();

    void trackActionCalled(String ownLabel, Long timeFromShow);
}
