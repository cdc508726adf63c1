/*
 * Declares the single injection entry point for WipeProviderImpl, drawing bindings from WipeModule
 * and from the AntiTheftComponent dependency.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProviderImpl;

import dagger.Component;

/**
 * Dagger injector component for wipe provider
 **/
@Component
(
    modules = { WipeModule.class, }
        ,
    dependencies = { AntiTheftComponent.class }
)
public interface WipeComponent {
  // Fills the given instance's dependency fields. DaggerWipeComponent implements this method.
  void injectWipeProvider(WipeProviderImpl wipeProvider);
}
