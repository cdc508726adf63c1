package com.avast.android.sdk.antitheft.internal.dev;

import retrofit.RestAdapter;

/**
 * Logging of the backend clients.
 */
public interface DebugProvider {

    RestAdapter.LogLevel getLogLevel();
}
