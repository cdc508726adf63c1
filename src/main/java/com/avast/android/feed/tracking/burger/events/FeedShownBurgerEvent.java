/*
 * Feed event that is distinguished only by the path array handed to BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class FeedShownBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 1};

    /**
     * feed must be non-null, since the base class calls toByteArray on it.
     */
    public FeedShownBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
