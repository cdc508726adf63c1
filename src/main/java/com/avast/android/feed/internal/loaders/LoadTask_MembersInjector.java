/*
 * Fills a LoadTask's resource resolver field from a provider given at creation. Each injection
 * asks the provider once and stores the value directly.
 */
package com.avast.android.feed.internal.loaders;

import com.avast.android.feed.internal.ResourceResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadTask_MembersInjector implements MembersInjector<LoadTask> {

    @Override public void injectMembers(LoadTask instance) {
        injectFields(instance);
    }

    public LoadTask_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
        // Checked only when Java assertions are enabled.
        assert resourceResolverProvider != null;
        this.resourceResolverProvider = resourceResolverProvider;
    }

    public static MembersInjector<LoadTask> create(Provider<ResourceResolver> resourceResolverProvider) {
        return new LoadTask_MembersInjector(resourceResolverProvider);
    }

    public void injectFields(LoadTask instance) {
        // Rejects a null task before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mResourceResolver = resourceResolverProvider.get();
    }

    private final Provider<ResourceResolver> resourceResolverProvider;
}
