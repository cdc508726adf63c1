/*
 * Subclass that differs from the other feed events only by the path array it passes to
 * BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardPremiumClickedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 16};

    /**
     * feed must be non-null, since the base class calls toByteArray on it.
     */
    public CardPremiumClickedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
