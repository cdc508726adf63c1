/*
 * Dagger members injector for BurgerMessageService. It keeps one Provider per injected field and
 * copies a value from each into the service's package-private fields. The service's constructor
 * calls it only when ComponentHolder has a component, so these providers decide what every later
 * routing step sees.
 */
package com.avast.android.burger.internal;

import com.avast.analytics.sender.proto.AnalyticsProto.Identity;
import com.avast.analytics.sender.proto.AnalyticsProto.Product;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BurgerMessageService_MembersInjector
    implements MembersInjector<BurgerMessageService> {
  private final Provider<TopicFilter> topicFilterProvider;

  private final Provider<PersistedEventsManager> persistedEventsManagerProvider;

  private final Provider<PersistedRecordsManager> persistedRecordsManagerProvider;

  private final Provider<Identity> identityProvider;

  private final Provider<Product> productProvider;

  private final Provider<BurgerConfig> burgerConfigProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Settings> settingsProvider;

  public BurgerMessageService_MembersInjector(
      Provider<TopicFilter> topicFilterProvider,
      Provider<PersistedEventsManager> persistedEventsManagerProvider,
      Provider<PersistedRecordsManager> persistedRecordsManagerProvider,
      Provider<Identity> identityProvider,
      Provider<Product> productProvider,
      Provider<BurgerConfig> burgerConfigProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider) {
    // Java assertions: they run only with assertions enabled; otherwise a null provider fails at
    // its get() call during injection.
    assert topicFilterProvider != null;
    this.topicFilterProvider = topicFilterProvider;
    assert persistedEventsManagerProvider != null;
    this.persistedEventsManagerProvider = persistedEventsManagerProvider;
    assert persistedRecordsManagerProvider != null;
    this.persistedRecordsManagerProvider = persistedRecordsManagerProvider;
    assert identityProvider != null;
    this.identityProvider = identityProvider;
    assert productProvider != null;
    this.productProvider = productProvider;
    assert burgerConfigProvider != null;
    this.burgerConfigProvider = burgerConfigProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<BurgerMessageService> create(
      Provider<TopicFilter> topicFilterProvider,
      Provider<PersistedEventsManager> persistedEventsManagerProvider,
      Provider<PersistedRecordsManager> persistedRecordsManagerProvider,
      Provider<Identity> identityProvider,
      Provider<Product> productProvider,
      Provider<BurgerConfig> burgerConfigProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider) {
    return new BurgerMessageService_MembersInjector(
        topicFilterProvider,
        persistedEventsManagerProvider,
        persistedRecordsManagerProvider,
        identityProvider,
        productProvider,
        burgerConfigProvider,
        schedulerProvider,
        settingsProvider);
  }

  // Throws NullPointerException for a null target before any provider is called; otherwise it
  // fills all eight fields.
  public void injectFields(BurgerMessageService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTopicFilter = topicFilterProvider.get();
    // If this yields null, the service later creates a default manager on its own when it has to
    // persist an event.
    instance.mPersistedEventsManager = persistedEventsManagerProvider.get();
    instance.mPersistedRecordsManager = persistedRecordsManagerProvider.get();
    instance.mIdentity = identityProvider.get();
    instance.mProduct = productProvider.get();
    // BurgerConfig is injected as a value, not a provider, so the service keeps whatever config
    // object existed when it was constructed.
    instance.mBurgerConfig = burgerConfigProvider.get();
    instance.mScheduler = schedulerProvider.get();
    instance.mSettings = settingsProvider.get();
  }

  @Override
  public void injectMembers(BurgerMessageService instance) {
	  injectFields(instance);
  }
}
