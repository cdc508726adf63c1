/*
 * Gives the UI one named feed's selected cards. The constructor finds the cached FeedModel,
 * falling back to its "-fallback" entry, and keeps that model's CardsList. getAdapter wraps that
 * list in a recycler adapter created on first use. drainCards reorders the same list in place by
 * weighted random draws, so the cached model and the adapter see the new order too.
 */
package com.avast.android.feed;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Wraps the cards of a loaded feed and the adapter showing them.
 */
public class FeedData {

    private static Random random = new Random(System.currentTimeMillis());

    @Inject
    FeedModelCache mFeedModelCache;

    private final CardsList cards;

    private FeedCardRecyclerAdapter adapter;
    private boolean shuffleEnabled = false;

    FeedData(String feedName) throws IllegalArgumentException, IllegalStateException {
        if (TextUtils.isEmpty(feedName)) {
            throw new IllegalArgumentException("Feed name can't be null or empty");
        }

        ComponentHolder.getComponent().inject(this);

        FeedModel feedModel = mFeedModelCache.getModel(feedName);

        if (feedModel == null) {
            feedModel = mFeedModelCache.getFallbackModel(feedName);
        }

        // Either lookup may miss, and a model whose cards have not been built yet also returns a
        // null list; both cases end in IllegalStateException.
        if (feedModel == null || feedModel.getCards() == null) {
            throw new IllegalStateException("Feed: " + feedName + " is not loaded or not exists.");
        }

        cards = feedModel.getCards();

        if (feedModel.getUiSettings() != null && feedModel.getUiSettings().getScrollTip() != null) {
            shuffleEnabled = feedModel.getUiSettings().getScrollTip().isEnabled();
        }
    }

    public FeedCardRecyclerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new FeedCardRecyclerAdapter(cards);
        }

        return adapter;
    }

    /**
     * Refills this card data with the same cards in weighted random order.
     */
    public void drainCards() {
        if (cards == null || (cards.getCardCount() <= 0)) {
            return;
        }

        List<Card> allCards = new ArrayList<>();
        allCards.addAll(cards.getCards());
        // The copy is taken before clearing so every card can be re-added; each draw removes its
        // card from the copy, so the loop ends after one pass over all of them.
        cards.clearCards();

        while (!allCards.isEmpty()) {
            Card picked = pickWeightedCard(allCards);
            cards.addCard(picked);
        }
    }

    /**
     * Picks and removes one card with probability proportional to its weight. For weights 2, 3, 5
     * the total is 10; at position 4 the walk from the end goes 10 to 5 (still above 4), then to
     * 2, and stops at index 1, the weight-3 card covering 2 to 4. A total weight of zero or less
     * makes nextInt throw IllegalArgumentException.
     */
    private Card pickWeightedCard(List<Card> cards) {
        Card retCard;

        if (cards.size() == 1) {
            retCard = cards.remove(0);
        } else {
            int cumulative = 0;
            for (Card card : cards) {
                cumulative += card.getWeight();
            }
            int position = random.nextInt(cumulative);
            int slotIndex = cards.size();
            while (cumulative > position) {
                cumulative -= cards.get(slotIndex - 1).getWeight();
                slotIndex--;
            }
            retCard = cards.remove(slotIndex);
        }

        return retCard;
    }
}
