package com.avast.android.sdk.antitheft.internal.location;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;
import com.avast.android.sdk.antitheft.location.LocationUpdateListener;

/**
 * Reports the device's location: continuously or once, for a command (to the backend under its
 * id) or as events, and always by SMS to the trusted numbers.
 */
public interface LocationReportingProvider extends FeatureWithState {

    void startReporting() throws InsufficientPermissionException;

    void startReporting(int intervalSeconds) throws InsufficientPermissionException;

    void startReportingForCommand(int intervalSeconds, String commandId) throws InsufficientPermissionException;

    void requestSingleLocation(LocationUpdateListener listener) throws InsufficientPermissionException;

    void requestSingleLocationForCommand(String commandId) throws InsufficientPermissionException;

    void stopReporting();

    void stopLocationUpdates();

    boolean isReporting();

    void resumeReporting();
}
