/*
 * Injects a ProtectedFragment from three providers; unlike the login injectors it has no toolbar
 * owner, matching the fragment's fields. Each injectMembers call hands the ref watcher and tracker
 * providers to the base fragment injector, then stores one get() result from the presenter
 * provider.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.ProtectedPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectedFragment_MembersInjector
	implements MembersInjector<ProtectedFragment>
{
	private final Provider<RefWatcher> refWatcherProvider;

	private final Provider<Tracker> trackerProvider;

	private final Provider<ProtectedPresenterImpl> presenterProvider;

	public ProtectedFragment_MembersInjector(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<ProtectedPresenterImpl> presenterProvider)
	{
		// Checked only when Java assertions are enabled at runtime.
		assert refWatcherProvider != null;
		this.refWatcherProvider = refWatcherProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ProtectedFragment> create(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<ProtectedPresenterImpl> presenterProvider)
	{
		return new ProtectedFragment_MembersInjector(
			refWatcherProvider,
			trackerProvider,
			presenterProvider);
	}

	@Override
	public void injectMembers(ProtectedFragment instance)
	{
		// A null fragment is rejected before the base helpers ever see it.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
		AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
		// Each injection asks the provider again, so whether one presenter is shared across
		// injections depends on the provider's scope.
		instance.mPresenter = presenterProvider.get();
	}
}
