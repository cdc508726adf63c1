/*
 * Opens the main screen. call can re-run HomeIssuesChecker, save and announce the problems flag,
 * and switch anti-theft on after a completed wizard setup. It then broadcasts a launch action,
 * starts HomeActivity with CLEAR_TOP and uses up any pending forward stored by
 * AlwaysAvailableStartupActivity. onCreate registers services, initializes EasyGcm and shows a
 * promo.
 */
package com.avast.android.antitheft.app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;
import com.avast.android.antitheft.app.home.upgrades.UpgradesActivity;
import com.avast.android.antitheft.notification.FinishSetupNotifier;
import com.avast.android.antitheft.service.CentralService;
import com.avast.android.antitheft.service.registration.ServiceRegistrar;
import com.avast.android.billing.ui.promo.PromoLauncher;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ui.HomeScreen;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.EnvironmentUtils;
import com.avast.android.generic.util.IntentUtils;

public class HomeActivity extends AuthorizedBaseSinglePaneActivity implements HomeScreen {

	public static void call(Context context, boolean checkIssues) {
		boolean wasEnabled = false;
		AntiTheftSettings settings = (AntiTheftSettings) ServiceLocator.get(context, AccountPreferences.class);
		if (checkIssues) {
			final HomeIssuesChecker checker = new HomeIssuesChecker(context, null, false);
			final boolean settingsProblems = checker.hasSettingsProblems(context);
			final boolean serverProblems = checker.hasAccountProblems(context);
			// Writes the same flag key as CheckActivity.call, here through AntiTheftSettings, then
			// broadcasts ACTION_PROBLEMS_CHANGED locally so listening screens can re-read it.
			settings.putBoolean("hasproblems", settingsProblems || serverProblems);
			settings.save();
			LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
			Intent intent = new Intent("com.avast.android.generic.action.ACTION_PROBLEMS_CHANGED");
			lbm.sendBroadcast(intent);

			// All five conditions must hold: a non-empty password for which
			// isPasswordDefault("0000") is false, a non-empty recovery email, the
			// settingsChangedInWizard flag set, and anti-theft currently off. Clearing the flag
			// afterwards means enabling happens at most once per wizard pass.
			if (!TextUtils.isEmpty(settings.getPassword()) && !settings.isPasswordDefault("0000")
					&& !TextUtils.isEmpty(settings.getRecoveryEmail())
					&& settings.getBoolean("settingsChangedInWizard", false)
					&& !settings.isAntiTheftEnabled()) {
				settings.setAntiTheftEnabled(true);
				settings.putBoolean("settingsChangedInWizard", false);
				settings.save();
				FinishSetupNotifier.showFinishSetup(context);
				CentralService.notifyEnabledSettingChanged(context);

				// wasEnabled adds the showAntiTheftEnabledInfo extra to the HomeActivity intent
				// below.
				wasEnabled = true;
				EnvironmentUtils.updateAntiTheftState(context, true);
			}
		}
		Intent intent = new Intent();
		intent.setAction("com.avast.android.antitheft.action.LAUNCH");
		IntentUtils.sendBroadcast(context, intent, context.getPackageName());
		Intent i = new Intent(context, HomeActivity.class);
		if (wasEnabled){
		    i.putExtra("showAntiTheftEnabledInfo", true);
		}
		// CLEAR_TOP brings an existing HomeActivity in the task to the front and removes
		// activities above it instead of stacking a new copy.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(i);

		// A forward value of 1 opens UpgradesActivity with the saved extras, and other values are
		// ignored. Both static fields are reset afterwards, so a forward is acted on at most once.
		int forward = Application.getForward();
		if (forward != -1) {
			switch (forward) {
			case 1:
				UpgradesActivity.call(context, Application.getForwardExtras());
				break;
			}
		}

		Application.setForward(-1);
		Application.setForwardExtras(null);
	}

	@Override
	protected boolean shouldShowHomeButton() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DebugLog.log("PhoneGuard", "Initializing at UI startup");

		ServiceRegistrar.register(this, new ServiceRegistrationListener(this));
		
		eu.inloop.easygcm.EasyGcm.init(this);
		
		showPromo();
	}

    /**
     * Shows the promo through the PromoLauncher singleton, passing a PromoListener bound to this
     * activity.
     */
    private void showPromo(){
        PromoLauncher.getInstance().show(this, new PromoListener(this));
    }

	@Override
	protected Fragment createFragment() {
		return new HomeFragment();
	}

}
