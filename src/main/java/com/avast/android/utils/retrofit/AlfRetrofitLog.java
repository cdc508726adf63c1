/*
 * Forwards each Retrofit RestAdapter log message to an Alf logger tagged "Retrofit", at debug
 * level.
 */
package com.avast.android.utils.retrofit;

import com.avast.android.logging.Alf;

import retrofit.RestAdapter;

public class AlfRetrofitLog implements RestAdapter.Log {
    private final Alf mLogger = new Alf("Retrofit");

    @Override
    public void log(String message) {
        mLogger.debug(message);
    }
}
