package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.tracking.Analytics;

/**
 * Base class for all per-card events.
 */
public abstract class AbstractCardEvent {

    protected final Card card;
    private final long timestamp;

    /**
     * Initializes the instance. The card must not be <code>null</code>.
     *
     * @param card the card
     */
    public AbstractCardEvent(Card card) {
        this.card = card;
        // Creation time of the event object, not the time it is delivered.
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * The card given at construction; every subclass shares it.
     */
    public Card getCard() {
        return card;
    }

    public Analytics getAnalytics() {
        // Read from the card on each call, so it reflects the card's current analytics.
        return card.getAnalytics();
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "card: " + card.toString();
    }

}
