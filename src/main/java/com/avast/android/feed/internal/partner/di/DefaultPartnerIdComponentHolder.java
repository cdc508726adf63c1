/*
 * Builds one PartnerIdComponent from the shared FeedComponent when constructed and hands that same
 * component out as PartnerIdProvisions on every getProvisions call, so all callers of one holder
 * share one memoized PartnerId.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;

import javax.inject.Singleton;

@Singleton
public class DefaultPartnerIdComponentHolder implements PartnerIdComponentHolder {

    private PartnerIdComponent mComponent;

    public DefaultPartnerIdComponentHolder() {
        // ComponentHolder must already hold a FeedComponent when this runs. A null one fails in
        // setFeedComponent.
        initComponent();
    }

    @Override
    public PartnerIdProvisions getProvisions() {
        return mComponent;
    }

    private void initComponent() {
        // Read once here, so a later change in ComponentHolder does not reach an existing holder.
        FeedComponent feedComponent = ComponentHolder.getComponent();
        mComponent = PartnerIdComponent.Initializer.createComponent(feedComponent);
    }
}
