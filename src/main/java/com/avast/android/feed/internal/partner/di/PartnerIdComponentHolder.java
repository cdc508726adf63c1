/*
 * Hands out the partner id provisions held by one component.
 */
package com.avast.android.feed.internal.partner.di;

import javax.inject.Singleton;

@Singleton
public interface PartnerIdComponentHolder {
    PartnerIdProvisions getProvisions();
}
