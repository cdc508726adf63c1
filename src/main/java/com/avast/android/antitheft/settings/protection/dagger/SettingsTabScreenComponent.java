/*
 * Dagger component over SettingsComponent and SettingsTabScreenModule that declares no injection
 * or provision methods.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import dagger.Component;

@Component(dependencies = SettingsComponent.class, modules = SettingsTabScreenModule.class)
public interface SettingsTabScreenComponent {

}
