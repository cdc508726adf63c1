/*
 * Dagger binding for EnterPinFragment that injects its single mSettings field. attach resolves the
 * AccountPreferences binding through the linker, and getDependencies lists it as a
 * members-injection dependency. get builds a fresh fragment and injects it. attach has to run
 * first, because settingsBinding starts out null.
 */
package com.avast.android.generic.app.pin;

import com.avast.android.generic.AccountPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnterPinFragment$$InjectAdapter extends Binding<EnterPinFragment> implements MembersInjector<EnterPinFragment>, Provider<EnterPinFragment> {
  private Binding<AccountPreferences> settingsBinding;

  public EnterPinFragment$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new fragment.
    super(
        "com.avast.android.generic.app.pin.EnterPinFragment", 
        "members/com.avast.android.generic.app.pin.EnterPinFragment", 
        false, 
        EnterPinFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    settingsBinding = (Binding<AccountPreferences>) linker.requestBinding(
        AccountPreferences.class.getCanonicalName(), EnterPinFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settingsBinding);
  }

  @Override
  public EnterPinFragment get() {
    EnterPinFragment result = new EnterPinFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EnterPinFragment object) {
    object.mSettings = settingsBinding.get();
  }

}
