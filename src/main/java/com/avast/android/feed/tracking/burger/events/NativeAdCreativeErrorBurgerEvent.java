/*
 * Final BurgerEvent subclass that fixes the type path to {27, 1, 12} and adds nothing else.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public final class NativeAdCreativeErrorBurgerEvent extends BurgerEvent {
    private static final int eventPath[] = new int[] {27, 1, 12};

    /**
     * Arguments are forwarded unchanged, and a null feed fails during the base class's
     * serialization.
     */
    public NativeAdCreativeErrorBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
