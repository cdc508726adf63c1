package com.avast.android.sdk.antitheft.internal.dev;

/**
 * Addresses of the backends that the SDK talks to.
 */
public interface BackendProvider {

    /**
     * @return base URL of the anti-theft API
     */
    String getApiEndpoint();

    String getFfl2Backend();

    String getPushBackend();

    String getAccountBackend();

    String getAccountIdentityBackend();

    String getAdcBackend();

    String getAdcToken();
}
