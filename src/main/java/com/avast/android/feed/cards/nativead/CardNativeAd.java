/*
 * A feed card that shows a native ad. Gson fills its settings from JSON, and the constructor
 * injects its dependencies. loadAdFromCache looks up an entry by the key from getCacheKey, keeps
 * the entry's ad wrapper and builds a shadow card that renders it. Layout, view holder, content
 * binding and toString are all passed on to that shadow card, so a load must succeed before the
 * card is laid out or bound. An optional deep-link action drives the ad-free button and posts
 * CardPremiumClickedEvent when clicked, and showing the card records an impression on the loaded
 * wrapper.
 */
package com.avast.android.feed.cards.nativead;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.R;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.nativead.NativeAdCacheEntry;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.avast.android.feed.style.StyleColor;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as its own single ad unit (see getAdUnits), so callers that handle several ad units treat
 * it like a one-item group.
 */
public class CardNativeAd extends AbstractJsonCard implements AdUnit, AdCard {

    /**
     * Set by CardNativeAd_MembersInjector from its provider on each injection.
     */
    @Inject
    NativeAdComponentHolder mNativeAdComponentHolder;

    @SerializedName("showMedia")
    protected boolean mShowMedia;

    @SerializedName("useMediaView")
    protected boolean mUseMediaView;

    @SerializedName("premiumFlowAction")
    protected DeepLinkAction mPremiumFlowAction;

    @SerializedName("premiumFlowActionEnabled")
    protected boolean mIsPremiumFlowActionEnabled;

    /**
     * Stays MEDIATOR_NONE unless the JSON supplies a "mediator" value.
     */
    @SerializedName("mediator")
    protected String mMediatorName = MediatorName.MEDIATOR_NONE;

    @SerializedName("tag")
    protected String mHeyzapTag;

    @SerializedName("networks")
    protected List<NativeAdNetworkConfig> mNetworks;

    /**
     * Marked transient so Gson neither reads nor writes it. It is worked out lazily by
     * getCacheKey.
     */
    protected transient String mCacheKey;
    /**
     * This field, shadowCard and the analytics details are all set together by a successful
     * loadAdFromCache, and stay null until then.
     */
    private NativeAdWrapper nativeAdWrapper;
    private AbstractJsonCard shadowCard;
    private List<AdUnit> adUnits;

    /**
     * When no component exists, injection is skipped and every injected field stays null.
     */
    public CardNativeAd() {
        if (ComponentHolder.getComponent() != null) {
            ComponentHolder.getComponent().inject(this);
        }
    }

    @Override
    public void injectContent(RecyclerView.ViewHolder viewHolder, boolean drawDivider) {
        // The accessibility label joins the advertisement string and the network name with a
        // space. The shadow card is always told not to draw a divider, whatever drawDivider says.
        viewHolder.itemView.setContentDescription((mContext.getString(R.string.feed_adv_advertisement) + " " + getAdNetworkUsed()));
        shadowCard.injectContent(viewHolder, false);
    }

    @Override
    public void detachCardView() {
        // A card can be detached before any ad was loaded, which leaves shadowCard null.
        if (shadowCard != null) {
            shadowCard.detachCardView();
        }
        super.detachCardView();
    }

    @Override
    public void onDetermineLayout() {
        // This and the next two overrides read shadowCard directly, so they depend on
        // loadAdFromCache having set it.
        shadowCard.onDetermineLayout();
    }

    @Override
    public int getLayout() {
        return shadowCard.getLayout();
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return shadowCard.getViewHolderClass();
    }

    @Override
    public CardAction getAction() {
        // Returns the action even when the enabled flag is false; hasAction is the check that
        // applies both conditions.
        return mPremiumFlowAction;
    }

    @Override
    public boolean hasAction() {
        // Needs both an action from JSON and premiumFlowActionEnabled set to true.
        return mPremiumFlowAction != null && mIsPremiumFlowActionEnabled;
    }

