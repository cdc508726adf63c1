/*
 * IntentService that checks the partner license for each incoming intent and stores the result
 * code in account preferences. The license key from settings is checked against the partner id. If
 * the license was consumed, the service waits for the premium state to update and reports success
 * when premium is active. Every check ends with a local broadcast. Binding returns a
 * PremiumCallback built around this service.
 */
package com.avast.android.antitheft.licensing;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.billing.LicenseResult;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.partner.config.PartnerConfig;
import com.avast.android.premium.cache.PremiumCache;
import com.avast.license.service.ILicenseService;

public class ThirdPartyPremiumService extends IntentService {

	/**
	 * Static, so all instances share one PremiumCache.
	 */
	static final PremiumCache cache = new PremiumCache();

	private final ILicenseService binder = new PremiumCallback(this);

	private AccountPreferences settings;

	public ThirdPartyPremiumService(String name) {
		super(name);
	}

	public ThirdPartyPremiumService() {
		this("ThirdPartyPremiumService");
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// settings is assigned here, so performLicenseCheck cannot run before onCreate.
		settings = ServiceLocator.get(this, AccountPreferences.class);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		performLicenseCheck();
	}

	final LicenseResult performLicenseCheck() {
		// check license id
		String partnerId = PartnerConfig.getPartnerId(getApplicationContext());
		String licenseId = settings.getLicenseKey();

		LicenseResult result = PremiumHelper.checkPartnerId(getApplicationContext(), licenseId, partnerId);
		// The raw check result is saved before any waiting. The later switch to
		// LICENSE_CONSUMED_SUCCESSFULLY is returned but not saved.
		saveLicenseResult(result);

		// If the license was consumed, wait for license update and check if it was successful
		if (LicenseResult.LICENSE_CONSUMED_SUCCESSFULLY.equals(result)
				|| LicenseResult.ALREADY_CONSUMED_LICENSE.equals(result)) {
			PremiumHelper.waitForLicenseUpdate(this);

			if (PremiumHelper.isPremium(this)) {
				result = LicenseResult.LICENSE_CONSUMED_SUCCESSFULLY;
			}
		}

		// Sent whatever the result, so receivers must read the stored status themselves.
		Intent intent = new Intent("com.avast.android.antitheft.ALREADY_HAVE_LICENSE_CALLBACK");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

		return result;
	}

	private void saveLicenseResult(LicenseResult result) {
		settings.setLicenseStatus(result.getCode());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
