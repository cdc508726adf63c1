package com.avast.android.feed;

/**
 * Callback for the state changes of the Feed; set by {@link Feed#setOnFeedStatusChangedListener}.
 */
public interface OnFeedStatusChangedListener {

    void onLoadFinished(String feedId, boolean fallback);

    void onLoadFailed(String feedId);

    void onParseFinished(String feedId);

    void onNativeAdsLoaded(String feedId);

    void onNativeAdsCacheRefreshed();
}
