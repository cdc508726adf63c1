// Stand-in for Google Mobile Ads (play-services-ads): told when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
