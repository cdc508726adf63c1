package com.avast.android.billing.internal.licensing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.avast.android.billing.PremiumHelper;

/**
 * Passes the licensing updates of PurchaseConfirmationService to a screen's listener while the
 * screen is shown. Registered by the screen for "com.avast.android.generic.ACTION_LICENSING_UPDATE".
 */
public class LicensingBroadcastReceiver extends BroadcastReceiver {

	private final Context context;
	private final Fragment fragment;
	private final LicensingListener listener;
	private final boolean reportBackground;
	private boolean paused;

	public LicensingBroadcastReceiver(Context context, Fragment fragment, LicensingListener listener, Uri licenseUri) {
		this(context, fragment, listener, true, licenseUri);
	}

	/**
	 * @param reportBackground whether runs started in the background (by an alarm) are passed on
	 * @param licenseUri       the licence database the updates are about
	 */
	public LicensingBroadcastReceiver(Context context, Fragment fragment, LicensingListener listener,
			boolean reportBackground, Uri licenseUri) {
		this.context = context.getApplicationContext();
		this.fragment = fragment;
		this.listener = listener;
		this.reportBackground = reportBackground;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	@Override
	public void onReceive(Context c, Intent intent) {
		if (paused || !fragment.isAdded()) {
			return;
		}
		if (!reportBackground && intent.getBooleanExtra("background", false)) {
			return;
		}
		int stateIndex = intent.getIntExtra("state", -1);
		if (stateIndex < 0 || stateIndex >= LicensingState.values().length) {
			return;
		}
		switch (LicensingState.values()[stateIndex]) {
			case INIT_STARTED:
				listener.updateState(LicenseStatus.PROGRESS, null);
				break;
			case VALID:
				listener.onSkuChanged(intent.getStringExtra("sku"));
				listener.onExpirationChanged(intent.getLongExtra("expirationDate", -2));
				listener.onPremiumChanged(true);
				listener.updateState(LicenseStatus.VALID, intent.getStringExtra("sourcePackage"));
				break;
			case FAILED:
				listener.onPremiumChanged(PremiumHelper.isPremium(context));
				listener.updateState(failureStatus(intent), null);
				break;
			case NO_RUN:
				listener.updateState(PremiumHelper.isPremium(context) ? LicenseStatus.VALID : LicenseStatus.NONE, null);
				break;
			default:
				break;
		}
	}

	private LicenseStatus failureStatus(Intent intent) {
		int reasonIndex = intent.getIntExtra("reason", -1);
		if (reasonIndex < 0 || reasonIndex >= LicensingFailureReason.values().length) {
			return LicenseStatus.UNKNOWN;
		}
		switch (LicensingFailureReason.values()[reasonIndex]) {
			case INVALID:
				int rowState = intent.getIntExtra("rowState", -1);
				return rowState >= 0 && rowState < LicenseStatus.values().length
					? LicenseStatus.values()[rowState] : LicenseStatus.NONE;
			case GOOGLE_PLAY_ERROR:
			case GOOGLE_PLAY_ERROR_INTENT:
			case BILLING_NOT_AVAILABLE:
				return LicenseStatus.NOT_AVAILABLE;
			case GV_VOUCHER_CODE_ALREADY_CONSUMED:
			case GV_VOUCHER_CODE_LOCKED:
			case GV_VOUCHER_CODE_UNKNOWN:
			case GV_VOUCHER_CODE_WRONG_LICENSE:
			case GV_LICENSE_ALREADY_EXPIRED:
			case GV_LICENSE_INVALID:
				return LicenseStatus.NONE;
			default:
				return LicenseStatus.UNKNOWN;
		}
	}
}
