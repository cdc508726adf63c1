/*
 * BurgerEvent subclass carrying the type path {27, 1, 17}, with all encoding and printing
 * inherited.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardLoadedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 17};

    /**
     * feed is converted to bytes in the base constructor, so it must be non-null.
     */
    public CardLoadedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
