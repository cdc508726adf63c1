/*
 * Fills the injectable fields of a FriendNumberFragment from four providers. The constructor, or
 * the static create shorthand, stores the providers once. Each injectMembers call passes the ref
 * watcher and tracker providers to the base fragment injector's helpers, then reads the presenter
 * and toolbar owner providers straight into the fragment's fields. Base-class members are always
 * written first.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.FriendNumberPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendNumberFragment_MembersInjector
	implements MembersInjector<FriendNumberFragment>
{
	private final Provider<RefWatcher> refWatcherProvider;

	private final Provider<Tracker> trackerProvider;

	private final Provider<FriendNumberPresenterImpl> presenterProvider;

	private final Provider<ToolbarOwner> toolbarOwnerProvider;

	public FriendNumberFragment_MembersInjector(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<FriendNumberPresenterImpl> presenterProvider,
		Provider<ToolbarOwner> toolbarOwnerProvider)
	{
		// Java evaluates these asserts only when assertions are enabled at runtime. With them off,
		// a null provider is stored without complaint and only fails later, when injectMembers
		// uses it.
		assert refWatcherProvider != null;
		this.refWatcherProvider = refWatcherProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert toolbarOwnerProvider != null;
		this.toolbarOwnerProvider = toolbarOwnerProvider;
	}

	public static MembersInjector<FriendNumberFragment> create(
		Provider<RefWatcher> refWatcherProvider,
		Provider<Tracker> trackerProvider,
		Provider<FriendNumberPresenterImpl> presenterProvider,
		Provider<ToolbarOwner> toolbarOwnerProvider)
	{
		return new FriendNumberFragment_MembersInjector(
			refWatcherProvider,
			trackerProvider,
			presenterProvider,
			toolbarOwnerProvider);
	}

	@Override
	public void injectMembers(FriendNumberFragment instance)
	{
		// A null target fails fast with an explicit message instead of failing on the first field
		// write.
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
