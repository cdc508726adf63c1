package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a card is added to an already shown feed.
 */
public final class CardAddedLaterEvent extends AbstractCardEvent {

    private final long delayInMillis;

    public CardAddedLaterEvent(Card card, long delayInMillis) {
        super(card);
        this.delayInMillis = delayInMillis;
    }

    public long getDelayInMillis() {
        return delayInMillis;
    }
}
