// Stand-in for Google Mobile Ads (play-services-ads): an app-install ad; its texts come from the ad
// unit id, and it has no images (the network would serve those).
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd extends NativeAd {

    private final String adUnitId;

    public NativeAppInstallAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public CharSequence getHeadline() {
        return "AdMob app " + adUnitId;
    }

    public CharSequence getBody() {
        return "Sponsored app for " + adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Install";
    }

    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public interface OnAppInstallAdLoadedListener {

        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
