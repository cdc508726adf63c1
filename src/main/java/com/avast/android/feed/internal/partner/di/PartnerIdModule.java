/*
 * Binds the PartnerId interface to DefaultPartnerId.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.partner.DefaultPartnerId;
import com.avast.android.feed.internal.partner.PartnerId;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerIdModule {

    /**
     * Returns the injected instance unchanged, so its lifetime is set by the caller's provider; in
     * this component a DoubleCheck keeps one.
     */
    @Provides PartnerId ProvidePartnerId(final DefaultPartnerId defaultPartnerId) {
        return defaultPartnerId;
    }

}
