package com.avast.android.sdk.antitheft.internal.root;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutionException;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutor;

import java.io.File;
import java.util.ArrayList;

/**
 * Root is detected by a su binary on the usual paths and granted when "su -c id" reports uid 0.
 * The su answer is stored in the state, which tells the backend of a change.
 */
public class RootInfoProviderImpl implements RootInfoProvider {

    private static final long ROOT_CHECK_VALIDITY_MS = 24 * 60 * 60 * 1000L;
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};

    private final Context context;
    private final AntiTheftCore core;

    public RootInfoProviderImpl(Context context, AntiTheftCore core) {
        this.context = context;
        this.core = core;
    }

    @Override
    public boolean hasRootIndicators() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asking su may prompt the user, so the answer is kept in the state for a day.
     */
    @Override
    public boolean hasRootPrivilege() {
        StateProvider state = core.getStateProvider();
        if (state != null && System.currentTimeMillis() - state.getRootPrivilegeCheckTime() < ROOT_CHECK_VALIDITY_MS) {
            return state.isRootPrivileged();
        }
        boolean root = false;
        if (hasRootIndicators()) {
            ArrayList<String> output = new ArrayList<>();
            try {
                root = CommandlineExecutor.execute("su -c id", output) == 0
                        && !output.isEmpty() && output.get(0).contains("uid=0");
            } catch (CommandlineExecutionException ignore) {
                // no su to run
            }
        }
        if (state != null) {
            state.setRootPrivilege(root, true);
        }
        return root;
    }

    @Override
    public boolean isRooted() {
        return hasRootIndicators();
    }

    @Override
    public boolean isSystemApp() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Override
    public boolean hasSystemPrivilege() {
        return isSystemApp() || context.checkCallingOrSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requireRoot(String message) throws InsufficientPermissionException {
        if (!hasRootPrivilege()) {
            throw new InsufficientPermissionException(message, InsufficientPermissionException.PermissionType.ROOT);
        }
    }
}
