package com.avast.android.antitheft.other.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.other.presenter.SendFeedbackPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFeedbackFragment_MembersInjector
        implements MembersInjector<SendFeedbackFragment> {
    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<SendFeedbackPresenterImpl> presenterProvider;

    private final Provider<ToolbarOwner> toolbarOwnerProvider;

    public SendFeedbackFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
                                                Provider<Tracker> trackerProvider,
                                                Provider<SendFeedbackPresenterImpl> presenterProvider,
                                                Provider<ToolbarOwner> toolbarOwnerProvider) {
        assert refWatcherProvider != null;
        this.refWatcherProvider = refWatcherProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert toolbarOwnerProvider != null;
        this.toolbarOwnerProvider = toolbarOwnerProvider;
    }

    public static MembersInjector<SendFeedbackFragment> create(
            Provider<RefWatcher> refWatcherProvider,
            Provider<Tracker> trackerProvider,
            Provider<SendFeedbackPresenterImpl> presenterProvider,
            Provider<ToolbarOwner> toolbarOwnerProvider) {
        return new SendFeedbackFragment_MembersInjector(
                refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
    }

    @Override
    public void injectMembers(SendFeedbackFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
        instance.mPresenter = presenterProvider.get();
        instance.mToolbarOwner = toolbarOwnerProvider.get();
    }
}
