/*
 * Feed event that differs from the other subclasses only by the path array it passes to
 * BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class QueryMediatorBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 14};

    /**
     * feed must be non-null, because the base class serializes it immediately.
     */
    public QueryMediatorBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
