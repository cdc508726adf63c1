package com.avast.android.antitheft.dagger;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.generic.AccountPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsModule$$ModuleAdapter$ProvideSettingsApiProvidesAdapter extends Binding<AccountPreferences> implements Provider<AccountPreferences> {
  private final SettingsModule module;
  private Binding<AntiTheftSettings> settings;

  public SettingsModule$$ModuleAdapter$ProvideSettingsApiProvidesAdapter(SettingsModule module) {
    // Keyed by AccountPreferences' canonical name with no members key, marked singleton, and
    // tagged with the provider method's name for error messages.
    super(AccountPreferences.class.getCanonicalName(), null, true, String.valueOf(SettingsModule.class) + ".provideSettingsApi()");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get, because get dereferences this binding, which stays null until
    // the linker fills it.
    settings = (Binding<AntiTheftSettings>) linker.requestBinding(AntiTheftSettings.class.getCanonicalName(), SettingsModule.class);
  }

  @Override
  public AccountPreferences get() {
    // The result is whatever the module method returns for the resolved AntiTheftSettings
    // instance.
    return module.provideSettingsApi(settings.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting the settings binding lets graph validation see that AccountPreferences depends on
    // AntiTheftSettings.
    getBindings.add(settings);
  }
}
