// Stand-in for the Heyzap SDK (com.heyzap.sdk.ads.NativeAd). A load answers on the main thread: before
// HeyzapAds.start or with no network connection it fails, otherwise it fills the ad with texts made
// from its tag (network "heyzap", no images: the network would serve those).
package com.heyzap.sdk.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd {

    private NativeListener listener;

    private String tag;

    private boolean loaded;

    public NativeAd() {
    }

    public NativeAd(NativeAdOptions options) {
    }

    public void setListener(NativeListener listener) {
        this.listener = listener;
    }

    public void setAdmobListener(AdmobListener admobListener) {
    }

    public void load(String tag) {
        this.tag = tag;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String error = null;
                if (HeyzapAds.context == null) {
                    error = "Heyzap is not started";
                } else {
                    ConnectivityManager cm = (ConnectivityManager) HeyzapAds.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info == null || !info.isConnected()) {
                        error = "Network error";
                    }
                }
                loaded = error == null;
                if (listener != null) {
                    if (loaded) {
                        listener.onAdLoaded(NativeAd.this);
                    } else {
                        listener.onError(new HeyzapAds.NativeError(error));
                    }
                }
            }
        });
    }

    public String getNetwork() {
        return "heyzap";
    }

    public Object getNativeAdObject() {
        return this;
    }

    public String getTitle() {
        return loaded ? "Heyzap ad " + tag : null;
    }

    public String getBody() {
        return loaded ? "Sponsored content for " + tag : null;
    }

    public String getCallToAction() {
        return loaded ? "Install" : null;
    }

    public Image getCoverImage() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public Image getAdChoicesImage() {
        return null;
    }

    public String getAdChoicesUrl() {
        return null;
    }

    public void registerView(View view) {
    }

    public void doImpression() {
        if (listener != null) {
            listener.onAdShown(this);
        }
    }

    public void doClick(View view) {
        if (listener != null) {
            listener.onAdClicked(this);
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

    public static class NativeAdOptions {

        public void setAdMobContentAdsEnabled(boolean enabled) {
        }

        public void setAdMobNativeAdOptionsBuilder(com.google.android.gms.ads.formats.NativeAdOptions.Builder builder) {
        }
    }

    public interface AdmobListener {

        void onContentAdLoaded(NativeAd nativeAd, com.google.android.gms.ads.formats.NativeContentAd contentAd);

        void onAppInstallAdLoaded(NativeAd nativeAd, com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd);
    }
}
