/*
 * EnvelopeConverter for protobuf envelopes carried as "application/octet-stream". toRequestBody
 * copies the outgoing content into bytes, converts the headers, appends a Content-Type header and
 * encodes an Envelope.Request with the configured version. parseResponse checks the mime type and
 * decodes an Envelope.Response through a reflective parseFrom call.
 */
package com.avast.android.vaar.retrofit.converter;

import com.avast.android.vaar.retrofit.client.EnvelopeUtils;
import com.avast.vaar.proto.Envelope;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import retrofit.client.Header;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class VaarConverter implements EnvelopeConverter {
    private static final String mime = "application/octet-stream";
    private final Envelope.Version version;

    public VaarConverter(Envelope.Version version) {
        this.version = version;
    }

    @Override
    public Envelope.Response parseResponse(TypedInput body) throws ConversionException {

        // A null body leaves this null, and VaarClient treats that result as an error.
        Object parsed = null;

        if (body != null) {
            String mimeType = body.mimeType();
            if (!mime.equals(mimeType)) {
                throw new ConversionException("Response content type was not a proto: " + mimeType);
            }
            try {
                Method parseFrom = Envelope.Response.class.getMethod("parseFrom", InputStream.class);
                // Errors raised inside parseFrom arrive as InvocationTargetException and become
                // ConversionException; an IOException from body.in() also becomes one.
                parsed = parseFrom.invoke(null, body.in());
            } catch (InvocationTargetException e) {
                throw new ConversionException(Envelope.Response.class.getName() + ".parseFrom() failed", e);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Expected a protobuf message but was "
                    + Envelope.Response.class.getName(), e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            } catch (IOException e) {
                throw new ConversionException(e);
            }
        }

        return (Envelope.Response) parsed;
    }

    @Override
    public TypedOutput toRequestBody(TypedOutput content, List<Header> headers) throws IOException {
        // With null content the envelope body stays empty and no Content-Type header is added.
        byte[] rawBody = new byte[0];

        if (content != null) {
            // length() can be negative when the size is unknown, so it is clamped to 0; it only
            // sets the buffer's starting capacity.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) Math.max(content.length(), 0));
            content.writeTo(bytes);
            rawBody = bytes.toByteArray();
        }

        ByteString body = ByteString.copyFrom(rawBody);

        List<Envelope.Header> protoHeaders = EnvelopeUtils.toProtoHeaders(headers);

        if (content != null) {
            // The Content-Type header goes after the caller's headers: content of type
            // "application/json" sent with two headers yields three envelope headers, the last
            // being Content-Type: application/json.
            protoHeaders.add(EnvelopeUtils.contentTypeHeader(content.mimeType()));
        }

        Envelope.Request request = Envelope.Request.newBuilder()
            .setBody(body)
            .setVersion(version)
            .addAllHeaders(protoHeaders)
            .build();

        byte[] data = request.toByteArray();

        return new TypedByteArray(mime, data);
    }
}
