package com.avast.android.sdk.antitheft.internal.dev;

import android.content.Context;

import com.avast.android.at_play.R;

/**
 * Backend addresses from the settings that ship with the app (backends_*.xml).
 */
public class DefaultBackendProvider implements BackendProvider {

    private final Context context;

    public DefaultBackendProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getApiEndpoint() {
        return context.getString(R.string.sdk_backend_api);
    }

    @Override
    public String getFfl2Backend() {
        return context.getString(R.string.ffl2_backend);
    }

    @Override
    public String getPushBackend() {
        return context.getString(R.string.push_backend_url);
    }

    @Override
    public String getAccountBackend() {
        return context.getString(R.string.account_lib_backend_thor);
    }

    @Override
    public String getAccountIdentityBackend() {
        return context.getString(R.string.account_lib_backend_identity);
    }

    @Override
    public String getAdcBackend() {
        return context.getString(R.string.adc_backend_url);
    }

    @Override
    public String getAdcToken() {
        return context.getString(R.string.sdk_adc_token);
    }
}
