package com.avast.android.feed.nativead.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the component in the constructor, so ComponentHolder must already hold a FeedComponent. A
 * null fails in setComponent.
 */
@Singleton
public class NativeAdComponentHolder {
    private NativeAdComponent component;

    @Inject
    public NativeAdComponentHolder() {
        initComponent();
    }

    public NativeAdProvisions getProvisions() {
        return component;
    }

    private void initComponent() {
        component = NativeAdComponent.Initializer.create(ComponentHolder.getComponent());
    }
}
