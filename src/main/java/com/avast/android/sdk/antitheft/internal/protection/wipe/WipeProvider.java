package com.avast.android.sdk.antitheft.internal.protection.wipe;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.feature.iface.MultiFeatureWithState;

/**
 * Wipes the device's data (the WIPE_* features).
 */
public interface WipeProvider extends MultiFeatureWithState {

    /**
     * Deletes what the app may delete, then resets the device where device administration or system
     * privileges allow it.
     *
     * @throws InsufficientPermissionException when nothing could be wiped
     */
    void wipe() throws InsufficientPermissionException;
}
