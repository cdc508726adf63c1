/*
 * Exposes the PartnerId that a partner id component supplies to its callers.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.partner.PartnerId;

public interface PartnerIdProvisions {

    public PartnerId getPartnerId();
}
