package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired the first time a card is shown.
 */
public final class CardShownEvent extends AbstractCardEvent {

    public CardShownEvent(Card card) {
        super(card);
    }
}
