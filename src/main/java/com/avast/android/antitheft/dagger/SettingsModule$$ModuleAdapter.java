/*
 * Registers SettingsModule with Dagger's runtime. It names the five account and PIN dialogs and
 * fragments the module may inject and marks AccountUtils for static injection. It contributes one
 * binding, for AccountPreferences. getBindings files the provides adapter under the same
 * canonical-name key that the adapter's own constructor uses, so lookups and the binding agree.
 */
package com.avast.android.antitheft.dagger;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.app.account.AccountLoginDialogFragment;
import com.avast.android.generic.app.account.AccountRegisterDialogFragment;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.app.pin.DisablePinDialogFragment;
import com.avast.android.generic.app.pin.EnterPinFragment;
import com.avast.android.generic.app.pin.SetRecoveryNumberDialog;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  private static final String[] INJECTS = { "members/" + AccountLoginDialogFragment.class.getCanonicalName(), "members/" + AccountRegisterDialogFragment.class.getCanonicalName(), "members/" + SetRecoveryNumberDialog.class.getCanonicalName(), "members/" + EnterPinFragment.class.getCanonicalName(), "members/" + DisablePinDialogFragment.class.getCanonicalName(), };
  private static final Class<?>[] STATIC_INJECTIONS = { AccountUtils.class, };
  private static final Class<?>[] INCLUDES = { };

  public SettingsModule$$ModuleAdapter() {
    // Not overriding, with no includes, and marked complete and library, matching the module
    // annotation's library = true.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  protected SettingsModule newModule() {
    return new SettingsModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // The shared module instance is cast and handed to the adapter, so every provision calls
    // provideSettingsApi on that one object.
    map.put(AccountPreferences.class.getCanonicalName(), new SettingsModule$$ModuleAdapter$ProvideSettingsApiProvidesAdapter((SettingsModule)module));
  }
}
