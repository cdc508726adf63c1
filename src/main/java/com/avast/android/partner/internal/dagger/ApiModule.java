/*
 * Declares how the partner identity API and its sender are built as singletons: the API comes from
 * ApiProvider with the configured partner key as its endpoint, and the sender wraps that API
 * together with the context.
 */
package com.avast.android.partner.internal.dagger;

import android.content.Context;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.internal.api.ApiProvider;
import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdSender;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    PartnerIdApi providePartnerIdApi(ApiProvider apiProvider, PartnerConfig partnerConfig) {
        return apiProvider.getApi(partnerConfig.getPartnerKey());
    }

    @Provides
    @Singleton
    PartnerIdSender providePartnerIdSender(Context context, PartnerIdApi partnerIdApi ) {
        return new PartnerIdSender(context, partnerIdApi);
    }

}
