package com.avast.android.billing.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.server.LicenseValidator;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseResponse;
import com.avast.android.chilli.StringResources;
import com.avast.android.view.AppToast;

/**
 * Asks the licence server about the purchase of the licence key; what it confirms is loaded by a
 * forced confirmation.
 */
class RedeemTask extends AsyncTask<Void, Void, LicenseResponse> {
	private final SubscriptionFragment fragment;
	private final String licenseKey;
	private final Context context;

	RedeemTask(SubscriptionFragment fragment, String licenseKey) {
		this.fragment = fragment;
		this.licenseKey = licenseKey;
		this.context = fragment.getActivity().getApplicationContext();
	}

	@Override
	protected void onPreExecute() {
		fragment.showRedeemProgress();
	}

	@Override
	protected LicenseResponse doInBackground(Void... params) {
		return LicenseValidator.sendRequest(context, LicenseRequest.newBuilder().setVoucher(licenseKey)
			.setSourcePackage(context.getPackageName()).build());
	}

	@Override
	protected void onPostExecute(LicenseResponse response) {
		fragment.hideRedeemProgress();
		if (response.hasError()) {
			if (fragment.isAdded()) {
				AppToast.makeText(fragment.getActivity(), StringResources.getString(StringRes.redeem_failed),
					Toast.LENGTH_LONG).show();
			}
		} else {
			PurchaseConfirmationService.startForcedConfirmation(context);
		}
	}
}
