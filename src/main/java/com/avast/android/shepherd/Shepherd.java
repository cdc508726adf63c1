package com.avast.android.shepherd;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.avast.android.shepherd.core.internal.ConfigDownloader;
import com.avast.android.shepherd.core.internal.Settings;
import com.avast.shepherd.data.ParamsProto;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the Shepherd remote config: the app (and each SDK it holds) gives its parameters,
 * the config is downloaded from the config server with them and kept in {@link ShepherdConfig}.
 */
public class Shepherd {

    /**
     * Apps that the config server knows.
     */
    public enum App {
        MOBILE_SECURITY, ANTI_THEFT, BACKUP, SECURELINE, BATTERY_SAVER, INSTALLER, DOWNLOAD_MANAGER,
        RANSOMWARE_REMOVAL, CLEANER, PASSWORD_MANAGER, WIFI_FINDER, MOBILE_SECURITY5, APP_LOCKING
    }

    /**
     * SDKs that the config server knows; an app holding one gives its parameters too.
     */
    public enum Sdk {
        AT_SDK
    }

    private static Context sContext;
    private static App sApp;
    private static final Bundle sParams = new Bundle();
    private static final Map<Sdk, Bundle> sSdkParams = new HashMap<Sdk, Bundle>();

    /**
     * Initializes Shepherd for the app. Later calls only add the parameters they give.
     */
    public static synchronized void init(App app, Context context, Bundle params) {
        if (sContext == null) {
            sContext = context.getApplicationContext();
        }
        if (sApp == null) {
            sApp = app;
        }
        if (params != null) {
            sParams.putAll(params);
        }
    }

    /**
     * Initializes Shepherd for an SDK; its parameters are sent with the app's.
     */
    public static synchronized void init(Sdk sdk, Context context, Bundle params) {
        if (sContext == null) {
            sContext = context.getApplicationContext();
        }
        Bundle sdkParams = new Bundle();
        if (params != null) {
            sdkParams.putAll(params);
        }
        sSdkParams.put(sdk, sdkParams);
    }

    /**
     * Adds or replaces parameters of the app; they are sent with the next download.
     */
    public static synchronized void updateParams(Bundle params) {
        if (params != null) {
            sParams.putAll(params);
        }
    }

    /**
     * Downloads the config when it is due.
     */
    public static void start() {
        downloadConfig();
    }

    /**
     * Downloads the config if Shepherd is enabled and the next update time has come.
     */
    public static void downloadConfig() {
        ConfigDownloader.getInstance(sContext).download(false);
    }

    /**
     * Downloads the config now.
     */
    public static void forceDownloadConfig() {
        ConfigDownloader.getInstance(sContext).download(true);
    }

    public static ShepherdConfig getConfig() {
        return ShepherdConfig.getInstance(sContext);
    }

    public static synchronized Bundle getParams() {
        return new Bundle(sParams);
    }

    public static synchronized Map<Sdk, Bundle> getSdkParams() {
        return new HashMap<Sdk, Bundle>(sSdkParams);
    }

    /**
     * The parameters as the config server gets them: the product, the app's parameters, the tags
     * and the parameters of each SDK.
     */
    public static synchronized ParamsProto.Params getParamsProto() {
        ParamsProto.Params.Builder builder = toParams(sParams);
        if (sApp != null) {
            builder.setProduct(sApp.name());
        }
        if (sContext != null) {
            try {
                String version = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
                if (version != null) {
                    builder.setApplicationVersion(version);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // no version then
            }
            builder.addAllTags(Settings.getInstance(sContext).getTags());
        }
        for (Map.Entry<Sdk, Bundle> sdk : sSdkParams.entrySet()) {
            builder.addSdkParams(toParams(sdk.getValue()).setProduct(sdk.getKey().name()));
        }
        return builder.build();
    }

    private static ParamsProto.Params.Builder toParams(Bundle params) {
        ParamsProto.Params.Builder builder = ParamsProto.Params.newBuilder();
        String value;
        if ((value = params.getString("intent.extra.common.INSTALLATION_GUID")) != null) {
            builder.setGuid(value);
        }
        if ((value = params.getString("intent.extra.common.HARDWARE_ID")) != null) {
            builder.setHardwareId(value);
        }
        if ((value = params.getString("intent.extra.common.PROFILE_ID")) != null) {
            builder.setProfileId(value);
        }
        if ((value = params.getString("intent.extra.common.PARTNER_ID")) != null) {
            builder.setPartnerId(value);
        }
        if ((value = params.getString("intent.extra.common.API_KEY")) != null) {
            builder.setApiKey(value);
        }
        return builder;
    }
}
