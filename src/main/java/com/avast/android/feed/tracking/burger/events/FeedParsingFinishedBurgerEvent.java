/*
 * BurgerEvent subclass that adds only its fixed type path and inherits everything else.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class FeedParsingFinishedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 7};

    /**
     * feed is serialized by the base constructor, so passing null fails there.
     */
    public FeedParsingFinishedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
