/*
 * Dagger members injector for EulaFragment. create wraps the four providers. Each injectMembers
 * call delegates the RefWatcher and Tracker fields to AntiTheftBaseFragment_MembersInjector, then
 * assigns the presenter and toolbar owner from their providers. Any scoping of those values is
 * decided by the provider bindings.
 */
package com.avast.android.antitheft.other.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.other.presenter.EulaPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaFragment_MembersInjector
        implements MembersInjector<EulaFragment> {
    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<EulaPresenterImpl> presenterProvider;

    private final Provider<ToolbarOwner> toolbarOwnerProvider;

    public EulaFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
                                        Provider<com.avast.android.tracking.Tracker> trackerProvider,
                                        Provider<EulaPresenterImpl> presenterProvider,
                                        Provider<ToolbarOwner> toolbarOwnerProvider) {
        // Null checks apply only with assertions enabled. Without them, a null provider surfaces
        // later as an exception inside injectMembers.
        assert refWatcherProvider != null;
        this.refWatcherProvider = refWatcherProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert toolbarOwnerProvider != null;
        this.toolbarOwnerProvider = toolbarOwnerProvider;
    }

    /**
     * Factory returning the injector typed as MembersInjector, taking arguments in the
     * constructor's order.
     */
    public static MembersInjector<EulaFragment> create(
            Provider<RefWatcher> refWatcherProvider,
            Provider<Tracker> trackerProvider,
            Provider<EulaPresenterImpl> presenterProvider,
            Provider<ToolbarOwner> toolbarOwnerProvider) {
        return new EulaFragment_MembersInjector(
                refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
    }

    @Override
    public void injectMembers(EulaFragment instance) {
        // Explicit null guard, so a missing instance fails with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields first, then EulaFragment's own fields.
        AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
        // These fields must remain non-private in EulaFragment for this assignment to compile.
        instance.mPresenter = presenterProvider.get();
        instance.mToolbarOwner = toolbarOwnerProvider.get();
    }
}
