/*
 * Registers the device with the backend once, then records device details in the state provider.
 * registerOrUpdate picks the path: an unregistered device runs performRegistration on the
 * background executor, while a registered one gets updateDeviceInfo straight away.
 * performRegistration sends profile id, package name, model, push product id, SIM pairs and a
 * default initial update, stores the returned security token and records device info. When offline
 * it listens for connectivity and resumes through onConnectionChanged. On network or server errors
 * it posts delayed retries on the main thread, and one retry counter is shared by every attempt.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.network.ConnectionChangeListener;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;
import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.RegistrationRequest;
import com.avast.mobilecloud.api.at.RegistrationResponse;
import com.avast.mobilecloud.api.at.Sim;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit.RetrofitError;

/**
 * Registers device to the AntiTheft backend, reads response and perform underlying action
 */
public class DeviceRegistrationProvider implements ConnectionChangeListener {

    /**
     * Shared by every registration attempt on this instance; scheduleRetry stops posting retries
     * once the count passes 3.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Bound to the main looper, so a retried registerOrUpdate starts on the main thread and then
     * hands registration back to the executor.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Lazy<TelephonyUtils> telephonyUtils;
    protected final StateProvider stateProvider;
    private final AntiTheftBackendApiWrapper backendApi;
    private final ConnectionProvider connectionProvider;
    private final ConfigProvider configProvider;
    private final UpdateRequestHelper updateRequestHelper;
    private final DeviceAdminProvider deviceAdminProvider;
    protected final RootInfoProvider rootInfoProvider;

    public DeviceRegistrationProvider(Context context, Lazy<TelephonyUtils> telephonyUtils, StateProvider stateProvider,
                                      AntiTheftBackendApiWrapper backendApi, ConnectionProvider connectionProvider,
                                      ConfigProvider configProvider, UpdateRequestHelper updateRequestHelper,
                                      DeviceAdminProvider deviceAdminProvider, RootInfoProvider rootInfoProvider) {
        this.context = context;
        this.telephonyUtils = telephonyUtils;
        this.stateProvider = stateProvider;
        this.backendApi = backendApi;
        this.connectionProvider = connectionProvider;
        this.configProvider = configProvider;
        this.updateRequestHelper = updateRequestHelper;
        this.deviceAdminProvider = deviceAdminProvider;
        this.rootInfoProvider = rootInfoProvider;
    }

    public void registerOrUpdate() {
        // Checked again inside performRegistration, because the queued task may run after another
        // registration has already finished.
        if (!stateProvider.isDeviceRegistered()) {
            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    performRegistration();
                }
            });
        } else {
            LH.logger.debug("Update device info to server");
            // Passes deferred=true to every state setter, while the registration path passes
            // false; StateProvider decides what the flag changes.
            updateDeviceInfo(true);
        }
    }

    public void cancelRegistration() {
        LH.logger.debug("Device registration cancelled.");
        // Clearing the flag first means performRegistration's early return does not fire, so a new
        // registration runs and stores a new security token.
        stateProvider.markDeviceUnregistered();
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                performRegistration();
            }
        });
    }

    /**
     * Synchronized so that only one registration process runs at a time.
     */
    protected synchronized void performRegistration() {
        // Checked again while holding the lock: a second queued call that waited on the monitor
        // returns here once the first call has succeeded.
        if (stateProvider.isDeviceRegistered()) {
            return;
        }

        // When offline, no request is sent and no retry is counted; waitForConnection makes
        // registerOrUpdate run again once a connection is reported.
        if (!connectionProvider.isConnected()) {
            waitForConnection();
            return;
        }

        RegistrationRequest.Builder builder = new RegistrationRequest.Builder();
        builder.profile_id(ProfileIdProvider.getProfileId(context));
        builder.package_name(context.getPackageName());
        builder.device_name(DeviceUtils.getDeviceModel(context));
        builder.push_product_id(configProvider.getConfig().getPushProductId());

        try {
            List<Sim> sims = new ArrayList<>();
            // SIM info is refreshed before the pairs are read.
            telephonyUtils.get().refreshSimInfo();
            for (Pair<String, String> simPair : DeviceUtils.getSimPairs(context, telephonyUtils.get())) {
                String phoneNumber = simPair.first;
                String imsi = simPair.second;
                // Only SIMs with both a phone number and an IMSI are sent. For example, a slot
                // with an IMSI but an empty number is dropped, and if no slot qualifies an empty
                // list is still set.
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(imsi)) {
                    sims.add(new Sim.Builder().phone_number(phoneNumber).imsi(imsi).build());
                    LH.logger.debug("Adding SIM to registration request: '" + imsi + "', '" + phoneNumber + "'");
                }
            }

            builder.sim_cards(sims);
        } catch (InsufficientPermissionException e) {
            LH.logger.verbose(e, "No permission to obtain phone number(s) & IMSI(s). Will register without it.");
        }

