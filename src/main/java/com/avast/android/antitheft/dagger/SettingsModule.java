/*
 * Declares for Dagger which account and PIN dialogs and fragments can be injected, gives
 * AccountUtils static injection, and adds to the ContextModule graph. Its single provider exposes
 * the AntiTheftSettings instance under the AccountPreferences type, so code that asks for the
 * general preferences type receives the antitheft settings object.
 */
package com.avast.android.antitheft.dagger;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.dagger.ContextModule;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.app.account.AccountLoginDialogFragment;
import com.avast.android.generic.app.account.AccountRegisterDialogFragment;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.app.pin.DisablePinDialogFragment;
import com.avast.android.generic.app.pin.EnterPinFragment;
import com.avast.android.generic.app.pin.SetRecoveryNumberDialog;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Settings module
 * 
 */
@dagger.Module(addsTo = ContextModule.class, injects = { AccountLoginDialogFragment.class, AccountRegisterDialogFragment.class, SetRecoveryNumberDialog.class, EnterPinFragment.class, DisablePinDialogFragment.class }, library = true, staticInjections = AccountUtils.class)
public class SettingsModule {

	// Singleton scope means each injection of AccountPreferences within the graph receives the
	// same settings object.
	@SuppressWarnings("UnusedDeclaration")
	@Provides
	@Singleton
	AccountPreferences provideSettingsApi(AntiTheftSettings settings) {
		return settings;
	}
}
