package com.avast.android.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.licensing.LicensingState;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.server.LicenseValidator;
import com.avast.android.billing.internal.util.BillingLog;
import com.avast.android.billing.proto.LicenseErrorCode;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Premium status of this app and the consumption of partner licences.
 */
public final class PremiumHelper {

	private PremiumHelper() {
	}

	public static boolean isPremium(Context context) {
		return BillingCore.getSettings().isPremium();
	}

	/**
	 * @return expiry time in ms, -1 for no end, -2 when unlicensed
	 */
	public static long getExpiryTime(Context context) {
		return BillingCore.getSettings().getExpiration();
	}

	public static boolean isTrial(Context context) {
		return getSku(context).contains("trial");
	}

	public static boolean isAutoRenewing(Context context) {
		return BillingCore.getSettings().isSubscription();
	}

	public static String getSku(Context context) {
		return BillingCore.getSettings().getSku();
	}

	/**
	 * Asks the licence server to consume the partner licence for this installation.
	 */
	public static LicenseResult checkPartnerId(Context context, String licenseId, String partnerId) {
		if (TextUtils.isEmpty(licenseId)) {
			return LicenseResult.NO_LICENSE;
		}
		LicenseRequest request = LicenseRequest.newBuilder().setVoucher(licenseId).setPartnerId(partnerId)
			.setSourcePackage(context.getPackageName()).build();
		try {
			LicenseResponse response = LicenseValidator.sendRequest(context, request);
			if (!response.hasError()) {
				return LicenseResult.LICENSE_CONSUMED_SUCCESSFULLY;
			}
			if (response.getErrorCode() == LicenseErrorCode.GV_VOUCHER_CODE_ALREADY_CONSUMED) {
				return LicenseResult.ALREADY_CONSUMED_LICENSE;
			}
			return LicenseResult.LICENSE_REFUSED;
		} catch (Exception e) {
			BillingLog.logError("AvastGenericLic", "Can not check partner licence", e);
			return LicenseResult.CONNECTION_ERROR;
		}
	}

	/**
	 * Starts a forced licence confirmation and waits, at most one minute, until it finishes.
	 * Must not run on the main thread.
	 */
	public static void waitForLicenseUpdate(Context context) {
		final CountDownLatch done = new CountDownLatch(1);
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				int state = intent.getIntExtra("state", -1);
				if (state == LicensingState.INIT_FINISHED.ordinal() || state == LicensingState.FAILED.ordinal()
						|| state == LicensingState.VALID.ordinal() || state == LicensingState.NO_RUN.ordinal()) {
					done.countDown();
				}
			}
		};
		HandlerThread thread = new HandlerThread("LicenseUpdate");
		thread.start();
		IntentFilter filter = new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE");
		Handler handler = new Handler(thread.getLooper());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// the update comes from this app's own confirmation service
			context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter, null, handler);
		}
		try {
			PurchaseConfirmationService.startForcedConfirmation(context);
			done.await(60, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			context.unregisterReceiver(receiver);
			thread.quit();
		}
	}
}
