package com.avast.android.billing.ui;

import android.widget.Toast;

import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.licensing.LicenseInfo;
import com.avast.android.billing.internal.licensing.inapp.PurchaseDetails;
import com.avast.android.billing.internal.licensing.inapp.PurchaseListener;
import com.avast.android.billing.internal.licensing.inapp.PurchaseRequest;
import com.avast.android.chilli.StringResources;
import com.avast.android.view.AppToast;

/**
 * Ends a purchase: nothing bought brings the plans back; a purchase or grant is kept as the
 * licence to confirm and completes the screen (request 1001), the licence server deciding.
 */
class PurchaseCallback implements PurchaseListener {
	private final SubscriptionFragment fragment;

	PurchaseCallback(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPurchaseResult(PurchaseRequest request, PurchaseDetails details) {
		if (!fragment.isAdded()) {
			return;
		}
		if (details == null) {
			AppToast.makeText(fragment.getActivity(), StringResources.getString(StringRes.purchase_not_completed),
				Toast.LENGTH_LONG).show();
			fragment.updatePremiumState();
			return;
		}
		BillingCore.setLicenseInfo(new LicenseInfo(details.getOrderId(), details.getSku(), details.getItemType()));
		fragment.onDialogResult(1001, true, null);
	}
}
