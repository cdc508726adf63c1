/*
 * Concrete feed event whose only own data is its type path; encoding and toString are inherited.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class NativeAdErrorBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 11};

    /**
     * The base constructor serializes feed, so feed must be non-null.
     */
    public NativeAdErrorBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
