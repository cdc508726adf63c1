/*
 * String names for native ad networks. NETWORK_HEYZAP_CROSS_PROMO is built from NETWORK_HEYZAP and
 * equals "heyzap_cross_promo".
 */
package com.avast.android.feed.cards.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NativeAdNetworkName {
    String NETWORK_HEYZAP = "heyzap";
    String NETWORK_FAN = "facebook";
    String NETWORK_ADMOB = "admob";
    String NETWORK_HEYZAP_CROSS_PROMO = NETWORK_HEYZAP + "_cross_promo";
    String NETWORK_NA = "N/A";
}
