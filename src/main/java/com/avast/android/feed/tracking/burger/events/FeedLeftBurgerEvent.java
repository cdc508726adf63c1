/*
 * Feed event defined only by its type path, with the blob and toString taken from BurgerEvent.
 */
package com.avast.android.feed.tracking.burger.events;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

public class FeedLeftBurgerEvent extends BurgerEvent {

    private static final int eventPath[] = new int[] {27, 1, 13};

    /**
     * A null feed fails when the base constructor serializes it.
     */
    public FeedLeftBurgerEvent(FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        super(eventPath, feed, customParams);
    }

}
