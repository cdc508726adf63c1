/*
 * Contract for fetching a native ad for an ad unit.
 */
package com.avast.android.feed.nativead;

import com.avast.android.feed.AdUnit;
import com.google.android.gms.ads.Correlator;

public interface NativeAdDownloader {

    void download(AdUnit adUnit, Correlator correlator);
}
