/*
 * Sends one StreamBack request. It checks its inputs, builds a client for the chosen backend,
 * wraps any raw payload bytes in a data provider, and passes the request, the plugin and the
 * type's int code to that client. The shorter overload always targets the production backend.
 * Errors raised by the client propagate to the caller.
 */
package com.avast.android.streamback.android;

import android.content.Context;

import com.avast.android.streamback.BasicStreamBackClient;
import com.avast.android.streamback.SbPlugin;
import com.avast.android.streamback.StreamBackBackendType;
import com.avast.android.streamback.StreamBackFactory;
import com.avast.android.streamback.dataproviders.BufferDataProvider;
import com.avast.android.streamback.proto.StreamBack;
import com.google.protobuf.MessageLite;

/**
 * Simple wrapper around StreamBack library, which is responsible for sending requests to StreamBack server using parameters
 */
public class StreamBackWrapper {
    public static StreamBack.SbResponse sendRequest(final Context context, MessageLite request, SbPlugin plugin,
                                                    StreamBackType streamBackType, byte[] data) throws Throwable {
        return sendRequest(context, request, plugin, streamBackType, data, StreamBackBackendType.PRODUCTION);
    }

    public static StreamBack.SbResponse sendRequest(final Context context, MessageLite request, SbPlugin plugin,
                                                    StreamBackType streamBackType, byte[] data, StreamBackBackendType backendType) throws Throwable {
        StreamBack.SbResponse res = null;
        // If context, plugin or type is null, or if both request and data are null, no client is
        // created and the method returns null instead of throwing.
        if (context != null && (data != null || request != null) && plugin != null && streamBackType != null) {
            BasicStreamBackClient client = StreamBackFactory.createClient(context, backendType);

            BufferDataProvider dataProvider = null;
            // Without data the provider stays null, so the client gets only the protobuf request.
            if (data != null) {
                dataProvider = new BufferDataProvider(data);
            }

            res = client.sendRequest(request, plugin, streamBackType.getValue(), dataProvider);
        }
        return res;
    }
}
