package com.avast.android.feed.cards;

/**
 * A simple card with the stripe on its right side; the stripe layout comes from
 * {@link AbstractCardStripe}.
 */
public class CardSimpleStripe extends AbstractCardStripe {
}
