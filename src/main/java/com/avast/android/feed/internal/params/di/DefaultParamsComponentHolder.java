package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;

import javax.inject.Singleton;

@Singleton
public class DefaultParamsComponentHolder implements ParamsComponentHolder {

    private ParamsComponent mComponent;

    /**
     * Built eagerly. The global component must already be a FeedComponent, or the cast throws
     * ClassCastException. If it is null, setFeedComponent throws NullPointerException.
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
        mComponent = ParamsComponent.Initializer.createComponent((FeedComponent) ComponentHolder.getComponent());
    }
}
