/*
 * Fills the @Inject fields of a RequestPinFragment from four providers. The leak watcher and
 * tracker go into the base fragment through AntiTheftBaseFragment_MembersInjector. The presenter
 * and settings model are then assigned directly to the package-private fields. Each injectMembers
 * call asks every provider for a value, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.avast.android.antitheft.lock.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.lock.presenter.RequestPinPresenterImpl;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestPinFragment_MembersInjector implements MembersInjector<RequestPinFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RequestPinPresenterImpl> presenterProvider;

  private final Provider<AppSettingsModel> settingsProvider;

  public RequestPinFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<RequestPinPresenterImpl> presenterProvider,
      Provider<AppSettingsModel> settingsProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is
    // accepted here and fails later, inside injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Base-class fields are injected first, then the subclass fields. This must finish before
   * onViewCreated, which uses mPresenter and mAppSettings.
   */
  @Override
  public void injectMembers(RequestPinFragment instance) {
    // An explicit check, so a null fragment fails with a message naming the cause rather than on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = presenterProvider.get();
    instance.mAppSettings = settingsProvider.get();
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<RequestPinFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<RequestPinPresenterImpl> presenterProvider,
      Provider<AppSettingsModel> settingsProvider) {
    return new RequestPinFragment_MembersInjector(
        refWatcherProvider, trackerProvider, presenterProvider, settingsProvider);
  }
}