    /**
     * Shows the container and styles its btn_ad_free child with the action's label and color,
     * using the card's style color when the action has none. The click tracks the premium event
     * before it runs the deep link. With no enabled action, the whole container is set to GONE.
     */
    public void setupAdFreeButton(final View view) {
        if (hasAction()) {
            view.setVisibility(View.VISIBLE);
            final Button adFreeButton = (Button) view.findViewById(R.id.btn_ad_free);
            StyleColor color = getAction().getColor();
            CardNativeAdDecorator.decorateCTAButton(adFreeButton, getAction().getLabel(), color == null ? getStyleColor() : color, mContext);

            adFreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // track analytics
                    trackClickedPremium();

                    // execute deep link
                    mPremiumFlowAction.call(CardNativeAd.this, adFreeButton.getContext());
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Tried in order: an AdMob ad always wins, and a Facebook ad is used only when mUseMediaView
     * is true. Everything else goes to CardHeyzap, so a Facebook ad with useMediaView false also
     * ends up in CardHeyzap.
     */
    protected AbstractJsonCard chooseShadowCard(NativeAdWrapper nativeAdWrapper) {
        AbstractJsonCard cardToShow;

        if (nativeAdWrapper.getAdMobAd() != null) {
            cardToShow = new CardAdMob(this, nativeAdWrapper);
        } else if (nativeAdWrapper.getFacebookAd() != null && mUseMediaView) {
            String url = null;
            // The cover URL is passed on only when media is turned on and a cover image exists;
            // otherwise the builder gets null.
            if (mShowMedia && nativeAdWrapper.getFacebookAd().getAdCoverImage() != null) {
                url = nativeAdWrapper.getFacebookAd().getAdCoverImage().getUrl();
            }

            cardToShow = new CardFacebook.Builder()
                    .setCacheKey(getCacheKey())
                    .setTag(getHeyzapTag())
                    .setId(getId())
                    .setAnalytics(getAnalytics())
                    .setShowMedia(mShowMedia)
                    .setIconRes(nativeAdWrapper.getIconUrl())
                    .setImageRes(url)
                    .setTitle(nativeAdWrapper.getTitle())
                    .setText(nativeAdWrapper.getBody())
                    .setActionLabel(nativeAdWrapper.getCallToAction())
                    .setAdChoicesLogoRes(nativeAdWrapper.getAdChoicesLogoUrl())
                    .setAdChoicesClickUrl(nativeAdWrapper.getAdChoicesClickUrl())
                    .setIsSponsored(nativeAdWrapper.isSponsored())
                    .setNativeAd(nativeAdWrapper.getFacebookAd())
                    .setParent(this)
                    .build();
        } else {
            cardToShow = new CardHeyzap(this, nativeAdWrapper);
        }

        return cardToShow;
    }

    @Override
    public String getHeyzapTag() {
        return mHeyzapTag;
    }

    @Override
    public String getMediatorName() {
        return mMediatorName;
    }

    @Override
    public List<NativeAdNetworkConfig> getNetworks() {
        return mNetworks;
    }

    @Override
    public void trackCardShown() {
        super.trackCardShown();
        // Before a load there is no wrapper, so only the base tracking runs.
        if (nativeAdWrapper != null) {
            nativeAdWrapper.recordImpression();
        }
    }

    public void trackClickedPremium() {
        mBus.post(new CardPremiumClickedEvent(this));
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public boolean loadAdFromCache(NativeAdCache cache) {
        // Loading happens at most once: after it succeeds, later calls return true without
        // touching the cache. On a miss it returns false and leaves the card unloaded, so a later
        // call can try again.
        if (nativeAdWrapper == null) {
            String cacheKey = getCacheKey();
            NativeAdCacheEntry entry = cache.obtainEntry(cacheKey);
            if (entry == null) {
                return false;
            } else {
                // Copies the native ad details from the cache entry's analytics into a rebuilt
                // copy of the card's own analytics.
                mAnalytics = Analytics.builderFrom(mAnalytics).setNativeAdDetails(entry.getAnalytics().getNativeAdDetails()).build();
                nativeAdWrapper = entry.getAdWrapper();
                shadowCard = chooseShadowCard(nativeAdWrapper);
                LH.feedSdkLog.debug("Key " + cacheKey + " successfully loaded from cache.");
            }
        }

        return true;
    }

    @Override
    public boolean loadAdsFromCache(NativeAdCache cache) {
        // The card holds exactly one ad, so the plural form does the same as the single load.
        return loadAdFromCache(cache);
    }

    public boolean isShowMedia() {
        return mShowMedia;
    }

    @Override
    public String getCacheKey() {
        // Takes the third ':'-separated part of the analytics id when there are more than two
        // parts, and the first part otherwise. For example, "a:b:c:d" gives "c" and "a:b" gives
        // "a". The key stays null while the id is null, and once set it is never recomputed.
        if (mCacheKey == null && mAnalyticsId != null) {
            String[] split = mAnalyticsId.split(":");
            if (split.length > 2) {
                mCacheKey = split[2];
            } else {
                mCacheKey = split[0];
            }
        }
        return mCacheKey;
    }

    @Override
    public String toString() {
        // Once an ad is loaded, the shadow card's description replaces this card's own.
        if (shadowCard != null) {
            return shadowCard.toString();
        }
        return super.toString();
    }

    @Override
    public List<AdUnit> getAdUnits() {
        // Built lazily and kept. It is an immutable list that holds only this card.
        if (adUnits == null) {
            adUnits = Collections.<AdUnit>singletonList(this);
        }

        return adUnits;
    }

    @Override
    public String getAdChoicesClickUrl() {
        // This and getAdChoicesLogoUrl read straight from the loaded wrapper.
        return nativeAdWrapper.getAdChoicesClickUrl();
    }

    @Override
    public String getAdChoicesLogoUrl() {
        return nativeAdWrapper.getAdChoicesLogoUrl();
    }
}
