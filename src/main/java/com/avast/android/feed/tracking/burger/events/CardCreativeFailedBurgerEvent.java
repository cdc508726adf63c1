/*
 * Subclass that fixes the type path to {27, 1, 15} and otherwise relies entirely on BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class CardCreativeFailedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 15};

    /**
     * Both arguments pass through unchanged; feed must be non-null for serialization.
     */
    public CardCreativeFailedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
