// Stand-in for the Heyzap SDK (com.heyzap.sdk.ads), which no registry serves: starts the SDK for a
// publisher and describes a failed native load.
package com.heyzap.sdk.ads;

import android.content.Context;

public class HeyzapAds {

    static Context context;

    static String publisherId;

    private HeyzapAds() {
    }

    public static void start(String publisherId, Context context, int flags, OnStatusListener listener) {
        HeyzapAds.publisherId = publisherId;
        HeyzapAds.context = context.getApplicationContext();
    }

    public interface OnStatusListener {
    }

    public static class NativeError {

        private final String errorMessage;

        public NativeError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
