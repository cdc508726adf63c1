package com.avast.android.sdk.antitheft.internal.lock;

import android.Manifest;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.NoDevicePolicyManagerException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.mobilecloud.api.at.StatusValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock screen provider that locks through the device admin when possible and otherwise relies on
 * the overlay window and lock screen activity. It also listens for settings changes while the
 * overlay is attached.
 */
public class InternalLockScreenProviderImpl extends LockProviderBase implements InternalLockScreenProvider,
		SettingsChangeListener {

	/**
	 * Tags of callers that currently need the overlay hidden; the overlay is shown again once it is empty.
	 */
	private final List<String> overlayTags = new ArrayList<>();
	private TimerThread timerThread;

	@Override
	public StatusValue.FeatureListType.FeatureState getFeatureState() {
		boolean isAdminEnabled = mDeviceAdminProvider.isDeviceAdminEnabled();
		boolean hasPermission =
				PrivilegeUtils.hasPermission(mApplicationContext, Manifest.permission.SYSTEM_ALERT_WINDOW);
		// Only the absence of both device admin and the overlay permission disables the feature.
		// Either one alone counts as enabled.
		return (!isAdminEnabled && !hasPermission) ? StatusValue.FeatureListType.FeatureState.DISABLED
				: StatusValue.FeatureListType.FeatureState.ENABLED;
	}

	@Override
	public void enableLockScreen() throws AntiTheftNotEnabledException {
		// The lock runs before the request flag is set. If lockDevice throws
		// AntiTheftNotEnabledException, the lock request is not recorded.
		lockDevice();
		mUpdateRequestProvider.setLocked(true);
	}

	@Override
	public void disableLockScreen() {
		// Unlocking runs first. The request flag is cleared even when the status was already
		// UNLOCKED and nothing was torn down.
		unlockDevice();
		mUpdateRequestProvider.setLocked(false);
	}

	@Override
	public synchronized boolean isLockScreenEnabled() {
		LockStatusEnum status = mStateProvider.getLockStatus();
		// KEYGUARD counts as locked here as well as LOCKED. SIMULATION and UNLOCKED do not.
		return status == LockStatusEnum.LOCKED || status == LockStatusEnum.KEYGUARD;
	}

	@Override
	public synchronized LockStatusEnum getLockStatus() {
		return mStateProvider.getLockStatus();
	}

	@Override
	public void showEmergencyDialer() throws ActivityNotFoundException {
		Intent in = new Intent("com.android.phone.EmergencyDialer.DIAL");
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		// Throws ActivityNotFoundException when no activity handles this action.
		mApplicationContext.startActivity(in);
	}

	@Override
	public void setLockText(String lockText) {
		mSettingsProvider.setLockText(lockText);
	}

	@Override
	public void setLockPhoneNumber(String phoneNumber) {
		mSettingsProvider.setTrustedNumber(phoneNumber);
	}

	@Override
	public void allowPackage(String tag) {
		// Duplicates are kept, so a tag added twice needs two matching removals before the overlay
		// is shown again. The overlay is removed on the main handler, not immediately.
		overlayTags.add(tag);
		resetLockScreen();
	}

	@Override
	public void disallowPackage(String tag) {
		// Only the first occurrence of the tag is removed. An unknown tag leaves the list
		// unchanged, but the overlay is still re-shown if the list is empty.
		int location = overlayTags.indexOf(tag);
		if (location != -1) {
			overlayTags.remove(location);
		}
		if (overlayTags.isEmpty()) {
			refreshLockScreen();
		}
	}

	@Override
	public void dismissLockScreen() {
		// Clears all tags without re-showing the overlay.
		overlayTags.clear();
	}

	@Override
	public List<String> getLockedPackages() {
		// Returns the live list, so changes made by the caller alter the overlay tag tracking.
		return overlayTags;
	}

	/**
	 * Locks the device. With device admin privileges the device is locked securely, otherwise only the lock screen
	 * overlay is used.
	 */
	@Override
	public void lockDevice() throws AntiTheftNotEnabledException {
		LH.logger.info("Trying to lock device (currently " + getLockStatus() + ")");
		// Activation is checked before the secure lock attempt, so lockNow has not run when this
		// throws.
		if (!AntiTheftCore.getInstance().isActivated()) {
			// In order to even provide simulation, we must have AT activated
			LH.logger.warning("Unable to finish locking procedure - Anti-Theft is not active.");
			throw new AntiTheftNotEnabledException("There might be no way to unlock the device.");
		}
		// Secure lock failures are only logged, so the overlay path below still runs without
		// device admin.
		try {
			lockDeviceSecurely();
		} catch (InsufficientPermissionException e) {
			LH.logger.warning(e.getMessage());
			LH.logger.info(e, e.getMessage());
		} catch (RuntimeException e) {
			LH.logger.error(e, e.getMessage());
		}

		if (!mDeviceAdminProvider.isDeviceAdminEnabled()) {
			// turn on message interception only in simulation
			mSettingsProvider.setMessageInterceptEnabled(true);
		}

		// the SDK's lock setting, on by default (the app's "Lock when lost" switch is the lost mode's)
		if (mSettingsProvider.isLockEnabled()) {
			// Passing false lets showLockActivity set LOCKED, unless the status is already
			// SIMULATION or KEYGUARD.
			postLockScreen(false);

			if (PrivilegeUtils.hasPermission(mApplicationContext, Manifest.permission.DISABLE_KEYGUARD)) {
				// if the application has the permission, try registering a receiver for system dialogs closed event
				if (closeDialogsReceiver != null) {
					try {
						mApplicationContext.unregisterReceiver(closeDialogsReceiver);
					} catch (IllegalArgumentException e) {
						LH.logger.debug(e, "Close Dialog Receiver was not registered.");
					}
				}
				closeDialogsReceiver = new CloseDialogsReceiver();
				// The receiver is kept in the field so that unlockDevice can unregister it on
				// unlock.
				mApplicationContext.registerReceiver(closeDialogsReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			} else {
				// otherwise system dialogs cannot be watched
				LH.logger.info("No privilege to disable keyguard. Unable to watch system dialogs.");
			}
		}
	}

	@Override
	public void unlockDevice() {
		LH.logger.info("Trying to unlock device (currently " + getLockStatus() + ")");
		// Does nothing when already UNLOCKED, so a repeated unlock makes no further changes.
		if (getLockStatus() != LockStatusEnum.UNLOCKED) {
			if (closeDialogsReceiver != null) {
				// try to unregister the receiver for closed system dialogs
				try {
					mApplicationContext.unregisterReceiver(closeDialogsReceiver);
					// The field is cleared only after a successful unregister. On failure the
					// reference is kept.
					closeDialogsReceiver = null;
				} catch (IllegalArgumentException e) {
					LH.logger.debug(e, "Sadly, Close Dialog Receiver is still not registered.");
				}
			}

			// reset the protection
			AntiTheftCore.getInstance().getProtectionProvider().resetProtection();

			// The teardown is posted to the main handler, so it may run after the status below is
			// already UNLOCKED.
			postDisableOverlay();

			// we might have changed device policy to activate password for the device, which should be reverted now
			try {
				// Failures to revert the password are logged and do not stop the status from
				// becoming UNLOCKED.
				revertPasswordPolicy();
			} catch (InsufficientPermissionException e) {
				LH.logger.warning(e.getMessage());
				LH.logger.info(e, e.getMessage());
			} catch (RuntimeException e) {
				LH.logger.error(e, e.getMessage());
			}

			setLockStatus(LockStatusEnum.UNLOCKED);
		}
	}

	@Override
	void addOverlayView() throws InsufficientPermissionException {
		// The listener is registered only after the view was added. If the permission check
		// throws, no listener is added.
		super.addOverlayView();
		mSettingsProvider.addSettingsChangeListener(this);
	}

	@Override
	void removeOverlayView() {
		// The listener is removed before the view, so no text update can target a view being
		// removed.
		mSettingsProvider.removeSettingsChangeListener(this);
		super.removeOverlayView();
	}

	@Override
	public void bringLockScreenToFront() {
		Intent intent = new Intent(mApplicationContext, LockScreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		mApplicationContext.startActivity(intent);
	}

	@Override
	public void refreshLockScreen() {
		// Runs on the main looper. It has no effect if an overlay is already attached.
		handler.post(new ShowOverlayRunnable());
	}

	@Override
	public void resetLockScreen() {
		handler.post(new HideOverlayRunnable());
	}

	@Override
	public boolean isLocked() {
		// Reflects only whether an overlay view is attached, not the stored lock status.
		return overlayView != null;
	}

	@Override
	public void onSettingChanged(String settingKey) {
		// Only the lock screen text key updates the overlay. All other keys are ignored.
		if (settingKey.equals("settings_lock_screen_text")) {
			updateLockScreenText();
		}
	}

	@Override
	int getOverlayLayoutId() {
		return mConfigProvider.getConfig().getLayoutId();
	}

	@Override
	void postLockScreen(boolean skipState) {
		// The timer is cancelled and the status bar hidden before the lock is posted, so a pending
		// timer cannot undo this lock.
		cancelTimer();
		hideStatusBar();
		super.postLockScreen(skipState);
	}

	@Override
	void postDisableOverlay() {
		// The timer is cancelled before teardown so it cannot trigger a second unlock later.
		cancelTimer();
		restoreStatusBar();
		super.postDisableOverlay();
	}

	/**
	 * Locks the device using {@link DevicePolicyManager}, first requiring a password policy if none is active.
	 *
	 * @throws InsufficientPermissionException
	 * @throws RuntimeException
	 *
	 * @see android.app.admin.DevicePolicyManager#isActivePasswordSufficient()
	 */
	void lockDeviceSecurely() throws InsufficientPermissionException, RuntimeException {
		if (!mDeviceAdminProvider.isDeviceAdminEnabled()) {
			throw new NoDevicePolicyManagerException("Unable to securely lock the device - application is not a device admin.");
		}

		// get and check the device policy manager
		DevicePolicyManager dpm = mDeviceAdminProvider.getDevicePolicyManager();
		ComponentName deviceAdmin = mDeviceAdminProvider.getAdminComponent();

		// A password policy is imposed only when no password, pattern or encryption is already
		// active.
		if (!isPasswordPolicyActive(dpm, deviceAdmin)) {
			// no password policy active yet
			if (!mDeviceAdminProvider.hasGrantedPolicies(DeviceAdminInfo.USES_POLICY_LIMIT_PASSWORD)) {
				throw new NoDevicePolicyManagerException("Unable to securely lock the device - no privileges to limit password parameters.");
			}
			// Requires an alphanumeric password of at least 1 character.
			dpm.setPasswordQuality(deviceAdmin, DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC);
			dpm.setPasswordMinimumLength(deviceAdmin, 1);
			mStateProvider.setPasswordRevertNeeded(true);

			// If the current password does not meet the new policy, locking still continues below.
			if (!dpm.isActivePasswordSufficient()) {
				// PIN still not set
				if (!mDeviceAdminProvider.hasGrantedPolicies(DeviceAdminInfo.USES_POLICY_RESET_PASSWORD)) {
					throw new NoDevicePolicyManagerException("Unable to securely lock the device - no privileges to reset password.");
				}
				LH.logger.error("Password change is not implemented. Device won't be secured!");
			}
		}

		// lock the device (to force keyguard)
		dpm.lockNow();

		// set appropriate state if we're not simulating locked state
		if (mStateProvider.getLockStatus() != LockStatusEnum.SIMULATION) {
			setLockStatus(LockStatusEnum.KEYGUARD);
		}
	}

	/**
	 * Helper method which checks the state and reverts the password back to default settings within provided device
	 * policy.
	 *
	 * @throws InsufficientPermissionException
	 * 		in case the provided amount of privileges is not as sufficient as it expected
	 * @throws RuntimeException
	 * 		in case of unexpected runtime error
	 */
	void revertPasswordPolicy() throws InsufficientPermissionException, RuntimeException {
		if (!mDeviceAdminProvider.isDeviceAdminEnabled()) {
			// cannot revert...
			throw new NoDevicePolicyManagerException("Unable to unlock the device - application is not a device admin.");
		}

		// get and check the device policy manager
		DevicePolicyManager dpm = mDeviceAdminProvider.getDevicePolicyManager();
		ComponentName deviceAdmin = mDeviceAdminProvider.getAdminComponent();

		// we might have changed the password quality and length - we need to reset it back
		if (mStateProvider.isPasswordRevertNeeded()) {
			// Both the limit-password and reset-password policies must be granted. Otherwise
			// nothing is reverted.
			if (!mDeviceAdminProvider.hasGrantedPolicies(DeviceAdminInfo.USES_POLICY_LIMIT_PASSWORD, DeviceAdminInfo.USES_POLICY_RESET_PASSWORD)) {
				throw new NoDevicePolicyManagerException("Unable to unlock the device - no privileges to revert password settings.");
			}
			dpm.setPasswordQuality(deviceAdmin, DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED);
			dpm.setPasswordMinimumLength(deviceAdmin, 0);
			dpm.resetPassword("", 0);
			mStateProvider.setPasswordRevertNeeded(false);
		}
	}

	/**
	 * Terminates the timer.
	 */
	void cancelTimer() {
		// Only sets a flag. The thread keeps sleeping, but it will not unlock when it wakes.
		if (timerThread != null) {
			timerThread.cancel();
		}
	}

	/**
	 * Unlocks the device after a timeout unless cancelled.
	 */
	class TimerThread extends Thread {

		InternalLockScreenProviderImpl owner;
		private volatile boolean cancelled;

		@Override
		public void run() {
			try {
				sleep(10000);
			} catch (InterruptedException e) {
				// An interrupt ends the wait early. The unlock still happens unless the thread was
				// cancelled.
				LH.logger.verbose("Timer thread for lock simulation failed to wait, unlocking the device now.");
			}
			if (!cancelled) {
				owner.disableLockScreen();
			}
		}

		public void cancel() {
			this.cancelled = true;
		}
	}
}
