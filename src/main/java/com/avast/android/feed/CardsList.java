package com.avast.android.feed;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.cards.variables.CardVariablesCollector;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.internal.ResourceResolver;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.feed.tracking.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Class representing a list of cards in a feed. It loads the cards with a {@link com.avast.android.feed.internal.ResourceResolver}
 * and prepares the card variables they need.
 */
public final class CardsList {

    /**
     * Single calls are synchronized, but getCards hands out this live list, so callers iterating
     * it must hold its lock.
     */
    private final transient List<Card> cards = Collections.synchronizedList(new ArrayList<Card>(25));
    private final transient Analytics analytics;
    private transient CardVariablesCollector variablesCollector;
    private transient OnStatusChangedListener listener;
    private final transient ReflectingResourceResolver.CreativesCallback creativesCallback;

    @Inject
    transient FeedConfig mFeedConfig;
    @Inject
    transient ResourceResolver mResourceResolver;
    @Inject
    transient EventBus mBus;


    public CardsList(Analytics analytics, OnStatusChangedListener listener) {
        this.variablesCollector = new CardVariablesCollector();

        // inject dependencies
        ComponentHolder.getComponent().inject(this);

        this.analytics = analytics;
        this.listener = listener;

        creativesCallback = new ReflectingResourceResolver.CreativesCallback() {
            @Override
            public void onLoaded(String creativeType, Card card) {
                // do nothing
            }

            @Override
            public void onLoadFailed(String creativeType, Card card) {
                // A card whose creative cannot be resolved is reported with its creative type and
                // dropped from the list.
                mBus.post(new CardCreativeFailedEvent(card, "Resource missing: " + creativeType));
                cards.remove(card);
            }
        };
    }

    void loadCards() {
        boolean cardReductionByCreativeFailure = false;

        // Skipped loading still reports onFinished(false) but never onStarted.
        if (analytics.getFeedDetails().isLoadingSkipped()) {
            // cards are not loaded, only report the finish
            notifyFinished(false);
            return;
        }

        int cardsCount = this.cards.size();

        // An empty list returns without any listener callback at all.
        if (cardsCount == 0) {
            return;
        }

        // resolve card creatives
        mResourceResolver.resolveCreatives(creativesCallback);

        notifyStarted();

        // load cards that are not loaded yet
        for (int i = 0; i < cardsCount; i++) {
            Card card = this.cards.get(i);
            if (!card.isLoaded()) {
                // The card is passed to its own load call along with the resolver; cards already
                // loaded are skipped, so a rerun does not load them again.
                card.load(mResourceResolver, card, variablesCollector);
            }
        }

        // iterate through the cards and remove failed ones...
        for (int i = cardsCount - 1; i >= 0; i--) {
            final Card card = cards.get(i);
            if (!card.isLoaded()) {
                // card was not loaded and therefore should be removed from the card list
                cardReductionByCreativeFailure = true;
                // Removing at i shifts only later elements, which this backward loop has already
                // visited. Every card failing here must be a TrackingCard, or the cast throws.
                this.cards.remove(i);
                ((TrackingCard) card).trackCardLoadFailed();
            }
        }

        // ask for runtime card variables
        prepareCardVariables();

        // notify the finish now unless the feed waits for the card variables
        if (!analytics.getFeedDetails().isWaitingForVariables()) {
            // True tells the listener that at least one card was dropped for not loading.
            notifyFinished(cardReductionByCreativeFailure);
        }

    }

    /**
     * Removes a card by its analytics Id.
     *
     * @param analyticsId analyticsId of the card to be removed
     * @return index of a removed card or -1 if not found.
     */
    public int removeCardByAnalyticsId(String analyticsId) {
        // Null or empty ids match nothing and return -1. Only the first matching card is removed,
        // and the returned index is its position before removal. Every card checked needs a
        // non-null analytics id.
        if (!TextUtils.isEmpty(analyticsId)) {
            int size = cards.size();
            for (int i = 0; i < size; i++) {
                if (cards.get(i).getAnalyticsId().equals(analyticsId)) {
                    cards.remove(i);
                    return i;
                }
            }

            return -1;
        }
        return -1;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /**
     * @return A list of CardVariables that need values before the feed is displayed.
     */
    public String[] getRequiredVariables() {
        return variablesCollector.getRequiredCardVariables();
    }

    /**
     * Returns a list of card variable keys which given card uses/depends on.
     *
     * @param card card to look up
     * @return list of card's variables keys.
     */
    public List<String> getVariables(Card card) {
        return variablesCollector.getVariables(card);
    }

    /**
     * @return True if the variables collector matches the given card.
     */
    public boolean matchesCard(Card card) {
        return variablesCollector.matchCard(card);
    }

    private void notifyStarted() {
        if (listener != null) {
            listener.onStarted();
        }
    }

    private void notifyFinished(boolean cardReductionByCreativeFailure) {
        if (listener != null) {
            listener.onFinished(cardReductionByCreativeFailure);
        }

    }

    private void prepareCardVariables() {
        String[] variableKeys = getRequiredVariables();

        // A null key array means there is nothing to prepare, so the provider is not called.
        if (variableKeys != null) {
            mFeedConfig.getCardVariablesProvider().prepareVariables(variableKeys);
        }
    }

    public List<Card> getCards() {
        return cards;
    }

    public void clearCards() {
        this.cards.clear();
    }

    public int getCardCount() {
        return cards.size();
    }

    public Card getCard(int index) {
        return cards.get(index);
    }

    public void addCard(Card card) {
        cards.add(card);
    }

    public int indexOfCard(Card cardToFind) {
        return cards.indexOf(cardToFind);
    }

    public interface OnStatusChangedListener {
        void onStarted();

        void onFinished(boolean cardReductionByCreativeFailure);
    }
}
