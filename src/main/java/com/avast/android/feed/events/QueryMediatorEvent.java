/*
 * Feed event for a mediator query. The mediator name is copied from the native ad details once at
 * construction, so later changes to those details don't show in getMediator.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

public class QueryMediatorEvent extends AbstractFeedEvent {

    private final String mediator;

    public QueryMediatorEvent(Analytics analytics) {
        super(analytics);
        mediator = analytics.getNativeAdDetails().getMediator();
    }

    public String getMediator() {
        return mediator;
    }

    @Override
    public String toString() {
        return "QueryMediatorEvent -> " + super.toString() + ", mediator: " + mediator + ", card: " + analytics.getCardDetails().getAnalyticsId();
    }
}
