/*
 * Lets a presenter reach the tab layout of the view it is attached to, provided that view
 * implements IHasTabs. Every method casts getView() to IHasTabs, so calls made while no view is
 * taken, or with a view of another type, fail at runtime. Bundle state is kept in the
 * BundleService of the view's Mortar scope.
 */
package com.avast.android.antitheft.base.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * Presenter that owns the activity's tab layout.
 */
public class TabLayoutOwner extends Presenter {

    public interface IHasTabs extends IHasScope {
        TabLayout getTabLayout();

        void addTabsListener(Runnable listener);

        void removeTabsListener(Runnable listener);
    }

    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IHasTabs) view);
    }

    public TabLayout getTabLayout() {
        return ((IHasTabs) getView()).getTabLayout();
    }

    /**
     * GONE removes the tabs from layout entirely, so they take no space.
     */
    public void hideTabs() {
        getTabLayout().setVisibility(View.GONE);
    }

    public void addTabsListener(Runnable listener) {
        ((IHasTabs) getView()).addTabsListener(listener);
    }

    public void removeTabsListener(Runnable listener) {
        ((IHasTabs) getView()).removeTabsListener(listener);
    }

    protected BundleService createBundleService(IHasTabs view) {
        return BundleService.getBundleService(view.getScope());
    }
}
