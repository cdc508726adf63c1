/*
 * Fills the @Inject field mFragmentManagerWrapper of a MortarFragmentActivity from a Provider.
 * create wraps a provider in an injector, and injectMembers delegates to the instance method,
 * which rejects a null activity. The static variant takes the provider on each call instead.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortarFragmentActivity_MembersInjector implements MembersInjector<MortarFragmentActivity> {
  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  public MortarFragmentActivity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
  }

  public static MembersInjector<MortarFragmentActivity> create(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider) {
    return new MortarFragmentActivity_MembersInjector(fragmentManagerWrapperProvider);
  }

  @Override
  public void injectMembers(MortarFragmentActivity instance) {
    injectFragmentManagerWrapper(instance);
  }

  public void injectFragmentManagerWrapper(MortarFragmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each injection calls get again, so whether instances are shared depends on the provider.
      instance.mFragmentManagerWrapper = fragmentManagerWrapperProvider.get();
    }
  }

  public static void injectFragmentManagerWrapperFrom(MortarFragmentActivity instance, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider) {
    instance.mFragmentManagerWrapper = fragmentManagerWrapperProvider.get();
  }
}
