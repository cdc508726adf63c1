/*
 * Read access to the current partner id string.
 */
package com.avast.android.feed.internal.partner;

public interface PartnerId {

    String getPartnerId();

}
