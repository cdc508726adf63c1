/*
 * Dagger members injector for PrivacyPolicyFragment. create stores providers for the RefWatcher,
 * Tracker, presenter and toolbar owner. Each injectMembers call passes the first two to
 * AntiTheftBaseFragment_MembersInjector for the inherited fields, then takes a presenter and
 * toolbar owner from their providers. Whether those are shared instances depends on the provider
 * bindings.
 */
package com.avast.android.antitheft.other.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.other.presenter.PrivacyPolicyPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector
        implements MembersInjector<PrivacyPolicyFragment> {
    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<PrivacyPolicyPresenterImpl> presenterProvider;

    private final Provider<ToolbarOwner> toolbarOwnerProvider;

    public PrivacyPolicyFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
                                                 Provider<com.avast.android.tracking.Tracker> trackerProvider,
                                                 Provider<PrivacyPolicyPresenterImpl> presenterProvider,
                                                 Provider<ToolbarOwner> toolbarOwnerProvider) {
        // Enforced only when Java assertions are turned on. Otherwise a null provider fails later,
        // when injectMembers uses it.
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
     * Factory that returns the injector as a MembersInjector, with parameters in the constructor's
     * order.
     */
    public static MembersInjector<PrivacyPolicyFragment> create(
            Provider<RefWatcher> refWatcherProvider,
            Provider<Tracker> trackerProvider,
            Provider<PrivacyPolicyPresenterImpl> presenterProvider,
            Provider<ToolbarOwner> toolbarOwnerProvider) {
        return new PrivacyPolicyFragment_MembersInjector(
                refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
    }

    @Override
    public void injectMembers(PrivacyPolicyFragment instance) {
        // Reports a null target with an explicit message rather than failing on a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the subclass's fields.
        AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
        // Requires mPresenter and mToolbarOwner to stay non-private in PrivacyPolicyFragment.
        instance.mPresenter = presenterProvider.get();
        instance.mToolbarOwner = toolbarOwnerProvider.get();
    }
}
