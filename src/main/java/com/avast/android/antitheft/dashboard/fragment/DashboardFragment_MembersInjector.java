/*
 * Fills a DashboardFragment's injected fields. injectMembers casts its argument and forwards it to
 * injectFragment, which sets the ref watcher and tracker through the base fragment's injector and
 * then sets the presenter and toolbar owner directly. Every injection calls get() on each provider
 * again, so whether fragments share a presenter depends on how that provider is scoped.
 */
package com.avast.android.antitheft.dashboard.fragment;

import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
        implements MembersInjector {

    @Override
    public void injectMembers(Object instance) {
        injectFragment((DashboardFragment) instance);
    }

    private final Provider<RefWatcher> refWatcher;
    private final Provider<Tracker> tracker;
    private final Provider<DashboardPresenterImpl> presenterProvider;
    private final Provider<ToolbarOwner> toolbarOwnerProvider;

    public DashboardFragment_MembersInjector(
            Provider<RefWatcher> refWatcher,
            Provider<Tracker> tracker,
            Provider<DashboardPresenterImpl> presenterProvider,
            Provider<ToolbarOwner> toolbarOwnerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails on the first injection.
        assert refWatcher != null;
        this.refWatcher = refWatcher;
        assert tracker != null;
        this.tracker = tracker;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert toolbarOwnerProvider != null;
        this.toolbarOwnerProvider = toolbarOwnerProvider;
    }

    public static MembersInjector<DashboardFragment> create(
            Provider<RefWatcher> refWatcher,
            Provider<Tracker> tracker,
            Provider<DashboardPresenterImpl> presenterProvider,
            Provider<ToolbarOwner> toolbarOwnerProvider) {
    return new DashboardFragment_MembersInjector(
        refWatcher,
        tracker,
        presenterProvider,
        toolbarOwnerProvider);
  }

    public void injectFragment(DashboardFragment instance) {
        // A null fragment is rejected before any field is touched, so no instance is left
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fragment fields are set first, then this class's own two fields.
        com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance,
                refWatcher);
        com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector.injectTracker(instance,
                tracker);
        instance.mDashboardPresenter = presenterProvider.get();
        instance.mToolbarOwner = toolbarOwnerProvider.get();
    }
}
