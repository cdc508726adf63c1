/*
 * Dagger 1 binding that builds AntiTheftSettingsApi objects. attach resolves the Context qualified
 * with @AppContext, which get() passes to the constructor. It also resolves the members injector
 * of the AccountPreferences supertype, which injectMembers delegates to. attach must run before
 * get or injectMembers, because both read the binding fields it fills. The constructor passes
 * false as the singleton flag, so each get() builds a new object.
 */
package com.avast.android.antitheft;

import android.content.Context;

import com.avast.android.dagger.AppContext;
import com.avast.android.generic.AccountPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AntiTheftSettingsApi$$InjectAdapter extends Binding<AntiTheftSettingsApi> implements MembersInjector<AntiTheftSettingsApi>, Provider<AntiTheftSettingsApi> {
  private Binding<Context> contextBinding;
  private Binding<AccountPreferences> accountPreferencesBinding;

  public AntiTheftSettingsApi$$InjectAdapter() {
    super(AntiTheftSettingsApi.class.getCanonicalName(), "members/" + AntiTheftSettingsApi.class.getCanonicalName(), false, AntiTheftSettingsApi.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@" + AppContext.class.getCanonicalName() + "()/" + Context.class.getCanonicalName(), AntiTheftSettingsApi.class);
    accountPreferencesBinding = (Binding<AccountPreferences>) linker.requestBinding("members/" + AccountPreferences.class.getCanonicalName(), AntiTheftSettingsApi.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> dependencies) {
    // The Context goes into the first set because only construction in get() needs it. The
    // AccountPreferences members binding goes into the second set because injectMembers uses it.
    bindings.add(contextBinding);
    dependencies.add(accountPreferencesBinding);
  }

  @Override
  public AntiTheftSettingsApi get() {
    AntiTheftSettingsApi result = new AntiTheftSettingsApi(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AntiTheftSettingsApi object) {
    accountPreferencesBinding.injectMembers(object);
  }
}
