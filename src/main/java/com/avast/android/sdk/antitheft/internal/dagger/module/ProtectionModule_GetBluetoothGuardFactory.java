/*
 * Supplies BluetoothGuard by resolving a Context, a ProtectionProvider, an EventRequestProvider
 * and an InternalSettingsProvider and passing them to ProtectionModule.provideBluetoothGuard,
 * which chooses the implementation by API level. create builds the factory, and get() forwards to
 * provideBluetoothGuard. No instance is kept here, so each get() builds the guard through the
 * module again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetBluetoothGuardFactory implements Factory<BluetoothGuard> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProtectionProvider> protectionProvider;

  private final Provider<EventRequestProvider> eventRequestProvider;

  private final Provider<InternalSettingsProvider> internalSettingsProvider;

  public ProtectionModule_GetBluetoothGuardFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ProtectionProvider> protectionProvider,
      Provider<EventRequestProvider> eventRequestProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider) {
    // The fields follow the module method's parameter order. The asserts only check for null when
    // Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert protectionProvider != null;
    this.protectionProvider = protectionProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
  }

  @Override
  public BluetoothGuard get() {
    return provideBluetoothGuard();
  }

  public static Factory<BluetoothGuard> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ProtectionProvider> protectionProvider,
      Provider<EventRequestProvider> eventRequestProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider) {
    return new ProtectionModule_GetBluetoothGuardFactory(
        module, contextProvider, protectionProvider, eventRequestProvider, internalSettingsProvider);
  }

  public BluetoothGuard provideBluetoothGuard() {
    // All four providers are asked before the module runs, even below API 18 where the module
    // returns the compat guard and ignores them. On such a device, getting the guard therefore
    // still creates a ProtectionProvider and the other three. A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBluetoothGuard(
            contextProvider.get(),
            protectionProvider.get(),
            eventRequestProvider.get(),
            internalSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
