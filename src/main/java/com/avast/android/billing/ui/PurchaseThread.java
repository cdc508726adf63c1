package com.avast.android.billing.ui;

import android.content.Context;

import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.database.LicenseDatabase;
import com.avast.android.billing.internal.licensing.LicenseInfo;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.billing.PurchaseDetails;
import com.avast.android.billing.internal.licensing.billing.PurchaseState;

/**
 * Stores a licence just bought or granted as unconfirmed, then has the licence server confirm it.
 */
class PurchaseThread extends Thread {
	private final LicenseInfo license;
	private final Context context;

	PurchaseThread(SubscriptionFragment fragment, LicenseInfo license, Context context) {
		this.license = license;
		this.context = context.getApplicationContext();
	}

	@Override
	public void run() {
		LicenseDatabase db = new LicenseDatabase(context, BillingCore.getLicenseUri());
		db.storePurchase(license.getOrderId(), new PurchaseDetails(license.getItemType(), license.getOrderId(),
			license.getSku(), null, null, null, PurchaseState.PURCHASED), System.currentTimeMillis(), false);
		BillingCore.setLicenseInfo(null);
		PurchaseConfirmationService.startForcedConfirmation(context);
	}
}
