/*
 * Base for cards whose content Gson reads from JSON: weight, color, image, icon, topic, titles,
 * text and an action. The constructor sets defaults and injects dependencies when a global
 * component exists. load resolves the card's resources first, then loads the action and records a
 * network image as a poster Image. The card is marked loaded only when both the resources and the
 * action succeeded. Equality and hashing depend on the analytics id alone.
 */
package com.avast.android.feed.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.Image;
import com.avast.android.feed.R;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.UnknownAction;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.internal.ResourceResolver;
import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.style.StyleColor;
import com.avast.android.feed.utils.LH;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.inject.Inject;

public abstract class AbstractJsonCard extends AbstractCard {

    @Inject
    protected transient ViewDecorator mViewDecorator;

    @Inject
    protected transient FeedConfig mFeedConfig;

    /**
     * Card weight.
     */
    @SerializedName("weight")
    protected int mWeight;

    /**
     * Fields present in the JSON overwrite these defaults, so a card whose JSON has no weight
     * keeps 1, as long as it is built through this constructor.
     */
    protected AbstractJsonCard() {
        mWeight = 1;
        mIsFeatureBadge = false;

        // With no registered component, injection is skipped and the injected fields stay null.
        if (ComponentHolder.getComponent() != null) {
            ComponentHolder.getComponent().inject(this);
        }
    }

    @Override
    public int getWeight() {
        return mWeight;
    }

    /**
     * Style Color
     */

    @SerializedName("color")
    @LoadResource(field = "mStyleColor")
    protected String mColorRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient StyleColor mStyleColor;

    public StyleColor getStyleColor() {
        if (mStyleColor == null) {
            // This uses the one-argument getColor on every API level.
            int colorInt = mContext.getResources().getColor(R.color.feed_card_button_default);

            mStyleColor = new StyleColor(colorInt);
        }
        return mStyleColor;
    }

    @SerializedName("image")
    @LoadResource(field = "mImage")
    @SuppressFBWarnings("UrF")
    protected String mImageRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient Drawable mImage;

    /**
     * Image created on load when the image resource is a network url.
     */
    protected transient Image mPosterImage;

    @SerializedName("icon")
    @LoadResource(field = "mIcon")
    @SuppressFBWarnings("UrF")
    protected String mIconRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient Drawable mIcon;

    @SerializedName("topicTitle")
    @LoadResource(field = "mTopicTitle")
    protected String mTopicTitleRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mTopicTitle;

    @SerializedName("topicIcon")
    @LoadResource(field = "mTopicIcon")
    @SuppressFBWarnings("UrF")
    protected String mTopicIconRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient Drawable mTopicIcon;

    @SerializedName("title")
    @LoadResource(field = "mTitle")
    protected String mTitleRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mTitle;

    @SerializedName("text")
    @LoadResource(field = "mText")
    protected String mTextRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mText;

    @SerializedName("groupTitle")
    @LoadResource(field = "mGroupTitle")
    protected String mGroupTitleRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mGroupTitle;

    /**
     * Action associated with this card.
     */
    @SerializedName("action")
    protected CardAction mAction;

    @SerializedName("featureBadgeEnabled")
    protected boolean mIsFeatureBadge;

    @Override
    public boolean load(ResourceResolver resolver, Card card, OnCollectCardVariableListener listener) {
        // The card is passed as both the target and the card argument. If this fails, the
        // resolver's last error goes into mError and the action is never loaded.
        boolean isLoadSuccess = resolver.resolve(this, this, listener);

        if (!isLoadSuccess) {
            mError = resolver.getLastError();
            return false;
        }

        // With no action, isLoadSuccess keeps the resolver's result, which is true at this point.
        if (hasAction()) {
            isLoadSuccess = getAction().load(resolver, this, listener);
        }

        // This runs before the action result is checked, so a network image URL gets its poster
        // Image even when the action then fails to load.
        if (!TextUtils.isEmpty(mImageRes) && ResourceUtils.isNetworkUrl(mImageRes)) {
            mPosterImage = new Image(mImageRes);
            LH.feedSdkLog.debug(mPosterImage.toString());
        }

        if (!isLoadSuccess) {
            // An action failure is also reported through the resolver's last error.
            mError = resolver.getLastError();
            return false;
        } else {
            mIsLoaded = true;
            trackCardLoaded();
        }

        return mIsLoaded;
    }

    @Override
    public boolean hasAction() {
        return getAction() != null;
    }

    @Override
    public CardAction getAction() {
        return mAction;
    }

    /**
     * Does nothing when there is no action. Otherwise it calls the action, consumes the card and
     * then tracks the call, in that order.
     */
    protected void callAction(Context context) {
        if (hasAction()) {
            getAction().call(AbstractJsonCard.this, context);
            consumeCard();
            trackActionCalled(null, null);
        }
    }

    @Override
    public boolean isUnknown() {
        // A card also counts as unknown when its action was parsed as an UnknownAction.
        return super.isUnknown() || (hasAction() && getAction() instanceof UnknownAction);
    }

    @Override
    public String toString() {
        return "Card: [ id: " + mId + ", analytics id: " + mAnalyticsId + ", icon:" + mIconRes + ", image:" + mImageRes +
                ", title: " + mTitleRes + ", text: " + mText + ", color: " + mColorRes + ", topic: " + mTopicTitleRes +
                ", topic icon: " + mTopicIconRes + " ]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractJsonCard card = (AbstractJsonCard) o;

        // Cards of the same class are equal when their analytics ids match. mAnalyticsId must be
        // non-null here, or this throws.
        return mAnalyticsId.equals(card.mAnalyticsId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing only the analytics id, so the id must be set before the
        // card goes into a hash-based collection.
        return mAnalyticsId.hashCode();
    }
}
