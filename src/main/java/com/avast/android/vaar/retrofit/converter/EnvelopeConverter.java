/*
 * Converts between plain Retrofit bodies with headers and envelope-encoded bodies: toRequestBody
 * wraps outgoing content and headers, and parseResponse decodes an incoming envelope.
 */
package com.avast.android.vaar.retrofit.converter;

import com.avast.vaar.proto.Envelope;

import java.io.IOException;
import java.util.List;

import retrofit.client.Header;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * A converter between HTTP bodies and Java objects.
 */
public interface EnvelopeConverter {
    Envelope.Response parseResponse(TypedInput body) throws ConversionException;

    TypedOutput toRequestBody(TypedOutput content, List<Header> headers) throws IOException;
}
