/*
 * Turns a CardNativeAd and a NativeAdWrapper of any network into a generic native-ad feed card. At
 * construction, bindAd copies identity from the card, and display assets, AdChoices data, the
 * sponsored flag and the network name from the wrapper. onDetermineLayout picks a big,
 * alternative-big or small layout once. injectContent registers the present views with the
 * wrapper, decorates them and loads the images through the shared view decorator. Clicks are
 * reported through the parent CardNativeAd.
 */
package com.avast.android.feed.cards.nativead;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.feed.utils.UiUtils;
import com.avast.android.feed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CardHeyzap extends AbstractJsonCard {

    /**
     * Kept after binding for view registration, click listeners, the cover-image check and the
     * live network name.
     */
    protected NativeAdWrapper mNativeAdWrapper;

    protected String mAdChoicesClickUrl;
    protected String mAdChoicesLogoRes;
    protected String mActionLabel;
    /**
     * The network name captured at bind time. getAdNetworkUsed reads the wrapper again instead.
     */
    protected String mNetwork;
    protected String mTag;
    protected boolean mShowMedia;
    private String cacheKey;
    private CardNativeAd nativeAd;
    protected boolean mIsSponsored;

    public CardHeyzap(CardNativeAd ad, NativeAdWrapper adWrapper) {
        bindAd(ad, adWrapper);
    }

    @Override
    public void injectContent(RecyclerView.ViewHolder holder, boolean isPlaceholderEnabled) {
        final ViewHolder vh = (ViewHolder) holder;

        // create a list of supported views
        List<View> views = new ArrayList<>();
        // Only the non-null views in this list are registered and given click listeners, so a
        // layout may lack the poster.
        views.add(vh.vActionButton);
        views.add(vh.vPoster);
        views.add(vh.vIcon);
        views.add(vh.vTitle);
        views.add(vh.vText);
        // remove null views - safety purposes
        Utils.removeNulls(views);

        // register the views
        mNativeAdWrapper.registerViews(vh.itemView, views);

        // decorate ui parts of non null views
        CardNativeAdDecorator.decorateCTAButton(vh.vActionButton, mActionLabel, nativeAd.getStyleColor(), mContext);
        CardNativeAdDecorator.decorateAdChoices(vh.vAdChoice, mAdChoicesLogoRes, mAdChoicesClickUrl);

        // add click listener
        NativeAdWrapper.OnClickListener clickListener = new NativeAdWrapper.OnClickListener() {
            @Override
            public void onClick() {
                // Each click reports one action on the parent CardNativeAd, with null arguments.
                nativeAd.trackActionCalled(null, null);
            }
        };
        for (View v : views) {
            CardNativeAdDecorator.registerViewsOnClickListeners(mNativeAdWrapper, clickListener, v);
        }

        vh.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateBodyText(vh.vText, mText);

        // not every layout contains the sponsored text view
        if (vh.vSponsored != null) {
            // Hidden with GONE when the wrapper reported the ad as not sponsored.
            vh.vSponsored.setVisibility(mIsSponsored ? View.VISIBLE : View.GONE);
        }

        // set ad choice drawable
        mViewDecorator.fillDrawableResource(mContext, mAdChoicesLogoRes, vh.vAdChoice,
                null, 0, 0, false, false, getAnalyticsId());

        // icon
        mViewDecorator.fillDrawableResource(mContext, mIconRes, vh.vIcon,
                null, vh.vIcon.getLayoutParams().width, vh.vIcon.getLayoutParams().height,
                true, false, getAnalyticsId());

        // image
        if (vh.vPoster != null && mImageRes != null) {
            // The poster is loaded only when the layout has a media view and bindAd stored a cover
            // URL, which requires show media.
            mViewDecorator.fillDrawableResource(mContext, mImageRes, vh.vPoster,
                    null, 0, 0, false, false, getAnalyticsId());
        }
        nativeAd.setupAdFreeButton(vh.vPremiumButtonContainer);

    }

    @Override
    public void onDetermineLayout() {
        // Computed once; later calls keep the stored layout.
        if (mLayout == 0) {
            // The big layouts need show media and a cover image. The alternative is chosen when
            // the call-to-action label, with padding on both sides, exceeds the button width; a
            // long label on a media ad therefore gets feed_view_heyzap_ad_big_alternative.
            if (mShowMedia && mNativeAdWrapper.hasCoverImage()) {
                int actionPadding = 2 * mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding);
                int actionMaxWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
                if (UiUtils.textExceedsWidth(mContext, mActionLabel, actionPadding, actionMaxWidth, true)) {
                    // if text exceeds dimensions
                    // use the alternative layout

                    mLayout = R.layout.feed_view_heyzap_ad_big_alternative;
                } else {
                    mLayout = R.layout.feed_view_heyzap_ad_big;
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
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    private void bindAd(CardNativeAd cardNativeAd, NativeAdWrapper adWrapper) {
        cacheKey = cardNativeAd.getCacheKey();
        mTag = cardNativeAd.getHeyzapTag();
        mId = cardNativeAd.getId();
        mAnalyticsId = cardNativeAd.getAnalyticsId();
        mShowMedia = cardNativeAd.isShowMedia();


        mIconRes = adWrapper.getIconUrl();

        // images
        if (mShowMedia) {
            mImageRes = adWrapper.getCoverImageUrl();
        }

        // title and text
        mTitle = adWrapper.getTitle();
        mText = adWrapper.getBody();

        // The label is stored at bind time and later drives both the button text and the layout
        // width check.
        mActionLabel = adWrapper.getCallToAction();

        // AdChoices values are stored as the wrapper returns them and passed unchanged to the
        // decorators.
        mAdChoicesLogoRes = adWrapper.getAdChoicesLogoUrl();
        mAdChoicesClickUrl = adWrapper.getAdChoicesClickUrl();
        mIsSponsored = adWrapper.isSponsored();
        mNetwork = adWrapper.getNetwork();

        mNativeAdWrapper = adWrapper;
        this.nativeAd = cardNativeAd;

    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // Falls back to "N/A" when the wrapper is missing or its network is empty. It reads the
        // wrapper live rather than mNetwork.
        return (mNativeAdWrapper != null && !TextUtils.isEmpty(mNativeAdWrapper.getNetwork())) ?
            mNativeAdWrapper.getNetwork() : "N/A";
    }

    @Override
    public String toString() {
        return "{\n" +
                "  shadow class: " + getClass().getSimpleName() + "\n" +
                "  cache key: " + cacheKey + "\n" +
                "  analyticsId: " + mAnalyticsId + "\n" +
                "  tag: " + mTag + "\n" +
                "  title: " + mTitle + "\n" +
                "  text: " + mText + "\n" +
                "  icon: " + mIconRes + "\n" +
                "  image: " + mImageRes + "\n" +
                "  action: " + mActionLabel + "\n" +
                "  show media: " + mShowMedia + "\n" +
                "  logo: " + mAdChoicesLogoRes + "\n" +
                "  logo click: " + mAdChoicesClickUrl + "\n" +
                "  network: " + mNetwork + "\n" +
                "  sponsored: " + mIsSponsored + "\n" +
                "}";
    }

    public String getNetwork() {
        return mNetwork;
    }

    /**
     * Fields are null for ids the layout lacks. injectContent uses the title and icon directly, so
     * every Heyzap layout must provide them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView vText;
        ImageView vIcon;
        ImageView vPoster;
        TextView vTitle;
        Button vActionButton;
        View vPremiumButtonContainer;
        TextView vSponsored;
        ImageView vAdChoice;

        public ViewHolder(View v) {
            super(v);

            vText = (TextView) v.findViewById(R.id.txt_content);
            vIcon = (ImageView) v.findViewById(R.id.img_app);
            vPoster = (ImageView) v.findViewById(R.id.media);
            vTitle = (TextView) v.findViewById(R.id.txt_title);
            vActionButton = (Button) v.findViewById(R.id.btn_action);
            vPremiumButtonContainer = v.findViewById(R.id.ad_free_btn_container);
            vSponsored = (TextView) v.findViewById(R.id.txt_sponsored);
            vAdChoice = (ImageView) v.findViewById(R.id.ad_choice_logo);
        }
    }
}
