/*
 * Shared base for feed cards deserialized from JSON. It keeps the id, analytics id and condition
 * list, and reports lifecycle moments such as shown, loaded, load failed, action fired and
 * consumed by posting events on the injected EventBus. Conditions gate a card: evaluateCondition
 * needs every condition to pass, and isUnknown flags any UnknownCondition. consumeCard lets
 * ConsumedCondition entries record and persist use. Subclasses set the layout through
 * onDetermineLayout, which getViewTypeCode runs once. Equality and hashing depend on the concrete
 * class and the analytics id.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.UnknownCondition;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.tracking.Analytics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractCard implements Card, TrackingCard {
    public static final String LABEL_NA = "N/A";

    @SerializedName("id")
    protected int mId;

    @SerializedName("analyticsId")
    protected String mAnalyticsId;

    @SerializedName("conditions")
    protected List<CardCondition> mConditions;

    /**
     * Not serialized; set from outside through setAnalytics and returned unchanged.
     */
    protected transient Analytics mAnalytics;

    /**
     * Guards trackCardShown so each card instance posts CardShownEvent at most once.
     */
    protected transient boolean mShown = false;

    protected transient boolean mIsLoaded;

    protected transient String mError;

    @Inject
    protected transient Context mContext;

    @Inject
    protected transient EventBus mBus;

    protected AbstractCard() {
        // Injection is skipped when no component exists yet, leaving mContext and mBus null;
        // tracking calls would then fail.
        if (ComponentHolder.getComponent() != null) {
            ComponentHolder.getComponent().inject(this);
        }
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    @Override
    public Analytics getAnalytics() {
        return mAnalytics;
    }

    @Override
    public void setAnalytics(Analytics mAnalytics) {
        this.mAnalytics = mAnalytics;
    }

    @Override
    public boolean hasAction() {
        return false;
    }

    @Override
    public CardAction getAction() {
        return null;
    }

    @Override
    public boolean hasCondition() {
        // A null or empty list both count as having no conditions.
        return mConditions != null && mConditions.size() > 0;
    }

    @Override
    public List<CardCondition> getConditions() {
        return mConditions;
    }

    @Override
    public boolean evaluateCondition() {
        // Conditions combine as AND, stopping at the first failure; with none, the card always
        // passes. For example, [true, false, true] returns false after the second check.
        if (hasCondition()) {
            for (CardCondition cardCondition : mConditions) {
                if (!cardCondition.evaluate()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public void trackCardShown() {
        // fire card shown event
        if (!mShown) {
            mBus.post(new CardShownEvent(this));
            mShown = true;
        }
    }

    public void detachCardView() {
    }

    /**
     * Only ConsumedCondition entries are touched. The event and the write happen only when consume
     * returns true, and the write is keyed by the analytics id.
     */
    protected void consumeCard() {
        // consume the card if necessary
        if (hasCondition()) {
            for (CardCondition condition : mConditions) {
                if (condition instanceof ConsumedCondition) {
                    ConsumedCondition consumedCondition = (ConsumedCondition) condition;
                    if (consumedCondition.consume()) {

                        // fire card consumed event
                        mBus.post(new CardConsumedEvent(this));

                        // persist the card consumption
                        consumedCondition.write(getAnalyticsId());
                    }
                }
            }
        }
    }

    @Override
    public void trackCardLoaded() {
        mBus.post(new CardLoadedEvent(this));
    }

    @Override
    public void trackCardLoadFailed() {
        mBus.post(new CardLoadFailedEvent(this, mError));
    }

    @Override
    public void trackActionCalled(String ownLabel, Long timeFromShow) {
        mBus.post(new CardActionFiredEvent(this, ownLabel, timeFromShow));
    }

    protected transient int mViewTypeCode;

    protected transient int mLayout;

    @Override
    public int getViewTypeCode() {
        // Zero marks the code as not yet computed. onDetermineLayout must run before getLayout so
        // mLayout is set. For example, layout 7 gives 217 plus the hash of the class's simple
        // name, so two card classes sharing a layout usually get different codes.
        if (mViewTypeCode == 0) {
            onDetermineLayout();
            mViewTypeCode = getLayout() * 31 + getClass().getSimpleName().hashCode();
        }
        return mViewTypeCode;
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public boolean isPlaceholder() {
        return false;
    }

    @Override
    public boolean isAdvertisement() {
        return false;
    }

    @Override
    public String getAdNetworkUsed() {
        return LABEL_NA;
    }

    @Override
    public String getError() {
        return mError;
    }

    @Override
    public boolean isUnknown() {
        // Any single UnknownCondition marks the card unknown, whatever the other conditions are.
        if (mConditions != null) {
            for (CardCondition condition : mConditions) {
                if (condition instanceof UnknownCondition) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Two cards are equal only if they share a concrete class and analytics id. Both methods
        // need a non-null mAnalyticsId, or they throw NullPointerException.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final AbstractCard that = (AbstractCard) o;
        return mAnalyticsId.equals(that.mAnalyticsId);
    }

    @Override
    public int hashCode() {
        return mAnalyticsId.hashCode();
    }
}
