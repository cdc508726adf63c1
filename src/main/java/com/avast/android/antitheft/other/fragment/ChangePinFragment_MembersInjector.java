/*
 * Dagger members injector that fills a ChangePinFragment's injected fields. create stores four
 * providers. Each injectMembers call first hands the RefWatcher and Tracker providers to
 * AntiTheftBaseFragment_MembersInjector for the base class fields, then asks the presenter and
 * toolbar-owner providers for values. Whether those values are shared instances depends on how the
 * providers are bound, not on this class.
 */
package com.avast.android.antitheft.other.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.other.presenter.ChangePinPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePinFragment_MembersInjector
        implements MembersInjector<ChangePinFragment> {
    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<ChangePinPresenterImpl> presenterProvider;

    private final Provider<ToolbarOwner> toolbarOwnerProvider;

    public ChangePinFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
                                             Provider<com.avast.android.tracking.Tracker> trackerProvider,
                                             Provider<ChangePinPresenterImpl> presenterProvider,
                                             Provider<ToolbarOwner> toolbarOwnerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider goes
        // unnoticed until injectMembers calls it.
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
     * Static factory with the same argument order as the constructor, returned under the
     * MembersInjector interface.
     */
    public static MembersInjector<ChangePinFragment> create(
            Provider<RefWatcher> refWatcherProvider,
            Provider<Tracker> trackerProvider,
            Provider<ChangePinPresenterImpl> presenterProvider,
            Provider<ToolbarOwner> toolbarOwnerProvider) {
        return new ChangePinFragment_MembersInjector(
                refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
    }

    @Override
    public void injectMembers(ChangePinFragment instance) {
        // Rejects null with an explicit message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are injected before the subclass's own fields.
        AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
        // Direct assignment needs mPresenter and mToolbarOwner to stay non-private in
        // ChangePinFragment.
        instance.mPresenter = presenterProvider.get();
        instance.mToolbarOwner = toolbarOwnerProvider.get();
    }
}
