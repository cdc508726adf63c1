/*
 * Dagger members injector for ProtectionSettingsSubScreenFragment. It holds providers for the leak
 * watcher and the Tracker. For each instance it delegates to the base fragment's static inject
 * helpers, so only the two inherited fields are filled. The subclass adds no injected fields of
 * its own.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectionSettingsSubScreenFragment_MembersInjector implements MembersInjector<ProtectionSettingsSubScreenFragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;

  public ProtectionSettingsSubScreenFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProtectionSettingsSubScreenFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider) {  
      return new ProtectionSettingsSubScreenFragment_MembersInjector(refWatcherProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProtectionSettingsSubScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each inject call asks its provider for a value at injection time, so scoping is decided by
    // the provider, not here.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
  }

}
