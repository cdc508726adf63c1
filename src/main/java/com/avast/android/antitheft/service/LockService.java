/*
 * Service that runs a monitor thread while lock conditions hold, and through checkActivity sends
 * the user away from protected screens. The lock applies only when anti-theft is enabled,
 * program-manager or all-settings locking is on, and the SIM has changed or the device is flagged
 * lost. initialize sets lockMode, starts LockRunnable (LegacyLockRunnable before Jelly Bean) and
 * registers a screen on/off receiver. stop tears everything down once the conditions no longer
 * hold.
 */
package com.avast.android.antitheft.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ServiceStarter;

public class LockService extends Service {
	AccountPreferences settings;
	Thread monitorThread;
	/**
	 * Set false on initialization and true when the service stops or is destroyed.
	 */
	boolean stopped;
	Runnable lockRunnable = new LockRunnable(this);

	private boolean initialized = false;
	/**
	 * Guards monitorThread, which initialize, stop and onDestroy all change.
	 */
	Object lock = new Object();
	Process process = null;
	Runnable legacyLockRunnable = new LegacyLockRunnable(this);

	private BroadcastReceiver screenReceiver = new ScreenReceiver(this);
	String lockMode = null;
	private SharedPreferences.OnSharedPreferenceChangeListener settingsListener = null;

	/**
	 * Starts the service by component name, and only when the lock conditions hold.
	 */
	protected static void startIfEnabled(Context context) {
		boolean enabled = isLockEnabled(ServiceLocator.get(context, SettingsKey.class));
		if (enabled) {
			DebugLog.log("AvastAntiTheft", "Lock settings enabled");
			ServiceStarter.startComponent(context, new Intent(), context.getPackageName(), ".service.LockService");
		}
	}

	/**
	 * Example: enabled true, lockprogrammgr true, invsim false, lost true gives true. With invsim
	 * and lost both false the result is false whatever the lock options. The cast requires an
	 * AntiTheftSettings instance.
	 */
	private static boolean isLockEnabled(AccountPreferences settings) {
		boolean lockEnabled = settings.getBoolean("lockprogrammgr", false)
				|| settings.getBoolean("lockallsettings", false);
		boolean simChanged = settings.getBoolean("invsim", false);
		boolean lost = settings.getBoolean("lost", false);

		return ((AntiTheftSettings) settings).isEnabled() && lockEnabled && (simChanged || lost);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DebugLog.log("AvastAntiTheft", "Lock Service created.");
		initialize();
		// Right after initialize this does nothing while the lock applies; it only ends the
		// service when the conditions are unmet.
		stop();
	}

	private void registerScreenReceiver() {
		// Register for screen off/on intents
		IntentFilter intentFilterOFF = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		IntentFilter intentFilterON = new IntentFilter(Intent.ACTION_SCREEN_ON);

		registerReceiver(screenReceiver, intentFilterOFF);
		registerReceiver(screenReceiver, intentFilterON);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		DebugLog.log("AvastAntiTheft", "Starting Lock Service");
		initialize();
		DebugLog.log("AvastAntiTheft", "Starting Lock Service: completed successfully");
		stop();
	}

