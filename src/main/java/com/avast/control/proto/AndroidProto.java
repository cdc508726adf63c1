/*
 * Protobuf-lite message classes for an identity exchange: IdentityRequest carries three string
 * fields and a timestamp, and IdentityResponse carries one identity string. Each message is
 * immutable once built and tracks field presence in a bit mask. It holds string fields as either
 * String or UTF-8 ByteString, converts between them lazily, and caches its serialized size and
 * initialized flag. Messages are built through a nested Builder, whose setters set presence bits
 * that buildPartial copies. PARSER creates them through a parsing constructor that reads tagged
 * fields from a CodedInputStream.
 */
package com.avast.control.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AndroidProto {
    /**
     * Marker interface with no accessors; the message and its Builder both implement it.
     */
    public interface IdentityRequestOrBuilder extends MessageLiteOrBuilder {}

    public static final class IdentityRequest extends GeneratedMessageLite
        implements IdentityRequestOrBuilder {
        /**
         * Constructor used by buildPartial; the builder assigns field values afterwards.
         */
        private IdentityRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Skips field setup; only the default instance uses it, and the static block then fills it
         * through initFields.
         */
        private IdentityRequest(boolean noInit) {
        }

        /**
         * Shared empty message: no presence bits set, empty strings and timestamp 0, so it
         * serializes to zero bytes. Builder.mergeFrom returns early when given this exact object.
         */
        private static final IdentityRequest defaultInstance;

        public static IdentityRequest getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Presence bits: 0x1 appId, 0x2 deviceId, 0x4 sessionId, 0x8 timestamp; a field is
         * serialized only when its bit is set.
         */
        private int bitField0;
        /**
         * Holds a String when set through the builder or a ByteString when parsed; getAppIdBytes
         * encodes a String as UTF-8 and caches the result in place.
         */
        private Object appId;

        public boolean hasAppId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Example: a builder value "ab" becomes a 2-byte ByteString on the first call, and later
         * calls return that same object.
         */
        public ByteString getAppIdBytes() {
            Object ref = appId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object deviceId;

        public boolean hasDeviceId() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy String-to-ByteString caching as getAppIdBytes.
         */
        public ByteString getDeviceIdBytes() {
            Object ref = deviceId;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8((String) ref);
                deviceId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object sessionId;

        public boolean hasSessionId() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public ByteString getSessionIdBytes() {
            Object ref = sessionId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sessionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long timestamp;

        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Defaults for every field; the presence bits stay clear, so these defaults are not
         * written.
         */
        private void initFields() {
            appId = "";
            deviceId = "";
            sessionId = "";
            timestamp = 0L;
        }

        /**
         * -1 means not yet computed, 1 true and 0 false; no field is required, so the result is
         * always true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Computing the size first runs the getXxxBytes conversions and fills the size cache
            // before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order, and only when their presence bit is set; a
            // timestamp explicitly set to 0 is still written because its bit is set.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAppIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDeviceIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSessionIdBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, timestamp);
            }
        }

        /**
         * Cached by getSerializedSize, with -1 marking not yet computed; the cache holds because a
         * built message's field values never change.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getAppIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getDeviceIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getSessionIdBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Worked sizes: appId "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4;
                // timestamp 1 costs 2; a negative timestamp needs a 10-byte varint, so 11.
                size += CodedOutputStream.computeInt64Size(4, timestamp);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Reads the whole message from the stream through PARSER; unknown fields are handed to
         * parseUnknownField by the parsing constructor.
         */
        public static AndroidProto.IdentityRequest parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        static {
            // Built with the no-init constructor, then given field defaults; bitField0 stays 0.
            defaultInstance = new IdentityRequest(true);
            defaultInstance.initFields();
        }

        public IdentityRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder that holds only the prototype's present fields.
         */
        public static Builder newBuilder(IdentityRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<IdentityRequest, Builder>
            implements AndroidProto.IdentityRequestOrBuilder {
            private static Builder create() {
                return new Builder();
            }

            public IdentityRequest getDefaultInstanceForType() {
                return IdentityRequest.getDefaultInstance();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The builder's own presence bits, laid out like the message's; setters set them and
             * buildPartial copies them.
             */
            private int bitField0;
            private Object appId = "";
            private Object deviceId = "";
            private Object sessionId = "";
            private long timestamp;

            /**
             * Cloning goes through buildPartial and mergeFrom, so only fields with presence bits
             * carry over; absent ones keep the builder defaults.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Because isInitialized always returns true for this message, the
             * uninitialized-message exception is never thrown here.
             */
            public AndroidProto.IdentityRequest build() {
                AndroidProto.IdentityRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((MessageLite)result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they are present, but only set bits are
             * transferred, so an unset field carries its default "" or 0 without being serialized.
             */
            public AndroidProto.IdentityRequest buildPartial() {
                AndroidProto.IdentityRequest result = new AndroidProto.IdentityRequest(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The same String or ByteString object is shared by builder and message; both
                // types are immutable.
                result.appId = appId;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deviceId = deviceId;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.sessionId = sessionId;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.timestamp = timestamp;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(AndroidProto.IdentityRequest other) {
                // The identity check skips merging the default instance, which has no present
                // fields anyway.
                if (other == AndroidProto.IdentityRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppId()) {
                    bitField0 |= 0x00000001;
                    appId = other.appId;
                }
                if (other.hasDeviceId()) {
                    bitField0 |= 0x00000002;
                    deviceId = other.deviceId;
                }
                if (other.hasSessionId()) {
                    bitField0 |= 0x00000004;
                    sessionId = other.sessionId;
                }
                if (other.hasTimestamp()) {
                    // Goes through setTimestamp so the presence bit is set, just as the direct
                    // assignments above set theirs.
                    setTimestamp(other.getTimestamp());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message and merges it in; on a parse error, the fields read before the
             * failure are still merged in finally, and the exception is then rethrown.
             */
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                AndroidProto.IdentityRequest parsedMessage = null;
                try {
                    parsedMessage = AndroidProto.IdentityRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AndroidProto.IdentityRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Null is rejected with NullPointerException; an empty string is accepted and still
             * marks the field present.
             */
            public Builder setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                appId = value;

                return this;
            }

            public Builder setDeviceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                deviceId = value;

                return this;
            }

            public Builder setSessionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                sessionId = value;

                return this;
            }

            /**
             * Any long, including 0, marks the timestamp present.
             */
            public Builder setTimestamp(long value) {
                bitField0 |= 0x00000008;
                timestamp = value;

                return this;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Both parseFrom and Builder.mergeFrom build messages through this parser, which calls the
         * parsing constructor.
         */
        public static Parser<IdentityRequest> PARSER =
            new AbstractParser<IdentityRequest>() {
                @Override
                public IdentityRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new IdentityRequest(input, extensionRegistry);
                }
            };

        private IdentityRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as "" or 0 with their
            // presence bits clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // A tag combines field number and wire type: 10, 18 and 26 are fields 1 to 3
                    // as length-delimited bytes, and 32 is field 4 as a varint. Tag 0 means end of
                    // input. A repeated tag overwrites the earlier value.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField skips fields this message does not define; a false
                            // return (an end-group tag) stops parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            // Stored as a raw ByteString, so getAppIdBytes returns it without
                            // conversion.
                            appId = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            deviceId = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            sessionId = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            timestamp = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // keep the fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException so callers see
                // one exception type.
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
    }

    public interface IdentityResponseOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Response message with one string field, identity, as field number 1; it uses the same
     * presence bit, lazy String/ByteString handling and memoized size as IdentityRequest.
     */
    public static final class IdentityResponse extends GeneratedMessageLite
        implements IdentityResponseOrBuilder {
        private IdentityResponse(boolean noInit) {
        }

        private static final IdentityResponse defaultInstance;

        /**
         * Bit 0x1 marks the identity present.
         */
        private int bitField0;
        private Object identity;

        /**
         * A parsed ByteString is decoded as UTF-8, and the String replaces the bytes only when
         * they are valid UTF-8, so invalid input keeps its original bytes for re-serialization.
         */
        public String getIdentity() {
            Object ref = identity;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    identity = s;
                }
                return s;
            }
        }

        /**
         * The reverse conversion: a String is encoded as UTF-8 and the ByteString is cached in its
         * place.
         */
        public ByteString getIdentityBytes() {
            Object ref = identity;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                identity = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            identity = "";
        }

        /**
         * No field is required, so this memoizes and returns true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // The size is computed first so getIdentityBytes has already cached the UTF-8 bytes
            // before writing.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdentityBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Example: identity "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5
                // bytes.
                size += CodedOutputStream.computeBytesSize(1, getIdentityBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AndroidProto.IdentityResponse parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        private IdentityResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static IdentityResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(IdentityResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<IdentityResponse, Builder>
                implements IdentityResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public IdentityResponse getDefaultInstanceForType() {
                return IdentityResponse.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public IdentityResponse build() {
                IdentityResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public IdentityResponse buildPartial() {
                IdentityResponse result = new IdentityResponse(this);
                result.identity = identity;
                // Masks the builder bits down to the single defined presence bit.
                result.bitField0 = bitField0_ & 0x00000001;
                return result;
            }

            public Builder mergeFrom(IdentityResponse other) {
                if (other == IdentityResponse.getDefaultInstance()) {
                    return this;
                }
                // Reads the other message's private bits directly, which the enclosing class
                // allows; only a present identity is copied.
                if ((other.bitField0 & 0x00000001) == 0x00000001) {
                    bitField0_ |= 0x00000001;
                    identity = other.identity;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Fields parsed before a failure are merged in before the exception propagates.
                IdentityResponse parsedMessage = null;
                try {
                    parsedMessage = IdentityResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IdentityResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits: setIdentity and mergeFrom set them, and buildPartial copies
             * them.
             */
            private int bitField0_;

            private Object identity = "";

            /**
             * Null throws NullPointerException; "" is accepted and still marks the identity
             * present, so it is serialized as a 2-byte empty field.
             */
            public Builder setIdentity(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                identity = value;
                return this;
            }
        }

        static {
            // Default instance: identity "" with no presence bit, so it serializes to zero bytes.
            defaultInstance = new IdentityResponse(true);
            defaultInstance.initFields();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * parseFrom and Builder.mergeFrom use this parser, and each call runs the parsing
         * constructor below.
         */
        public static Parser<IdentityResponse> PARSER =
            new AbstractParser<IdentityResponse>() {
                @Override
                public IdentityResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new IdentityResponse(input, extensionRegistry);
                }
            };

        private IdentityResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited; the bytes stay a ByteString until
                        // getIdentity decodes them.
                        case 10: {
                            bitField0 |= 0x00000001;
                            identity = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached so Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }


        public IdentityResponse getDefaultInstanceForType() {
            return defaultInstance;
        }
    }
}
