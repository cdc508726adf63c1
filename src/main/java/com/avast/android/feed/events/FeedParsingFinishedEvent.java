/*
 * Feed event for the end of parsing; its text form is labeled with the class name.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

public class FeedParsingFinishedEvent extends AbstractFeedEvent {

    public FeedParsingFinishedEvent(Analytics analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        return "FeedParsingFinishedEvent -> " + super.toString();
    }
}
