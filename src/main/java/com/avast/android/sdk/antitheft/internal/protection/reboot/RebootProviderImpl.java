package com.avast.android.sdk.antitheft.internal.protection.reboot;

import android.content.Context;
import android.os.PowerManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutionException;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutor;

/**
 * Reboots through the power manager with system privileges, else through su.
 */
public class RebootProviderImpl implements RebootProvider {

    private final Context context;
    private final RootInfoProvider rootInfoProvider;

    public RebootProviderImpl(Context context, RootInfoProvider rootInfoProvider) {
        this.context = context;
        this.rootInfoProvider = rootInfoProvider;
    }

    @Override
    public void reboot() throws InsufficientPermissionException {
        if (rootInfoProvider.hasSystemPrivilege()) {
            ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).reboot(null);
            return;
        }

        rootInfoProvider.requireRoot("Reboot needs root or system privileges");
        try {
            CommandlineExecutor.execute("su -c reboot", null);
        } catch (CommandlineExecutionException e) {
            LH.logger.error(e, "Reboot failed");
        }
    }
}
