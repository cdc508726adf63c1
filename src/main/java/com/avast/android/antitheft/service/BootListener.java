/*
 * Broadcast receiver that routes system and app events to work. Connectivity, Wi-Fi, SIM,
 * phone-state and geofence intents each go to a task object that runs synchronously on the
 * receiver thread. GPS update, launch, boot and low-battery intents are re-sent to the app's
 * service through ServiceStarter after ActivityHelper.ensureActive. An outgoing call to a valid
 * code, or a password recovery code, starts CodeCheckTask on a new thread, ends the call and
 * aborts the broadcast. An outgoing number equal to the stored "hidecall" value also has its
 * broadcast aborted.
 */
package com.avast.android.antitheft.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryChecker;
import com.avast.android.generic.util.ActivityHelper;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ServiceStarter;

import java.lang.reflect.Method;

public class BootListener extends BroadcastReceiver {

	/**
	 * Static and package-visible, so it outlives each receiver instance; this class neither reads
	 * nor writes it.
	 */
	static String lastCode = null;

	/**
	 * A code counts if settings accept it or password recovery accepts it. The follow-up work runs
	 * on its own thread so onReceive can return quickly. The return value tells onReceive whether
	 * to cancel the call.
	 */
	private boolean handleCode(Context c, String code) {
		AccountPreferences settings = ServiceLocator.get(c, SettingsKey.class);

		boolean codeValid = settings.isCodeValid(code);
		if (!codeValid) {
			codeValid = PasswordRecoveryChecker.checkRecovery(c, code);
		}
		if (codeValid) {
			new Thread(new CodeCheckTask(this, c, code)).start();

			return true;
		} else {
			DebugLog.log("AvastAntiTheft", "Code does not equal number");
			return false;
		}

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The application context is used because the receiver's own context is only meant for the
		// span of onReceive, and the tasks keep the context they are given.
		final Context c = context.getApplicationContext();

		String action = intent.getAction();

		DebugLog.log("AvastAntiTheft", "Received intent in boot listener: " + action);

		if (action != null) {
			if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				new ConnectivityChangeTask(this, c, intent).run();
			} else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
				new WifiStateTask(this, c, intent).run();
			} else if (action.equals("com.avast.android.antitheft.action.GPS_UPDATE")) {
				ActivityHelper.ensureActive(c);

				DebugLog.log("AvastAntiTheft", "GPS update required");

				Intent i = new Intent();
				i.setAction("com.avast.android.antitheft.action.GPS_UPDATE");

				// Only the keepalive flag is carried over, defaulting to false.
				i.putExtra("keepalive", intent.getBooleanExtra("keepalive", false));

				ServiceStarter.start(c, i, c.getPackageName());
			} else if (action.equals("com.avast.android.antitheft.action.LAUNCH")) {
				ActivityHelper.ensureActive(c);

				DebugLog.log("AvastAntiTheft", "Launch intent");

				Intent i = new Intent();
				i.setAction("com.avast.android.antitheft.action.LAUNCH");

				// Extras are copied whole, and only when present and non-empty.
				if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
					i.putExtras(intent.getExtras());
				}

				ServiceStarter.start(c, i, c.getPackageName());
			} else if (action.equals(Intent.ACTION_BOOT_COMPLETED)
					|| action.equals("android.intent.action.QUICKBOOT_POWERON")) {
				ActivityHelper.ensureActive(c);

				DebugLog.log("AvastAntiTheft", "Boot completed");

				Intent i = new Intent();
				i.setAction(Intent.ACTION_BOOT_COMPLETED);
				ServiceStarter.start(c, i, c.getPackageName());
			} else if (action.equals(Intent.ACTION_BATTERY_LOW)) {
				ActivityHelper.ensureActive(c);

				DebugLog.log("AvastAntiTheft", "Battery low");

				Intent i = new Intent();
				i.setAction(Intent.ACTION_BATTERY_LOW);
				ServiceStarter.start(c, i, c.getPackageName());
			} else if (action.equals("android.intent.action.SIM_STATE_CHANGED")) {
				String ss = intent.getStringExtra("ss");
				// A "ss" extra of "NOT_READY" is ignored. Any other value, or none, runs
				// SimStateTask.
				if (ss != null && ss.equals("NOT_READY")) {
					// skip the NOT_READY state
				} else {
					new SimStateTask(this, c, intent).run();
				}
			} else if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
				new PhoneStateTask(this, c, intent).run();
			} else if (action.equals("android.intent.action.NEW_OUTGOING_CALL")) {
				DebugLog.log("AvastAntiTheft", "New outgoing call detected");
				String number = intent.getStringExtra(android.content.Intent.EXTRA_PHONE_NUMBER);

				// setResultData(null) clears the number in this ordered broadcast, so the code is
				// not dialed. abortBroadcast keeps lower-priority receivers from seeing it.
				if (handleCode(c, number)) {

					DebugLog.log("AvastAntiTheft", "Cancelling call");
					endCall();
					setResultData(null);
					abortBroadcast();
				} else {
					AccountPreferences settings = ServiceLocator.get(c, SettingsKey.class);
					String hidden = settings.getString("hidecall", null);

					// Both values must be non-empty. On an exact match only the broadcast is
					// aborted; the result data and the call are left as they are.
					if (hidden != null && number != null && !hidden.equals("") && !number.equals("")) {
						if (hidden.equals(number)) {
							abortBroadcast();
						}
					}

				}
			} else if (action.equals("com.avast.android.antitheft.action.GEOFENCE")) {
				new GeofenceTask(this, c, intent).run();
			}
		}

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void endCall() {
		try {
			Class classTelephony = Class.forName("com.android.internal.telephony.ITelephony");
			// Assumes the first nested class of ITelephony is the one that provides asInterface.
			Class classTelephonyStub = classTelephony.getClasses()[0];

			Class<?> classServiceManager = Class.forName("android.os.ServiceManager");
			Class<?> classServiceManagerNative = Class.forName("android.os.ServiceManagerNative");

			Method methodGetService = classServiceManager.getMethod("getService", String.class);

			Method methodServiceManagerAsInterface = classServiceManagerNative.getMethod("asInterface", IBinder.class);

			Binder tmpBinder = new Binder();
			tmpBinder.attachInterface(null, "fake");

			IBinder retbinder = (IBinder) methodGetService.invoke(methodServiceManagerAsInterface.invoke(null, tmpBinder),
					Context.TELEPHONY_SERVICE);

			Method methodTelephonyStubAsInterface = classTelephonyStub.getMethod("asInterface", IBinder.class);

			Object telephonyObject = methodTelephonyStubAsInterface.invoke(null, retbinder);

			Method methodEndCall = classTelephony.getMethod("endCall");
			methodEndCall.invoke(telephonyObject);

		} catch (Exception e) {
			DebugLog.log("AvastAntiTheft", "Hack failed: " + e.toString());
		}
	}
}
