/*
 * Supplies a LoginTypeFragment with its dependencies each time injectMembers runs. The four
 * providers captured at construction are used in a fixed order: first the ref watcher and tracker
 * through the shared base fragment injector, then the login type presenter and toolbar owner, read
 * through get() into the fragment's fields. create is a static shorthand for the constructor.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.LoginTypePresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTypeFragment_MembersInjector
	implements MembersInjector<LoginTypeFragment>
{
	private final Provider<RefWatcher> refWatcherProvider;

	private final Provider<Tracker> trackerProvider;

	private final Provider<LoginTypePresenterImpl> presenterProvider;

	private final Provider<ToolbarOwner> toolbarOwnerProvider;

	public LoginTypeFragment_MembersInjector(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<LoginTypePresenterImpl> presenterProvider,
		Provider<ToolbarOwner> toolbarOwnerProvider)
	{
		// Enforced only when the runtime enables Java assertions; with them off, a null provider
		// is accepted here and fails at injection time instead.
		assert refWatcherProvider != null;
		this.refWatcherProvider = refWatcherProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert toolbarOwnerProvider != null;
		this.toolbarOwnerProvider = toolbarOwnerProvider;
	}

	public static MembersInjector<LoginTypeFragment> create(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<LoginTypePresenterImpl> presenterProvider,
		Provider<ToolbarOwner> toolbarOwnerProvider)
	{
		return new LoginTypeFragment_MembersInjector(
			refWatcherProvider,
			trackerProvider,
			presenterProvider,
			toolbarOwnerProvider);
	}

	@Override
	public void injectMembers(LoginTypeFragment instance)
	{
		// Throws NullPointerException with its own message for a null fragment, before any field
		// is written.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
		AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
		instance.mPresenter = presenterProvider.get();
		instance.mToolbarOwner = toolbarOwnerProvider.get();
	}
}
