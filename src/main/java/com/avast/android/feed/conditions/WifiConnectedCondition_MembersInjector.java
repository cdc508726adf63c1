/*
 * Copies a NetworkStateProvider from the supplied Provider into the package-private
 * WifiConnectedCondition.mNetworkStateProvider field, so this class shares its package. evaluate
 * dereferences that field, so injection must precede it.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.device.network.NetworkStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiConnectedCondition_MembersInjector implements MembersInjector<WifiConnectedCondition> {
  private final Provider<NetworkStateProvider> networkStateProviderSupplier;

  public WifiConnectedCondition_MembersInjector(Provider<NetworkStateProvider> networkStateProviderSupplier) {
    // Checked only when Java assertions are enabled; otherwise a null supplier fails at get().
    assert networkStateProviderSupplier != null;
    this.networkStateProviderSupplier = networkStateProviderSupplier;
  }

  public static MembersInjector<WifiConnectedCondition> create(Provider<NetworkStateProvider> networkStateProviderSupplier) {
    return new WifiConnectedCondition_MembersInjector(networkStateProviderSupplier);
  }

  @Override
  public void injectMembers(WifiConnectedCondition instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per condition; sharing depends on the supplied Provider.
    instance.mNetworkStateProvider = networkStateProviderSupplier.get();
  }

  /**
   * Static variant that does not reject a null instance and fails with NullPointerException on
   * assignment instead.
   */
  public static void injectMNetworkStateProvider(WifiConnectedCondition instance, Provider<NetworkStateProvider> networkStateProviderSupplier) {
    instance.mNetworkStateProvider = networkStateProviderSupplier.get();
  }
}
