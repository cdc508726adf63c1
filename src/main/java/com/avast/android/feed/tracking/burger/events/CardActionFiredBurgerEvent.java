/*
 * Feed event whose only difference from its siblings is the type path it hands to BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardActionFiredBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 4};


    /**
     * The base constructor serializes feed right away, so feed must be non-null.
     */
    public CardActionFiredBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
