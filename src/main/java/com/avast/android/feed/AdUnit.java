/*
 * Declares what an ad slot exposes: its mediator name, AdChoices URLs, cache and analytics
 * identifiers, its network configurations, and a way to load its ad from a NativeAdCache.
 */
package com.avast.android.feed;

import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.feed.tracking.Analytics;

import java.util.List;

public interface AdUnit {
    String getMediatorName();

    String getAdChoicesClickUrl();

    String getAdChoicesLogoUrl();

    String getCacheKey();

    String getAnalyticsId();

    Analytics getAnalytics();

    String getHeyzapTag();

    List<NativeAdNetworkConfig> getNetworks();

    boolean loadAdFromCache(NativeAdCache nativeAdCache);
}
