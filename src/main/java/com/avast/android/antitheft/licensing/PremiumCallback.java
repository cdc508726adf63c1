package com.avast.android.antitheft.licensing;

import android.os.Binder;

import com.avast.license.service.ILicenseService;

/**
 * The binder of ThirdPartyPremiumService.
 */
class PremiumCallback extends Binder implements ILicenseService {
	private final ThirdPartyPremiumService service;

	PremiumCallback(ThirdPartyPremiumService service) {
		this.service = service;
	}
}
