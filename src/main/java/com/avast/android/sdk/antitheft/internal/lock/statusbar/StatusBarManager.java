package com.avast.android.sdk.antitheft.internal.lock.statusbar;

import android.content.Context;
import android.os.Build;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

import java.lang.reflect.Method;

/**
 * Drives the platform's hidden status bar service (by reflection): disabling the status bar parts
 * needs the STATUS_BAR permission of system apps, collapsing it needs EXPAND_STATUS_BAR.
 */
public class StatusBarManager {

    // flags of the hidden android.app.StatusBarManager#disable(int)
    private static final int DISABLE_NONE = 0x00000000;
    private static final int DISABLE_EXPAND = 0x00010000;
    private static final int DISABLE_HOME = 0x00200000;
    private static final int DISABLE_RECENT = 0x01000000;

    private final Context context;

    public StatusBarManager(Context context) {
        this.context = context;
    }

    /**
     * Keeps the status bar from expanding and hides the home and recent apps buttons.
     */
    public void disableStatusBarParts() throws InsufficientPermissionException {
        disable(DISABLE_EXPAND | DISABLE_HOME | DISABLE_RECENT);
    }

    public void enableStatusBarParts() throws InsufficientPermissionException {
        disable(DISABLE_NONE);
    }

    /**
     * Collapses an expanded status bar.
     */
    public void collapse() {
        try {
            invoke(getService(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? "collapsePanels" : "collapse");
        } catch (Exception e) {
            LH.logger.debug(e, "Unable to collapse the status bar");
        }
    }

    /**
     * Opens or closes the recent apps switcher.
     */
    public void toggleRecentAppsSwitcher() {
        try {
            Method getService = getService().getClass().getDeclaredMethod("getService");
            getService.setAccessible(true);
            invoke(getService.invoke(getService()), "toggleRecentApps");
        } catch (Exception e) {
            LH.logger.debug(e, "Unable to toggle the recent apps switcher");
        }
    }

    private void disable(int what) throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, "android.permission.STATUS_BAR", "Unable to change the status bar.");
        try {
            Object service = getService();
            service.getClass().getMethod("disable", int.class).invoke(service, what);
        } catch (Exception e) {
            throw new InsufficientPermissionException("Unable to change the status bar: " + e,
                    InsufficientPermissionException.PermissionType.SYSTEM_PRIVILEGE);
        }
    }

    private Object getService() {
        return context.getSystemService("statusbar");
    }

    private static void invoke(Object target, String method) throws Exception {
        target.getClass().getMethod(method).invoke(target);
    }
}
