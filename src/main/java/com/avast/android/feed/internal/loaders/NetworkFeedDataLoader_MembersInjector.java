/*
 * Fills the four injected fields of a NetworkFeedDataLoader from providers given to create or the
 * constructor. Every injection asks each provider once and writes the result straight into the
 * package-private field. The values are whatever the providers hand out at that moment and are not
 * null-checked.
 */
package com.avast.android.feed.internal.loaders;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.params.apps.AvastAppsProvider;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkFeedDataLoader_MembersInjector implements MembersInjector<NetworkFeedDataLoader> {

    @Override public void injectMembers(NetworkFeedDataLoader instance) {
        injectFields(instance);
    }

    public NetworkFeedDataLoader_MembersInjector(Provider<AvastAppsProvider> appsProviderProvider, Provider<Context> contextProvider, Provider<FeedConfig> feedConfigProvider, Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider) {
        // These asserts run only with Java assertions enabled; without them a null provider fails
        // later, on the first injection.
        assert appsProviderProvider != null;
        this.appsProviderProvider = appsProviderProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert feedConfigProvider != null;
        this.feedConfigProvider = feedConfigProvider;
        assert partnerIdComponentHolderProvider != null;
        this.partnerIdComponentHolderProvider = partnerIdComponentHolderProvider;
    }

    public static MembersInjector<NetworkFeedDataLoader> create(Provider<AvastAppsProvider> appsProviderProvider, Provider<Context> contextProvider, Provider<FeedConfig> feedConfigProvider, Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider) {
        return new NetworkFeedDataLoader_MembersInjector(appsProviderProvider, contextProvider, feedConfigProvider, partnerIdComponentHolderProvider);
    }

    public void injectFields(NetworkFeedDataLoader instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAvastAppsProvider = appsProviderProvider.get();
        instance.mContext = contextProvider.get();
        instance.mFeedConfig = feedConfigProvider.get();
        // The loader's constructor reads this field right after injection, so this provider must
        // supply a non-null holder.
        instance.mPartnerIdComponentHolder = partnerIdComponentHolderProvider.get();
    }

    private final Provider<AvastAppsProvider> appsProviderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FeedConfig> feedConfigProvider;
    private final Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider;
}
