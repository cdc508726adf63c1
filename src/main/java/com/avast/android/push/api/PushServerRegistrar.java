/*
 * Builds a protobuf registration request from device, app and PushConfig data and posts it through
 * PushServer's cached API. sendRegistration reports success as a boolean. On a Retrofit failure it
 * schedules a retry under "PUSH_REGISTRATION", the name AvastPush registers a callback for, so a
 * failed send is repeated through that callback.
 */
package com.avast.android.push.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.push.PushConfig;
import com.avast.android.push.util.LH;
import com.avast.android.retry.Retry;
import com.avast.push.proto.ProtoClientApi;

import java.util.Locale;
import java.util.TimeZone;

import retrofit.RetrofitError;

public class PushServerRegistrar {

    private final PushConfig config;

    private final PushServer server;

    public PushServerRegistrar(PushServer pushServer, PushConfig config) {
        this.server = pushServer;
        this.config = config;
    }

    /**
     * Result-discarding form: the success flag is dropped, but a failure still schedules a retry.
     */
    public void register(String registrationId) {
        sendRegistration(registrationId);
    }

    /**
     * The locale country is set first and is later replaced by the SIM country when one is
     * available.
     */
    private ProtoClientApi.RegistrationRequest buildRegistrationRequest(String registrationId, PushConfig config) {
        // getRawOffset gives milliseconds without daylight saving; dividing by 60000 yields
        // minutes, so 3600000 ms becomes 60.
        ProtoClientApi.RegistrationRequest.Builder builder = ProtoClientApi.RegistrationRequest.newBuilder();

        // offset in minutes
        builder.setTimezoneOffset(TimeZone.getDefault().getRawOffset() / (1000 * 60));
        builder.setProductId(config.getProductId());
        builder.setPlatform(ProtoClientApi.Platform.ANDROID);
        builder.setProvider(ProtoClientApi.Provider.GCM);
        builder.setLanguage(Locale.getDefault().getLanguage());
        builder.setCountry(Locale.getDefault().getCountry());
        builder.setDeviceToken(registrationId);
        builder.addAllAvastIds(config.getAvastIds());
        builder.addAllModules(config.getModules());
        builder.addAllTags(config.getTags());
        builder.setNewInstall(config.isNewInstall());

        // app data
        Context applicationContext = config.getContext();
        // If the app's own package is not found, the error is only logged and the request goes out
        // without version fields.
        try {
            PackageInfo info = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            builder.setAppVersionName(info.versionName);
            builder.setAppVersionCode(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            LH.logger.debug(e, "Own package not found, nothing to do here.");
        }

        // Retrieves SIM country if available.
        TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        // When no telephony service is returned, the locale country stays in place.
        if (telephonyManager != null) {
            String simCountryIso = telephonyManager.getSimCountryIso();
            // An empty SIM country keeps the locale value. Locale.US keeps the upper-casing
            // independent of the device language, so "us" becomes "US".
            if (!TextUtils.isEmpty(simCountryIso)) {
                // Setting country code from the SIM card.
                builder.setCountry(simCountryIso.toUpperCase(Locale.US));
            }
        }

        return builder.build();
    }

    /**
     * @return true if the registration request was sent successfully. False otherwise.
     */
    public boolean sendRegistration(String registrationId) {
        LH.logger.verbose("Registering with Avast push server");

        boolean ok;
        // Only RetrofitError is caught; other exceptions, such as those from building the request,
        // reach the caller.
        try {
            ProtoClientApi.RegistrationRequest request = buildRegistrationRequest(registrationId, config);
            server.getApi(config).register(request);
            ok = true;
        } catch (RetrofitError e) {
            ok = false;

            // The retry name must stay equal to the callback name registered in AvastPush.
            Retry.getInstance().scheduleRetry(e, "PUSH_REGISTRATION", 30, 5);
        }

        return ok;
    }
}
