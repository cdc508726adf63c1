/*
 * Holds one feed as Gson parses it from JSON: an analytics id, generation time, UI settings and
 * slots, each a list of candidate cards. It turns these into the CardsList that FeedData shows.
 * Dependencies are injected in the constructor, while name and analytics are set afterwards. Slots
 * are cleaned by removeUnknownCards and replacePlaceholders and persistent conditions are read.
 * buildCards then keeps at most one weighted pick per slot among cards whose conditions pass. When
 * that list finishes loading, the listener caches the model and posts a FeedLoadingFinishedEvent.
 */
package com.avast.android.feed;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.PersistentCardCondition;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.nativead.NativeAdLoader;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Represents feed data model. The cards structure is stored in @SerializedName("slots") field as a list of slots,
 * each holding a list of cards. The {@link #cards} field is a final structure
 * representation which is ready to be passed to {@link FeedData}.
 */
public final class FeedModel {

    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Starts as the construction time; a generatedAt value in the JSON overwrites it.
     */
    @SerializedName("generatedAt")
    private long generatedAt = System.currentTimeMillis();

    @SerializedName("analyticsId")
    private String analyticsId;

    @SerializedName("slots")
    private List<List<Card>> slots;

    @SerializedName("uiSettings")
    private UiSettings uiSettings;

    /**
     * Transient fields are skipped by Gson and filled in code: name and analytics through setters,
     * cards by buildCards, loaded by markLoaded.
     */
    private transient String name;
    private transient CardsList cards;
    private transient Analytics analytics;
    private transient boolean loaded;
    @Inject
    transient NativeAdLoader mNativeAdLoader;
    @Inject
    transient FeedConfig mFeedConfig;
    @Inject
    transient Context mContext;
    @Inject
    transient EventBus mBus;
    @Inject
    transient NativeAdCache mNativeAdCache;
    @Inject
    transient NativeAdComponentHolder mNativeAdComponentHolder;
    @Inject
    transient FeedModelCache mFeedModelCache;

    FeedModel() {
        ComponentHolder.getComponent().inject(this);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    long getGeneratedAt() {
        return generatedAt;
    }

    /**
     * Synchronized with the assignment at the end of buildCards, so callers get either the
     * previous list or the complete new one.
     */
    synchronized CardsList getCards() {
        return cards;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void markLoaded() {
        loaded = true;
    }

    /**
     * Replaces each placeholder in every slot with a matching custom card, or drops it when none
     * matches. Nothing happens when there are no slots or the feed is a fallback. Analytics must
     * be set first, because it is read whenever slots exist.
     */
    void replacePlaceholders(List<? extends AbstractCustomCard> customCards) {
        if (slots == null || analytics.getFeedDetails().isFallback()) {
            return;
        }

        // go through all slots
        for (List<Card> slotCards : slots) {
            for (int i = 0; i < slotCards.size(); i++) {
                // found placeholder
                Card card = slotCards.get(i);
                if (card.isPlaceholder()) {
                    Card customCard = findReplacement(card, customCards);

                    if (customCard != null) {
                        // replace the placeholder
                        slotCards.set(i, customCard);
                    } else {
                        // remove the placeholder
                        slotCards.remove(i);
                        // Steps back so the card that shifted into index i after the removal is
                        // still examined.
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Evaluates and logs every card's condition, then picks one card by weight from each slot's
     * passing cards; a slot with no passing card adds nothing. The list is built locally and
     * assigned under the model lock at the end, so getCards never returns a half-filled list. With
     * no slots the model gets an empty CardsList.
     */
    void buildCards() {
        CardsList tempCards = new CardsList(analytics, statusListener);
        if (slots != null) {
            // Increments only for slots that produced a card, so an empty slot's log lines share
            // their number with the slot after it.
            int sloti = 0;
            for (List<Card> slot : slots) {
                List<Card> slotCards = new ArrayList<>();
                int i = 0;
                for (Card card : slot) {
                    boolean condition = card.evaluateCondition();
                    // deep links that have no targets don't make any sense
                    if (card.hasAction() && card.getAction() instanceof DeepLinkAction) {
                        // The non-short-circuit & evaluates hasTarget even when the condition
                        // already failed; a deep link without a target disqualifies the card.
                        condition = condition & ((DeepLinkAction) card.getAction()).hasTarget();
                    }
                    logCardEvaluation(card, condition, sloti, i);

                    if (condition) {
                        slotCards.add(card);
                    }
                    i++;
                }

                if (!slotCards.isEmpty()) {
                    // Each picked card gets a copy of the model's analytics, extended with card
                    // details that carry the card's own analytics id.
                    Card pickedCard = pickWeightedCard(slotCards);

                    // each card has a analytics detail from its slot
                    pickedCard.setAnalytics(
                            Analytics.builderFrom(analytics)
                                    .setCardDetails(Analytics.CardDetails.newBuilder()
                                            .setAnalyticsId(pickedCard.getAnalyticsId())
                                            .build())
                                    .build());

                    tempCards.addCard(pickedCard);
                    sloti++;
                }
            }
        } else {
            LH.feedSdkLog.info("No slots. Creating empty CardsList.");
        }

        synchronized (this) {
            this.cards = tempCards;
        }
    }

    /**
     * The in-slot index appears as a second bracket only when it is above zero.
     */
    private void logCardEvaluation(Card card, boolean evaluatedTo, int slot, int idx) {
        String msg = "Card evaluated to: " + evaluatedTo +
                " slot[" + slot + "] " + (idx == 0 ? "" : "[" + idx + "] ") +
                "card:" + card.getAnalyticsId();
        LH.feedSdkLog.verbose(msg);
    }

    /**
     * Returns non-placeholder cards unchanged. For a placeholder, the first custom card whose
     * matchId, prefixed with ':', ends the placeholder's analytics id wins; it takes the
     * placeholder's weight and an analytics id derived from it. A null result means the caller
     * removes the placeholder.
     */
    private Card findReplacement(Card card, List<? extends AbstractCustomCard> customCards) {
        if (card.isPlaceholder()) {
            AbstractJsonCard placeholder = (AbstractJsonCard) card;
            AbstractCustomCard customCard = null;
            if (customCards != null) {
                for (AbstractCustomCard cc : customCards) {
                    // if the matchId of customCard is suffix of placeholder analyticsId we have a hit
                    if (placeholder.getAnalyticsId().endsWith(":" + cc.getMatchId())) {
                        customCard = cc;
                        break;
                    }
                }
            }

            if (customCard != null) {
                customCard.setWeight(placeholder.getWeight());
                String customId = customCard.getCustomCardAnalyticsId();
                String cachedId = placeholder.getAnalyticsId();
                if (!TextUtils.isEmpty(customId)) {
                    customCard.setAnalyticsId(combineAnalyticsId(cachedId, customId));
                } else {
                    customCard.setAnalyticsId(cachedId);
                }
                LH.feedSdkLog.debug("Replacing placeholder with card: " + customCard);
                return customCard;
            }
            // no card to replace placeholder
            return null;
        }
        return card;
    }

    /**
     * Keeps at most the first two ':'-separated parts of the placeholder id and appends the custom
     * id: "a:b:c" with "z" gives "a:b:z", while "a:b" gives "a:z".
     */
    private String combineAnalyticsId(String cachedId, String customId) {
        String[] split = cachedId.split(":");
        if (split.length < 3) {
            return split[0] + ":" + customId;
        } else {
            return split[0] + ":" + split[1] + ":" + customId;
        }
    }

    /**
     * Uses the same weighted walk as FeedData, but the chosen card stays in the list. Weights 1
     * and 3 total 4. Position 0 walks 4 to 1 and then to 0, returning index 0; positions 1 to 3
     * stop at index 1.
     */
    private Card pickWeightedCard(List<Card> cards) {
        Card retCard;

        if (cards.size() == 1) {
            retCard = cards.get(0);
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

            LH.feedSdkLog.verbose("Randomizer picked card at: " + slotIndex);

            retCard = cards.get(slotIndex);
        }

        return retCard;
    }

    /**
     * Asks the current CardsList to load its cards again; does nothing before buildCards has run.
     */
    synchronized void refreshCards() {
        if (cards != null) {
            cards.loadCards();
        }
    }

    /**
     * Calling this method triggers internal loading of all persistent conditions in this feed model.
     * Does nothing if this feed model does not have {@link com.avast.android.feed.conditions.PersistentCardCondition}s.
     */
    void readPersistentConditions() {
        if (slots == null || analytics.getFeedDetails().isFallback()) {
            return;
        }

        // go through all slots
        for (List<Card> slotCards : slots) {
            for (Card card : slotCards) {
                if (card.hasCondition()) {
                    List<CardCondition> conditions = card.getConditions();
                    for (CardCondition condition : conditions) {
                        // Each persistent condition reads its stored state, keyed by the owning
                        // card's analytics id.
                        if (condition instanceof PersistentCardCondition) {
                            ((PersistentCardCondition) condition).read(card.getAnalyticsId());
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public void cacheNativeAds() {
        // Preloading is skipped when there are no slots or the feed is a fallback, the same guard
        // that replacePlaceholders and readPersistentConditions use.
        if (slots != null && !(analytics.getFeedDetails().isFallback())) {
            mNativeAdCache.preloadFeedAds(this);
        }
    }

    /**
     * Deletes all unrecognized cards from the data model.
     */
    public void removeUnknownCards() {
        if (slots == null) {
            return;
        }
        for (List<Card> slotCards : slots) {
            // Removing through the iterator lets the slot list shrink while it is being traversed.
            Iterator<Card> it = slotCards.iterator();
            while (it.hasNext()) {
                Card card = it.next();
                if (card.isUnknown()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeedModel feedModel = (FeedModel) o;

        // Equality and hash use only the name, so two models of the same feed compare equal
        // whatever their cards; name must be set before either is called.
        return name.equals(feedModel.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * Tells all listeners that all cards left in the slots has finished loading.
     */
    private void postLoadingFinished() {
        mBus.post(new FeedLoadingFinishedEvent(analytics));
    }

    /**
     * Passed to each CardsList that buildCards creates. On finish, with or without an error, the
     * model is put into the cache under its name, replacing any earlier entry; the event is posted
     * only when cards exist. The method locks on the listener, not the model.
     */
    private transient CardsList.OnStatusChangedListener statusListener = new CardsList.OnStatusChangedListener() {
        @Override
        public void onStarted() {

        }

        @Override
        public synchronized void onFinished(boolean hasError) {
            mFeedModelCache.putModel(FeedModel.this);
            if (cards != null) {
                postLoadingFinished();
            }
        }
    };
}
