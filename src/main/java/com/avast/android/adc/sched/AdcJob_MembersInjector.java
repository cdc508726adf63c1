/*
 * Fills the AdcSender field of an AdcJob that already exists. This lets a job built with no
 * constructor arguments receive its sender after construction.
 */
package com.avast.android.adc.sched;

import com.avast.android.adc.api.AdcSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdcJob_MembersInjector implements MembersInjector<AdcJob> {
  private final Provider<AdcSender> adcSenderProvider;

  public AdcJob_MembersInjector(Provider<AdcSender> adcSenderProvider) {
    assert adcSenderProvider != null;
    this.adcSenderProvider = adcSenderProvider;
  }

  public static MembersInjector<AdcJob> create(Provider<AdcSender> adcSenderProvider) {
    return new AdcJob_MembersInjector(adcSenderProvider);
  }

  @Override
  public void injectMembers(AdcJob instance) {
    // A null job fails fast with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether jobs share one sender depends on the provider
    // passed in.
    instance.mAdcSender = adcSenderProvider.get();
  }
}
