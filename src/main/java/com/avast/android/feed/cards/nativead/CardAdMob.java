/*
 * Turns a CardNativeAd and its AdMob-backed NativeAdWrapper into a feed card. The constructor
 * copies ids and ad assets through bindAd. onDetermineLayout then picks a layout once, from the ad
 * type, the star rating and the shape of the cover image. injectContent fills the ViewHolder built
 * from that layout and binds the AdMob NativeAdView. That view is held only through a weak
 * reference so that detachCardView can destroy it later. Clicks on the registered views are
 * reported back through the CardNativeAd's trackActionCalled.
 */
package com.avast.android.feed.cards.nativead;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.google.android.gms.ads.formats.NativeAdView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardAdMob extends AbstractJsonCard {

    /**
     * Captures width and height from the "=w<digits>-h<digits>" part of an image URL. At least one
     * character must come before "=" and after the height digits, so "img=w300-h600-no" gives 300
     * and 600.
     */
    private static final Pattern imageSizePattern = Pattern.compile(".+?=w(\\d+)-h(\\d+).+");
    /**
     * Weak, so holding the card does not keep the inflated ad view alive. get() may return null
     * once the view is collected, which detachCardView checks.
     */
    protected WeakReference<NativeAdView> mNativeAdViewRef;
    /**
     * Source of the ad assets and of the rating, cover-image and ad-type checks. It is set once in
     * bindAd.
     */
    protected NativeAdWrapper mNativeAdWrapper;
    protected String mTag;
    protected boolean mShowMedia;
    private String cacheKey;
    private CardNativeAd nativeAd;

    /**
     * All state comes from bindAd, which calls the wrapper straight away, so the wrapper must not
     * be null.
     */
    public CardAdMob(CardNativeAd cardNativeAd, NativeAdWrapper admobWrapper) {
        bindAd(cardNativeAd, admobWrapper);
    }

    @Override
    public void injectContent(RecyclerView.ViewHolder holder, boolean isPlaceholderEnabled) {
        // The cast relies on the holder having been created from getViewHolderClass, which returns
        // this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads the wrapper's cover URL directly, even when show media left mImageRes unset. The
        // result only affects how the body text is styled.
        boolean isImagePortrait = isImagePortrait(mNativeAdWrapper.getCoverImageUrl());

        viewHolder.vTitle.setText(mTitle);

        // create a list of supported views
        List<View> views = new ArrayList<>();
        // Layouts differ in which of these views they contain, so findViewById may have left some
        // null. Only the views that remain get click listeners.
        views.add(viewHolder.vActionButton);
        views.add(viewHolder.vPoster);
        views.add(viewHolder.vIcon);
        views.add(viewHolder.vTitle);
        views.add(viewHolder.vText);
        // remove null views - safety purposes
        Utils.removeNulls(views);

        // decorate views
        CardNativeAdDecorator.decorateAdmobBodyText(viewHolder.vText, mText, isImagePortrait);
        // The button label is read live from the wrapper and tinted with the parent card's style
        // color.
        CardNativeAdDecorator.decorateCTAButton(viewHolder.vActionButton, mNativeAdWrapper.getCallToAction(), nativeAd.getStyleColor(), mContext);

        // register views on click listeners
        NativeAdWrapper.OnClickListener clickListener = new NativeAdWrapper.OnClickListener() {
            @Override
            public void onClick() {
                // Both analytics arguments are null. Each click on any registered view reports one
                // action through the parent CardNativeAd.
                nativeAd.trackActionCalled(null, null);
            }
        };
        for (View view : views) {
            CardNativeAdDecorator.registerViewsOnClickListeners(mNativeAdWrapper, clickListener, view);
        }

        // The no_rating layouts can lack rating_bar, so the view may be null. The rating is
        // applied only when the ad also carries one.
        if (viewHolder.vRatingBar != null && mNativeAdWrapper.hasStarRating()) {
            viewHolder.vRatingBar.setRating((float) mNativeAdWrapper.getStarRating());
        }
        // The cast assumes the layout's native_view is a NativeAdView. setNativeAd and bindViews
        // use it without a null check.
        NativeAdView nativeAdView = (NativeAdView) viewHolder.vNativeAdView;
        // Replaced on every injectContent, so detachCardView destroys only the most recently bound
        // view.
        mNativeAdViewRef = new WeakReference<NativeAdView>(nativeAdView);

        // Asset views are bound before the ad object is attached. When getAdMobAd() returns null,
        // the view stays bound but gets no ad.
        mNativeAdWrapper.bindViews(nativeAdView, viewHolder.vActionButton, viewHolder.vTitle, viewHolder.vText, viewHolder.vPoster, viewHolder.vIcon);
        if (mNativeAdWrapper.getAdMobAd() != null) {
            nativeAdView.setNativeAd(mNativeAdWrapper.getAdMobAd());
        }

        // The icon size is taken from the layout params, so vIcon must exist in every AdMob
        // layout.
        mViewDecorator.fillDrawableResource(mContext, mIconRes, viewHolder.vIcon, null, viewHolder.vIcon
                .getLayoutParams().width, viewHolder.vIcon.getLayoutParams().height, true, false, getAnalyticsId());

        // fill poster view
        if (viewHolder.vPoster != null && mImageRes != null) {
            // mImageRes is set only when show media was on in bindAd, so cards without media never
            // load a poster.
            Picasso.with(mContext).load(mImageRes).into(viewHolder.vPoster);
        }
        nativeAd.setupAdFreeButton(viewHolder.vPremiumButtonContainer);
    }

    @Override
    public void detachCardView() {
        // Nothing can be destroyed until injectContent has created the reference.
        if (mNativeAdWrapper != null && mNativeAdViewRef != null) {
            NativeAdView nativeAdView = mNativeAdViewRef.get();
            if (nativeAdView != null) {
                try {
                    // A NullPointerException from destroy() is only logged, so
                    // super.detachCardView still runs.
                    nativeAdView.destroy();
                } catch (NullPointerException npe) {
                    // log the failure
                    LH.debug(npe, "AdMob.destroy() has failed!");
                }
            }
        }

        super.detachCardView();
    }

    /**
     * Returns true only when the URL matches the size pattern and the height is strictly greater
     * than the width. Null, empty and unmatched URLs give false. For example, "a=w200-h300-x"
     * gives true, while "a=w300-h300-x" (square) gives false.
     */
    public static boolean isImagePortrait(String url) {
        if (!TextUtils.isEmpty(url)) {
            Matcher matcher = imageSizePattern.matcher(url);
            // The pattern fixes groupCount() at 2, so in practice only find() decides.
            if (matcher.find() && matcher.groupCount() == 2) {
                int w = Integer.parseInt(matcher.group(1));
                int h = Integer.parseInt(matcher.group(2));
                return h > w;
            }
        }
        return false;
    }

    @Override
    public void onDetermineLayout() {
        // A non-zero mLayout means the choice was already made, so the layout is computed once per
        // card and kept afterwards.
        if (mLayout == 0) {
            // Media needs both the card setting and a cover image from the wrapper. If either is
            // missing, the small layouts are used.
            boolean showOrUseMedia = mShowMedia && mNativeAdWrapper.hasCoverImage();
            if (mNativeAdWrapper.isAppInstallAd()) {
                // media is shown, use a big or portrait layout
                if (showOrUseMedia) {
                    //If Star rating should not be shown then use no_rating layouts.
                    if (mNativeAdWrapper.hasStarRating()) {
                        // For an app install ad with a rating, media on and cover "x=w600-h900-y",
                        // this picks the portrait layout. With "x=w900-h600-y" it picks the big
                        // one.
                        mLayout = isImagePortrait(mNativeAdWrapper.getCoverImageUrl()) ? R.layout
                                .feed_view_admob_app_install_ad_portrait : R.layout
                                .feed_view_admob_app_install_ad_big;
                    } else {
                        mLayout = isImagePortrait(mNativeAdWrapper.getCoverImageUrl()) ? R.layout
                                .feed_view_admob_app_install_ad_portrait_no_rating : R.layout
                                .feed_view_admob_app_install_ad_big_no_rating;
                    }
                } else { //If media is not showing then ad should be a small card.
                    mLayout = mNativeAdWrapper.hasStarRating() ? R.layout
                            .feed_view_admob_app_install_ad_small : R.layout
                            .feed_view_admob_app_install_ad_small_no_rating;
                }
            } else if (mNativeAdWrapper.isContentAd()) {
                // Content ads have no rating variants, so media alone decides between big and
                // small.
                mLayout = showOrUseMedia ? R.layout.feed_view_admob_content_ad_big : R.layout
                        .feed_view_admob_content_ad_small;
            } else {
                // Reached when the wrapper reports neither ad type, so such a card never gets a
                // layout.
                throw new IllegalStateException("Can't determine layout!\n" +
                        "Native ad must be either AdMobAppInstallAd or AdMobContentAd");
            }
        }
    }

    @Override
    public int getLayout() {
        // Stays 0 until onDetermineLayout has chosen a layout.
        return mLayout;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    private void bindAd(CardNativeAd cardNativeAd, NativeAdWrapper admobWrapper) {

        // Identity, analytics and weight come from the CardNativeAd; display texts and image URLs
        // come from the wrapper.
        cacheKey = cardNativeAd.getCacheKey();
        mTag = cardNativeAd.getHeyzapTag();
        mId = cardNativeAd.getId();
        mAnalyticsId = cardNativeAd.getAnalyticsId();
        mWeight = cardNativeAd.getWeight();
        mShowMedia = cardNativeAd.isShowMedia();

        mIconRes = admobWrapper.getIconUrl();

        // images
        if (mShowMedia) {
            // Without show media, mImageRes is not assigned here, so injectContent loads no poster
            // from it.
            mImageRes = admobWrapper.getCoverImageUrl();
        }


        // title and text
        mTitle = admobWrapper.getTitle();
        mText = admobWrapper.getBody();

        mNativeAdWrapper = admobWrapper;

        this.nativeAd = cardNativeAd;
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // Falls back to "admob" when the wrapper is missing or reports an empty network name.
        return (mNativeAdWrapper != null && !TextUtils.isEmpty(mNativeAdWrapper.getNetwork())) ?
            mNativeAdWrapper.getNetwork() : "admob";
    }

    @Override
    public String toString() {
        // Reads the call to action, network and rating live from the wrapper, so mNativeAdWrapper
        // must be set.
        return "{\n" +
            "  shadow class: " + getClass().getSimpleName() + "\n" +
            "  cache key: " + cacheKey + "\n" +
            "  analyticsId: " + mAnalyticsId + "\n" +
            "  tag: " + mTag + "\n" +
            "  title: " + mTitle + "\n" +
            "  text: " + mText + "\n" +
            "  icon: " + mIconRes + "\n" +
            "  image: " + mImageRes + "\n" +
            "  show media: " + mShowMedia + "\n" +
            "  action: " + mNativeAdWrapper.getCallToAction() + "\n" +
            "  network: " + mNativeAdWrapper.getNetwork() + "\n" +
            "  rating: " + mNativeAdWrapper.getStarRating() + "\n" +
            "}";
    }

    /**
     * Fields stay null for ids the inflated layout lacks. injectContent uses the title, icon and
     * native view without checks, so every AdMob layout must provide them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView vText;
        ImageView vIcon;
        ImageView vPoster;
        TextView vTitle;
        Button vActionButton;
        View vPremiumButtonContainer;
        RatingBar vRatingBar;
        View vNativeAdView;

        public ViewHolder(View v) {
            super(v);

            vText = (TextView) v.findViewById(R.id.txt_content);
            vIcon = (ImageView) v.findViewById(R.id.img_app);
            vPoster = (ImageView) v.findViewById(R.id.media);
            vTitle = (TextView) v.findViewById(R.id.txt_title);
            vActionButton = (Button) v.findViewById(R.id.btn_action);
            vPremiumButtonContainer = v.findViewById(R.id.ad_free_btn_container);
            vRatingBar = (RatingBar) v.findViewById(R.id.rating_bar);
            vNativeAdView = v.findViewById(R.id.native_view);
        }
    }
}
