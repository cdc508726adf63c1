package com.avast.android.generic.app.account;

import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.AccountPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation that performs injections.
 *
 * @see AccountLoginDialogFragment
 */
public final class AccountLoginDialogFragment$$InjectAdapter extends Binding<AccountLoginDialogFragment>
    implements Provider<AccountLoginDialogFragment>, MembersInjector<AccountLoginDialogFragment> {
  private Binding<AccountPreferences> settingsBinding;
  private Binding<AbstractCustomDialog> superBinding;

  /**
   * Creates a new "binding" to a provider of instances of AccountLoginDialogFragment.
   */
  public AccountLoginDialogFragment$$InjectAdapter() {
    // The provide key is the canonical class name and the members key has the "members/" prefix.
    // False marks the binding as not a singleton, so each get() builds a new fragment.
    super(AccountLoginDialogFragment.class.getCanonicalName(), "members/" + AccountLoginDialogFragment.class.getCanonicalName(), false, AccountLoginDialogFragment.class);
  }

  /**
   * Links type bindings, required by the {@code Linker}.
   */
  @Override
  public void attach(Linker linker) {
    settingsBinding = (Binding<AccountPreferences>) linker.requestBinding(AccountPreferences.class.getCanonicalName(), AccountLoginDialogFragment.class);
    // The supertype's members binding is linked too, so fields declared in AbstractCustomDialog
    // get injected as well.
    superBinding = (Binding<AbstractCustomDialog>) linker.requestBinding("members/" + AbstractCustomDialog.class.getCanonicalName(), AccountLoginDialogFragment.class, false, true);
  }

  /**
   * Collects the dependencies of this directive, required by the {@code Linker}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both bindings are listed as member injections rather than get dependencies, because the
    // fragment is built with its no-arg constructor and filled by field injection.
    injectMembers.add(settingsBinding);
    injectMembers.add(superBinding);
  }

  @Override
  public AccountLoginDialogFragment get() {
    // Builds with the no-arg constructor and then injects, matching fragments that the system
    // recreates and DaggerInjector fills.
    AccountLoginDialogFragment result = new AccountLoginDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AccountLoginDialogFragment object) {
    // mSettings is package-private so this adapter, in the same package, can assign it. The
    // supertype's members are injected afterwards.
    object.mSettings = settingsBinding.get();
    superBinding.injectMembers(object);
  }

}
