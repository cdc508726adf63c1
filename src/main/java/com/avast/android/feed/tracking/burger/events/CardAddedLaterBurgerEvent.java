/*
 * Concrete BurgerEvent that adds nothing but its own fixed type path; blob building and toString
 * come from the base.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardAddedLaterBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 9};

    /**
     * Null feed fails in the base constructor's toByteArray call.
     */
    public CardAddedLaterBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
