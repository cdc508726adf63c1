package com.avast.android.feed.actions;

import android.content.Context;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.feed.style.StyleColor;

/**
 * Action attached to a card. Because it is ResourceLoadable, its label and color may need loading
 * before use.
 */
public interface CardAction extends ResourceLoadable {

    /**
     * Provide an {@link Intent}/URL/etc. to be called and called it on provided context.
     *
     * @param card   Emitting card
     * @param context to start activity from
     */
    void call(Card card, Context context);

    /**
     * Get formatted user-friendly name of the action, e.g. "Install", "Go to example.com", "Take me to Play Store"
     *
     * @return User friendly action name
     */
    String getLabel();

    /**
     * Get suggested color for decorating the action UI
     *
     * @return Color to be used
     */
    StyleColor getColor();
}
