/*
 * Renders a feed card as a grid of products read from JSON, where products without package names
 * count as ad units and the rest point at apps. injectContent builds a ProductAdapter over the
 * product list and a grid layout manager. When overlays are off, it also fills the card's
 * ad-choices logo from the first ad unit. The ad-unit list is built lazily on the first getAdUnits
 * call and then reused by isAdvertisement, loadAdsFromCache and injectContent, while analytics set
 * on the card is passed on to each product.
 */
package com.avast.android.feed.cards.grid;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.cards.promo.Product;
import com.avast.android.feed.tracking.Analytics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardMoreGrid extends AbstractJsonCard implements AdCard, TrackingCard {

    /**
     * Defaults to 1 when the JSON omits the field; an explicit 0 makes injectContent fall back to
     * the grid column integer resource.
     */
    @SerializedName("columnCount")
    protected int mColumnCount = 1;

    @SerializedName("products")
    protected List<Product> mProducts;

    @SerializedName("showOverlay")
    protected boolean mShowOverlay;

    private List<AdUnit> adUnits;

    @Override
    public void injectContent(RecyclerView.ViewHolder holder, boolean isPrimaryContent) {
        if (mProducts != null) {
            ViewHolder cardHolder = (ViewHolder) holder;

            // The adapter removes the host app's own products from mProducts itself, so the card's
            // list shrinks after the first bind.
            ProductAdapter adapter = new ProductAdapter(mContext, mViewDecorator, this, mProducts, mShowOverlay, isPrimaryContent);
            cardHolder.vGridView.setAdapter(adapter);

            int columnCount = mColumnCount != 0 ? mColumnCount : mContext.getResources().getInteger(R.integer.feed_card_grid_columns);
            cardHolder.vGridView.setLayoutManager(new GridLayoutManager(mContext, columnCount));
            cardHolder.vGridView.setHasFixedSize(true);
            // The card-level ad-choices logo is filled only when overlays are off and at least one
            // ad unit exists, always from the first ad unit.
            if (!mShowOverlay && getAdUnits().size() > 0) {
                AdUnit adUnit = getAdUnits().get(0);
                CardNativeAdDecorator.decorateAdChoices(cardHolder.vAdChoicesLogo, adUnit.getAdChoicesLogoUrl(), adUnit.getAdChoicesClickUrl());
                mViewDecorator.fillDrawableResource(mContext, adUnit.getAdChoicesLogoUrl(), cardHolder.vAdChoicesLogo, null, 0, 0, false, false, getAnalyticsId());
            }
        }
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_grid;
        }
    }

    @Override
    public List<AdUnit> getAdUnits() {
        // Cached after the first build, so later changes to mProducts are not reflected in the
        // returned list.
        if (adUnits != null) {
            return adUnits;
        } else {
            return loadAdUnits();
        }
    }

    /**
     * Rebuilds the list from scratch: a product counts as an ad unit when its package names are
     * null or empty, e.g. products [appA, ad1, ad2] give [ad1, ad2]; a null mProducts gives an
     * empty list.
     */
    private List<AdUnit> loadAdUnits() {
        adUnits = new ArrayList<>();
        if (mProducts != null) {
            for (Product product : mProducts) {
                if (TextUtils.isEmpty(product.getPackageNames())) {
                    adUnits.add(product);
                }
            }
        }
        return adUnits;
    }

    @Override
    public boolean isAdvertisement() {
        return getAdUnits().size() > 0;
    }

    @Override
    public void setAnalytics(Analytics analytics) {
        super.setAnalytics(analytics);
        if (mProducts != null) {
            for (Product product : mProducts) {
                product.setAnalytics(analytics);
            }
        }
    }

    @Override
    public boolean loadAdsFromCache(NativeAdCache cache) {
        // Stops at the first unit that fails to load and returns false; an empty ad list yields
        // true.
        for (AdUnit adUnit : getAdUnits()) {
            if (!adUnit.loadAdFromCache(cache)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Holds the inner grid RecyclerView and the ad-choices logo, both found by id in the card
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView vGridView;

        ImageView vAdChoicesLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            vGridView = (RecyclerView) itemView.findViewById(R.id.grid);
            vAdChoicesLogo = (ImageView) itemView.findViewById(R.id.ad_choice_logo);
        }
    }
}
