/*
 * Dagger binding that creates and member-injects DisablePinDialogFragment. attach asks the linker
 * for the AccountPreferences binding and for the members binding of AbstractCustomDialog, and
 * getDependencies reports both as members-injection dependencies. get and injectMembers then use
 * those bindings. attach has to run before either of them, since both binding fields start out
 * null.
 */
package com.avast.android.generic.app.pin;

import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.AccountPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DisablePinDialogFragment$$InjectAdapter extends Binding<DisablePinDialogFragment> implements MembersInjector<DisablePinDialogFragment>, Provider<DisablePinDialogFragment> {
  private Binding<AccountPreferences> settingsBinding;
  private Binding<AbstractCustomDialog> superBinding;

  public DisablePinDialogFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton (so each get
    // builds a new fragment), and the class that requires the binding.
    super(
        "com.avast.android.generic.app.pin.DisablePinDialogFragment", 
        "members/com.avast.android.generic.app.pin.DisablePinDialogFragment", 
        false, 
        DisablePinDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    settingsBinding = (Binding<AccountPreferences>) linker.requestBinding(
        AccountPreferences.class.getCanonicalName(), DisablePinDialogFragment.class);
    superBinding = (Binding<AbstractCustomDialog>) linker.requestBinding(
        "members/com.avast.android.dialog.AbstractCustomDialog", DisablePinDialogFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settingsBinding);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public DisablePinDialogFragment get() {
    DisablePinDialogFragment result = new DisablePinDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DisablePinDialogFragment object) {
    // The subclass field is set first, and then the superclass members are injected into the same
    // object.
    object.mSettings = settingsBinding.get();
    superBinding.injectMembers(object);
  }

}
