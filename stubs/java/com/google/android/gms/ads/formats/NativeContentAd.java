// Stand-in for Google Mobile Ads (play-services-ads): a content ad; its texts come from the ad unit id,
// and it has no images (the network would serve those).
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeContentAd extends NativeAd {

    private final String adUnitId;

    public NativeContentAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public CharSequence getHeadline() {
        return "AdMob content " + adUnitId;
    }

    public CharSequence getBody() {
        return "Sponsored content for " + adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public NativeAd.Image getLogo() {
        return null;
    }

    public interface OnContentAdLoadedListener {

        void onContentAdLoaded(NativeContentAd ad);
    }
}
