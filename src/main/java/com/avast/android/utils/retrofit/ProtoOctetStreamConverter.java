/*
 * Retrofit Converter that maps protobuf messages to and from "application/octet-stream" bodies.
 * fromBody checks the target type and the body's mime type, then calls the message class's static
 * parseFrom(InputStream) by reflection. toBody serializes a message with toByteArray and labels it
 * with the same mime type.
 */
package com.avast.android.utils.retrofit;

import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ProtoOctetStreamConverter implements Converter {

    private static final String mime = "application/octet-stream";

    @SuppressWarnings("unchecked")
    @Override
    public Object fromBody(TypedInput typedInput, Type type) throws ConversionException {
        // Parameterized and wildcard types are rejected because parseFrom must be looked up on a
        // concrete class.
        if (!(type instanceof Class<?>)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
        }
        Class<?> c = (Class<?>) type;
        if (!AbstractMessageLite.class.isAssignableFrom(c)) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + c.getName());
        }
        String mimeType = typedInput.mimeType();
        // The mime type must equal the constant exactly, so a value with parameters appended is
        // rejected with a ConversionException.
        if (!mime.equals(mimeType)) {
            throw new ConversionException("Response content type was not a proto: " + mimeType);
        }
        try {
            Method parseFrom = c.getMethod("parseFrom", InputStream.class);
            // parseFrom is static, so the receiver is null; anything it throws arrives wrapped in
            // InvocationTargetException and becomes a ConversionException.
            return parseFrom.invoke(null, typedInput.in());
        } catch (InvocationTargetException e) {
            throw new ConversionException(c.getName() + ".parseFrom() failed", e);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + c.getName(), e);
        } catch (IllegalAccessException e) {
            // getMethod returns only public methods, so an access failure is treated as
            // impossible.
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object o) {
        if (!(o instanceof AbstractMessageLite)) {
            throw new IllegalArgumentException("Expected a protobuf message but was "
                + (o != null ? o.getClass().getName() : "null"));
        }
        byte[] data = ((AbstractMessageLite) o).toByteArray();

        return new TypedByteArray(mime, data);
    }
}
