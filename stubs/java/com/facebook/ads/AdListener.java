// Stand-in for Facebook Audience Network 4.x: told how a load ended and of clicks.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
