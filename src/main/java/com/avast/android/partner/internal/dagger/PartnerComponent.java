/*
 * Entry point of the partner graph; its single method fills the injected fields of a
 * PartnerIdProvider.
 */
package com.avast.android.partner.internal.dagger;

import com.avast.android.partner.PartnerIdProvider;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { PartnerModule.class, ApiModule.class } )
public interface PartnerComponent {

    void inject(PartnerIdProvider partnerIdProvider);

}
