package com.avast.android.sdk.antitheft.internal.protection.gps;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutionException;
import com.avast.android.sdk.antitheft.internal.utils.CommandlineExecutor;

/**
 * Turns high-accuracy location on in the secure settings, with system privileges or through su.
 */
public class GpsProviderImpl implements GpsProvider {

    private final Context context;
    private final RootInfoProvider rootInfoProvider;

    public GpsProviderImpl(Context context, RootInfoProvider rootInfoProvider) {
        this.context = context;
        this.rootInfoProvider = rootInfoProvider;
    }

    @Override
    public boolean isGpsEnabled() {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public boolean enableGps() {
        if (!isGpsEnabled()) {
            if (rootInfoProvider.hasSystemPrivilege()) {
                Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            } else if (rootInfoProvider.hasRootPrivilege()) {
                try {
                    CommandlineExecutor.execute("su -c settings put secure location_mode " + Settings.Secure.LOCATION_MODE_HIGH_ACCURACY, null);
                } catch (CommandlineExecutionException e) {
                    LH.logger.error(e, "Unable to turn GPS on");
                }
            }
        }
        return isGpsEnabled();
    }
}
