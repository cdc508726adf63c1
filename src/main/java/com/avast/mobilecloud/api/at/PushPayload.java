package com.avast.mobilecloud.api.at;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Immutable message holding a command id, its type and a list of key/value parameters. Absent
 * fields stay null rather than taking the DEFAULT_ constants.
 */
public final class PushPayload extends Message<PushPayload, PushPayload.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PushPayload> ADAPTER = new ProtoAdapter_PushPayload();

    /**
     * Not applied on decode: a payload without tag 2 keeps command_type null.
     */
    public static final Type DEFAULT_COMMAND_TYPE = Type.UNKNOWN;

    public static final String DEFAULT_COMMAND_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String command_id;

    @WireField(
            adapter = "com.avast.mobilecloud.api.at.Type#ADAPTER",
            tag = 2
    )
    public final Type command_type;

    /**
     * Repeated field. Each tag-3 entry on the wire becomes one element, in wire order.
     */
    @WireField(
            adapter = "com.avast.mobilecloud.api.at.PushPayload$Parameter#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<PushPayload.Parameter> parameters;

    public PushPayload(String command_id, Type command_type, List<PushPayload.Parameter> parameters) {
        this(command_id, command_type, parameters, ByteString.EMPTY);
    }

    public PushPayload(String command_id, Type command_type, List<PushPayload.Parameter> parameters, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
        this.command_type = command_type;
        // Stored as an unmodifiable copy, so later edits to the passed list or to a builder's list
        // never show through this message.
        this.parameters = Internal.immutableCopyOf("parameters", parameters);
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.command_id = command_id;
        builder.command_type = command_type;
        // Mutable copy, so edits made through the builder leave this message's list untouched.
        builder.parameters = Internal.copyOf("parameters", parameters);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushPayload)) return false;
        PushPayload o = (PushPayload) other;
        // Unknown fields take part, so two payloads with the same known fields but different
        // unread tags are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(command_id, o.command_id)
                && Internal.equals(command_type, o.command_type)
                && Internal.equals(parameters, o.parameters);
    }

    @Override public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning "not computed yet". A payload
        // whose hash really is 0 is recomputed on every call. Each field folds in as result * 37 +
        // fieldHash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
            result = result * 37 + (command_type != null ? command_type.hashCode() : 0);
            result = result * 37 + (parameters != null ? parameters.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the first two characters are then replaced by the
        // prefix. For example, ", command_id=a" becomes "PushPayload{command_id=a}". With every
        // field null, the empty buffer yields "PushPayload{}".
        if (command_id != null) builder.append(", command_id=").append(command_id);
        if (command_type != null) builder.append(", command_type=").append(command_type);
        if (parameters != null) builder.append(", parameters=").append(parameters);
        return builder.replace(0, 2, "PushPayload{").append('}').toString();
    }

    private static final class ProtoAdapter_PushPayload extends ProtoAdapter<PushPayload> {
        ProtoAdapter_PushPayload() {
            super(FieldEncoding.LENGTH_DELIMITED, PushPayload.class);
        }

        @Override
        public int encodedSize(PushPayload value) {
            // Must stay in step with encode: the same fields under the same tags, plus the raw
            // unknown-field bytes. If it drifts, length prefixes written for enclosing messages
            // are wrong. An empty parameter list adds 0 bytes.
            return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
                    + (value.command_type != null ? Type.ADAPTER.encodedSizeWithTag(2, value.command_type) : 0)
                    + PushPayload.Parameter.ADAPTER.asRepeated().encodedSizeWithTag(3, value.parameters)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushPayload value) throws IOException {
            // Null fields are skipped rather than written with defaults.
            if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
            if (value.command_type != null) Type.ADAPTER.encodeWithTag(writer, 2, value.command_type);
            if (value.parameters != null) PushPayload.Parameter.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.parameters);
            // Unknown fields are appended after the known ones, so a re-encoded payload may order
            // its tags differently from the bytes it was decoded from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushPayload decode(ProtoReader reader) throws IOException {
            PushPayload.Builder builder = new PushPayload.Builder();
            // The token from beginMessage must be handed back to endMessage once the tags run out,
            // so the reader stops at this message's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        // A type number with no matching constant throws. It is kept as a varint
                        // unknown field under tag 2, so encoding the payload again still carries
                        // it. command_type keeps its previous value, which is null unless an
                        // earlier tag 2 set it.
                        try {
                            builder.command_type(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Appends rather than replaces, relying on the builder starting with an empty
                    // mutable list.
                    case 3: builder.parameters.add(PushPayload.Parameter.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with their own wire encoding and kept, so
                        // they survive a decode/encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushPayload redact(PushPayload value) {
            // Redacts each parameter and drops unknown fields. command_id and command_type are
            // copied through unchanged.
            PushPayload.Builder builder = value.newBuilder();
            Internal.redactElements(builder.parameters, PushPayload.Parameter.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder. build() copies the list, so the builder can keep being changed after
     * building without affecting the built payload.
     */
    public static final class Builder extends Message.Builder<PushPayload, Builder> {
        public String command_id;

        public Type command_type;

        public List<PushPayload.Parameter> parameters;

        public Builder() {
            // Starts non-null so decode can add parameters without a null check.
            parameters = Internal.newMutableList();
        }

        public Builder command_id(String command_id) {
            this.command_id = command_id;
            return this;
        }

        public Builder command_type(Type command_type) {
            this.command_type = command_type;
            return this;
        }

        public Builder parameters(List<PushPayload.Parameter> parameters) {
            // Rejects null elements up front. The list itself is kept by reference, so changes the
            // caller makes to it before build() still end up in the payload.
            Internal.checkElementsNotNull(parameters);
            this.parameters = parameters;
            return this;
        }

        @Override
        public PushPayload build() {
            return new PushPayload(command_id, command_type, parameters, buildUnknownFields());
        }
    }

    /**
     * One key/value pair: key is an int32 and value raw bytes, both null when absent from the
     * wire.
     */
    public static final class Parameter extends Message<Parameter, Parameter.Builder> {

        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Parameter> ADAPTER = new ProtoAdapter_Parameter();

        /**
         * Neither default is filled in on decode; callers must treat null as absent.
         */
        public static final Integer DEFAULT_KEY = 0;

        public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 1
        )
        public final Integer key;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#BYTES",
                tag = 2
        )
        public final ByteString value;

        public Parameter(Integer key, ByteString value) {
            this(key, value, ByteString.EMPTY);
        }

        public Parameter(Integer key, ByteString value, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.key = key;
            this.value = value;
        }

        @Override public Builder newBuilder() {
            Builder builder = new Builder();
            builder.key = key;
            builder.value = value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Parameter)) return false;
            Parameter o = (Parameter) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(key, o.key)
                    && Internal.equals(value, o.value);
        }

        @Override public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (key != null ? key.hashCode() : 0);
                result = result * 37 + (value != null ? value.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override public String toString() {
            StringBuilder builder = new StringBuilder();
            if (key != null) builder.append(", key=").append(key);
            if (value != null) builder.append(", value=").append(value);
            return builder.replace(0, 2, "Parameter{").append('}').toString();
        }

        private static final class ProtoAdapter_Parameter extends ProtoAdapter<Parameter> {
            ProtoAdapter_Parameter() {
                super(FieldEncoding.LENGTH_DELIMITED, Parameter.class);
            }

            @Override
            public int encodedSize(Parameter value) {
                return (value.key != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.key) : 0)
                        + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Parameter value) throws IOException {
                if (value.key != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.key);
                if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Parameter decode(ProtoReader reader) throws IOException {
                Parameter.Builder builder = new Parameter.Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // A repeated tag overwrites the earlier value, so the last one wins.
                        case 1: builder.key(ProtoAdapter.INT32.decode(reader)); break;
                        case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public Parameter redact(Parameter value) {
                // No field here is redacted, so only unknown fields are dropped.
                Parameter.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Parameter, Builder> {
            public Integer key;

            public ByteString value;

            public Builder key(Integer key) {
                this.key = key;
                return this;
            }

            public Builder value(ByteString value) {
                this.value = value;
                return this;
            }

            @Override
            public Parameter build() {
                return new Parameter(key, value, buildUnknownFields());
            }
        }

        /**
         * Message with no declared fields; everything read into it is kept as unknown fields. Its
         * nested enums use codes in separate ranges (1–4, 201–203, 301–304, 401–402, 501, 601), so
         * a code matches at most one constant across them.
         */
        public static final class Key extends Message<Key, Key.Builder> {

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<Key> ADAPTER = new ProtoAdapter_Key();

            public Key() {
                this(ByteString.EMPTY);
            }

            public Key(ByteString unknownFields) {
                super(ADAPTER, unknownFields);
            }

            @Override public Builder newBuilder() {
                Builder builder = new Builder();
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override public boolean equals(Object other) {
                return other instanceof Key && Internal.equals(unknownFields(), ((Key) other).unknownFields());
            }

            @Override public int hashCode() {
                return unknownFields().hashCode();
            }

            @Override public String toString() {
                StringBuilder builder = new StringBuilder();
                // The buffer is empty, so the replace just inserts the prefix and the result is
                // always "Key{}".
                return builder.replace(0, 2, "Key{").append('}').toString();
            }

            private static final class ProtoAdapter_Key extends ProtoAdapter<Key> {
                ProtoAdapter_Key() {
                    super(FieldEncoding.LENGTH_DELIMITED, Key.class);
                }

                @Override
                public int encodedSize(Key value) {
                    // Size and bytes are exactly the stored unknown fields.
                    return value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Key value) throws IOException {
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Key decode(ProtoReader reader) throws IOException {
                    Key.Builder builder = new Key.Builder();
                    long token = reader.beginMessage();
                    // Every tag falls through to the default branch.
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            default: {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                            }
                        }
                    }
                    reader.endMessage(token);
                    return builder.build();
                }

                @Override
                public Key redact(Key value) {
                    Key.Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            public static final class Builder extends Message.Builder<Key, Builder> {
                @Override
                public Key build() {
                    return new Key(buildUnknownFields());
                }
            }

            public static enum Cc implements WireEnum {
                SMS(401),

                CALLS(402);

                /**
                 * Decoding a number not listed in this enum throws
                 * ProtoAdapter.EnumConstantNotFoundException instead of returning null, unlike
                 * fromValue.
                 */
                public static final ProtoAdapter<Cc> ADAPTER = ProtoAdapter.newEnumAdapter(Cc.class);

                private final int value;

                private Cc(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static Cc fromValue(int value) {
                    switch (value) {
                        case 401: return SMS;
                        case 402: return CALLS;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            public static enum General implements WireEnum {
                ACTIVE(1),

                MINUTES(2),

                PHONE_NUMBER(3),

                TEXT(4);

                public static final ProtoAdapter<General> ADAPTER = ProtoAdapter.newEnumAdapter(General.class);

                private final int value;

                private General(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static General fromValue(int value) {
                    switch (value) {
                        case 1: return ACTIVE;
                        case 2: return MINUTES;
                        case 3: return PHONE_NUMBER;
                        case 4: return TEXT;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            public static enum Feature implements WireEnum {
                FEATURE(601);

                public static final ProtoAdapter<Feature> ADAPTER = ProtoAdapter.newEnumAdapter(Feature.class);

                private final int value;

                private Feature(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static Feature fromValue(int value) {
                    switch (value) {
                        case 601: return FEATURE;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            public static enum Get implements WireEnum {
                SMS_RECEIVED(301),

                SMS_SENT(302),

                CONTACTS(303),

                CALL_LOG(304);

                public static final ProtoAdapter<Get> ADAPTER = ProtoAdapter.newEnumAdapter(Get.class);

                private final int value;

                private Get(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static Get fromValue(int value) {
                    switch (value) {
                        case 301: return SMS_RECEIVED;
                        case 302: return SMS_SENT;
                        case 303: return CONTACTS;
                        case 304: return CALL_LOG;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            public static enum Set implements WireEnum {
                PIN(501);

                public static final ProtoAdapter<Set> ADAPTER = ProtoAdapter.newEnumAdapter(Set.class);

                private final int value;

                private Set(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static Set fromValue(int value) {
                    switch (value) {
                        case 501: return PIN;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            public static enum TakePicture implements WireEnum {
                FRONT_CAMERA(201),

                WAIT_FOR_SCREEN_ON(202),

                FACE_DETECTION(203);

                public static final ProtoAdapter<TakePicture> ADAPTER = ProtoAdapter.newEnumAdapter(TakePicture.class);

                private final int value;

                private TakePicture(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static TakePicture fromValue(int value) {
                    switch (value) {
                        case 201: return FRONT_CAMERA;
                        case 202: return WAIT_FOR_SCREEN_ON;
                        case 203: return FACE_DETECTION;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }
        }
    }
}
