/*
 * Shows the cards of one loaded feed in a RecyclerView. At construction it keeps the cards it can
 * show now: ad cards whose ads are not yet in the native ad cache wait in a pending list, and
 * other cards with an unresolved variable are dropped. While attached it listens on the event bus,
 * inserting pending ad cards once their ads load and removing cards consumed elsewhere, so the
 * shown list stays in step with the CardsList. Attach and detach post feed-shown and feed-left
 * events with the time on screen. It also remembers which card shows an overlay, so that overlay
 * can be saved and restored.
 */
package com.avast.android.feed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.CardOverlayListener;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedCardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CardOverlayListener {

    private static final String KEY_OVERLAY_OWNER = "key_overlay_owner_card_id";
    private static final String KEY_OVERLAY_TYPE = "key_overlay_type";
    @Inject
    EventBus mBus;
    @Inject
    FeedConfig mFeedConfig;
    @Inject
    FeedModelCache mFeedModelCache;
    @Inject
    NativeAdCache mNativeAdCache;
    /**
     * Full source list: insertCard takes positions from it, and onCardConsumed removes from it
     * before the shown list.
     */
    private final CardsList cardsList;
    /**
     * Cards actually shown; adapter positions index into this list, not into cardsList.
     */
    private final List<Card> cards;
    /**
     * Ad cards whose ads were not cached when the adapter was built; filled by buildCards and
     * drained by onNativeAdLoaded.
     */
    private final List<Card> pendingCards = new ArrayList<>();
    /**
     * View type code to layout and ViewHolder class, filled in getItemViewType and read in
     * onCreateViewHolder.
     */
    private final Map<Integer, TypeLayoutMapping> typeLayouts = new HashMap<>();
    private Analytics analytics;
    /**
     * Stays zero until the first attach; both time-on-screen values are measured from it.
     */
    private long lastAttachTime;
    private boolean attached;
    private boolean busRegistered;
    private Integer overlayOwnerCardId;
    private String overlayType;
    /**
     * Set once, so a restored overlay is shown again only on the first view attached to the
     * window.
     */
    private boolean overlayShown = false;

    public FeedCardRecyclerAdapter(CardsList cardsList) {
        // dagger injection
        ComponentHolder.getComponent().inject(this);

        this.cardsList = cardsList;
        // buildCards reads mNativeAdCache and mFeedConfig, so it must run after the injection
        // above.
        this.cards = buildCards(cardsList);
        this.analytics = cardsList.getAnalytics();
    }

    /**
     * Keeps the order of cardsList; an advertisement card is cast to AdCard and is either shown or
     * made pending, never dropped.
     */
    private List<Card> buildCards(CardsList cardsList) {
        List<Card> cardList = new ArrayList<>(cardsList.getCardCount());
        for (Card card : cardsList.getCards()) {
            if (card.isAdvertisement()) {
                if (((AdCard) card).loadAdsFromCache(mNativeAdCache)) {
                    cardList.add(card);
                }
                else {
                    LH.feedSdkLog.debug("All Advertisement not yet loaded for card " + card.getAnalyticsId());
                    pendingCards.add(card);
                }
            }
            else {
                if (areVariablesResolved(card)) {
                    cardList.add(card);
                }
                else {
                    // if variables cannot be resolved, we don't display the card
                    LH.feedSdkLog.warning("Card: " + card.getAnalyticsId() + " skipped! Unresolved card variable.");
                }
            }
        }
        return cardList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The flag keeps a re-attach from registering twice; EventBus rejects a second
        // registration of the same subscriber.
        if (!busRegistered) {
            mBus.register(this);
            busRegistered = true;
        }

        FeedModel feedModel = mFeedModelCache.getModel(analytics.getFeedDetails().getFeedId());
        if (feedModel == null) {
            // With no regular model cached, the fallback model for the same feed id is checked.
            feedModel = mFeedModelCache.getFallbackModel(analytics.getFeedDetails().getFeedId());
        }

        // FeedShownEvent is posted only once per model, because markLoaded makes later attaches
        // skip this branch. For example, a first attach at 1000 ms sets lastAttachTime to 1000,
        // and a re-attach at 5000 ms keeps 1000, so the next detach counts time from the first
        // attach.
        if (feedModel != null && !feedModel.isLoaded()) {
            lastAttachTime = System.currentTimeMillis();
            reportFeedShown(analytics);
            feedModel.markLoaded();
        }
        else if (lastAttachTime == 0) {
            lastAttachTime = System.currentTimeMillis();
        }

        if (attached) {
            LH.debug("Feed card adapter has been re-attached.");
        }
        else {
            attached = true;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // If no model was found on attach, lastAttachTime was still set by the branch that checks
        // for zero.
        long timeOnScreen = System.currentTimeMillis() - lastAttachTime;
        reportFeedLeft(analytics, timeOnScreen);

        for (Card card : cards) {
            if (card instanceof CardNativeAd) {
                ((CardNativeAd) card).detachCardView();
            }
        }

        // post event about missed cards
        for (Card pendingCard : pendingCards) {
            // Cards still pending are reported as missed on every detach, not only the first.
            mBus.post(new CardMissedFeedEvent(pendingCard));
        }

        if (busRegistered) {
            // After this the adapter gets no bus events, so pending cards can no longer be added
            // later.
            mBus.unregister(this);
            busRegistered = false;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (!overlayShown) {
            // Both values are present only after onOverlayShown or a restore; the first view
            // attached to the window triggers showing it.
            if (overlayOwnerCardId != null && overlayType != null) {
                overlayShown = true;
                Card card = findCardById(overlayOwnerCardId);
                if (card != null && card instanceof CardOverlay) {

                    ((CardOverlay) card).showOverlay(overlayType, holder.itemView.getContext(), false);
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Whichever holder detaches, the overlay of the owner card is hidden.
        if (overlayOwnerCardId != null && overlayType != null) {
            Card card = findCardById(overlayOwnerCardId);
            if (card != null && card instanceof CardOverlay) {
                ((CardOverlay) card).hideOverlay(false);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Card card = cards.get(position);
        int tag = card.getViewTypeCode();

        // A layout of 0 means none has been chosen yet, so the card picks one before it is read
        // below.
        if (card.getLayout() == 0) {
            card.onDetermineLayout();
        }

        TypeLayoutMapping typeLayoutMapping = typeLayouts.get(tag);
        // Only the first card seen with a given code fixes the mapping, so cards that share a code
        // must share layout and holder class.
        if (typeLayoutMapping == null) {
            typeLayouts.put(tag, new TypeLayoutMapping(card.getLayout(), card.getViewHolderClass()));
        }

        return tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TypeLayoutMapping typeLayoutMapping = typeLayouts.get(viewType);
        if (typeLayoutMapping != null) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(typeLayoutMapping.getLayout(), parent, false);
            try {
                // getConstructor finds only a public constructor that takes a single View.
                Constructor<?> constructor = typeLayoutMapping.getViewHolderClass().getConstructor(View.class);
                return (RecyclerView.ViewHolder) constructor.newInstance(itemView);
            }
            catch (RuntimeException e) {
                // Runtime exceptions pass through unchanged; only checked reflection exceptions
                // are wrapped below.
                throw e;
            }
            catch (Exception e) {
                throw new IllegalStateException("Can't create ViewHolder of type: " + viewType, e);
            }
        }

        // Reached for a view type that getItemViewType never recorded.
        throw new IllegalArgumentException("Not found ViewHolder type id: " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Card card = cards.get(position);

        card.injectContent(viewHolder, cardsList.matchesCard(card));

        // The cast makes every shown card a TrackingCard; any other card throws ClassCastException
        // here.
        TrackingCard trackingCard = (TrackingCard) card;
        trackingCard.trackCardShown();

        // The listener is set on each bind, so overlay show and hide calls from the card update
        // this adapter's overlay state.
        if (card instanceof CardOverlay) {
            ((CardOverlay) card).setCardOverlayListener(this);
        }
    }

    private void reportFeedShown(Analytics analytics) {
        mBus.post(new FeedShownEvent(analytics));
    }

    private void reportFeedLeft(Analytics analytics, long timeOnScreen) {
        mBus.post(new FeedLeftEvent(analytics, timeOnScreen));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardConsumed(CardConsumedEvent event) {
        Analytics analytics = event.getAnalytics();
        // Only events for this adapter's feed id are handled; the card is removed from the shown
        // list only if cardsList held it (a result other than -1).
        if (this.analytics.getFeedDetails().getFeedId().equals(analytics.getFeedDetails().getFeedId())) {
            int position = cardsList.removeCardByAnalyticsId(analytics.getCardDetails().getAnalyticsId());
            if (position != -1) {
                removeCard(analytics.getCardDetails().getAnalyticsId());
            }
        }
    }

    /**
     * Removes the first shown card with the given analytics id, unsets its overlay listener and
     * notifies the removal; an empty id or a missing card is only logged.
     */
    private void removeCard(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            for (int i = 0; i < cards.size(); i++) {
                Card card = cards.get(i);
                if (card.getAnalyticsId().equals(cardId)) {
                    if (card instanceof CardOverlay) {
                        ((CardOverlay) card).setCardOverlayListener(null);
                    }
                    cards.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }

            LH.feedSdkLog.error("RemoveCard failed - card with specified id not found: " + cardId);
        }
        else {
            LH.feedSdkLog.error("RemoveCard failed - cardId cannot be empty.");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        // Only events without creatives are handled, and only while some card is pending; the
        // pending card is matched by the ad unit cache key.
        if (pendingCards.size() != 0 && !event.isWithCreatives()) {
            Card adCard = findPendingCard(event.getCacheId());
            if (adCard == null) {
                LH.feedSdkLog.debug("Adding card loaded later but it was null!");
                return;
            }

            if (((AdCard) adCard).loadAdsFromCache(mNativeAdCache)) {
                // If cardsList no longer holds the card it stays pending, yet CardAddedLaterEvent
                // below is still posted.
                if (insertCard(adCard)) {
                    LH.feedSdkLog.debug("Card: " + adCard.getAnalyticsId() + " added later.");
                    pendingCards.remove(adCard);
                }

                // Time since the last attach, so the event tells how long the feed was on screen
                // before this card appeared.
                long timeOnScreen = System.currentTimeMillis() - lastAttachTime;
                mBus.post(new CardAddedLaterEvent(adCard, timeOnScreen));
            }
            else {
                LH.feedSdkLog.debug("Adding card loaded later: " + adCard.getAnalyticsId() + " but native ad  cache key wasn't found!");
            }
        }
    }

    /**
     * Returns the first pending card that has an ad unit with the given cache key, or null; each
     * pending card is cast to AdCard.
     */
    private Card findPendingCard(String cacheId) {
        for (Card pendingCard : pendingCards) {
            for (AdUnit adUnit : ((AdCard) pendingCard).getAdUnits()) {
                if (adUnit.getCacheKey().equals(cacheId)) {
                    return pendingCard;
                }
            }
        }
        return null;
    }

    /**
     * Takes the position from cardsList and clamps it to the end of the shown list. For example,
     * index 5 with 3 shown cards appends at position 3, while index 1 inserts at 1 and shifts the
     * rest down; returns false if cardsList lacks the card.
     */
    private boolean insertCard(Card card) {
        int index = cardsList.indexOfCard(card);
        if (index < 0) {
            return false;
        }
        else if (index >= cards.size()) {
            cards.add(card);
            notifyItemInserted(cards.size() - 1);
        }
        else {
            cards.add(index, card);
            notifyItemInserted(index);
        }

        return true;
    }

    /**
     * A card with no variable list counts as resolved; one variable with an empty value is enough
     * to reject it.
     */
    private boolean areVariablesResolved(Card card) {
        CardVariablesProvider cardVariablesProvider = mFeedConfig.getCardVariablesProvider();
        List<String> variables = cardsList.getVariables(card);
        if (variables != null) {
            for (String variable : variables) {
                if (cardVariablesProvider.isValueEmpty(variable)) {
                    LH.feedSdkLog.warning("Card variable ${" + variable + "} is not available!");

                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onOverlayShown(int cardId, String overlayType) {
        // Records the owner card id and overlay type, which saveOverlayState and
        // onViewAttachedToWindow read.
        overlayOwnerCardId = cardId;
        this.overlayType = overlayType;
    }

    @Override
    public void onOverlayHidden() {
        overlayOwnerCardId = null;
        overlayType = null;
    }

    public void onSaveInstanceState(Bundle outState) {
        saveOverlayState(outState);
    }

    private void saveOverlayState(Bundle bundle) {
        // Nothing is written unless both owner and type are set, so restore finds no keys and
        // clears the state.
        if (bundle != null && overlayOwnerCardId != null && overlayType != null) {
            bundle.putInt(KEY_OVERLAY_OWNER, overlayOwnerCardId);
            bundle.putString(KEY_OVERLAY_TYPE, overlayType);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreOverlayState(savedInstanceState);
    }

    private void restoreOverlayState(Bundle savedInstanceState) {
        // Cleared first, so a bundle without both keys leaves no overlay from before.
        overlayOwnerCardId = null;
        overlayType = null;

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_OVERLAY_OWNER) && savedInstanceState.containsKey(KEY_OVERLAY_TYPE)) {
            int cardId = savedInstanceState.getInt(KEY_OVERLAY_OWNER, -1);
            // The default of -1 is treated as no saved owner.
            if (cardId != -1) {
                overlayOwnerCardId = cardId;
                overlayType = savedInstanceState.getString(KEY_OVERLAY_TYPE, null);
            }
        }
    }

    /**
     * Searches only the shown cards by card id, returning null when none matches.
     */
    private Card findCardById(int id) {
        if (cards != null) {
            for (Card card : cards) {
                if (card.getId() == id) {
                    return card;
                }
            }
        }

        return null;
    }

    /**
     * Layout resource and ViewHolder class for one view type code.
     */
    private static class TypeLayoutMapping {
        private int layoutRes;
        private Class<? extends RecyclerView.ViewHolder> viewHolderClass;

        public TypeLayoutMapping(int layoutRes, Class<? extends RecyclerView.ViewHolder> viewHolderClass) {
            this.layoutRes = layoutRes;
            this.viewHolderClass = viewHolderClass;
        }

        int getLayout() {
            return layoutRes;
        }

        Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
            return viewHolderClass;
        }
    }
}
