/*
 * Copies a BatteryStateProvider from the supplied Provider into the package-private
 * BatteryLowerThanCondition.mBatteryStateProvider field, so this class shares its package. The
 * condition's own constructor relies on this assignment before evaluate can run.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.device.battery.BatteryStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryLowerThanCondition_MembersInjector implements MembersInjector<BatteryLowerThanCondition> {
  private final Provider<BatteryStateProvider> batteryStateProviderSupplier;

  public BatteryLowerThanCondition_MembersInjector(Provider<BatteryStateProvider> batteryStateProviderSupplier) {
    // Checked only when Java assertions are enabled; otherwise a null supplier fails at get().
    assert batteryStateProviderSupplier != null;
    this.batteryStateProviderSupplier = batteryStateProviderSupplier;
  }

  public static MembersInjector<BatteryLowerThanCondition> create(Provider<BatteryStateProvider> batteryStateProviderSupplier) {
    return new BatteryLowerThanCondition_MembersInjector(batteryStateProviderSupplier);
  }

  @Override
  public void injectMembers(BatteryLowerThanCondition instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per instance, so sharing depends on the supplied Provider.
    instance.mBatteryStateProvider = batteryStateProviderSupplier.get();
  }

  /**
   * Static variant that does not reject a null instance.
   */
  public static void injectMBatteryStateProvider(BatteryLowerThanCondition instance, Provider<BatteryStateProvider> batteryStateProviderSupplier) {
    instance.mBatteryStateProvider = batteryStateProviderSupplier.get();
  }
}
