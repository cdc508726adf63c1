package com.avast.android.streamback;

import android.content.Context;

import com.avast.android.at_play.R;

/**
 * Creates StreamBack clients for the backend addresses that the app's settings name.
 */
public class StreamBackFactory {

    public static BasicStreamBackClient createClient(Context context, StreamBackBackendType backendType) {
        int url = backendType == StreamBackBackendType.SANDBOX ? R.string.streamback_sandbox_url : R.string.streamback_url;
        return new BasicStreamBackClient(context.getString(url));
    }
}
