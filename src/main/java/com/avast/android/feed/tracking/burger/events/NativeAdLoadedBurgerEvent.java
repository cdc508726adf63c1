/*
 * Final subclass of BurgerEvent that only supplies the type path {27, 1, 5}.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public final class NativeAdLoadedBurgerEvent extends BurgerEvent {
    private static final int eventPath[] = new int[] {27, 1, 5};

    /**
     * feed is turned into the blob by the base constructor and must be non-null.
     */
    public NativeAdLoadedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
