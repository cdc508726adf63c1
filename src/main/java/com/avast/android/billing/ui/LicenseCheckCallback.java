package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.licensing.LicenseCheckTask;
import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.billing.proto.LicenseErrorCode;
import com.avast.android.chilli.StringResources;

import java.util.List;

/**
 * Shows the plans a licence check found, or why it found none.
 */
class LicenseCheckCallback implements LicenseCheckTask.Callback {
	private final SubscriptionFragment fragment;

	LicenseCheckCallback(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPlansLoaded(List<LicenseItem> plans) {
		if (!fragment.isAdded()) {
			return;
		}
		fragment.loadingContainer.setVisibility(View.GONE);
		if (!fragment.populatePlans(plans)) {
			fragment.setPlanOptionsEnabled(true);
			fragment.optionsContainer.setVisibility(View.VISIBLE);
		} else {
			fragment.optionsContainer.setVisibility(View.GONE);
		}
		fragment.updateOptionsMenu();
	}

	@Override
	public void onCheckFailed(LicenseErrorCode errorCode) {
		if (!fragment.isAdded()) {
			return;
		}
		fragment.clearVoucherCode();
		fragment.loadingContainer.setVisibility(View.GONE);
		fragment.optionsContainer.setVisibility(View.GONE);
		fragment.updateOptionsMenu();
		int message = errorCode == LicenseErrorCode.GV_VOUCHER_CODE_ALREADY_CONSUMED
			|| errorCode == LicenseErrorCode.GV_VOUCHER_CODE_LOCKED || errorCode == LicenseErrorCode.GV_VOUCHER_CODE_UNKNOWN
			|| errorCode == LicenseErrorCode.GV_VOUCHER_CODE_WRONG_LICENSE ? StringRes.voucher_invalid
			: StringRes.license_check_failed;
		fragment.showMessage(fragment.getActivity(), StringResources.getString(message), MessageSeverity.CRITICAL);
	}
}
