// Stand-in for Retrofit 1's ProtoConverter (com.squareup.retrofit:converter-protobuf, which no
// registry serves): protobuf bodies as application/x-protobuf, read through the message class's
// static parseFrom(InputStream).
package retrofit.converter;

import com.google.protobuf.AbstractMessageLite;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ProtoConverter implements Converter {

    private static final String MIME_TYPE = "application/x-protobuf";

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        if (!(type instanceof Class<?>) || !AbstractMessageLite.class.isAssignableFrom((Class<?>) type)) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + type);
        }
        if (!MIME_TYPE.equals(body.mimeType())) {
            throw new ConversionException("Response content type was not a proto: " + body.mimeType());
        }
        try {
            return ((Class<?>) type).getMethod("parseFrom", InputStream.class).invoke(null, body.in());
        } catch (InvocationTargetException e) {
            throw new ConversionException(((Class<?>) type).getName() + ".parseFrom() failed", e.getCause());
        } catch (Exception e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        if (!(object instanceof AbstractMessageLite)) {
            throw new IllegalArgumentException("Expected a protobuf message but was "
                    + (object == null ? "null" : object.getClass().getName()));
        }
        return new TypedByteArray(MIME_TYPE, ((AbstractMessageLite) object).toByteArray());
    }
}
