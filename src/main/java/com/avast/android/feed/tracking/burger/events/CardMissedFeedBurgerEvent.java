/*
 * Concrete feed event that only chooses its type path; the base class builds and prints it.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardMissedFeedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 10};

    /**
     * The base constructor serializes feed immediately, so it must be non-null.
     */
    public CardMissedFeedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
