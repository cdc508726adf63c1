package com.avast.android.sdk.antitheft.internal.lock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.avast.android.sdk.antitheft.display.LockScreenTextDisplayHandler;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarThread;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.internal.utils.ViewUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.protection.PinProvider;

import javax.inject.Inject;

/**
 * Shared overlay, activity and status bar handling for lock providers. The injected fields are
 * filled when this constructor runs.
 */
public abstract class LockProviderBase {

	@Inject
	Context mApplicationContext;

	@Inject
	ConfigProvider mConfigProvider;

	@Inject
	StateProvider mStateProvider;

	@Inject
	InternalSettingsProvider mSettingsProvider;

	@Inject
	InternalDeviceAdminProvider mDeviceAdminProvider;

	@Inject
	PinProvider mPinProvider;

	@Inject
	StatusBarManager mStatusBarManager;

	@Inject
	UpdateRequestProvider mUpdateRequestProvider;

	/**
	 * Handler on the main looper for lock screen handling.
	 */
	final Handler handler;

	/**
	 * Non-null exactly while a view is attached to the window manager.
	 */
	View overlayView;
	/**
	 * Set only when hiding the status bar parts failed. restoreStatusBar uses its presence to
	 * choose how to restore.
	 */
	StatusBarThread statusBarThread;
	/**
	 * Receiver for closed system dialogs, registered while the device is locked.
	 */
	CloseDialogsReceiver closeDialogsReceiver;

	public LockProviderBase() {
		// Injection targets LockProviderBase, so only the fields declared here are filled, before
		// any subclass constructor body runs.
		AntiTheftCore.getInstance().getComponent().inject(LockProviderBase.this);

		// A main looper is prepared only when none exists, so the handler always has a looper.
		if (Looper.getMainLooper() == null) {
			Looper.prepareMainLooper();
		}
		handler = new Handler(Looper.getMainLooper());

	}

	/**
	 * Shows the overlay and the lock screen {@link android.app.Activity} and sets the lock status.
	 *
	 * @param skipState
	 *        True to bypass setting the lock status.
	 * @return false if the overlay could not be shown due to missing permission, true otherwise
	 */
	boolean showLockActivity(boolean skipState) {
		try {
			// Without the overlay permission, it returns before starting the activity or changing
			// the status.
			showOverlayService();
		} catch (InsufficientPermissionException e) {
			LH.logger.warning(e, "No permission to display proper lock screen");
			return false;
		}

		// start the lock screen activity
		startLockScreenActivity();

		// set proper lock status
		LockStatusEnum status = mStateProvider.getLockStatus();
		// SIMULATION and KEYGUARD are never overwritten with LOCKED.
		if (!skipState && status != LockStatusEnum.SIMULATION && status != LockStatusEnum.KEYGUARD) {
			setLockStatus(LockStatusEnum.LOCKED);
		}
		return true;
	}

	/**
	 * Helper method which adds the customized lock screen overlay view and starts the lock screen service.
	 *
	 * @throws InsufficientPermissionException
	 * 		in case user does not provide {@link Manifest.permission#SYSTEM_ALERT_WINDOW} privilege to
	 * 		the Anti-Theft
	 * @see LockScreenService
	 */
	void showOverlayService() throws InsufficientPermissionException {
		// first add the overlay view
		addOverlayView();

		// now start the service
		Intent intent = new Intent(mApplicationContext, LockScreenService.class);
		// The service starts only after the overlay was added, since addOverlayView throws first
		// without permission.
		mApplicationContext.startService(intent);
	}

	/**
	 * Sends a special {@link Intent} to both overlay service and lock screen activity to kill themselves.
	 */
	void killLockScreens() {
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mApplicationContext);
		Intent killActivityIntent = new Intent("com.avast.android.sdk.antitheft.internal.lock.LockScreenActivity.KILL");
		// The broadcasts are local, so only receivers in this process get the kill intents.
		localBroadcastManager.sendBroadcast(killActivityIntent);
		Intent killServiceIntent = new Intent("com.avast.android.sdk.antitheft.internal.lock.LockScreenService.KILL");
		localBroadcastManager.sendBroadcast(killServiceIntent);

