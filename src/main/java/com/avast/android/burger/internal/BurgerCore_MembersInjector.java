/*
 * Dagger members injector for BurgerCore. It keeps one Provider per injected field, and on
 * injection pulls a value from each provider and writes it straight into the matching
 * package-private field of the target. The static create method builds the same object as the
 * constructor. injectMembers delegates to injectFields, which throws NullPointerException for a
 * null target before any provider is touched.
 */
package com.avast.android.burger.internal;

import android.content.Context;

import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;
import com.avast.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BurgerCore_MembersInjector implements MembersInjector<BurgerCore> {
  private final Provider<Context> contextProvider;

  private final Provider<BurgerConfigProvider> burgerConfigProviderProvider;

  private final Provider<TopicFilter> topicFilterProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Settings> settingsProvider;

  public BurgerCore_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BurgerConfigProvider> burgerConfigProviderProvider,
      Provider<TopicFilter> topicFilterProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider) {
    // These are Java assertions, which run only when assertions are enabled; otherwise a null
    // provider goes unnoticed until its get() call fails during injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert burgerConfigProviderProvider != null;
    this.burgerConfigProviderProvider = burgerConfigProviderProvider;
    assert topicFilterProvider != null;
    this.topicFilterProvider = topicFilterProvider;
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<BurgerCore> create(
      Provider<Context> contextProvider,
      Provider<BurgerConfigProvider> burgerConfigProviderProvider,
      Provider<TopicFilter> topicFilterProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider) {
    return new BurgerCore_MembersInjector(
        contextProvider,
        burgerConfigProviderProvider,
        topicFilterProvider,
        configProviderProvider,
        schedulerProvider,
        settingsProvider);
  }

  // Each injection calls get() on every provider afresh, so whether objects are shared across
  // instances depends on how each provider is scoped.
  public void injectFields(BurgerCore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = contextProvider.get();
    instance.mConfigProvider = burgerConfigProviderProvider.get();
    instance.mTopicFilter = topicFilterProvider.get();
    // The dynamic ConfigProvider goes into mDynamicConfig, separate from the BurgerConfigProvider
    // in mConfigProvider. BurgerCore's constructor calls mDynamicConfig.setListener right after
    // injection, so every field must be set before this method returns.
    instance.mDynamicConfig = configProviderProvider.get();
    instance.mScheduler = schedulerProvider.get();
    instance.mSettings = settingsProvider.get();
  }

  @Override
  public void injectMembers(BurgerCore instance) {
	  injectFields(instance);
  }
}
