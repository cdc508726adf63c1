package com.avast.android.sdk.antitheft.internal.lock;

import android.content.Context;

import com.avast.android.sdk.antitheft.configuration.AccessActions;
import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.process.WatchingThreadTypeEnum;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * For each foreground app, decides between showing the lock screen and disabling the overlay,
 * based on block-access level and configured access actions.
 */
public class InternalLockAppProviderImpl extends LockProviderBase implements InternalLockAppProvider {

    private final Context context;

    /**
     * Repeat reports of the same package are skipped until another package comes to the front. It
     * starts null, so the first report is always handled.
     */
    private String lastPackageName = null;

    private final ConfigProvider configProvider;
    private final InternalBlockAccessProvider blockAccessProvider;

    public InternalLockAppProviderImpl(Context context, ConfigProvider configProvider,
                                       InternalBlockAccessProvider blockAccessProvider) {
        this.context = context;
        this.configProvider = configProvider;
        this.blockAccessProvider = blockAccessProvider;
    }

    // ---------- Public methods ----------

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        // App locking needs the SYSTEM_ALERT_WINDOW permission

        final boolean hasDrawOverlaysPermissions = PrivilegeUtils.hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW");

        if (hasDrawOverlaysPermissions) {
            return StatusValue.FeatureListType.FeatureState.ENABLED;
        }

        // Without the overlay permission the feature is DISABLED on Marshmallow or later,
        // otherwise UNAVAILABLE.
        return DeviceUtils.isMarshmallowOrLater() ? StatusValue.FeatureListType.FeatureState.DISABLED
                : StatusValue.FeatureListType.FeatureState.UNAVAILABLE;
    }

    // ---------- Internal methods -----------

    @Override
    public void onAppForeground(WatchingThreadTypeEnum thread, final String packageName, final String className, boolean timeToKill)
            throws AntiTheftNotEnabledException {
        // Locking is refused while Anti-Theft is not activated.
        if (!AntiTheftCore.getInstance().isActivated()) {
            LH.logger.warning("Unable to finish app locking procedure - Anti-Theft is not active.");
            throw new AntiTheftNotEnabledException("There might be no way to unlock the app.");
        }

        // These early returns leave lastPackageName unchanged.
        if (context.getPackageName().equals(packageName) || (lastPackageName != null && lastPackageName.equals(packageName))) {
            // Own package and the package handled last time are skipped
            return;
        }

        final BlockAccessLevelEnum blockAccessLevel = blockAccessProvider.getBlockAccessLevel();

        AccessActions accessActions = configProvider.getConfig().getAccessActions();

        boolean unlockApp = false;

        // block uninstalling and managing of apps
        if (blockAccessLevel != BlockAccessLevelEnum.OFF) {
            // && binds tighter than ||. The installer packages match on uninstall screens and
            // settings matches on app management. A null className matches either.
            unlockApp = (packageName.equals("com.android.packageinstaller")
                              || packageName.equals("com.google.android.packageinstaller"))
                            && (className == null || className.contains("uninstalleractivity"))
                    || packageName.equals("com.android.settings")
                            && (className == null || className.contains("manageapplications"));

            if (accessActions != null) {
                // Configured write actions can only set unlockApp to true, never clear it.
                for (AccessActions.Info info : accessActions.getWriteActions()) {
                    if (matchesAccessInfo(thread, info, packageName, className)) {
                        unlockApp = true;
                    }
                }
            }
        }

        // block access to device settings
        if (blockAccessLevel == BlockAccessLevelEnum.DEVICE_SETTINGS) {
            // At DEVICE_SETTINGS level all of com.android.settings is locked, plus configured
            // single actions.
            if (packageName.equals("com.android.settings")) {
                unlockApp = true;
            }

            if (accessActions != null) {
                for (AccessActions.Info info : accessActions.getSingleActions()) {
                    if (matchesAccessInfo(thread, info, packageName, className)) {
                        unlockApp = true;
                    }
                }
            }
        }

        // A match shows the lock screen; any other app gets postDisableOverlay, the same call
        // lockApp makes.
        if (unlockApp) {
            postLockScreen(true);
        } else {
            postDisableOverlay();
        }

        // Recorded for both outcomes, so the same package is not evaluated twice in a row.
        lastPackageName = packageName;
    }

    @Override
    public void lockApp() {
        this.postDisableOverlay();
    }

    @Override
    int getOverlayLayoutId() {
        return configProvider.getConfig().getAppLockLayoutId();
    }

    // ---------------------------------------------- INTERNALS ---------------------------------------    //

    private boolean matchesAccessInfo(WatchingThreadTypeEnum threadType, AccessActions.Info info,
                    final String packageName, final String className) {
        // The USAGE_STATS watcher matches on package name only. Other watchers also need className
        // to contain info's value when one is set, so a null className fails.
        if (threadType == WatchingThreadTypeEnum.USAGE_STATS) {
            return packageName.equals(info.getName());
        } else {
            return packageName.equals(info.getName())
                    && (info.getValue() == null || className != null && className.contains(info.getValue()));
        }
    }

}
