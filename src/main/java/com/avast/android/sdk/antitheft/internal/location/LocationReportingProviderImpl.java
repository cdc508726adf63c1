package com.avast.android.sdk.antitheft.internal.location;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.command.push.PushCommandMap;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.location.LocationUpdateListener;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.StatusValue;

import java.lang.ref.WeakReference;
import java.util.Locale;

import okio.ByteString;

/**
 * Reports device location either periodically or once. Each fix goes either to a command reply or
 * to a location event, and then to SMS recipients.
 */
public class LocationReportingProviderImpl implements LocationReportingProvider {

    private AntiTheftBackendApiWrapper backendApiWrapper;

    private LocationDataProvider locationDataProvider;

    /**
     * Command id the periodic listener replies to. When it is null or empty, fixes are sent as
     * location events instead.
     */
    private String commandId;

    /**
     * Command id used by every single-update listener. A later single request replaces it for any
     * listener still pending.
     */
    private String singleCommandId;

    private Context context;

    private UpdateRequestProvider updateRequestProvider;

    private StateProvider stateProvider;

    private SendSmsProvider sendSmsProvider;

    private SettingsProvider settingsProvider;

    private EventRequestProvider eventRequestProvider;

    private AimedSendSmsProvider aimedSendSmsProvider;

    public LocationReportingProviderImpl(Context context,
                                         StateProvider stateProvider,
                                         SendSmsProvider sendSmsProvider,
                                         LocationDataProvider locationDataProvider,
                                         AntiTheftBackendApiWrapper backendApiWrapper,
                                         UpdateRequestProvider updateRequestProvider,
                                         SettingsProvider settingsProvider,
                                         EventRequestProvider eventRequestProvider,
                                         AimedSendSmsProvider aimedSendSmsProvider) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.sendSmsProvider = sendSmsProvider;
        this.locationDataProvider = locationDataProvider;
        this.backendApiWrapper = backendApiWrapper;
        this.updateRequestProvider = updateRequestProvider;
        this.settingsProvider = settingsProvider;
        this.eventRequestProvider = eventRequestProvider;
        this.aimedSendSmsProvider = aimedSendSmsProvider;
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        final boolean hasCoarseLocationPermissions = PrivilegeUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        final boolean hasFineLocationPermissions = PrivilegeUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");

