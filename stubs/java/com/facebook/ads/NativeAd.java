// Stand-in for Facebook Audience Network 4.x (com.facebook.ads.NativeAd). A load answers on the main
// thread: with no network connection it fails with NETWORK_ERROR, otherwise it fills the ad with
// texts made from its placement id (no images: the network would serve those).
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class NativeAd implements Ad {

    private final Context context;

    private final String placementId;

    private AdListener adListener;

    private ImpressionListener impressionListener;

    private View.OnTouchListener touchListener;

    private boolean loaded;

    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setImpressionListener(ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                loaded = info != null && info.isConnected();
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded(NativeAd.this);
                } else {
                    adListener.onError(NativeAd.this, AdError.NETWORK_ERROR);
                }
            }
        });
    }

    public Image getAdIcon() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    public Image getAdChoicesIcon() {
        return null;
    }

    public String getAdChoicesLinkUrl() {
        return null;
    }

    public String getAdTitle() {
        return loaded ? "Facebook ad " + placementId : null;
    }

    public String getAdBody() {
        return loaded ? "Sponsored content for " + placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn more" : null;
    }

    public void registerViewForInteraction(View view) {
        registerViewForInteraction(view, null);
    }

    /**
     * Clicks on the view (or on the given views) go to the listener; the impression is logged now.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        registeredView = view;
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked(NativeAd.this);
                }
            }
        };
        if (clickableViews == null) {
            view.setOnClickListener(click);
        } else {
            for (View clickable : clickableViews) {
                clickable.setOnClickListener(click);
            }
        }
        if (touchListener != null) {
            view.setOnTouchListener(touchListener);
        }
        if (impressionListener != null) {
            impressionListener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image != null && image.getUrl() != null) {
            Picasso.with(imageView.getContext()).load(image.getUrl()).into(imageView);
        }
    }

    public static class Image {

        private final String url;

        private final int width;

        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
