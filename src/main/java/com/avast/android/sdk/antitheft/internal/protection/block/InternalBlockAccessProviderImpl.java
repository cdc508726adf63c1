/*
 * Turns the block access setting into running components. startBlocking registers screen on and
 * off receivers, listens for settings changes and starts BlockAccessService, whose start calls
 * startWatching to run a WatchingThread that reports foreground apps through AccessListener.
 * Screen on restarts the service and screen off stops it, so watching runs only while the screen
 * is on. The level is cached in accessLevel and compared with the stored setting on each change to
 * decide whether to restart, and startBlocking falls back to stopBlocking whenever
 * isBlockingEnabled fails.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.process.WatchingThread;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

import javax.inject.Inject;

public class InternalBlockAccessProviderImpl implements InternalBlockAccessProvider, SettingsChangeListener {

    @Inject
    Context mApplicationContext;

    @Inject
    InternalSettingsProvider mInternalSettingsProvider;

    /**
     * Cached level; it can differ from the stored setting when startBlocking raises APPS_MANAGER
     * to DEVICE_SETTINGS, and onSettingChanged compares against this cached value.
     */
    private BlockAccessLevelEnum accessLevel;

    /**
     * Indicates if we have this service's receivers registered or not.
     */
    private boolean receiversRegistered = false;
    /**
     * One receiver instance handles both screen actions, so a single unregister call in
     * unregisterScreenReceiver removes both registrations.
     */
    private final ScreenChangeReceiver screenReceiver = new ScreenChangeReceiver();

    /**
     * Null when no watcher runs: before the first start, after stopWatching, or when creation
     * failed for lack of permission.
     */
    private WatchingThread watchingThread;

    public InternalBlockAccessProviderImpl() {
        AntiTheftCore.getInstance().getComponent().inject(this);

        // Prepare internal variables
        loadAccessLevel();
    }

    @Override
    public void setBlockAccessLevel(BlockAccessLevelEnum blockAccessLevel) {
        // In settings, update level of access block
        mInternalSettingsProvider.setBlockAccessLevel(blockAccessLevel);
        // Update current (cached) blocking level
        loadAccessLevel();
    }

    @Override
    public BlockAccessLevelEnum getBlockAccessLevel() {
        return mInternalSettingsProvider.getBlockAccessLevel();
    }

    @Override
    public boolean isBlockingEnabled(){

        AntiTheftCore antiTheftCore = AntiTheftCore.getInstance();
        // All four must hold: the core is activated, protection is enabled, blocking is not
        // paused, and the stored level is not OFF.
        return antiTheftCore.isActivated() &&
                antiTheftCore.getProtectionProvider().isProtectionEnabled() &&
                !mInternalSettingsProvider.isBlockingPaused() &&
                getBlockAccessLevel() != BlockAccessLevelEnum.OFF;
    }

    @Override
    public void startBlocking() {
        // the level may have been set through the settings since it was cached
        loadAccessLevel();

        if (!isBlockingEnabled()) {
            LH.logger.debug("Attempted to start access blocking. Not necessary, will disable itself.");
            // Also tears down whatever an earlier start left running, for example after the level
            // was changed to OFF.
            stopBlocking();
            return;
        }

        boolean isLollipopPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        boolean hasReadLogsPermission = PrivilegeUtils.hasPermission(mApplicationContext,
                Manifest.permission.READ_LOGS);

        // Only the cached level changes and the stored setting stays APPS_MANAGER; for example,
        // API 23 without READ_LOGS and a stored APPS_MANAGER gives a cached DEVICE_SETTINGS.
        if (isLollipopPlus && !hasReadLogsPermission
                && (getAccessLevel() == BlockAccessLevelEnum.APPS_MANAGER)) {

            // On Android 5.0+ without READ_LOGS the Apps Manager can't be watched,
            // so fall back to watching the device settings.
            LH.logger
            .debug("Unable to watch Apps Manager. Increasing security level - will watch Settings.");
            setAccessLevel(BlockAccessLevelEnum.DEVICE_SETTINGS);
        }

        LH.logger.debug("Start blocking; " + getAccessLevel());

        // registerScreenReceiver ignores repeat calls through receiversRegistered, so a restart
        // after a level change does not register the screen receiver twice.
        registerScreenReceiver();
        addSettingsListener(this);
        BlockAccessService.startService(mApplicationContext);
    }

    @Override
    public void stopBlocking() {

        // The stop goes out as a local broadcast, so it only reaches a service instance that is
        // already running.
        BlockAccessService.stopService(mApplicationContext);
        removeSettingsListener(this);
        unregisterScreenReceiver();

        LH.logger.debug("Stop blocking; " + getAccessLevel());
    }

    @Override
    public void startWatching(){
        // A previous thread is stopped first because each service start, for example on every
        // screen on, calls this method again.
        if (watchingThread != null) {
            watchingThread.stopWatching();
        }

        AccessListener accessListener = new AccessListener();

        try {
            watchingThread = WatchingThread.create(mApplicationContext, accessListener);
        } catch (InsufficientPermissionException e) {
            watchingThread = null;
            LH.logger.error("Unable to start activity watching thread: " + e.getMessage());
            // The screen receiver stays registered, so the next screen on starts the service and
            // tries to create the thread again.
            BlockAccessService.stopService(mApplicationContext);
        }
    }

    @Override
    public void stopWatching(){
        if (watchingThread != null) {
            watchingThread.stopWatching();
        }

        watchingThread = null;

        LH.logger.debug("Stopped activity watching thread.");
    }

    @Override
    public void onSettingChanged(String key) {
        if ("settings_settings_block".equals(key)) {

            // For example, after the fallback a stored APPS_MANAGER differs from the cached
            // DEVICE_SETTINGS, so a notification for this key restarts blocking, which falls back
            // again.
            BlockAccessLevelEnum newAccessLevel = mInternalSettingsProvider
                    .getBlockAccessLevel();

            // startBlocking stops blocking when the new level is OFF
            if (newAccessLevel != getAccessLevel()) {
                LH.logger
                .debug("Level of access block has been changed. Restarting service.");
                startBlocking();
            }
        }
    }

    /**
     * Import current level of access block from settings
     */
    private void loadAccessLevel() {
        accessLevel = mInternalSettingsProvider.getBlockAccessLevel();
    }

    /**
     * Set current (cached) level of access block
     */
    private void setAccessLevel(BlockAccessLevelEnum accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * Get current (cached) level of access block
     */
    private BlockAccessLevelEnum getAccessLevel() {
        return accessLevel;
    }

    public void addSettingsListener(SettingsChangeListener listener) {
        mInternalSettingsProvider.addSettingsChangeListener(listener);
    }

    public void removeSettingsListener(SettingsChangeListener listener) {
        mInternalSettingsProvider.removeSettingsChangeListener(listener);
    }

    private synchronized void registerScreenReceiver() {
        if (!receiversRegistered) {
            receiversRegistered = true;
            // The flag is set and both filters are registered inside this synchronized method, so
            // concurrent starts register the receiver only once.
            mApplicationContext.registerReceiver(screenReceiver, new IntentFilter(
                    Intent.ACTION_SCREEN_OFF));
            mApplicationContext.registerReceiver(screenReceiver, new IntentFilter(
                    Intent.ACTION_SCREEN_ON));
        }
    }

    private synchronized void unregisterScreenReceiver() {
        if (receiversRegistered) {
            try {
                // A single unregister call removes every filter registered for this receiver,
                // covering both screen actions.
                mApplicationContext.unregisterReceiver(screenReceiver);
            } catch (IllegalArgumentException e) {
                // Ignore problem with unregistering unregistered receiver
            }
            receiversRegistered = false;
        }
    }

    private class ScreenChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                BlockAccessService.startService(mApplicationContext);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                BlockAccessService.stopService(mApplicationContext);
            }
        }
    }
}
