/*
 * Chooses a NativeAdDownloader by the ad unit's mediator name and starts the download with the
 * given Correlator. "avast" and "heyzap" map to downloaders from the component holder's
 * provisions; any other name yields null and loadAd does nothing. The Heyzap SDK is started lazily
 * on the first heyzap request, guarded by a static flag shared by all instances.
 */
package com.avast.android.feed.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.google.android.gms.ads.Correlator;
import com.heyzap.sdk.ads.HeyzapAds;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NativeAdLoader {

    /**
     * Becomes true only after HeyzapAds.start returns; if initHeyzap throws, it stays false and
     * the next heyzap request tries again.
     */
    private static boolean heyzapInitialized;
    private final Context context;

    private NativeAdComponentHolder componentHolder;

    @Inject
    public NativeAdLoader(Context context, NativeAdComponentHolder componentHolder) {
        this.context = context;
        this.componentHolder = componentHolder;
        ComponentHolder.getComponent().inject(this);
    }

    public void loadAd(AdUnit adUnit, Correlator correlator) {
        final NativeAdDownloader downloader = getDownloader(adUnit.getMediatorName());
        if(downloader != null){
            downloader.download(adUnit, correlator);
        }
    }

    private NativeAdDownloader getDownloader(String mediatorName) {

        NativeAdDownloader downloader = null;

        switch (mediatorName) {
            case "avast":
                downloader = componentHolder.getProvisions().avastNativeAdDownloader();
                break;
            case "heyzap":
                if (heyzapInitialized == false) {
                    initHeyzap(context);
                }
                downloader = componentHolder.getProvisions().heyzapNativeAdDownloader();
                break;
            default:
                break;
        }

        return downloader;
    }


    /**
     * Reads the publisher id from manifest meta-data; a missing or empty value throws
     * IllegalStateException, which propagates out of loadAd before any downloader is chosen.
     */
    private static void initHeyzap(Context context) {
        final String publisherId = Utils.getMetaDataString(context, "heyzap.publisherId");

        if (!TextUtils.isEmpty(publisherId)) {
            LH.feedSdkLog.debug("Initializing heyzap with publisherId: " + publisherId);
            HeyzapAds.start(publisherId, context, 33, null);
            heyzapInitialized = true;
        } else {
            throw new IllegalStateException("Heyzap Sdk: publisher id not set! Use <meta-data android:name=\"heyzap.publisherId\"");
        }
    }

}
