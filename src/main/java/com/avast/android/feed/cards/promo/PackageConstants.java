package com.avast.android.feed.cards.promo;

/**
 * Referrer of the Play Store links that the "more apps" grid opens for apps not installed.
 */
public final class PackageConstants {

    private PackageConstants() {
    }

    /**
     * The install referrer naming the app the link was opened from, URL-encoded as the store links
     * take it as is.
     */
    public static String getXpromoReferrer(String originPackage) {
        return "utm_source%3D" + originPackage + "%26utm_medium%3Dxpromo%26utm_campaign%3Dmore_apps";
    }
}
