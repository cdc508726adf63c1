/*
 * Dagger members injector that fills ReferralReceiver's single config field from one provider,
 * throwing NullPointerException for a null target.
 */
package com.avast.android.burger.internal;

import com.avast.android.burger.BurgerConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReferralReceiver_MembersInjector implements MembersInjector<ReferralReceiver> {
  private final Provider<BurgerConfig> burgerConfigProvider;

  public ReferralReceiver_MembersInjector(Provider<BurgerConfig> burgerConfigProvider) {
    assert burgerConfigProvider != null;
    this.burgerConfigProvider = burgerConfigProvider;
  }

  public static MembersInjector<ReferralReceiver> create(
      Provider<BurgerConfig> burgerConfigProvider) {
    return new ReferralReceiver_MembersInjector(burgerConfigProvider);
  }

  public void injectFields(ReferralReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The config is fetched from the provider each time a receiver is injected, which happens once
    // per onReceive.
    instance.mBurgerConfig = burgerConfigProvider.get();
  }

  @Override
  public void injectMembers(ReferralReceiver instance) {
	  injectFields(instance);
  }
}
