package com.avast.android.feed.cards.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.cards.rating.OverlayUtil;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.nativead.NativeAdWrapper;

/**
 * Full-screen overlay that shows the native ad of a grid product. The decorator and tracking card
 * must be set before the product; the close button takes the overlay off the window.
 */
public abstract class AbstractAdOverlayView extends FrameLayout {

    protected ViewDecorator mViewDecorator;

    protected TrackingCard mTrackingCard;

    protected Product mProduct;

    public AbstractAdOverlayView(Context context) {
        super(context);
    }

    public AbstractAdOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewDecorator(ViewDecorator viewDecorator) {
        mViewDecorator = viewDecorator;
    }

    public void setTrackingCard(TrackingCard trackingCard) {
        mTrackingCard = trackingCard;
    }

    public void setProduct(Product product) {
        mProduct = product;
        NativeAdWrapper ad = product.getNativeAdWrapper();

        ((TextView) findViewById(R.id.txt_title)).setText(ad.getTitle());
        CardNativeAdDecorator.decorateBodyText((TextView) findViewById(R.id.txt_content), ad.getBody());
        Button actionButton = (Button) findViewById(R.id.btn_action);
        actionButton.setText(ad.getCallToAction());
        ImageView icon = (ImageView) findViewById(R.id.img_app);
        mViewDecorator.fillDrawableResource(getContext(), ad.getIconUrl(), icon, null,
                icon.getLayoutParams().width, icon.getLayoutParams().height, true, false, product.getAnalyticsId());

        findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        registerAd(ad, actionButton);
    }

    /**
     * Hands the action view to the ad's network, which opens the ad when it is clicked.
     */
    protected abstract void registerAd(NativeAdWrapper ad, View actionView);

    protected void trackAdClicked() {
        mTrackingCard.trackActionCalled("more_by_avast_ad_clicked_" + mProduct.getAnalyticsId(), null);
    }

    public void close() {
        mProduct.setOverlayShown(false);
        OverlayUtil.removeViewFromWindowManager(this);
    }
}
