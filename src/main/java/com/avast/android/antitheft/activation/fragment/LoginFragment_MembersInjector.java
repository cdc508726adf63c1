/*
 * Injects a LoginFragment from four stored providers: ref watcher, tracker, login presenter and
 * toolbar owner. On each injectMembers call the first two go through the base fragment injector's
 * static helpers. The last two are read by calling get() and written into the fragment's
 * package-visible fields.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.LoginPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
	implements MembersInjector<LoginFragment>
{
	private final Provider<RefWatcher> refWatcherProvider;

	private final Provider<Tracker> trackerProvider;

	private final Provider<LoginPresenterImpl> presenterProvider;

	private final Provider<ToolbarOwner> toolbarOwnerProvider;

	public LoginFragment_MembersInjector(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<LoginPresenterImpl> presenterProvider,
		Provider<ToolbarOwner> toolbarOwnerProvider)
	{
		// These checks run only with Java assertions enabled; otherwise a null provider is kept
		// silently.
		assert refWatcherProvider != null;
		this.refWatcherProvider = refWatcherProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert toolbarOwnerProvider != null;
		this.toolbarOwnerProvider = toolbarOwnerProvider;
	}

	public static MembersInjector<LoginFragment> create(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<LoginPresenterImpl> presenterProvider,
		Provider<ToolbarOwner> toolbarOwnerProvider)
	{
		return new LoginFragment_MembersInjector(
			refWatcherProvider,
			trackerProvider,
			presenterProvider,
			toolbarOwnerProvider);
	}

	@Override
	public void injectMembers(LoginFragment instance)
	{
		// Rejects a null fragment before any provider is consulted.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
		AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
		// get() is called on every injection, so whether the fragment receives a shared or a fresh
		// presenter depends on how the provider is scoped.
		instance.mPresenter = presenterProvider.get();
		instance.mToolbarOwner = toolbarOwnerProvider.get();
	}
}
