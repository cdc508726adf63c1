/*
 * Fills the seven @Inject fields of the application. One Provider is held per field, and inject
 * copies each provider's current value into the matching field. DaggerAppComponent creates it with
 * the component's own providers, so whether a field gets a shared or a fresh instance depends on
 * how the component built that provider.
 */
package com.avast.android.antitheft.application;

import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Declared with the raw MembersInjector type, so injectMembers receives Object and casts it.
 */
public final class AvastAntiTheftApplication_MembersInjector implements MembersInjector {
  private final Provider<AntiTheft> antiTheftProvider;

  private final Provider<AppSettingsModel> appSettingsModelProvider;

  private final Provider<BurgerProvider> burgerProviderProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Bus> busProvider;

  private final Provider<HistoryEntryDao> historyEntryDaoProvider;

  @Override
  public void injectMembers(Object instance) {
    // A non-application instance fails here with ClassCastException.
    inject((AvastAntiTheftApplication) instance);
  }

  public AvastAntiTheftApplication_MembersInjector(
      Provider<AntiTheft> antiTheftProvider,
      Provider<AppSettingsModel> appSettingsModelProvider,
      Provider<BurgerProvider> burgerProviderProvider,
      Provider<Tracker> trackerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Bus> busProvider,
      Provider<HistoryEntryDao> historyEntryDaoProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails later in inject with NullPointerException.
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
    assert burgerProviderProvider != null;
    this.burgerProviderProvider = burgerProviderProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert historyEntryDaoProvider != null;
    this.historyEntryDaoProvider = historyEntryDaoProvider;
  }

  /**
   * Static factory used by the component. It only forwards to the constructor and exposes the
   * typed interface.
   */
  public static MembersInjector<AvastAntiTheftApplication> create(
      Provider<AntiTheft> antiTheftProvider,
      Provider<AppSettingsModel> appSettingsModelProvider,
      Provider<BurgerProvider> burgerProviderProvider,
      Provider<Tracker> trackerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Bus> busProvider,
      Provider<HistoryEntryDao> historyEntryDaoProvider) {
    return new AvastAntiTheftApplication_MembersInjector(
        antiTheftProvider,
        appSettingsModelProvider,
        burgerProviderProvider,
        trackerProvider,
        okHttpClientProvider,
        busProvider,
        historyEntryDaoProvider);
  }

  public void inject(AvastAntiTheftApplication instance) {
    // A null instance fails up front with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per inject. Calling inject again re-reads every provider and
    // overwrites the fields.
    instance.mAntiTheft = antiTheftProvider.get();
    instance.mAppSettingsModel = appSettingsModelProvider.get();
    instance.mBurgerProvider = burgerProviderProvider.get();
    instance.mTracker = trackerProvider.get();
    instance.mOkHttpClient = okHttpClientProvider.get();
    instance.mBus = busProvider.get();
    instance.mHistoryEntryDao = historyEntryDaoProvider.get();
  }
}
