/*
 * Lets Retrofit read and write Wire protobuf messages as application/octet-stream bodies. fromBody
 * checks that the target is a Message class and that the body's MIME type matches, then reads the
 * class's public ADAPTER field by reflection and decodes the input stream with it. toBody encodes
 * any Message with its own adapter.
 */
package com.avast.android.sdk.antitheft.internal.api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class WireOctetStreamConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Parameterized or generic types are rejected, because the ADAPTER lookup below needs a
        // concrete class.
        if (!(type instanceof Class<?>)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
        }
        if (!Message.class.isAssignableFrom((Class<?>) type)) {
            throw new IllegalArgumentException(
                    "Expected a Wire message but was " + ((Class<?>) type).getName());
        }
        String mimeType = body.mimeType();
        // The comparison is exact, so a MIME type that carries parameters, such as a charset, is
        // rejected too.
        if (!"application/octet-stream".equals(mimeType)) {
            throw new ConversionException("Response content type was not a proto: " + mimeType);
        }

        try {
            Class<?> messageClass = (Class<?>) type;
            // getField finds only public fields, including inherited ones. A class without one
            // ends in the IllegalArgumentException below.
            Field responseAdapter = messageClass.getField("ADAPTER");
            responseAdapter.setAccessible(true);
            // For a static field, the object passed to get is ignored, so passing the body is
            // harmless.
            return ((ProtoAdapter) responseAdapter.get(body)).decode(body.in());
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(
                    "Unable to access adapter field in " + ((Class<?>) type).getName(), e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        if (!(object instanceof Message)) {
            throw new IllegalArgumentException(
                    "Expected a Wire message but was " + (object != null ? object.getClass()
                            .getName() : "null"));
        }

        Message message = (Message) object;

        // The message's own adapter() is used, so no reflection is needed when encoding.
        byte[] encodedData = message.adapter().encode(message);

        return new TypedByteArray("application/octet-stream", encodedData);
    }

}
