/*
 * Concrete BurgerEvent that differs from its siblings only by the static path array it passes up.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class FeedLoadingFinishedBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 8};

    /**
     * feed must be non-null, because the base class turns it into the event blob.
     */
    public FeedLoadingFinishedBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
