/*
 * Converts headers between Retrofit's Header and the envelope proto's Header, and reads or builds
 * the envelope's Content-Type header, falling back to "application/octet-stream".
 */
package com.avast.android.vaar.retrofit.client;

import com.avast.vaar.proto.Envelope;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Header;

public class EnvelopeUtils {
    /**
     * Always returns a new mutable list, empty for null input; VaarClient appends its Vaar-Status
     * header to this list.
     */
    public static List<Header> toRetrofitHeaders(List<Envelope.Header> protoHeaders) {
        List<Header> headers = new ArrayList<Header>();

        if (protoHeaders != null) {
            for (Envelope.Header h : protoHeaders) {
                headers.add(new Header(h.getKey(), h.getValue()));
            }
        }

        return headers;
    }

    public static List<Envelope.Header> toProtoHeaders(List<Header> retrofitHeaders) {
        List<Envelope.Header> headers = new ArrayList<Envelope.Header>();

        if (retrofitHeaders != null) {
            for (Header h : retrofitHeaders) {
                headers.add(Envelope.Header.newBuilder()
                    .setKey(h.getName())
                    .setValue(h.getValue())
                    .build()
                );
            }
        }

        return headers;
    }

    /**
     * The key match is case-sensitive and the first match wins; no match, or a null list, gives
     * the octet-stream default.
     */
    public static String getContentType(List<Envelope.Header> headers) {
        if (headers != null) {
            for (Envelope.Header header : headers) {
                if ("Content-Type".equals(header.getKey())) {
                    return header.getValue();
                }
            }
        }

        return "application/octet-stream";
    }

    /**
     * A null content type becomes "application/octet-stream", so the header always carries a
     * value.
     */
    public static Envelope.Header contentTypeHeader(String contentType) {
        if (contentType == null) {
            contentType = "application/octet-stream";
        }

        return Envelope.Header.newBuilder().setKey("Content-Type").setValue(contentType).build();
    }
}
