/*
 * Keeps a service in the foreground while FOREGROUND requests outnumber BACKGROUND requests. At
 * creation it finds, by reflection, either the startForeground/stopForeground pair or the older
 * setForeground call. onStart and onStartCommand both pass intents to the synchronized
 * handleCommand, which adjusts a shared counter and calls startForegroundCompat or
 * stopForegroundCompat. Subclasses supply the notification and its id, and that same id is used to
 * show, cancel and stop, so the notification that is shown is the one removed. When the count
 * reaches zero the service stops itself, and onDestroy also leaves the foreground.
 */
package com.avast.android.generic.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ForegroundService extends Service {

	private static final Class<?>[] SET_FOREGROUND_PARAM_TYPES = new Class[] { Boolean.TYPE };
	private static final Class<?>[] START_FOREGROUND_PARAM_TYPES = new Class[] { Integer.TYPE, Notification.class };
	private static final Class<?>[] STOP_FOREGROUND_PARAM_TYPES = new Class[] { Boolean.TYPE };

	private NotificationManager notificationManager;
	private Method setForegroundMethod;
	private Method startForegroundMethod;
	private Method stopForegroundMethod;
	private Object[] setForegroundArgs = new Object[1];
	private Object[] startForegroundArgs = new Object[2];
	private Object[] stopForegroundArgs = new Object[1];

	/**
	 * Net count of FOREGROUND intents minus BACKGROUND intents, kept at zero or above and changed
	 * under this object's lock.
	 */
	private int foregroundCount = 0;

	void invokeForegroundMethod(Method method, Object[] args) {
		try {
			method.invoke(this, args);
		} catch (InvocationTargetException e) {
			Log.w("ApiDemos", "Unable to invoke method", e);
		} catch (IllegalAccessException e) {
			Log.w("ApiDemos", "Unable to invoke method", e);
		}
	}

	/**
	 * Uses startForeground when onCreate found it; otherwise sets the legacy foreground flag and
	 * posts the notification itself through NotificationManager.
	 */
	void startForegroundCompat(int id, Notification notification) {
		if (startForegroundMethod != null) {
			startForegroundArgs[0] = Integer.valueOf(id);
			startForegroundArgs[1] = notification;
			invokeForegroundMethod(startForegroundMethod, startForegroundArgs);
		} else {
			setForegroundArgs[0] = Boolean.TRUE;
			invokeForegroundMethod(setForegroundMethod, setForegroundArgs);
			notificationManager.notify(id, notification);
		}
	}

	void stopForegroundCompat(int id) {
		if (stopForegroundMethod != null) {
			// Passing true asks stopForeground to remove the notification too; the fallback branch
			// cancels it explicitly before clearing the legacy flag.
			stopForegroundArgs[0] = Boolean.TRUE;
			try {
				stopForegroundMethod.invoke(this, stopForegroundArgs);
			} catch (InvocationTargetException e) {
				Log.w("ApiDemos", "Unable to invoke stopForeground", e);
			} catch (IllegalAccessException e) {
				Log.w("ApiDemos", "Unable to invoke stopForeground", e);
			}
		} else {
			notificationManager.cancel(id);
			setForegroundArgs[0] = Boolean.FALSE;
			invokeForegroundMethod(setForegroundMethod, setForegroundArgs);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		synchronized (this) {
			foregroundCount = 0;
		}

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			// Both lookups must succeed; if either is missing, both fields are nulled so starting
			// and stopping use the same mechanism.
			startForegroundMethod = getClass().getMethod("startForeground", START_FOREGROUND_PARAM_TYPES);
			stopForegroundMethod = getClass().getMethod("stopForeground", STOP_FOREGROUND_PARAM_TYPES);
			// Returning here leaves setForegroundMethod null, which the compat methods only read
			// when the newer pair is null.
			return;
		} catch (NoSuchMethodException e) {
			// Running on an older platform.
			stopForegroundMethod = null;
			startForegroundMethod = null;
		}
		try {
			setForegroundMethod = getClass().getMethod("setForeground", SET_FOREGROUND_PARAM_TYPES);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException("OS doesn't have Service.startForeground OR Service.setForeground!");
		}
	}

	@Override
	public void onDestroy() {
		stopForegroundCompat(getForegroundNotificationId());
	}

	@Override
	public void onStart(Intent intent, int startId) {
		this.handleCommand(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		this.handleCommand(intent);
		// START_STICKY lets the system restart the service with a null intent, which handleCommand
		// ignores.
		return START_STICKY;
	}

	private synchronized void handleCommand(Intent intent) {
		if (intent != null) {
			if ("com.example.android.apis.FOREGROUND".equals(intent.getAction())) {
				foregroundCount++;
				if (foregroundCount > 0) {
					Notification notification = createNotification();
					startForegroundCompat(getForegroundNotificationId(), notification);
				}
			} else if ("com.example.android.apis.BACKGROUND".equals(intent.getAction())) {
				foregroundCount--;
				// Clamping means a surplus BACKGROUND, e.g. with the count already 0, goes to -1,
				// is reset to 0, and still stops foreground and calls stopSelf.
				if (foregroundCount <= 0) {
					foregroundCount = 0;
				}
				if (foregroundCount == 0) {
					stopForegroundCompat(getForegroundNotificationId());
					stopSelf();
				}
			}
		}
	}

	public abstract Notification createNotification();

	public abstract int getForegroundNotificationId();

}