        // initial update
        builder.initial_update(updateRequestHelper.buildDefaultRequest().build());

        try {
            // The call blocks on the executor thread. Only RetrofitError is caught here, so the
            // security token is stored only after a successful response.
            RegistrationResponse response = backendApi.register(builder.build());
            stateProvider.setSecurityToken(response.security_token);
            // After a fresh registration the device info is written with deferred=false.
            updateDeviceInfo(false);
        } catch (RetrofitError e) {
            // When the error wraps a VaarException, it is retried only for HTTP status 500 or
            // higher: a 400 is logged and abandoned, while a 503 schedules a retry. Any other
            // RetrofitError always schedules a retry.
            if (e.getCause() != null && e.getCause() instanceof VaarException) {
                LH.logger.warning(e.getCause(), "Device registration failed");
                if (((VaarException) e.getCause()).getResponse().getStatus() >= 500) {
                    scheduleRetry();
                }
            } else {
                LH.logger.warning(e, "Device registration failed");
                scheduleRetry();
            }
        }
    }

    private void waitForConnection() {
        // The listener is added before connectivity is checked a second time, so a connection that
        // comes up between performRegistration's check and this call still triggers
        // onConnectionChanged right away.
        connectionProvider.addListener(this);
        if (connectionProvider.isConnected()) {
            onConnectionChanged(true);
        }
    }

    private void scheduleRetry() {
        // incrementAndGet makes failures 1, 2 and 3 post a retry after 3 seconds, and the fourth
        // and later failures only log. Each retry goes through registerOrUpdate, so registration
        // is queued on the executor again.
        if (retryCount.incrementAndGet() <= 3) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    registerOrUpdate();
                }
            }, TimeUnit.SECONDS.toMillis(3L));
        } else {
            LH.logger.warning("Retries to register device failed");
        }
    }

    private void updateDeviceInfo(final boolean deferred) {
        // These setters run synchronously on the calling thread and receive the same deferred
        // flag.
        stateProvider.setAppVersionName(DeviceUtils.getAppVersionName(context), deferred);
        stateProvider.setAppVersionCode(String.valueOf(DeviceUtils.getAppVersionCode(context)), deferred);
        stateProvider.setSdkVersionName("1.2.30-9fc11fb", deferred);
        stateProvider.setSdkVersionCode(String.valueOf(504), deferred);
        stateProvider.setSystemPrivilege(rootInfoProvider.isSystemApp(), deferred);
        stateProvider.setDeviceAdmin(deviceAdminProvider.isDeviceAdminEnabled(), deferred);
        stateProvider.setSystemLocale(context.getResources().getConfiguration().locale.toString(), deferred);

        // root indicators are read on the background executor
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                // This runs after updateDeviceInfo has returned, so callers cannot rely on the
                // root privilege being stored when the method ends.
                stateProvider.setRootPrivilege(rootInfoProvider.hasRootIndicators(), deferred);
            }
        });
    }

    /**
     * Runs for any value of isConnected, including false. The listener is removed and
     * registerOrUpdate is called anyway, so if the device is still offline performRegistration
     * adds the listener again through waitForConnection.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        // unregister myself
        connectionProvider.removeListener(this);
        // now start registration process again
        registerOrUpdate();
    }
}
