/*
 * Dependency-injection glue that sets a TemplateBurgerEvent.Builder's common custom params and
 * config from two providers. injectMembers delegates to injectFields, which rejects a null builder
 * and then calls get() on each provider at every injection, so each builder receives whatever list
 * and config the providers return at that moment.
 */
package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TemplateBurgerEvent_Builder_MembersInjector implements MembersInjector<TemplateBurgerEvent.Builder> {
  private final Provider<List<AnalyticsProto.CustomParam>> customParamsProvider;

  private final Provider<BurgerConfig> configProvider;

  @Override
  public void injectMembers(TemplateBurgerEvent.Builder instance) {
    injectFields(instance);
  }

  public TemplateBurgerEvent_Builder_MembersInjector(Provider<List<AnalyticsProto.CustomParam>> customParamsProvider, Provider<BurgerConfig> configProvider) {
    // Assertions run only when enabled; otherwise a null provider fails later, at its first get()
    // call.
    assert customParamsProvider != null;
    this.customParamsProvider = customParamsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<TemplateBurgerEvent.Builder> create(Provider<List<AnalyticsProto.CustomParam>> customParamsProvider, Provider<BurgerConfig> configProvider) {
    return new TemplateBurgerEvent_Builder_MembersInjector(customParamsProvider, configProvider);
  }

  public void injectFields(TemplateBurgerEvent.Builder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommonCustomParams = customParamsProvider.get();
    instance.mBurgerConfig = configProvider.get();
  }
}
