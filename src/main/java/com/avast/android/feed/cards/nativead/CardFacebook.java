/*
 * Wraps a Facebook Audience Network NativeAd as a native-ad feed card. The Builder collects the
 * values and hands them to the private constructor. onDetermineLayout picks a big, alternative-big
 * or small layout once. injectContent hands the icon, media view and whole ad unit to the SDK,
 * styles the other views and installs a touch listener that reports actions; detachCardView
 * unregisters the ad's views. A parent CardNativeAd supplies the style color and the ad-free
 * button set-up.
 */
package com.avast.android.feed.cards.nativead;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.UiUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.ImpressionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class CardFacebook extends CardNativeAd {

    /**
     * Must be non-null for injectContent, and for onDetermineLayout when media is on, since both
     * dereference it. Only detachCardView checks for null.
     */
    protected NativeAd mFacebookNativeAd;
    /**
     * Supplies the call-to-action style color and the ad-free button set-up. injectContent calls
     * it without a null check.
     */
    protected CardNativeAd mParent;

    protected String mAdChoicesClickUrl;
    protected String mAdChoicesLogoRes;
    protected String mActionLabel;
    protected boolean mIsSponsored;

    /**
     * Reachable only through Builder.build(). Values are stored exactly as given, with no checks.
     */
    private CardFacebook(boolean showMedia, String actionLabel, String adChoicesLogoRes, String adChoicesClickUrl, boolean isSponsored, String tag, String cacheKey, int id, Analytics analytics, String iconRes, String imageRes, String title, String text, NativeAd nativeAd, CardNativeAd cardNativeAd) {

        mId = id;
        mAnalytics = analytics;
        mShowMedia = showMedia;
        mIconRes = iconRes;
        mImageRes = imageRes;
        mTitle = title;
        mText = text;
        mActionLabel = actionLabel;
        mAdChoicesLogoRes = adChoicesLogoRes;
        mAdChoicesClickUrl = adChoicesClickUrl;
        mIsSponsored = isSponsored;

        mFacebookNativeAd = nativeAd;

        mHeyzapTag = tag;
        mCacheKey = cacheKey;
        mParent = cardNativeAd;
    }

    @Override
    public void injectContent(RecyclerView.ViewHolder holder, boolean isPlaceholderEnabled) {
        final ViewHolder vh = (ViewHolder) holder;

        // register views on facebook object for ui presentation
        NativeAd.downloadAndDisplayImage(mFacebookNativeAd.getAdIcon(), vh.vIcon);
        vh.vMediaView.setNativeAd(mFacebookNativeAd);
        vh.vMediaView.setAutoplay(true);
        // Registers the whole ad unit layout with the SDK for interaction. detachCardView undoes
        // this with unregisterView.
        mFacebookNativeAd.registerViewForInteraction(vh.vAdUnit);

        // The listener body is empty, so no impression is recorded here.
        mFacebookNativeAd.setImpressionListener(new ImpressionListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // decorate ui parts of non null views
        CardNativeAdDecorator.decorateCTAButton(vh.vActionButton, mActionLabel, mParent.getStyleColor(), mContext);
        CardNativeAdDecorator.decorateAdChoices(vh.vAdChoice, mAdChoicesLogoRes, mAdChoicesClickUrl);

        // add touch listener
        mFacebookNativeAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up event is tracked, so a single tap counts once rather than
                // once per down or move event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Reports on this card itself, not on mParent.
                    trackActionCalled(null, null);
                }

                // Returning false leaves the event unconsumed, so the SDK's own touch handling
                // still runs.
                return false;
            }
        });

        vh.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateBodyText(vh.vText, mText);

        // not every layout contains the sponsored text view
        if (vh.vSponsored != null) {
            // GONE rather than INVISIBLE, so a non-sponsored ad leaves no empty gap.
            vh.vSponsored.setVisibility(mIsSponsored ? View.VISIBLE : View.GONE);
        }

        // set ad choice drawable
        mViewDecorator.fillDrawableResource(mContext, mAdChoicesLogoRes, vh.vAdChoice,
                null, 0, 0, false, false, getAnalyticsId());

        mParent.setupAdFreeButton(vh.vPremiumButtonContainer);
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void detachCardView() {
        // unregister views from facebook ad
        if (mFacebookNativeAd != null) {
            // Releases the interaction registration made in injectContent, so the views are no
            // longer tied to this ad.
            mFacebookNativeAd.unregisterView();
        }
    }

    @Override
    public void onDetermineLayout() {
        // Computed once; a non-zero mLayout is kept.
        if (mLayout == 0) {
            // The big layouts need show media and a cover image from the SDK. Otherwise the small
            // layout shared with the Heyzap card is used.
            if (mShowMedia && mFacebookNativeAd.getAdCoverImage() != null) {
                // Padding is doubled for the button's two sides. With a 12 px padding dimension
                // and a 120 px width, the label is checked against 120 px with 24 px of padding; a
                // label that does not fit selects the alternative big layout.
                int actionPadding = 2 * mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding);
                int actionMaxWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
                if (UiUtils.textExceedsWidth(mContext, mActionLabel, actionPadding, actionMaxWidth, true)) {
                    // if text exceeds dimensions
                    // use the alternative layout

                    mLayout = R.layout.feed_view_facebook_ad_big_alternative;
                } else {
                    mLayout = R.layout.feed_view_facebook_ad_big;
                }
            } else {
                mLayout = R.layout.feed_view_heyzap_ad_small;
            }
        }
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // A constant, unlike the wrapper-based cards, which ask their wrapper.
        return "facebook";
    }

    @Override
    public String toString() {
        return "{\n" +
            "  shadow class: " + getClass().getSimpleName() + "\n" +
            "  cache key: " + mCacheKey + "\n" +
            "  analyticsId: " + mAnalyticsId + "\n" +
            "  tag: " + mHeyzapTag + "\n" +
            "  title: " + mTitle + "\n" +
            "  text: " + mText + "\n" +
            "  icon: " + mIconRes + "\n" +
            "  image: " + mImageRes + "\n" +
            "  action: " + mActionLabel + "\n" +
            "  show media: " + mShowMedia + "\n" +
            "  logo: " + mAdChoicesLogoRes + "\n" +
            "  logo click: " + mAdChoicesClickUrl + "\n" +
            "  sponsored: " + mIsSponsored + "\n" +
            "}";
    }

    /**
     * Returns the same constant as getAdNetworkUsed.
     */
    public String getNetwork() {
        return "facebook";
    }

    /**
     * Fields stay null for ids the inflated layout lacks. injectContent calls the media view and
     * title directly, so any layout this card picks must provide them; only the sponsored label is
     * null-checked.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView vText;
        ImageView vIcon;
        TextView vTitle;
        Button vActionButton;
        View vPremiumButtonContainer;
        TextView vSponsored;
        ImageView vAdChoice;
        MediaView vMediaView;
        LinearLayout vAdUnit;

        public ViewHolder(View v) {
            super(v);

            vText = (TextView) v.findViewById(R.id.txt_content);
            vIcon = (ImageView) v.findViewById(R.id.img_app);
            vTitle = (TextView) v.findViewById(R.id.txt_title);
            vActionButton = (Button) v.findViewById(R.id.btn_action);
            vPremiumButtonContainer = v.findViewById(R.id.ad_free_btn_container);
            vSponsored = (TextView) v.findViewById(R.id.txt_sponsored);
            vAdChoice = (ImageView) v.findViewById(R.id.ad_choice_logo);
            vMediaView = (MediaView) v.findViewById((R.id.facebook_media));
            vAdUnit = (LinearLayout) v.findViewById(R.id.ad_unit);
        }
    }

    /**
     * Each setter stores one value and returns the builder for chaining. Unset values stay false,
     * null or 0 and are passed to the card as such.
     */
    public static class Builder {
        private boolean showMedia;
        private String actionLabel;
        private String adChoicesLogoRes;
        private String adChoicesClickUrl;
        private boolean isSponsored;
        private String tag;
        private String cacheKey;
        private int id;
        private Analytics analytics;
        private String iconRes;
        private String imageRes;
        private String title;
        private String text;
        private NativeAd nativeAd;
        private CardNativeAd parent;

        public CardFacebook.Builder setShowMedia(boolean showMedia) {
            this.showMedia = showMedia;
            return this;
        }

        public CardFacebook.Builder setActionLabel(String actionLabel) {
            this.actionLabel = actionLabel;
            return this;
        }

        public CardFacebook.Builder setAdChoicesLogoRes(String adChoicesLogoRes) {
            this.adChoicesLogoRes = adChoicesLogoRes;
            return this;
        }

        public CardFacebook.Builder setAdChoicesClickUrl(String adChoicesClickUrl) {
            this.adChoicesClickUrl = adChoicesClickUrl;
            return this;
        }

        public CardFacebook.Builder setIsSponsored(boolean isSponsored) {
            this.isSponsored = isSponsored;
            return this;
        }

        public CardFacebook.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public CardFacebook.Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public CardFacebook.Builder setId(int id) {
            this.id = id;
            return this;
        }

        public CardFacebook.Builder setAnalytics(Analytics analytics) {
            this.analytics = analytics;
            return this;
        }

        public CardFacebook.Builder setIconRes(String iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public CardFacebook.Builder setImageRes(String imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public CardFacebook.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CardFacebook.Builder setText(String text) {
            this.text = text;
            return this;
        }

        public CardFacebook.Builder setNativeAd(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
            return this;
        }

        public CardFacebook.Builder setParent(CardNativeAd parent) {
            this.parent = parent;
            return this;
        }

        /**
         * Creates a new card from the current values on each call. Cards built from one builder
         * share the same NativeAd and parent objects.
         */
        public CardFacebook build() {
            return new CardFacebook(showMedia, actionLabel, adChoicesLogoRes, adChoicesClickUrl, isSponsored,
                tag, cacheKey, id, analytics, iconRes, imageRes, title, text, nativeAd, parent);
        }

    }
}
