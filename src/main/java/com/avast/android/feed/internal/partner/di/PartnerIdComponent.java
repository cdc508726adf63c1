/*
 * Component declaration that exposes PartnerIdProvisions, takes FeedComponent as a dependency and
 * takes its bindings from PartnerIdModule.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.dagger.FeedComponent;

import dagger.Component;

@Component (
        dependencies = FeedComponent.class,
        modules = PartnerIdModule.class
)
public interface PartnerIdComponent extends PartnerIdProvisions {

    public static final class Initializer {
        /**
         * Each call builds a new, independent component, and with it a separate PartnerId
         * instance.
         */
        static PartnerIdComponent createComponent(final FeedComponent component) {
            PartnerIdComponent partnerIdComponent = DaggerPartnerIdComponent.builder()
                    .setFeedComponent(component)
                    .build();

            return partnerIdComponent;
        }
    }

}
