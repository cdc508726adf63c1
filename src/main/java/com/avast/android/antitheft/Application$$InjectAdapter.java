/*
 * Dagger 1 binding that creates and injects the antitheft Application. get() calls the no-argument
 * constructor and then injectMembers. injectMembers first assigns resistantConfigApi from the
 * AntiTheftSettingsApi binding. It then hands the object to the members injector of the generic
 * Application superclass, which fills that class's injected fields. attach must run first, because
 * both bindings stay null until then.
 */
package com.avast.android.antitheft;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Application$$InjectAdapter extends Binding<Application> implements MembersInjector<Application>, Provider<Application> {
  private Binding<AntiTheftSettingsApi> resistantConfigApiBinding;
  private Binding<com.avast.android.generic.Application> superMembersBinding;

  public Application$$InjectAdapter() {
    super(Application.class.getCanonicalName(), "members/" + Application.class.getCanonicalName(), false, Application.class);
  }

  @Override
  public void attach(Linker linker) {
    resistantConfigApiBinding = (Binding<AntiTheftSettingsApi>) linker.requestBinding(AntiTheftSettingsApi.class.getCanonicalName(), Application.class);
    superMembersBinding = (Binding<com.avast.android.generic.Application>) linker.requestBinding("members/" + com.avast.android.generic.Application.class.getCanonicalName(), Application.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> dependencies) {
    // Both bindings go into the second set because the constructor takes no injected arguments.
    dependencies.add(resistantConfigApiBinding);
    dependencies.add(superMembersBinding);
  }

  @Override
  public Application get() {
    Application result = new Application();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Application object) {
    object.resistantConfigApi = resistantConfigApiBinding.get();
    superMembersBinding.injectMembers(object);
  }
}