	private void initialize() {
		DebugLog.log("AvastAntiTheft", "Initializing Lock Service");

		// initialized is only ever set to true here, so later onStart calls leave the thread and
		// mode unchanged.
		if (!initialized) {
			initialized = true;
			stopped = false;

			synchronized (lock) {
				monitorThread = null;
			}

			if (settings == null) {
				settings = ServiceLocator.get(this, SettingsKey.class);

				settingsListener = new SettingsListener(this);
				settings.addListener(settingsListener);
			}

			// All-settings locking ("2") wins over program-manager locking ("1"); "0" means
			// neither.
			if (settings.getBoolean("lockallsettings", false)) {
				lockMode = "2";
			} else if (settings.getBoolean("lockprogrammgr", false)) {
				lockMode = "1";
			} else {
				lockMode = "0";
			}

			// When the lock does not apply, stop releases settings and ends the service, and no
			// thread or receiver is started.
			if (!isLockEnabled(settings)) {
				stop();
			} else {
				synchronized (lock) {
					if (monitorThread == null) {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
							monitorThread = new Thread(legacyLockRunnable);
						} else {
							monitorThread = new Thread(lockRunnable);
						}

						monitorThread.start();
					}
				}

				registerScreenReceiver();

				DebugLog.log("AvastAntiTheft", "Initializing Lock Service: successfully finished");
			}
		}
	}

	/**
	 * Does nothing unless settings exist and the lock no longer applies. It saves settings,
	 * removes the listener, drops settings, sets stopped, then interrupts the monitor thread and
	 * waits for it to end before stopSelf. If the join is interrupted, the trace is printed and
	 * the reference is still cleared.
	 */
	final synchronized void stop() {
		if (settings != null && !isLockEnabled(settings)) {
			DebugLog.log("AvastAntiTheft", "Stopping lock service");

			settings.save();
			if (settingsListener != null) {
				settings.removeListener(settingsListener);
			}
			settings = null;

			DebugLog.log("AvastAntiTheft", "Unregistered listeners for lock service");

			stopped = true;

			// Stop monitoring thread
			synchronized (lock) {
				if (monitorThread != null && monitorThread.isAlive()) {
					monitorThread.interrupt();

					Log.i("ActivityManager",
							"Starting Activity com.avast.android.antitheft/.VisibleActivity: 8481 ms (total 8481 ms)");

					try {
						monitorThread.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					monitorThread = null;
				}
			}

			DebugLog.log("AvastAntiTheft", "Stopped lock service");

			stopSelf();
		}
	}

	/**
	 * Each call starts a new thread that is not stored in monitorThread, so stop and onDestroy
	 * never interrupt it.
	 */
	final void startLockThread() {
		new Thread(new MonitorRunnable(this)).start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// A receiver that was never registered is tolerated here.
		unregisterScreenReceiver();

		if (settings != null && settingsListener != null) {
			settings.removeListener(settingsListener);
		}

		stopped = true;

		synchronized (lock) {
			// Interrupts without joining, unlike stop.
			if (monitorThread != null) {
				monitorThread.interrupt();
				monitorThread = null;
			}
		}

		DebugLog.log("AvastAntiTheft", "Lock Service destroyed.");
	}

	private void unregisterScreenReceiver() {
		if (screenReceiver != null) {
			try {
				unregisterReceiver(screenReceiver);
			} catch (Exception e) {
				// the receiver may not be registered
			}
		}
	}

	/**
	 * Matches by plain substrings, case-sensitive. In modes "1" and "2" it locks the package
	 * uninstaller when this app's package appears, the settings app's application manager, and any
	 * uninstaller when topActivity is true. Mode "2" also locks anything in the settings app; mode
	 * "0" never locks. Example: in mode "1" a string with "com.android.settings" and
	 * "manageapplications" locks, while "com.android.settings" alone does not; in mode "2" it
	 * does.
	 */
	final void checkActivity(String activities, boolean topActivity) {
		if (lockMode != null) {
			boolean lockThread = false;

			if (lockMode.equals("1") || lockMode.equals("2")) {
				if ((activities.contains("com.avast.android.antitheft") || activities.contains("com.avast.android.at_play"))
						&& activities.contains("com.android.packageinstaller")
						&& activities.contains("uninstalleractivity")) {
					lockThread = true;
				}

				if (activities.contains("com.android.settings") && activities.contains("manageapplications")) {
					lockThread = true;
				}

				if (topActivity) {
					if (activities.contains("com.android.packageinstaller")
							&& activities.contains("uninstalleractivity")) {
						lockThread = true;
					}
				}
			}

			if (lockMode.equals("2") && activities.contains("com.android.settings")) {
				lockThread = true;
			}

			if (lockThread) {
				// On Android 2.1 and older, the settings package is restarted through
				// restartPackage. Later versions launch the home screen instead, with NEW_TASK
				// because a service has no activity task.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
					((ActivityManager) getSystemService(ACTIVITY_SERVICE)).restartPackage("com.android.settings");
				} else {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					startActivity(intent);
				}
			}
		}
	}
}
