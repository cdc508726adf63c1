package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;

import javax.inject.Singleton;

@Singleton
public class DefaultParamsComponentHolder implements ParamsComponentHolder {

    private ParamsComponent mComponent;

    /**
     * Built eagerly. The global FeedComponent must already be set. If it is null,
     * setFeedComponent throws NullPointerException.
     */
    public DefaultParamsComponentHolder() {
        initComponent();
    }

    @Override
    public ParamsProvisions getProvisions() {
        return getComponent();
    }

    public ParamsComponent getComponent() {
        return mComponent;
    }

    private void initComponent() {
        mComponent = ParamsComponent.Initializer.createComponent(ComponentHolder.getComponent());
    }
}
