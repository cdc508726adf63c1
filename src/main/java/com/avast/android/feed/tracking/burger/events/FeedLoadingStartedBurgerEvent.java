/*
 * Feed event subclass with the type path {27, 1, 6}; the base class builds and formats it.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class FeedLoadingStartedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 6};

    /**
     * Both arguments go straight to BurgerEvent, which serializes feed, so feed must be non-null.
     */
    public FeedLoadingStartedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
