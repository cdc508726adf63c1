package com.avast.android.billing.internal.licensing;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.account.AccountTokenStore;
import com.avast.android.billing.internal.account.LicenseEntitlement;
import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.billing.internal.server.LicenseValidator;
import com.avast.android.billing.internal.util.BillingLog;
import com.avast.android.billing.proto.LicenseErrorCode;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks the licence server which plans this user can buy, applying a voucher code when one is
 * given.
 */
public class LicenseCheckTask extends AsyncTask<Void, Void, List<LicenseItem>> {

	/**
	 * Told the plans found, or why there are none.
	 */
	public interface Callback {
		void onPlansLoaded(List<LicenseItem> plans);

		void onCheckFailed(LicenseErrorCode errorCode);
	}

	private final Context context;
	private String voucherCode;
	private Callback callback;
	private volatile Set<LicenseEntitlement> entitlements = Collections.emptySet();
	private LicenseErrorCode errorCode;

	/**
	 * @param licenseUri the licence database of the app
	 */
	public LicenseCheckTask(Context context, Uri licenseUri) {
		this.context = context.getApplicationContext();
	}

	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/**
	 * @return the Google accounts the check was made for
	 */
	public Set<LicenseEntitlement> getEntitlements() {
		return entitlements;
	}

	@Override
	protected List<LicenseItem> doInBackground(Void... params) {
		try {
			entitlements = AccountTokenStore.getAccounts(context);
		} catch (Exception e) {
			BillingLog.logError("AvastGenericLic", "Can not get accounts", e);
			entitlements = new HashSet<>();
		}
		LicenseRequest request;
		if (voucherCode != null) {
			request = LicenseRequest.newBuilder().setVoucher(voucherCode).setSourcePackage(context.getPackageName()).build();
		} else {
			PremiumSettings settings = BillingCore.getSettings();
			request = PurchaseConfirmationService.buildLicenseRequest(context, entitlements, settings, false,
				context.getPackageName(), settings.getToolGroup());
		}
		LicenseResponse response = LicenseValidator.requestOffers(context, request);
		if (response.hasError()) {
			errorCode = response.getErrorCode();
			return null;
		}
		return response.getOffers();
	}

	@Override
	protected void onPostExecute(List<LicenseItem> plans) {
		if (callback == null) {
			return;
		}
		if (plans != null) {
			callback.onPlansLoaded(plans);
		} else {
			callback.onCheckFailed(errorCode);
		}
	}
}
