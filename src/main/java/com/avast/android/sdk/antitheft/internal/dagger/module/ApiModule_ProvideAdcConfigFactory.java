/*
 * Dagger Factory for AdcConfig that holds one Provider per argument of ApiModule.provideAdcConfig.
 * On each get() it reads all five and returns the config the module builds, so nothing is cached
 * in this class.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.adc.AdcConfig;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AdcConfig} objects.
 *
 */
public final class ApiModule_ProvideAdcConfigFactory implements Factory<AdcConfig> {
  private final ApiModule module;
  private final Provider<Context> context;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<BackendProvider> backendProvider;
  /**
   * Reading Ffl2 may run ApiModule.provideFfl2 and with it the global Ffl2 initialization, which
   * can throw AccountConflictException before the ADC config is built.
   */
  private final Provider<Ffl2> ffl2;
  /**
   * Source of the log level that is passed to the ADC builder.
   */
  private final Provider<DebugProvider> debugProvider;

  public ApiModule_ProvideAdcConfigFactory(
      final ApiModule module,
      final Provider<Context> context,
      final Provider<ConfigProvider> configProvider,
      final Provider<BackendProvider> backendProvider,
      final Provider<Ffl2> ffl2,
      final Provider<DebugProvider> debugProvider) {
    // Each assert guards one argument but takes effect only when assertions are enabled; without
    // them, a null Provider fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
    assert ffl2 != null;
    this.ffl2 = ffl2;
    assert debugProvider != null;
    this.debugProvider = debugProvider;
  }

  @Override
  public AdcConfig get() {
    // All five dependencies are resolved before the module runs. provideAdcConfig rethrows the
    // builder's IllegalArgumentException after logging it, so the failure ends this injection.
    return Preconditions.checkNotNull(
        module.provideAdcConfig(
            context.get(),
            configProvider.get(),
            backendProvider.get(),
            ffl2.get(),
            debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory whose arguments follow the same order as the constructor and the module method:
   * context, config, backend, Ffl2, debug.
   */
  public static Factory<AdcConfig> create(
      final ApiModule module,
      final Provider<Context> context,
      final Provider<ConfigProvider> configProvider,
      final Provider<BackendProvider> backendProvider,
      final Provider<Ffl2> ffl2,
      final Provider<DebugProvider> debugProvider) {
    return new ApiModule_ProvideAdcConfigFactory(
        module, context, configProvider, backendProvider, ffl2, debugProvider);
  }
}
