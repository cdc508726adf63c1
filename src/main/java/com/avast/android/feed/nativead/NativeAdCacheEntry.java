/*
 * Pairs an ad wrapper with its Analytics record under a cache key, stamping the load time that
 * later age and expiry checks read. Identity rests on the cache key alone, so entries with equal
 * keys but different ads or analytics are equal and hash alike.
 */
package com.avast.android.feed.nativead;

import com.avast.android.feed.tracking.Analytics;

public class NativeAdCacheEntry {

    private final String cacheKey;
    private Analytics analytics;
    private NativeAdWrapper adWrapper;

    /**
     * A load time of 0 is treated as unset and replaced with the current time by rebuilding both
     * analytics objects through their builders.
     */
    public NativeAdCacheEntry(Analytics analytics, String cacheKey, NativeAdWrapper adWrapper) {
        if (analytics.getNativeAdDetails().getLoadTimeMillis() == 0L) {
            final Analytics.NativeAdDetails details = Analytics.NativeAdDetails.builderFrom(analytics.getNativeAdDetails())
                    .setLoadTimeMillis(System.currentTimeMillis())
                    .build();
            this.analytics = Analytics.builderFrom(analytics)
                    .setNativeAdDetails(details)
                    .build();
        } else {
            this.analytics = analytics;
        }
        this.adWrapper = adWrapper;
        this.cacheKey = cacheKey;
    }

    /**
     * Rebuilds analytics through its builder without re-stamping the load time, so a copy of an
     * expired entry keeps 0; the ad wrapper reference is shared, not rebuilt.
     */
    public NativeAdCacheEntry(NativeAdCacheEntry entry) {
        this.analytics = Analytics.builderFrom(entry.getAnalytics()).build();
        this.adWrapper = entry.getAdWrapper();
        this.cacheKey = entry.getCacheKey();
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public NativeAdWrapper getAdWrapper() {
        return adWrapper;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /**
     * Stores the value as given, bypassing the zero-load-time stamping done by the constructor.
     */
    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String toString() {
        return "feedId: " + analytics.getSession().getName() + " cache id: " + cacheKey + " card id: " + analytics.getCardDetails().getAnalyticsId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NativeAdCacheEntry entry = (NativeAdCacheEntry) o;

        return cacheKey.equals(entry.cacheKey);
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }
}