		// remove overlay view
		removeOverlayView();
	}

	abstract int getOverlayLayoutId();

	/**
	 * Adds customized lock screen view to the window manager as an overlay window.
	 *
	 * @throws InsufficientPermissionException
	 * 		in case user does not provide {@link Manifest.permission#SYSTEM_ALERT_WINDOW} privilege to
	 * 		the Anti-Theft
	 */
	void addOverlayView() throws InsufficientPermissionException {
		// double check permission
		PrivilegeUtils.enforcePermission(mApplicationContext, Manifest.permission.SYSTEM_ALERT_WINDOW,
				"Unable to display customized lock screen.");

		// get window service
		WindowManager wm = (WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE);

		// set params and show the view
		final WindowManager.LayoutParams params = createOverlayLayoutParams();
		LayoutInflater inflater = LayoutInflater.from(mApplicationContext);
		// The view is inflated on every call, but it is attached only when no overlay exists. A
		// second call leaves the existing overlay in place.
		View view = inflater.inflate(getOverlayLayoutId(), null);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		if (overlayView == null) {
			overlayView = view;
			wm.addView(overlayView, params);
			// The text is set after the view is attached, because updateLockScreenText does
			// nothing while overlayView is null.
			updateLockScreenText();
		}
	}

	/**
	 * Removes the customized lock screen view from the window manager.
	 */
	void removeOverlayView() {
		if (overlayView != null) {
			WindowManager wm = (WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(overlayView);
			// Cleared after removal so the next addOverlayView attaches a fresh view.
			overlayView = null;
		}
	}

	synchronized void setLockStatus(LockStatusEnum status) {
		mStateProvider.setLockStatus(status);
	}

	void updateLockScreenText() {
		if (overlayView != null) {
			LockScreenTextDisplayHandler displayHandler = ViewUtils.findLockScreenTextDisplayHandler(overlayView);
			if (displayHandler != null) {
				// The lock screen shows the lock text from the settings.
				displayHandler.showText(mSettingsProvider.getLockText());
			} else {
				LH.logger.warning("There is no LockScreenTextDisplayHandler to display lock screen text.");
			}
		}
	}

	/**
	 * Starts the lock screen activity in a new task.
	 */
	void startLockScreenActivity() {
		Intent intent = new Intent(mApplicationContext, LockScreenActivity.class);
		// CLEAR_TASK replaces any existing task of the activity with a fresh instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		mApplicationContext.startActivity(intent);
	}

	/**
	 * Creates the {@link WindowManager.LayoutParams} required for displaying the customized lock screen.
	 *
	 * @return {@link WindowManager.LayoutParams} for the customized lock screen view
	 */
	WindowManager.LayoutParams createOverlayLayoutParams() {
		// TYPE_SYSTEM_ERROR keeps the window above ordinary app windows. FLAG_SHOW_WHEN_LOCKED
		// keeps it visible over the keyguard.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
						| WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED, PixelFormat.OPAQUE);
		params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR; // avoid changing orientation
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

		return params;
	}

	/**
	 * Helper method for verifying whether the password policy is active.
	 *
	 * @param dpm
	 * 		{@link DevicePolicyManager} we need to check for password policy activation
	 * @param deviceAdmin
	 * 		{@link ComponentName} of the device admin we need to check for
	 * 		password policy activation
	 * @return true if password is active, false otherwise or when supplied parameters are null
	 */
	@SuppressLint("MissingPermission")
	@SuppressWarnings("ResourceType")
	boolean isPasswordPolicyActive(DevicePolicyManager dpm, ComponentName deviceAdmin) {
		if (dpm != null && deviceAdmin != null) {
			// check whether any password is required
			int lockPatternEnable = 0;
			try {
				lockPatternEnable = Settings.Secure.getInt(mApplicationContext.getContentResolver(),
						Settings.Secure.LOCK_PATTERN_ENABLED);
			} catch (Settings.SettingNotFoundException e) {
				LH.logger.debug(e, "Lock Pattern setting was not found");
			}

			int minPwLength = dpm.getPasswordMinimumLength(deviceAdmin);
			int encryptionStorageStatus = dpm.getStorageEncryptionStatus();
			// A minimum length of 0 does not count, even if the current password satisfies that
			// empty requirement.
			boolean pinCheck = (minPwLength > 0 && dpm.isActivePasswordSufficient());
			// Encryption that is still being activated counts as active.
			boolean encryptionEnabled = (encryptionStorageStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE)
					|| (encryptionStorageStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING);

			if (pinCheck || encryptionEnabled || lockPatternEnable > 0) {
				return true; // already active
			}
		}
		return false;

	}

	/**
	 * Posts locking of the screen to the main handler.
	 */
	void postLockScreen(boolean skipState) {
		handler.post(new LockScreenRunnable(skipState));
	}

	/**
	 * Helper method for disabling overlay.
	 */
	void postDisableOverlay() {
		handler.post(new DisableOverlayRunnable());
	}

	/**
	 * Hides the status bar for the user. If its parts cannot be disabled, a new {@link StatusBarThread} replaces any
	 * previous one.
	 */
	void hideStatusBar() {
		// check whether we have enough permission to actually collapse the status bar
		if (!PrivilegeUtils.hasPermission(mApplicationContext, Manifest.permission.EXPAND_STATUS_BAR)) {
			// Print the warning
			LH.logger.verbose("Cannot hide status bar - missing permission");
		} else if (!disableStatusBarParts()) {
			// We did not hide all parts, fallback
			// check the thread
			if (statusBarThread != null) {
				// The previous thread is terminated first so that only one status bar thread runs.
				statusBarThread.terminate();
			}
			statusBarThread = new StatusBarThread();
			statusBarThread.start();
		}
	}

	/**
	 * Helper method which disables the status bar parts as the first way of hiding them.
	 *
	 * @return TRUE - only if everything went ok
	 *         FALSE - missing permission or failure, {@link StatusBarThread} can be used instead
	 */
	@SuppressLint("MissingPermission")
	boolean disableStatusBarParts() {
		// Returns false without the permission so that hideStatusBar falls back to the thread.
		if (!PrivilegeUtils.hasPermission(mApplicationContext, "android.permission.STATUS_BAR")) {
			LH.logger.debug("Cannot hide status bar parts - missing permission");
			return false;
		} else {
			try {
				mStatusBarManager.disableStatusBarParts();
				return true;
			} catch (InsufficientPermissionException e) {
				LH.logger.warning(e, "Cannot hide system bar parts even though we should have permission");
			}
		}
		return false;
	}

	/**
	 * Restores the status bar by killing the {@link StatusBarThread}, or by enabling the status bar parts if there is
	 * no such thread.
	 */
	void restoreStatusBar() {
		// Prefers stopping the fallback thread. The status bar parts are re-enabled only when no
		// thread was started.
		if (statusBarThread != null) {
			statusBarThread.terminate();
			statusBarThread = null;
		} else {
			enableStatusBarParts();
		}
	}

	/**
	 * Helper method which shows the status bar parts again.
	 */
	@SuppressLint("MissingPermission")
	void enableStatusBarParts() {
		if (!PrivilegeUtils.hasPermission(mApplicationContext, "android.permission.STATUS_BAR")) {
			LH.logger.debug("Cannot show status bar parts - missing permission");
		} else {
			try {
				mStatusBarManager.enableStatusBarParts();
			} catch (InsufficientPermissionException e) {
				LH.logger.warning(e, "Cannot show system bar parts even though we should have permission");
			}
		}
	}

	/**
	 * Class responsible for showing locks in the handler.
	 */
	class ShowOverlayRunnable implements Runnable {

		@Override
		public void run() {
			try {
				// A missing permission is logged, and no overlay is shown.
				addOverlayView();
			} catch (InsufficientPermissionException e) {
				LH.logger.warning(e, "No permission to display lock screen overlay");
			}
		}
	}

	/**
	 * Class responsible for hiding locks in the handler.
	 */
	class HideOverlayRunnable implements Runnable {

		@Override
		public void run() {
			removeOverlayView();
		}
	}

	/**
	 * Class responsible for disabling overlays in the handler.
	 */
	class DisableOverlayRunnable implements Runnable {

		@Override
		public void run() {
			killLockScreens();
		}
	}

	/**
	 * Class describing runnable for post locking of the screen.
	 */
	class LockScreenRunnable implements Runnable {

		private final boolean skipState;

		/**
		 * Constructor with flag for lock status setting.
		 *
		 * @param skipState
		 * 		If true, the lock status will not be set here.
		 */
		public LockScreenRunnable(boolean skipState) {
			this.skipState = skipState;
		}

		@Override
		public void run() {
			showLockActivity(skipState);
		}
	}
}
