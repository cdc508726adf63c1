package com.avast.android.partner.internal.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.partner.internal.util.LH;
import com.avast.control.proto.AndroidProto;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * Class making REST API calls using proto/octet-stream headers
 */
public class PartnerIdSender {

    private final Context context;
    private final PartnerIdApi api;

    @Inject
    public PartnerIdSender(Context context, PartnerIdApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Sends partner id to the server.
     *
     * @param partnerId partner id
     * @return true if the operation was successful, or false otherwise
     */
    public boolean sendPartnerId(final String partnerId) {
        final AndroidProto.IdentityRequest request = buildRequestBuilder()
                .setSessionId(partnerId)
                .build();

        // Only RetrofitError is caught here. Any other runtime exception reaches the caller.
        try {
            final AndroidProto.IdentityResponse response = api.fetchIdentity(request);

            if (response != null) {
                LH.logger.debug("Received response with partner id : " + response.getIdentity());
            }
            // Counts as success even when the response is null. Only a RetrofitError yields false.
            return true;

        } catch (RetrofitError e) {
            logRetrofitError(e);
        }

        return false;
    }

    /**
     * Fetches partner id from the server.
     *
     * @return partner id; null if the response was empty, or "!restore_err!" if the request failed
     */
    public String fetchPartnerId() {
        final AndroidProto.IdentityRequest request = buildRequestBuilder().build();

        try {
            final AndroidProto.IdentityResponse response = api.fetchIdentity(request);

            if (response != null) {
                final String fetchedPartnerId = response.getIdentity();
                LH.logger.debug("Received response with partner id : " + fetchedPartnerId);
                return fetchedPartnerId;
            } else {
                LH.logger.debug("Received null response");
                return null;
            }
        } catch (RetrofitError e) {
            logRetrofitError(e);
        }

        // Reached only after a RetrofitError. The marker lets callers tell a failed call from a
        // null response.
        return "!restore_err!";
    }

    /**
     * Log the exception that occurred during REST API call.
     *
     * @param e retrofit error
     */
    private void logRetrofitError(final RetrofitError e) {
        final String errorMessage = "Retrofit request failed. Kind:" + e.getKind() + " message:" + e.getMessage();

        // Network failures are logged at debug, since they are expected when the device is
        // offline. Every other kind is logged at warn.
        if (RetrofitError.Kind.NETWORK.equals(e.getKind())) {
            LH.logger.debug(e, errorMessage);
        } else {
            LH.logger.warning(e, errorMessage);
        }
    }

    /**
     * Generate {@link AndroidProto.IdentityRequest.Builder} for the future request.
     *
     * @return the builder
     */
    private AndroidProto.IdentityRequest.Builder buildRequestBuilder() {
        final String appId = ProfileIdProvider.getProfileId(context);
        final String deviceId = context.getPackageName();
        final long firstInstallTime = getFirstInstallTime();

        return AndroidProto.IdentityRequest.newBuilder()
                .setAppId(appId)
                .setTimestamp(firstInstallTime)
                .setDeviceId(deviceId);
    }

    /**
     * @return timestamp of application first installation
     */
    private long getFirstInstallTime() {
        long timestamp = 0;

        PackageManager pm = context.getPackageManager();
        if (null != pm) {
            PackageInfo pi;
            try {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
                if (null != pi) {
                    timestamp = pi.firstInstallTime;
                } else {
                    LH.logger.error("Unable to obtain PackageInfo about self.");
                }
            } catch (PackageManager.NameNotFoundException e) {
                LH.logger.error(e, "Unable to obtain PackageInfo about self.");
            }
        } else {
            LH.logger.error("Unable to obtain package manager");
        }

        return timestamp;
    }
}
