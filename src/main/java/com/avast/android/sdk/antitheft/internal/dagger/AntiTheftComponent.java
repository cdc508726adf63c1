/*
 * Declares the actual Dagger singleton component. It inherits every inject and getter method from
 * AbstractAntiTheftComponent and builds its graph from six modules, and Dagger supplies the class
 * that implements it.
 */
package com.avast.android.sdk.antitheft.internal.dagger;

import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.FeaturesModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AntiTheftModule.class, PreferencesModule.class, ProtectionModule.class,
        DeviceDataModule.class, ApiModule.class, FeaturesModule.class})
public interface AntiTheftComponent extends AbstractAntiTheftComponent {
}
