package com.avast.android.feed.events;

/**
 * Read-only result of a finished native ad load; isErrorEvent tells a failed load from a
 * successful one.
 */
public interface NativeAdLoadFinishedEvent {
    /**
     * If the ad was loaded with error.
     * @return true if the ad was loaded with error, false otherwise.
     */
    boolean isErrorEvent();

    /**
     * Returns label of loaded ad.
     */
    String getLabel();

    /**
     * Returns adUnitId from loaded ad.
     */
    String getAdUnitId();

    /**
     * Returns feed id of ad.
     */
    String getFeedId();

    /**
     * Returns card id of loaded ad.
     */
    String getCardId();

    /**
     * Returns feed tags of loaded ad.
     */
    String getFeedTags();

    /**
     * Returns session id.
     */
    String getSessionId();

    /**
     * Returns if ad was loaded with creative media.
     */
    boolean isWithCreatives();
}
