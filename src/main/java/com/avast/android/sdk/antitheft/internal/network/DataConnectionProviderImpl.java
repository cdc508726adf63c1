package com.avast.android.sdk.antitheft.internal.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutionException;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutor;

/**
 * Switches mobile data with the shell's "svc data" command, run as root.
 */
public class DataConnectionProviderImpl implements DataConnectionProvider {

    private final Context context;
    private final RootInfoProvider rootInfoProvider;

    public DataConnectionProviderImpl(Context context, RootInfoProvider rootInfoProvider) {
        this.context = context;
        this.rootInfoProvider = rootInfoProvider;
    }

    @Override
    public boolean isMobileDataEnabled() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.isDataEnabled();
    }

    @Override
    public void setMobileDataEnabled(boolean enabled) throws InsufficientPermissionException {
        rootInfoProvider.requireRoot("Cannot switch mobile data");
        try {
            CommandlineExecutor.execute("su -c svc data " + (enabled ? "enable" : "disable"), null);
        } catch (CommandlineExecutionException e) {
            LH.logger.error(e, "Failed to switch mobile data");
        }
    }
}
