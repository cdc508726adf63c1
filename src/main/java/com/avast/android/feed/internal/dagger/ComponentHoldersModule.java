/*
 * Binds the params and partner-id holder interfaces to their default implementations. Neither
 * method is scoped, so each injection creates a new DefaultParamsComponentHolder or
 * DefaultPartnerIdComponentHolder.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.params.di.DefaultParamsComponentHolder;
import com.avast.android.feed.internal.params.di.ParamsComponentHolder;
import com.avast.android.feed.internal.partner.di.DefaultPartnerIdComponentHolder;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;

import dagger.Provides;

@dagger.Module
public class ComponentHoldersModule {

    @Provides
    public ParamsComponentHolder provideParamsComponentHolder() {
        return new DefaultParamsComponentHolder();
    }

    @Provides
    public PartnerIdComponentHolder providePartnerIdComponentHolder() {
        return new DefaultPartnerIdComponentHolder();
    }
}