        // Without either location permission the feature is DISABLED on Marshmallow or later, UNAVAILABLE otherwise
        if (!hasCoarseLocationPermissions && !hasFineLocationPermissions) {
            return DeviceUtils.isMarshmallowOrLater() ? StatusValue.FeatureListType.FeatureState.DISABLED
                    : StatusValue.FeatureListType.FeatureState.UNAVAILABLE;
        } else {
            return StatusValue.FeatureListType.FeatureState.ENABLED;
        }
    }

    @Override
    public synchronized void startReporting() throws InsufficientPermissionException {
        // The default interval of 15 goes both to the location updates and to the status sent to
        // the backend.
        startLocationUpdates(15, null);
        updateRequestProvider.setLocateWithInterval(true, 15);
    }

    @Override
    public void startReporting(final int intervalSeconds) throws InsufficientPermissionException {
        // Zero passes this check; only negative intervals are rejected.
        if (intervalSeconds < 0) {
            throw new IllegalArgumentException("Location reporting interval cannot be negative");
        }
        startLocationUpdates(intervalSeconds, null);
        updateRequestProvider.setLocateWithInterval(true, intervalSeconds);
    }

    @Override
    public synchronized void startReportingForCommand(final int intervalSeconds,
                                                      final String commandId) throws InsufficientPermissionException {
        if (intervalSeconds < 0) {
            throw new IllegalArgumentException("Location reporting interval cannot be negative");
        }
        // Unlike startReporting, command-driven reporting does not schedule update requests.
        startLocationUpdates(intervalSeconds, commandId);
    }

    private void startLocationUpdates(int intervalSeconds, String commandId) throws InsufficientPermissionException {
        // The id is kept in memory and in stateProvider so resumeReporting can read it back. A
        // null id clears any earlier command, so later fixes become events.
        this.commandId = commandId;

        stateProvider.setCommandId(this.commandId);

        // The listener is registered on every start; stopLocationUpdates removes it again.
        locationDataProvider.addListener(locationListener);
        locationDataProvider.startUpdates(intervalSeconds);
    }

    @Override
    public void requestSingleLocation(LocationUpdateListener listener) throws InsufficientPermissionException {
        // Without a single command id, this fix is sent as a location event rather than a command
        // reply.
        this.singleCommandId = null;

        // This also clears the persisted periodic command id that resumeReporting reads back.
        stateProvider.setCommandId(null);

        locationDataProvider.requestSingleUpdate(new SingleLocationUpdateListener(listener));
    }

    @Override
    public synchronized void requestSingleLocationForCommand(final String commandId) throws InsufficientPermissionException {
        // Unlike requestSingleLocation, the persisted command id is left untouched and no caller
        // listener is attached.
        this.singleCommandId = commandId;

        locationDataProvider.requestSingleUpdate(new SingleLocationUpdateListener());
    }

    @Override
    public synchronized void stopReporting() {
        stopLocationUpdates();
        // stopLocationUpdates alone would leave the backend told that the device is located.
        updateRequestProvider.setLocate(false);
    }

    @Override
    public synchronized void stopLocationUpdates() {
        locationDataProvider.stopUpdates();
        locationDataProvider.removeListener(locationListener);
    }

    @Override
    public synchronized boolean isReporting() {
        return locationDataProvider.isRunning();
    }

    @Override
    public synchronized void resumeReporting() {
        // The id is restored even when the feature is disabled; updates resume only while it is
        // enabled.
        commandId = stateProvider.getCommandId();
        if (stateProvider.isEnabled()) {
            locationDataProvider.addListener(locationListener);
            locationDataProvider.resume();
        }
    }

    // ------------------------------------------------ INTERNAL METHODS ---------------------------------------------    //

    private synchronized void sendLocation(final String commandId, final Location location) {
        // A null fix counts as a failure and is confirmed as an error to the command, if there is
        // one.
        if (location == null) {
            LH.logger.info("LocationReporting cannot send data - location is null");

            sendLocationFailure(commandId);
        } else if (TextUtils.isEmpty(commandId)) {
            LH.logger.info("LocationReporting cannot send data - no command id");
        } else {
            final DataRequest.Content.Locate.Builder locateBuilder = new DataRequest.Content.Locate.Builder()
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .accuracy((double) location.getAccuracy());

            // Speed is optional; latitude, longitude and accuracy are always sent.
            if (location.hasSpeed()) {
                locateBuilder.speed((double) location.getSpeed());
            }

            // need to encode to byte[] first
            final byte[] content = DataRequest.Content.Locate.ADAPTER.encode(locateBuilder.build());
            final ByteString contentByteString = ByteString.of(content);

            final DataRequest data = new DataRequest.Builder()
                    .command_id(commandId)
                    .command_type(PushCommandMap.getTypesByCommand().get(CommandTypeEnum.LOCATE))
                    .content(contentByteString)
                    .build();
            backendApiWrapper.sendDataAsync(data);
        }
    }

    private synchronized void sendLocationFailure(String commandId) {
        // Failures can only be confirmed against a command, so an empty id is logged and dropped.
        if (TextUtils.isEmpty(commandId)) {
            LH.logger.info("LocationReporting cannot send data - no command id");
        } else {
            backendApiWrapper.postConfirmErrorAsync(commandId, ConfirmError.Location.LOCATION_UPDATE_FAILED.getValue());
        }
    }

    private LocationUpdateListener locationListener = new LocationUpdateListener() {

        @Override
        public void onLocationUpdate(Location location) {
            // Fixes arriving while the feature is disabled are dropped, but errors are still
            // confirmed below.
            if (!stateProvider.isEnabled()) {
                // Nothing to do...
                return;
            }

            // The field is read at delivery time, so a later start call redirects fixes still to
            // come.
            handleLocationUpdate(commandId, location);
        }

        @Override
        public void onLocationError(String errorDescription) {
            LH.logger.debug("Failed to obtain location update: " + errorDescription);

            sendLocationFailure(commandId);
        }
    };

    /**
     * Each fix goes to exactly one of command reply or event, then to the aimed SMS when enabled,
     * and always to the notification numbers.
     */
    private void handleLocationUpdate(final String commandId, final Location location) {
        if (!TextUtils.isEmpty(commandId)) {
            sendLocation(commandId, location);
        } else {
            // Not requested by a command, report it as an event
            eventRequestProvider.sendLocationEvent(location);
        }

        if (settingsProvider.isNotifyOnSimChange()) {
            aimedSendSmsProvider.sendLocation(location);
        }

        // Send location to friends
        sendSmsProvider.sendToNotificationNumbers(context.getString(R.string.sdk_location_update_sms_to_friends,
                String.format(Locale.ROOT, "%.5f", location.getLatitude()),
                String.format(Locale.ROOT, "%.5f", location.getLongitude())));
    }

    /**
     * One-shot listener that reports through singleCommandId and then forwards to an optional
     * caller listener.
     */
    private class SingleLocationUpdateListener implements LocationUpdateListener {

        /**
         * The request does not keep the caller listener alive. If it has been collected,
         * forwarding is skipped. The field is null when there is no caller listener.
         */
        private WeakReference<LocationUpdateListener> listenerRef;

        public SingleLocationUpdateListener() {
        }

        public SingleLocationUpdateListener(LocationUpdateListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onLocationUpdate(Location location) {
            // singleCommandId is read when the callback fires, not when the request was made.
            handleLocationUpdate(singleCommandId, location);

            LocationUpdateListener listener = (listenerRef != null ? listenerRef.get() : null);
            if (listener != null) {
                listener.onLocationUpdate(location);
            }
        }

        @Override
        public void onLocationError(String errorDescription) {
            LH.logger.debug("Failed to obtain location update: " + errorDescription);

            sendLocationFailure(singleCommandId);

            LocationUpdateListener listener = (listenerRef != null ? listenerRef.get() : null);
            if (listener != null) {
                listener.onLocationError(errorDescription);
            }
        }
    }
}
