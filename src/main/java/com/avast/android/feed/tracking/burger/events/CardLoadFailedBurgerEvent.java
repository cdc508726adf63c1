/*
 * Feed event type that is distinguished only by its path array; everything else is inherited from
 * BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardLoadFailedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 2};

    /**
     * feed must be non-null, because the base class serializes it here.
     */
    public CardLoadFailedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
