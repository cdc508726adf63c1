package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a card fails to load its resources.
 */
public final class CardLoadFailedEvent extends AbstractCardEvent {

    private final String error;

    public CardLoadFailedEvent(Card card, String error) {
        super(card);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
