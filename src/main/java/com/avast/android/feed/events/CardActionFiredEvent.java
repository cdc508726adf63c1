package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a card's action is called; the value is the time since the card was shown.
 */
public final class CardActionFiredEvent extends AbstractCardEvent {

    private final String actionId;

    private final Long value;

    public CardActionFiredEvent(Card card, String actionId, Long value) {
        super(card);
        this.actionId = actionId;
        this.value = value;
    }

    public String getActionId() {
        return actionId;
    }

    public Long getValue() {
        return value;
    }
}
