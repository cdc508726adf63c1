/*
 * BurgerEvent subclass with the fixed type path {27, 1, 3}; it has no fields or behaviour of its
 * own.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardShownBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 3};

    /**
     * Arguments are forwarded unchanged, and feed is serialized by the base.
     */
    public CardShownBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
