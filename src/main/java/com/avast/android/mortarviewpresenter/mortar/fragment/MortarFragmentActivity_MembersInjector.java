package com.avast.android.mortarviewpresenter.mortar.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortarFragmentActivity_MembersInjector implements MembersInjector<MortarFragmentActivity> {
  private Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  @Override
  public void injectMembers(MortarFragmentActivity instance) {
    injectFragmentManagerWrapper(instance);
  }

  /**
   * A null instance throws NullPointerException. Each call takes one value from the provider.
   */
  public void injectFragmentManagerWrapper(MortarFragmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mFragmentManagerWrapper = fragmentManagerWrapperProvider.get();
    }
  }

  /**
   * No null check here, so a null instance fails on the field write.
   */
  public static void injectFragmentManagerWrapperFrom(MortarFragmentActivity instance, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider) {
    instance.mFragmentManagerWrapper = fragmentManagerWrapperProvider.get();
  }
}
