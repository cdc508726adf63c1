package com.avast.android.sdk.antitheft.internal.dev;

import retrofit.RestAdapter;

/**
 * Release logging: the backend clients log nothing.
 */
public class DefaultDebugProvider implements DebugProvider {

    @Override
    public RestAdapter.LogLevel getLogLevel() {
        return RestAdapter.LogLevel.NONE;
    }
}
