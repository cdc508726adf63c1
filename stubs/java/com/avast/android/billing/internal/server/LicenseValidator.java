package com.avast.android.billing.internal.server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.billing.model.WebPurchase;
import com.avast.android.billing.proto.LicenseErrorCode;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseResponse;

import java.util.Collections;

/**
 * Stand-in for the client of the licence server, which cannot be reached from this build: every
 * request is refused (GV_LOCK_LICENSE_AS_IT_IS_INVALID), so no licence is granted, no plan is
 * offered and no web purchase is opened.
 */
public final class LicenseValidator {

	private LicenseValidator() {
	}

	public static boolean hasConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static LicenseResponse sendRequest(Context context, LicenseRequest request) {
		return refused();
	}

	public static LicenseResponse requestOffers(Context context, LicenseRequest request) {
		return refused();
	}

	/**
	 * @return the payment page of the purchase, or null when refused
	 */
	public static String requestWebPurchaseUrl(Context context, WebPurchase purchase) {
		return null;
	}

	private static LicenseResponse refused() {
		return new LicenseResponse(LicenseErrorCode.GV_LOCK_LICENSE_AS_IT_IS_INVALID, null,
			System.currentTimeMillis(), Collections.emptyList(), Collections.emptyList());
	}
}
