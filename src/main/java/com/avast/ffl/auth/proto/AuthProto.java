/*
 * Defines Protocol Buffers lite message types: two request and response pairs, plus nested
 * Identity and Parent messages, each an immutable message with its own mutable Builder. Incoming
 * bytes go through a static parser into a private constructor that reads tag by tag, fills fields
 * and records presence in a bit mask. Builders collect values through setters and merges, and
 * buildPartial copies values and bits into a new message. writeTo and getSerializedSize encode
 * only fields whose bit is set, in field-number order, and cache the size on first use. Text
 * fields are held as Object, either String or ByteString.
 */
package com.avast.ffl.auth.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Serves only as a namespace. Every message, builder and OrBuilder interface is a static nested
 * member, and the outer class holds no fields of its own.
 */
public final class AuthProto {

    /**
     * Carries seven optional fields numbered 1 to 7. They are app key bytes, app version text, an
     * int64 timestamp, a nested Identity, generation token bytes, client id text and an int64
     * previous key version. Each field has one presence bit in bitField0, taken in field order
     * from 0x01 to 0x40, and the has* methods read that bit.
     */
    public static final class FFLAuthGenerateKeyRequest extends GeneratedMessageLite implements FFLAuthGenerateKeyRequestOrBuilder {
        /**
         * Shared by parseFrom, getParserForType and Builder.mergeFrom. parsePartialFrom does no
         * initialization check and returns whatever the parsing constructor produced. It leaves
         * the stream positioned after the last tag it consumed.
         */
        public static Parser<FFLAuthGenerateKeyRequest> parser = new AbstractParser<FFLAuthGenerateKeyRequest>() {
            @Override
            public FFLAuthGenerateKeyRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FFLAuthGenerateKeyRequest(input, extensionRegistry);
            }
        };

        /**
         * A single shared empty message. Merge methods compare against it by reference to skip
         * work, and initFields gives it a non-null default identity.
         */
        private static final FFLAuthGenerateKeyRequest defaultInstance;
        static {
            // The boolean constructor skips initFields, so the explicit call on the next line is
            // what gives the shared instance non-null defaults. Its bitField0 stays 0, so every
            // has* method on it returns false.
            defaultInstance = new FFLAuthGenerateKeyRequest(true);
            defaultInstance.initFields();
        }
        /**
         * -1 means not yet computed. Once computed it holds 1, because isInitialized() has no required fields
         * to check.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. The cached value is never reset, so no field may change after
         * getSerializedSize() has run.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence mask for the seven fields. For example, a message with only appKey and
         * timestamp set holds 0x01 | 0x04 = 0x05. Only the parsing constructor and
         * Builder.buildPartial write it.
         */
        private int bitField0;
        private ByteString appKey;
        /**
         * Holds a String when the value came from a Builder setter and a ByteString when it came
         * from the parser. getAppVersion replaces a String with its UTF-8 bytes on first call.
         */
        private Object appVersion;
        private long timestamp;
        private Identity identity;

        /**
         * Receives a builder only to satisfy the superclass. The field values and bits are
         * assigned afterwards by Builder.buildPartial, not here.
         */
        private FFLAuthGenerateKeyRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private FFLAuthGenerateKeyRequest(boolean noInit) {}

        public static FFLAuthGenerateKeyRequest getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Runs initFields before reading so that every field absent from the input keeps its
         * default instead of null. Each tag then selects one field, and a field that occurs twice
         * is either overwritten (scalars and bytes) or merged (nested messages).
         */
        private FFLAuthGenerateKeyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                // tag 0 marks the end of the input
                while (!done) {
                    // readTag returns 0 at end of input. Otherwise it returns field number << 3 |
                    // wire type, so tag 10 is field 1 with wire type 2 (length-delimited) and tag
                    // 24 is field 3 with wire type 0 (varint).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Java matches switch labels by value, so this default catches only tags
                        // with no label below, even though it is written first. That includes a
                        // known field number with an unexpected wire type. For example, tag 8
                        // (field 1 as a varint) is skipped as unknown and appKey stays unset.
                        // parseUnknownField returns false for a tag it cannot skip as a field,
                        // such as an end-group tag, and that ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            // readBytes returns the raw length-delimited payload. If field 1
                            // appears twice, the later payload replaces the earlier one.
                            appKey = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            // Stored as raw bytes, not decoded. getAppVersion hands the ByteString
                            // back unchanged.
                            appVersion = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0 |= 4;
                            // readInt64 reads a varint as a signed 64-bit value. A negative
                            // timestamp occupies ten bytes on the wire.
                            timestamp = input.readInt64();
                            break;
                        }
                        case 34: {
                            Identity.Builder subBuilder = null;
                            // The bit is tested before it is set further down. So the first
                            // occurrence of field 4 takes the plain path, and only a repeat is
                            // merged field by field into the earlier Identity rather than
                            // replacing it. For example, one block carrying token and a later
                            // block carrying nonce yield an Identity with both.
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = identity.toBuilder();
                            }
                            identity = input.readMessage(Identity.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeIdentity(identity);
                                identity = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        case 42: {
                            bitField0 |= 0x00000010;
                            // Tag 42 is field 5, length-delimited. The token is kept as bytes with
                            // no text conversion.
                            generationToken = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x00000020;
                            // Kept as raw bytes. getClientId decodes them later and stores the
                            // String only when the bytes are valid UTF-8.
                            clientId = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            // Tag 56 is field 7 as a varint. A repeat overwrites the previous
                            // value.
                            previousKeyVersion = input.readInt64();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled message to the exception so that Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                // Wraps any other I/O failure so that callers of the parser only ever see
                // InvalidProtocolBufferException, with the partial message attached the same way.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // In the finally block, so it runs whether the loop ended at tag 0, at an
                // unskippable tag or by an exception.
                makeExtensionsImmutable();
            }
        }

        public boolean hasAppKey() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public ByteString getAppKey() {
            return appKey;
        }

        public boolean hasAppVersion() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * Converts a String value to UTF-8 once and writes the ByteString back into the field, so
         * later calls and writeTo skip the encoding. For example, "1.2" becomes a 3-byte
         * ByteString. No has-check is made: an unset field returns the encoding of the empty
         * default.
         */
        public ByteString getAppVersion() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public long getTimestamp() {
            return timestamp;
        }

        public boolean hasIdentity() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public Identity getIdentity() {
            return identity;
        }

        private ByteString generationToken;

        public boolean hasGenerationToken() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public ByteString getGenerationToken() {
            return generationToken;
        }

        private Object clientId;

        public boolean hasClientId() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        /**
         * Returns a String value as is. Otherwise it decodes the bytes on every call until they
         * prove to be valid UTF-8, at which point the String replaces them. Invalid bytes are
         * never replaced, so getClientIdBytes and writeTo still emit exactly what was received,
         * while this method returns text with replacement characters.
         */
        public String getClientId() {
            Object ref = clientId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientId = s;
                }
                return s;
            }
        }
        /**
         * The reverse of getClientId. It encodes a String once and stores the ByteString, which
         * writeTo and getSerializedSize then use directly.
         */
        public ByteString getClientIdBytes() {
            Object ref = clientId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                clientId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long previousKeyVersion;

        public boolean hasPreviousKeyVersion() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        public long getPreviousKeyVersion() {
            return previousKeyVersion;
        }

        /**
         * Sets every field to its empty default: ByteString.EMPTY, "", 0L or the shared Identity
         * default. Presence bits are left untouched, so none of these defaults count as set.
         */
        private void initFields() {
            generationToken = ByteString.EMPTY;
            clientId = "";
            previousKeyVersion = 0L;
            appKey = ByteString.EMPTY;
            appVersion = "";
            timestamp = 0L;
            identity = Identity.getDefaultInstance();
        }
        /**
         * The first call stores 1 and every later call reads it back. With no required fields
         * there is nothing to check, so the answer is true from the start.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in field-number order. getSerializedSize() runs first so the size cache is filled
         * before any bytes go out. Field 2 goes through getAppVersion because the stored value may
         * still be a String.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, appKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAppVersion());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, timestamp);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // writeMessage writes the tag, then the nested length taken from
                // identity.getSerializedSize(), then the nested fields. The length already cached
                // on the Identity is what gets written.
                output.writeMessage(4, identity);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, generationToken);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                // Goes through getClientIdBytes so that a String set by a Builder is encoded,
                // while parsed bytes are written back verbatim.
                output.writeBytes(6, getClientIdBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, previousKeyVersion);
            }
        }

        /**
         * Adds up tag, length and payload sizes for each set field and caches the total. For
         * example, appKey of 16 bytes costs 1 tag + 1 length + 16 = 18, and timestamp 1 costs 1
         * tag + 1 varint byte = 2, so the size is 20. An empty message yields 0, which is cached
         * like any other value.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, appKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAppVersion());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // Varint size depends on the value. 0 to 127 take one byte, while any negative
                // timestamp takes ten, so field 3 then costs 11 bytes.
                size += CodedOutputStream
                        .computeInt64Size(3, timestamp);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message's own cached size. A present but empty Identity costs 2 bytes.
                size += CodedOutputStream
                        .computeMessageSize(4, identity);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, generationToken);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getClientIdBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, previousKeyVersion);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the lite runtime's replacement object, which carries the
         * encoded bytes rather than the fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream through the shared parser. Since isInitialized is always true,
         * only malformed input or an I/O error can make it throw.
         */
        public static FFLAuthGenerateKeyRequest parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthGenerateKeyRequest.parser.parseFrom(input);
        }
        public static Builder newBuilder() { return Builder.create(); }
        public FFLAuthGenerateKeyRequest getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<FFLAuthGenerateKeyRequest> getParserForType() {
            return parser;
        }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder and merges only the fields whose presence bit is set on the
         * prototype. Fields that merely hold defaults stay unset.
         */
        public static Builder newBuilderFrom(FFLAuthGenerateKeyRequest prototype) {
            return newBuilder().mergeRequest(prototype);
        }
        public Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Mutable counterpart of the message. It has its own bitField0 and field values that start
         * at the same defaults as initFields. Setters mark a field present even when given an
         * empty or zero value.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FFLAuthGenerateKeyRequest, Builder> implements FFLAuthGenerateKeyRequestOrBuilder {

            /**
             * clone returns copy(): a separate builder holding the same field values.
             */
            @Override
            public Builder clone() {
                return copy();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FFLAuthGenerateKeyRequest getDefaultInstanceForType() {
                return FFLAuthGenerateKeyRequest.getDefaultInstance();
            }

            public Builder mergeFrom(FFLAuthGenerateKeyRequest other) {
                return mergeRequest(other);
            }

            /**
             * Takes an unchecked snapshot with buildPartial and merges it into a fresh builder.
             * Only fields marked present are carried over, so the copy's bits match this
             * builder's.
             */
            public Builder copy() {
                return create().mergeRequest(buildPartial());
            }

            /**
             * The throw branch is never taken here, because isInitialized() always returns true for this type.
             */
            public FFLAuthGenerateKeyRequest build() {
                FFLAuthGenerateKeyRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value but only the presence bits that are set, and performs no check.
             * Later setters on this builder reassign its fields rather than mutating shared
             * objects, so a message already built keeps its values.
             */
            public FFLAuthGenerateKeyRequest buildPartial() {
                FFLAuthGenerateKeyRequest request = new FFLAuthGenerateKeyRequest(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                request.appKey = appKey;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                request.appVersion = appVersion;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                request.timestamp = timestamp;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                request.identity = identity;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                request.generationToken = generationToken;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                request.clientId = clientId;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                request.previousKeyVersion = previousKeyVersion;
                request.bitField0 = to_bitField0;
                return request;
            }

            /**
             * Copies each field that is present on the argument. Bytes and scalars replace current
             * values, the identity is merged field by field, and the two text fields take the
             * argument's stored Object as is. The default-instance check is a shortcut; an empty
             * message that is a different object reaches the same result by failing every has*
             * test.
             */
            public Builder mergeRequest(FFLAuthGenerateKeyRequest request) {
                if (request == FFLAuthGenerateKeyRequest.getDefaultInstance()) return this;
                if (request.hasAppKey()) {
                    setAppKey(request.getAppKey());
                }
                if (request.hasAppVersion()) {
                    // Copies the stored form, String or ByteString, without going through a
                    // getter. This avoids a conversion, and bytes that are not valid UTF-8 pass
                    // along unchanged.
                    bitField0 |= 0x00000002;
                    appVersion = request.appVersion;
                }
                if (request.hasTimestamp()) {
                    setTimestamp(request.getTimestamp());
                }
                if (request.hasIdentity()) {
                    mergeIdentity(request.getIdentity());
                }
                if (request.hasGenerationToken()) {
                    setGenerationToken(request.getGenerationToken());
                }
                if (request.hasClientId()) {
                    bitField0 |= 0x00000020;
                    clientId = request.clientId;
                }
                if (request.hasPreviousKeyVersion()) {
                    setPreviousKeyVersion(request.getPreviousKeyVersion());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate message and merges it in finally. On a parse error the
             * partial message from the exception is merged before the exception propagates, so
             * this builder keeps every field read up to the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthGenerateKeyRequest parsedRequest = null;
                try {
                    parsedRequest = FFLAuthGenerateKeyRequest.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedRequest = (FFLAuthGenerateKeyRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedRequest != null) {
                        mergeRequest(parsedRequest);
                    }
                }
                return this;
            }

            private int bitField0;

            private ByteString appKey = ByteString.EMPTY;

            /**
             * Rejects null with NullPointerException. An empty ByteString is accepted and still
             * marks field 1 present, so it is written as 2 bytes: the tag and a zero length.
             */
            public Builder setAppKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                appKey = value;
                return this;
            }

            private Object appVersion = "";

            /**
             * Stores the String itself. Encoding to UTF-8 happens only when the built message is
             * sized, written or asked for its bytes.
             */
            public Builder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                appVersion = value;

                return this;
            }

            private long timestamp;

            /**
             * Marks field 3 present even for 0. A built message then writes it as 2 bytes instead
             * of omitting it.
             */
            public Builder setTimestamp(long value) {
                bitField0 |= 0x00000004;
                timestamp = value;
                return this;
            }

            private Identity identity = Identity.getDefaultInstance();

            /**
             * Replaces the whole Identity, discarding anything set before. mergeIdentity below
             * combines the two instead.
             */
            public Builder setIdentity(Identity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity = value;

                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Merges field by field only when an identity is already present and is not the shared
             * default. In every other case the argument is taken as is. For example, a present
             * identity with token T merged with one carrying only nonce N gives T and N, and a
             * later token in the argument would override T.
             */
            public Builder mergeIdentity(Identity value) {
                if (((bitField0 & 0x00000008) == 0x00000008)
                        && identity != Identity.getDefaultInstance()) {
                    identity =
                            Identity.newBuilderFrom(identity).mergeIdentity(value).buildPartial();
                } else {
                    identity = value;
                }
                bitField0 |= 0x00000008;
                return this;
            }
            private ByteString generationToken = ByteString.EMPTY;

            /**
             * Null is rejected with NullPointerException. An empty token is still marked present
             * and written.
             */
            public Builder setGenerationToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                generationToken = value;
                return this;
            }

            private Object clientId = "";

            /**
             * Stores the String. getClientIdBytes on the built message encodes it once when it is
             * first written or sized.
             */
            public Builder setClientId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                clientId = value;
                return this;
            }

            private long previousKeyVersion;

            /**
             * Marks field 7 present even for 0, so an explicit zero is written on the wire.
             */
            public Builder setPreviousKeyVersion(long value) {
                bitField0 |= 0x00000040;
                previousKeyVersion = value;
                return this;
            }

        }
    }

    /**
     * Carries eight optional fields. Fields 1 and 2 are byte strings, 3 and 4 are int64 values, 5
     * and 6 are byte strings, and 7 and 8 are int64 values. Bits 0x01 to 0x08 are set only by the
     * parsing constructor. has* methods and Builder support exist for fields 5 to 8, with bits
     * 0x10 to 0x80.
     */
    public static final class FFLAuthGenerateKeyResponse extends GeneratedMessageLite implements FFLAuthGenerateKeyResponseOrBuilder {
        public static Parser<FFLAuthGenerateKeyResponse> parser = new AbstractParser<FFLAuthGenerateKeyResponse>() {
            @Override
            public FFLAuthGenerateKeyResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FFLAuthGenerateKeyResponse(input, extensionRegistry);
            }
        };

        private static final FFLAuthGenerateKeyResponse defaultInstance;
        static {
            // Built through the boolean constructor that skips initFields, so the explicit call
            // below is what gives the shared instance empty defaults.
            defaultInstance = new FFLAuthGenerateKeyResponse(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence mask over bits 0x01 to 0x80, one per field in field-number order. For example,
         * a parsed message with only keyId and keyVersion holds 0x10 | 0x40 = 0x50.
         */
        private int bitField0;
        private ByteString privateKey;
        private ByteString publicKey;
        private long expiresAt;
        private long issuedAt;

        private FFLAuthGenerateKeyResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static FFLAuthGenerateKeyResponse getDefaultInstance() {
            return defaultInstance;
        }

        private FFLAuthGenerateKeyResponse(boolean noInit) {}

        /**
         * Fills defaults first and then reads tags until 0 or an unskippable tag. Unlike the
         * Builder, it fills all eight fields and their bits.
         */
        private FFLAuthGenerateKeyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Catches every tag without a label below, including a known number sent
                        // with the wrong wire type, and skips it as unknown data.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            // Tag 10 is field 1, length-delimited. A repeated field 1 replaces the
                            // earlier bytes.
                            privateKey = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            publicKey = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0 |= 4;
                            // Tag 24 is field 3 read as a varint. 32 and 64 below follow the same
                            // pattern for fields 4 and 8.
                            expiresAt = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0 |= 8;
                            issuedAt = input.readInt64();
                            break;
                        }
                        case 42: {
                            bitField0 |= 0x00000010;
                            keyId = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x00000020;
                            // Tag 50 is field 6, length-delimited. It is stored as bytes with no
                            // text handling.
                            key = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            keyVersion = input.readInt64();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000080;
                            keyExpiration = input.readInt64();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches what was read so far, so Builder.mergeFrom can merge it before
                // rethrowing.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the stored bytes without a presence check. On a parsed message an absent field 1
         * reads as ByteString.EMPTY, because initFields runs before the read loop.
         */
        public ByteString getPrivateKey() {
            return privateKey;
        }

        public ByteString getPublicKey() {
            return publicKey;
        }

        /**
         * For a parsed message, 0 here cannot be told apart from an absent field 3, since no
         * has-method covers it.
         */
        public long getExpiresAt() {
            return expiresAt;
        }

        public long getIssuedAt() {
            return issuedAt;
        }

        private ByteString keyId;

        public boolean hasKeyId() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public ByteString getKeyId() {
            return keyId;
        }

        private ByteString key;

        public boolean hasKey() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        public ByteString getKey() {
            return key;
        }

        private long keyVersion;

        public boolean hasKeyVersion() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        public long getKeyVersion() {
            return keyVersion;
        }

        private long keyExpiration;

        public boolean hasKeyExpiration() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }
        public long getKeyExpiration() {
            return keyExpiration;
        }

        /**
         * Sets all eight fields to empty or zero. Presence bits are not touched, so defaults never
         * count as set.
         */
        private void initFields() {
            keyId = ByteString.EMPTY;
            key = ByteString.EMPTY;
            keyVersion = 0L;
            keyExpiration = 0L;
            privateKey = ByteString.EMPTY;
            publicKey = ByteString.EMPTY;
            expiresAt = 0L;
            issuedAt = 0L;
        }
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
                throws java.io.IOException {
            // The size pass runs first so that the cached size matches what is written. Fields
            // then go out in number order, each only if its bit is set.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, privateKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, expiresAt);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, issuedAt);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, keyId);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, key);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, keyVersion);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, keyExpiration);
            }
        }

        /**
         * Sums the sizes of the set fields and caches the result. For example, keyId of 8 bytes
         * costs 1 + 1 + 8 = 10 and keyVersion 3 costs 1 + 1 = 2, so the size is 12. Only a parsed
         * message can add fields 1 to 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, privateKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, expiresAt);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, issuedAt);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, keyId);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, key);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, keyVersion);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt64Size(8, keyExpiration);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete stream through the shared parser. Failures surface as
         * InvalidProtocolBufferException, or as IOException from the stream.
         */
        public static FFLAuthGenerateKeyResponse parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthGenerateKeyResponse.parser.parseFrom(input);
        }


        public static Builder newBuilder() { return Builder.create(); }
        public FFLAuthGenerateKeyResponse getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<FFLAuthGenerateKeyResponse> getParserForType() {
            return parser;
        }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Merges the prototype into an empty builder, so only the fields mergeFrom handles (5 to
         * 8) reach the new builder.
         */
        public static Builder newBuilderFrom(FFLAuthGenerateKeyResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Builder of the key fields, which the auth server sets.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FFLAuthGenerateKeyResponse, Builder> implements FFLAuthGenerateKeyResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FFLAuthGenerateKeyResponse getDefaultInstanceForType() {
                return FFLAuthGenerateKeyResponse.getDefaultInstance();
            }

            /**
             * Takes an unchecked snapshot and merges it into a fresh builder. The snapshot is
             * never the shared default instance, so the merge always runs its has* checks.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FFLAuthGenerateKeyResponse build() {
                FFLAuthGenerateKeyResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies fields 5 to 8 with their presence bits. Bits 0x01 to 0x08 stay clear in the
             * result, so writeTo and getSerializedSize skip fields 1 to 4 for a built message.
             */
            public FFLAuthGenerateKeyResponse buildPartial() {
                FFLAuthGenerateKeyResponse result = new FFLAuthGenerateKeyResponse(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.keyId = keyId;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.key = key;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.keyVersion = keyVersion;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.keyExpiration = keyExpiration;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Copies each of fields 5 to 8 that is present on the argument, replacing the
             * builder's value. Fields 1 to 4 of the argument are not read here.
             */
            public Builder mergeFrom(FFLAuthGenerateKeyResponse other) {
                if (other == FFLAuthGenerateKeyResponse.getDefaultInstance()) return this;
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasKeyVersion()) {
                    setKeyVersion(other.getKeyVersion());
                }
                if (other.hasKeyExpiration()) {
                    setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever the parser produced, or the partial message attached to a parse
             * error, before returning or rethrowing. Only fields 5 to 8 of the parsed data end up
             * in the builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthGenerateKeyResponse parsed = null;
                try {
                    parsed = FFLAuthGenerateKeyResponse.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (FFLAuthGenerateKeyResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            private int bitField0;
            private ByteString keyId = ByteString.EMPTY;

            /**
             * Null is rejected. An empty key id still sets bit 0x10 and is written as a
             * zero-length field.
             */
            public Builder setKeyId(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                keyId = value;
                return this;
            }

            private ByteString key = ByteString.EMPTY;

            public Builder setKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                key = value;
                return this;
            }

            private long keyVersion;

            /**
             * Sets bit 0x40 even for 0, so a zero version is written explicitly.
             */
            public Builder setKeyVersion(long value) {
                bitField0 |= 0x00000040;
                keyVersion = value;
                return this;
            }

            private long keyExpiration;

            public Builder setKeyExpiration(long value) {
                bitField0 |= 0x00000080;
                keyExpiration = value;
                return this;
            }

        }
    }

    /**
     * Carries ten optional fields. Field 1 is text, fields 2 and 3 are bytes, 4 and 5 are int64
     * values, 6 is text, 7 and 8 are bytes, and 9 and 10 are int64 values. Bits 0x01 to 0x10 are
     * set only by the parsing constructor, while the Builder handles fields 6 to 10 with bits 0x20
     * to 0x200.
     */
    public static final class FFLAuthRegistrationResponse extends GeneratedMessageLite implements FFLAuthRegistrationResponseOrBuilder {
        public static Parser<FFLAuthRegistrationResponse> parser = new AbstractParser<FFLAuthRegistrationResponse>() {
            @Override
            public FFLAuthRegistrationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FFLAuthRegistrationResponse(input, extensionRegistry);
            }
        };

        private static final FFLAuthRegistrationResponse defaultInstance;
        static {
            defaultInstance = new FFLAuthRegistrationResponse(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * One bit per field from 0x01 for field 1 to 0x200 for field 10. For example, a parsed
         * message with status and keyExpiration holds 0x201.
         */
        private int bitField0;
        private Object status;
        private ByteString sessionKey;
        private ByteString serverNonce;
        private long createdAt;
        private long expiresAt;
        private FFLAuthRegistrationResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static FFLAuthRegistrationResponse getDefaultInstance() {
            return defaultInstance;
        }

        private FFLAuthRegistrationResponse(boolean noInit) {}

        /**
         * Starts from initFields defaults and reads tags until end of input or an unskippable tag.
         * Labels cover all ten fields, and anything else goes to parseUnknownField.
         */
        private FFLAuthRegistrationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            // The status text is kept as raw bytes here. getStatus decodes it on
                            // request.
                            status = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            sessionKey = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 4;
                            // Tag 26 is field 3, length-delimited: 3 << 3 | 2.
                            serverNonce = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0 |= 8;
                            createdAt = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0 |= 16;
                            // Tag 40 is field 5 as a varint. Tags 72 and 80 below are fields 9 and
                            // 10 in the same way, and each still fits in one tag byte.
                            expiresAt = input.readInt64();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x00000020;
                            clientId = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0 |= 0x00000040;
                            keyId = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0 |= 0x00000080;
                            key = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0 |= 0x00000100;
                            keyVersion = input.readInt64();
                            break;
                        }
                        case 80: {
                            bitField0 |= 0x00000200;
                            keyExpiration = input.readInt64();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Hands the fields read so far to the caller through the exception.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns a String value directly. Otherwise it decodes the stored bytes, so an unset
         * status reads as "" from the default.
         */
        public String getStatus() {
            Object ref = status;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // only cache the decoded text when the bytes decode cleanly
                if (bs.isValidUtf8()) {
                    status = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String once and keeps the bytes, which writeTo and getSerializedSize rely on
         * for field 1.
         */
        public ByteString getStatusBytes() {
            Object ref = status;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                status = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No has-method covers fields 2 to 5, so an empty result cannot be told apart from an
         * absent field.
         */
        public ByteString getSessionKey() {
            return sessionKey;
        }

        public ByteString getServerNonce() {
            return serverNonce;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public long getExpiresAt() {
            return expiresAt;
        }

        private Object clientId;

        public boolean hasClientId() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        /**
         * Decodes on each call until the bytes prove to be valid UTF-8, then keeps the String.
         * Invalid bytes stay stored, so re-serializing reproduces them exactly.
         */
        public String getClientId() {
            Object ref = clientId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientId = s;
                }
                return s;
            }
        }
        public ByteString getClientIdBytes() {
            Object ref = clientId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                clientId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString keyId;

        public boolean hasKeyId() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        public ByteString getKeyId() {
            return keyId;
        }

        private ByteString key;

        public boolean hasKey() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }
        public ByteString getKey() {
            return key;
        }

        private long keyVersion;

        public boolean hasKeyVersion() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }
        public long getKeyVersion() {
            return keyVersion;
        }

        private long keyExpiration;

        public boolean hasKeyExpiration() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }
        public long getKeyExpiration() {
            return keyExpiration;
        }

        /**
         * Text fields default to "" and bytes to ByteString.EMPTY. Presence bits stay 0 until
         * parsing or buildPartial sets them.
         */
        private void initFields() {
            clientId = "";
            keyId = ByteString.EMPTY;
            key = ByteString.EMPTY;
            keyVersion = 0L;
            keyExpiration = 0L;
            status = "";
            sessionKey = ByteString.EMPTY;
            serverNonce = ByteString.EMPTY;
            createdAt = 0L;
            expiresAt = 0L;
        }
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
                throws java.io.IOException {
            // Fields go out in order 1 to 10. Fields 1 and 6 go through their bytes getters so
            // that a String value is encoded.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getStatusBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, sessionKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, serverNonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, createdAt);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, expiresAt);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getClientIdBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, keyId);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, key);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeInt64(9, keyVersion);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeInt64(10, keyExpiration);
            }
        }

        /**
         * Every tag here is below 128, so each costs one byte. For example, clientId "ab" costs 1
         * + 1 + 2 = 4 and keyExpiration 1000 costs 1 + 2 = 3, for a total of 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getStatusBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, sessionKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, serverNonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, createdAt);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, expiresAt);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getClientIdBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, keyId);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, key);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt64Size(9, keyVersion);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt64Size(10, keyExpiration);
            }
            // Cached permanently. A later change to any field would leave this total stale.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses the whole stream. Since no required fields exist, the only failures are malformed
         * input and I/O errors.
         */
        public static FFLAuthRegistrationResponse parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthRegistrationResponse.parser.parseFrom(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public FFLAuthRegistrationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<FFLAuthRegistrationResponse> getParserForType() {
            return parser;
        }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilderFrom(FFLAuthRegistrationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Builder of the key fields, which the auth server sets.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FFLAuthRegistrationResponse, Builder> implements FFLAuthRegistrationResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FFLAuthRegistrationResponse getDefaultInstanceForType() {
                return FFLAuthRegistrationResponse.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                // Snapshots with buildPartial and merges it into a new builder. Only fields 6 to
                // 10 with their bits carry over.
                return create().mergeFrom(buildPartial());
            }

            public FFLAuthRegistrationResponse build() {
                FFLAuthRegistrationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies fields 6 to 10 and their bits. Bits for fields 1 to 5 stay clear, so those
             * fields are neither sized nor written for a built message.
             */
            public FFLAuthRegistrationResponse buildPartial() {
                FFLAuthRegistrationResponse result = new FFLAuthRegistrationResponse(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.clientId = clientId;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.keyId = keyId;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.key = key;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.keyVersion = keyVersion;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000200;
                }
                result.keyExpiration = keyExpiration;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Copies fields 6 to 10 when present on the argument. The client id moves in its
             * stored form, String or ByteString, without any conversion.
             */
            public Builder mergeFrom(FFLAuthRegistrationResponse other) {
                if (other == FFLAuthRegistrationResponse.getDefaultInstance()) return this;
                if (other.hasClientId()) {
                    bitField0 |= 0x00000020;
                    clientId = other.clientId;
                }
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasKeyVersion()) {
                    setKeyVersion(other.getKeyVersion());
                }
                if (other.hasKeyExpiration()) {
                    setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the parsed message, or the partial one carried by a parse error, in finally,
             * and then returns or rethrows.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthRegistrationResponse parsed = null;
                try {
                    parsed = FFLAuthRegistrationResponse.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (FFLAuthRegistrationResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            private int bitField0;
            private Object clientId = "";

            /**
             * Null is rejected. An empty String is accepted and marks field 6 present.
             */
            public Builder setClientId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                clientId = value;
                return this;
            }

            private ByteString keyId = ByteString.EMPTY;

            public Builder setKeyId(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                keyId = value;
                return this;
            }

            private ByteString key = ByteString.EMPTY;

            public Builder setKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                key = value;
                return this;
            }

            private long keyVersion;

            /**
             * Sets bit 0x100 even for 0, so the value is always written once set.
             */
            public Builder setKeyVersion(long value) {
                bitField0 |= 0x00000100;
                keyVersion = value;
                return this;
            }

            private long keyExpiration;

            public Builder setKeyExpiration(long value) {
                bitField0 |= 0x00000200;
                keyExpiration = value;
                return this;
            }

        }
    }

    /**
     * Carries three optional fields: device key bytes (field 1), a nested Identity (field 2) and a
     * nested Parent (field 3), with presence bits 0x01, 0x02 and 0x04.
     */
    public static final class FFLAuthRegistrationRequest extends GeneratedMessageLite implements FFLAuthRegistrationRequestOrBuilder {
        public static Parser<FFLAuthRegistrationRequest> parser = new AbstractParser<FFLAuthRegistrationRequest>() {
            @Override
            public FFLAuthRegistrationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FFLAuthRegistrationRequest(input, extensionRegistry);
            }
        };

        private static final FFLAuthRegistrationRequest defaultInstance;
        static {
            defaultInstance = new FFLAuthRegistrationRequest(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private ByteString deviceKey;
        private Identity identity;
        private Parent parent;

        private FFLAuthRegistrationRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private FFLAuthRegistrationRequest(boolean noInit) {
        }

        public static FFLAuthRegistrationRequest getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Fills defaults, then reads tags. Both nested messages use the same rule: a repeated
         * occurrence is merged into the earlier value.
         */
        private FFLAuthRegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            deviceKey = input.readBytes();
                            break;
                        }
                        case 18: {
                            Identity.Builder subBuilder = null;
                            // The bit is tested before it is set below, so only a second field 2
                            // triggers the merge through Identity.Builder.
                            if (((bitField0 & 0x00000002) == 0x00000002)) {
                                subBuilder = identity.toBuilder();
                            }
                            identity = input.readMessage(Identity.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeIdentity(identity);
                                identity = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            Parent.Builder subBuilder = null;
                            // Same pattern for field 3. A repeated Parent is merged by
                            // mergeParent, so later fields override earlier ones and fields
                            // missing from the later block are kept.
                            if (((bitField0 & 0x00000004) == 0x00000004)) {
                                subBuilder = parent.toBuilder();
                            }
                            parent = input.readMessage(Parent.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeParent(parent);
                                parent = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Exposes the partly filled request to Builder.mergeFrom through the exception.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Nested message with four optional fields: parent id bytes (field 1), parent name text
         * (field 2), client id text (field 3) and generation token bytes (field 4). Presence bits
         * run from 0x01 to 0x08.
         */
        public static final class Parent extends GeneratedMessageLite implements ParentOrBuilder {
            public static Parser<Parent> parser = new AbstractParser<Parent>() {
                @Override
                public Parent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Parent(input, extensionRegistry);
                }
            };

            private static final Parent defaultInstance;
            static {
                // The boolean constructor skips initFields, so the explicit call below gives the
                // shared instance its defaults. All presence bits stay 0.
                defaultInstance = new Parent(true);
                defaultInstance.initFields();
            }
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private int bitField0;
            private ByteString parentId;
            private Object parentName;

            private Parent(GeneratedMessageLite.Builder builder) {
                super(builder);
            }
            private Parent(boolean noInit) {}

            public static Parent getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Reads tags into defaults set by initFields. Tags 10, 18, 26 and 34 map to fields 1
             * to 4, all length-delimited.
             */
            private Parent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();

                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Catches every tag without a label, including a known field number
                            // sent with a varint wire type, and skips it.
                            default: {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                bitField0 |= 1;
                                parentId = input.readBytes();
                                break;
                            }
                            case 18: {
                                bitField0 |= 2;
                                // Stored as bytes. getParentName returns them without decoding.
                                parentName = input.readBytes();
                                break;
                            }
                            case 26: {
                                bitField0 |= 0x00000004;
                                // Tag 26 is 3 << 3 | 2. The raw bytes stay until getClientId
                                // decodes valid UTF-8.
                                clientId = input.readBytes();
                                break;
                            }
                            case 34: {
                                bitField0 |= 0x00000008;
                                generationToken = input.readBytes();
                                break;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                }
                catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
                finally {
                    makeExtensionsImmutable();
                }
            }

            public boolean hasParentId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            public ByteString getParentId() {
                return parentId;
            }

            public boolean hasParentName() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            /**
             * Only a bytes getter exists for the name. A String from the Builder is encoded once
             * and stored back.
             */
            public ByteString getParentName() {
                Object ref = parentName;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    parentName = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            private Object clientId;

            public boolean hasClientId() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }
            /**
             * Decodes on each call until the bytes are valid UTF-8, then caches the String. For an
             * unset field it returns the "" default.
             */
            public String getClientId() {
                Object ref = clientId;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientId = s;
                    }
                    return s;
                }
            }
            public ByteString getClientIdBytes() {
                Object ref = clientId;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    clientId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            private ByteString generationToken;

            public boolean hasGenerationToken() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }
            public ByteString getGenerationToken() {
                return generationToken;
            }

            /**
             * Text defaults are String "" and bytes default to ByteString.EMPTY. Bits are left
             * clear.
             */
            private void initFields() {
                clientId = "";
                generationToken = ByteString.EMPTY;
                parentId = ByteString.EMPTY;
                parentName = "";
            }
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
                    throws java.io.IOException {
                // Fills the size cache first, then writes set fields 1 to 4 in order. The text
                // fields are encoded through their bytes getters.
                getSerializedSize();
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, parentId);
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getParentName());
                }
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    output.writeBytes(3, getClientIdBytes());
                }
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    output.writeBytes(4, generationToken);
                }
            }

            /**
             * For example, parentId of 4 bytes (1 + 1 + 4 = 6) and clientId "x" (1 + 1 + 1 = 3)
             * give 9. An empty but present field still costs 2 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBytesSize(1, parentId);
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeBytesSize(2, getParentName());
                }
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeBytesSize(3, getClientIdBytes());
                }
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream
                            .computeBytesSize(4, generationToken);
                }
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Parses the full stream through the shared Parent parser.
             */
            public static Parent parseFrom(
                    InputStream input)
                    throws java.io.IOException {
                return Parent.parser.parseFrom(input);
            }
            public static Builder newBuilder() { return Builder.create(); }
            public Parent getDefaultInstanceForType() {
                return defaultInstance;
            }
            @Override
            public Parser<Parent> getParserForType() {
                return parser;
            }
            public Builder newBuilderForType() { return newBuilder(); }
            /**
             * Starts from an empty builder and merges only the fields the prototype marks present.
             */
            public static Builder newBuilderFrom(Parent prototype) {
                return newBuilder().mergeParent(prototype);
            }
            public Builder toBuilder() { return newBuilderFrom(this); }

            public static final class Builder extends GeneratedMessageLite.Builder<Parent, Builder> implements ParentOrBuilder {

                @Override
                public Builder clone() {
                    return copy();
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                }


                private static Builder create() {
                    return new Builder();
                }

                public Parent getDefaultInstanceForType() {
                    return Parent.getDefaultInstance();
                }

                public Builder mergeFrom(Parent other) {
                    return mergeParent(other);
                }

                /**
                 * Snapshot through buildPartial, then a merge into a fresh builder, so presence
                 * bits carry over field by field.
                 */
                public Builder copy() {
                    return create().mergeParent(buildPartial());
                }

                /**
                 * Used by the outer setParent. The throw branch is never taken, because isInitialized() always
                 * returns true.
                 */
                public Parent build() {
                    Parent result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies all four values and only the bits that are set. No validation happens.
                 */
                public Parent buildPartial() {
                    Parent result = new Parent(this);
                    int from_bitField0 = bitField0;
                    int to_bitField0 = 0;
                    if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                        to_bitField0 |= 0x00000001;
                    }
                    result.parentId = parentId;
                    if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                        to_bitField0 |= 0x00000002;
                    }
                    result.parentName = parentName;
                    if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                        to_bitField0 |= 0x00000004;
                    }
                    result.clientId = clientId;
                    if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                        to_bitField0 |= 0x00000008;
                    }
                    result.generationToken = generationToken;
                    result.bitField0 = to_bitField0;
                    return result;
                }

                /**
                 * Bytes fields go through their setters. The two text fields copy the stored
                 * Object as is, so neither is decoded or encoded during the merge.
                 */
                public Builder mergeParent(Parent other) {
                    if (other == Parent.getDefaultInstance()) return this;
                    if (other.hasParentId()) {
                        setParentId(other.getParentId());
                    }
                    if (other.hasParentName()) {
                        bitField0 |= 0x00000002;
                        parentName = other.parentName;
                    }
                    if (other.hasClientId()) {
                        bitField0 |= 0x00000004;
                        clientId = other.clientId;
                    }
                    if (other.hasGenerationToken()) {
                        setGenerationToken(other.getGenerationToken());
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Merges the parsed Parent, or the partial one from a parse error, in finally, so
                 * the builder keeps whatever was read.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    Parent parsedParent = null;
                    try {
                        parsedParent = Parent.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedParent = (Parent) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedParent != null) {
                            mergeParent(parsedParent);
                        }
                    }
                    return this;
                }
                private int bitField0;

                private ByteString parentId = ByteString.EMPTY;

                /**
                 * Null is rejected. An empty id is still marked present and written as 2 bytes.
                 */
                public Builder setParentId(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000001;
                    parentId = value;

                    return this;
                }

                private Object parentName = "";

                /**
                 * Stores the String. Encoding happens on the built message when it is sized or
                 * written.
                 */
                public Builder setParentName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000002;
                    parentName = value;

                    return this;
                }
                private Object clientId = "";

                public Builder setClientId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000004;
                    clientId = value;
                    return this;
                }

                private ByteString generationToken = ByteString.EMPTY;

                public Builder setGenerationToken(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000008;
                    generationToken = value;
                    return this;
                }

            }
        }

        /**
         * Declares nothing beyond MessageLiteOrBuilder. Both Parent and its Builder implement it.
         */
        public interface ParentOrBuilder extends MessageLiteOrBuilder {
        }
        /**
         * Reads bit 0x01. The other presence checks below use bits 0x02 and 0x04 in the same way.
         */
        public boolean hasDeviceKey() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public ByteString getDeviceKey() {
            return deviceKey;
        }

        public boolean hasIdentity() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public Identity getIdentity() {
            return identity;
        }

        public boolean hasParent() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public Parent getParent() {
            return parent;
        }

        /**
         * Both nested fields start as their shared default instances, so getIdentity and getParent
         * return an empty message, not null, on parsed and default requests.
         */
        private void initFields() {
            deviceKey = ByteString.EMPTY;
            identity = Identity.getDefaultInstance();
            parent = Parent.getDefaultInstance();
        }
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
                throws java.io.IOException {
            // Fills size caches first. writeMessage then writes each nested length from that
            // message's own getSerializedSize.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, deviceKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, identity);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, parent);
            }
        }

        /**
         * For example, a deviceKey of 32 bytes (1 + 1 + 32 = 34) plus a present but empty identity
         * (1 tag + 1 zero length = 2) gives 36.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, deviceKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, identity);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, parent);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole request stream. Nested messages are parsed by their own parsers through
         * readMessage.
         */
        public static FFLAuthRegistrationRequest parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthRegistrationRequest.parser.parseFrom(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public FFLAuthRegistrationRequest getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<FFLAuthRegistrationRequest> getParserForType() {
            return parser;
        }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Merges only the fields the prototype marks present. Nested messages are merged into the
         * builder's defaults, which means they are taken as is.
         */
        public static Builder newBuilderFrom(FFLAuthRegistrationRequest prototype) {
            return newBuilder().mergeRequest(prototype);
        }
        public Builder toBuilder() { return newBuilderFrom(this); }

        public static final class Builder extends GeneratedMessageLite.Builder<FFLAuthRegistrationRequest, Builder> implements FFLAuthRegistrationRequestOrBuilder {

            /**
             * clone returns a copy() of this builder.
             */
            @Override
            public Builder clone() {
                return copy();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FFLAuthRegistrationRequest getDefaultInstanceForType() {
                return FFLAuthRegistrationRequest.getDefaultInstance();
            }

            public Builder mergeFrom(FFLAuthRegistrationRequest other) {
                return mergeRequest(other);
            }

            /**
             * Rebuilds a builder from an unchecked snapshot of this one.
             */
            public Builder copy() {
                return create().mergeRequest(buildPartial());
            }

            /**
             * The throw branch is never taken, because isInitialized() always returns true.
             */
            public FFLAuthRegistrationRequest build() {
                FFLAuthRegistrationRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three values and the set bits. The nested messages are immutable, so
             * sharing them with the result leaves this builder independent.
             */
            public FFLAuthRegistrationRequest buildPartial() {
                FFLAuthRegistrationRequest result = new FFLAuthRegistrationRequest(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.deviceKey = deviceKey;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.identity = identity;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.parent = parent;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * The device key replaces the current one, while identity and parent are merged field
             * by field through the methods below.
             */
            public Builder mergeRequest(FFLAuthRegistrationRequest other) {
                if (other == FFLAuthRegistrationRequest.getDefaultInstance()) return this;
                if (other.hasDeviceKey()) {
                    setDeviceKey(other.getDeviceKey());
                }
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasParent()) {
                    mergeParent(other.getParent());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // The partial request from a parse error is merged before the error is rethrown.
                FFLAuthRegistrationRequest parsedRequest = null;
                try {
                    parsedRequest = FFLAuthRegistrationRequest.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedRequest = (FFLAuthRegistrationRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedRequest != null) {
                        mergeRequest(parsedRequest);
                    }
                }
                return this;
            }

            private int bitField0;

            private ByteString deviceKey = ByteString.EMPTY;

            /**
             * Null is rejected. An empty key is accepted and still written as a zero-length field.
             */
            public Builder setDeviceKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                deviceKey = value;
                return this;
            }

            private Identity identity = Identity.getDefaultInstance();

            public Builder setIdentity(Identity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity = value;
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Merges field by field only when an identity is present and is not the shared
             * default; otherwise the argument replaces it. For example, a present identity with
             * token T merged with one holding userAgent U ends with both.
             */
            public Builder mergeIdentity(Identity value) {
                if (((bitField0 & 0x00000002) == 0x00000002)
                        && identity != Identity.getDefaultInstance()) {
                    identity =
                            Identity.newBuilderFrom(identity).mergeIdentity(value).buildPartial();
                } else {
                    identity = value;
                }
                bitField0 |= 0x00000002;
                return this;
            }

            private Parent parent = Parent.getDefaultInstance();

            /**
             * Calls build on the given builder, so later changes to that builder do not reach this
             * request. The value replaces any earlier parent instead of merging with it.
             */
            public Builder setParent(Parent.Builder builderForValue) {
                parent = builderForValue.build();
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Same rule as mergeIdentity: a present, non-default parent is merged field by field,
             * and anything else is replaced by the argument.
             */
            public Builder mergeParent(Parent value) {
                if (((bitField0 & 0x00000004) == 0x00000004)
                        && parent != Parent.getDefaultInstance()) {
                    parent =
                            Parent.newBuilderFrom(parent).mergeParent(value).buildPartial();
                } else {
                    parent = value;
                }
                bitField0 |= 0x00000004;
                return this;
            }
        }
    }

    /**
     * Shared nested message with seven optional fields: token, public key and nonce bytes (fields
     * 1 to 3), user agent and description text with bytes-only getters (4 and 5), and package name
     * and version text with both getters (6 and 7). Presence bits run from 0x01 to 0x40.
     */
    public static final class Identity extends GeneratedMessageLite implements IdentityOrBuilder {
        public static Parser<Identity> parser = new AbstractParser<Identity>() {
            @Override
            public Identity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Identity(input, extensionRegistry);
            }
        };

        private static final Identity defaultInstance;
        static {
            // The boolean constructor skips initFields. The explicit call gives the shared default
            // its empty values, and every other message's default identity is this same object.
            defaultInstance = new Identity(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private ByteString token;
        private ByteString publicKey;
        private ByteString nonce;
        private Object userAgent;
        private Object description;

        private Identity(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private Identity(boolean noInit) {
        }

        public static Identity getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads tags into initFields defaults. Tags 10 to 58 in steps of 8 map to fields 1 to 7,
         * all length-delimited.
         */
        private Identity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Any tag without a label is skipped as unknown, including a known field
                        // number sent with a non-length-delimited wire type.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            token = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            publicKey = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 4;
                            nonce = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0 |= 8;
                            // Tag 34 is field 4. The user agent stays as bytes, which is also the
                            // form getUserAgent returns.
                            userAgent = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0 |= 16;
                            description = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x00000020;
                            // Tag 50 is field 6. The raw bytes are decoded only when
                            // getPackageName is called.
                            packageName = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0 |= 0x00000040;
                            version = input.readBytes();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partly read Identity travels with the exception so that a Builder can merge
                // it.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasToken() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public ByteString getToken() {
            return token;
        }

        public boolean hasPublicKey() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public ByteString getPublicKey() {
            return publicKey;
        }

        public boolean hasNonce() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public ByteString getNonce() {
            return nonce;
        }

        public boolean hasUserAgent() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        /**
         * Returns bytes only. A String set through the Builder is encoded to UTF-8 once and stored
         * back in place.
         */
        public ByteString getUserAgent() {
            Object ref = userAgent;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userAgent = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasDescription() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public ByteString getDescription() {
            Object ref = description;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                description = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object packageName;

        public boolean hasPackageName() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        /**
         * Decodes on each call until the bytes prove to be valid UTF-8, then caches the String.
         * Invalid bytes are kept, so writeTo sends them unchanged.
         */
        public String getPackageName() {
            Object ref = packageName;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    packageName = s;
                }
                return s;
            }
        }
        public ByteString getPackageNameBytes() {
            Object ref = packageName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                packageName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object version;

        public boolean hasVersion() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        /**
         * Same decoding rule as getPackageName, applied to field 7.
         */
        public String getVersion() {
            Object ref = version;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    version = s;
                }
                return s;
            }
        }
        public ByteString getVersionBytes() {
            Object ref = version;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                version = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bytes default to ByteString.EMPTY and the four text fields to String "". No presence bit
         * is set.
         */
        private void initFields() {
            packageName = "";
            version = "";
            token = ByteString.EMPTY;
            publicKey = ByteString.EMPTY;
            nonce = ByteString.EMPTY;
            userAgent = "";
            description = "";
        }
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
                throws java.io.IOException {
            // The size pass fills the cache before any output. Text fields 4 to 7 are written
            // through bytes getters that encode a String once.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, token);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, nonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getUserAgent());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getDescription());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getPackageNameBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getVersionBytes());
            }
        }

        /**
         * For example, a nonce of 12 bytes (1 + 1 + 12 = 14) and version "2" (1 + 1 + 1 = 3) give
         * 17. The total is cached and reused by writeTo and by any outer message that embeds this
         * one.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, token);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, nonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getUserAgent());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getDescription());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getPackageNameBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getVersionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream as a standalone Identity.
         */
        public static Identity parseFrom(
                InputStream input)
                throws java.io.IOException {
            return Identity.parser.parseFrom(input);
        }
        public static Builder newBuilder() { return Builder.create(); }
        public Identity getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<Identity> getParserForType() {
            return parser;
        }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts an empty builder and merges the prototype's present fields, so toBuilder followed
         * by build reproduces the same set of fields.
         */
        public static Builder newBuilderFrom(Identity prototype) {
            return newBuilder().mergeIdentity(prototype);
        }
        public Builder toBuilder() { return newBuilderFrom(this); }


        public static final class Builder extends GeneratedMessageLite.Builder<Identity, Builder> implements IdentityOrBuilder {

            @Override
            public Builder clone() {
                return copy();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }


            private static Builder create() {
                return new Builder();
            }

            public Identity getDefaultInstanceForType() {
                return Identity.getDefaultInstance();
            }

            public Builder mergeFrom(Identity other) {
                return mergeIdentity(other);
            }

            /**
             * Rebuilds a fresh builder from an unchecked snapshot of this one.
             */
            public Builder copy() {
                return create().mergeIdentity(buildPartial());
            }

            /**
             * The throw branch is never taken, because isInitialized() always returns true.
             */
            public Identity build() {
                Identity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all seven values and the set bits. Later setter calls on this builder replace
             * references instead of mutating them, so the result is unaffected.
             */
            public Identity buildPartial() {
                Identity result = new Identity(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.token = token;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.publicKey = publicKey;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.nonce = nonce;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.userAgent = userAgent;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.description = description;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.packageName = packageName;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.version = version;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Bytes fields replace the current values through their setters. The four text fields
             * copy the stored Object directly, so merging never decodes or re-encodes them.
             */
            public Builder mergeIdentity(Identity other) {
                if (other == Identity.getDefaultInstance()) return this;
                if (other.hasToken()) {
                    setToken(other.getToken());
                }
                if (other.hasPublicKey()) {
                    setPublicKey(other.getPublicKey());
                }
                if (other.hasNonce()) {
                    setNonce(other.getNonce());
                }
                if (other.hasUserAgent()) {
                    bitField0 |= 0x00000008;
                    userAgent = other.userAgent;
                }
                if (other.hasDescription()) {
                    bitField0 |= 0x00000010;
                    description = other.description;
                }
                if (other.hasPackageName()) {
                    bitField0 |= 0x00000020;
                    packageName = other.packageName;
                }
                if (other.hasVersion()) {
                    bitField0 |= 0x00000040;
                    version = other.version;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * In finally, merges the parsed Identity or the partial one from a parse error, then
             * returns or rethrows.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Identity parsedIdentity = null;
                try {
                    parsedIdentity = Identity.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedIdentity = (Identity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedIdentity != null) {
                        mergeIdentity(parsedIdentity);
                    }
                }
                return this;
            }
            private int bitField0;

            private ByteString token = ByteString.EMPTY;

            /**
             * Null is rejected with NullPointerException. An empty token is accepted and marks
             * field 1 present.
             */
            public Builder setToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                token = value;
                return this;
            }

            private ByteString publicKey = ByteString.EMPTY;

            public Builder setPublicKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                publicKey = value;
                return this;
            }

            private ByteString nonce = ByteString.EMPTY;

            public Builder setNonce(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                nonce = value;

                return this;
            }

            private Object userAgent = "";

            /**
             * Stores the String. The built message encodes it on first size or write.
             */
            public Builder setUserAgent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                userAgent = value;

                return this;
            }

            private Object description = "";

            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                description = value;

                return this;
            }
            private Object packageName = "";

            public Builder setPackageName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                packageName = value;
                return this;
            }

            private Object version = "";

            /**
             * Null is rejected. The String is kept until the built message needs bytes.
             */
            public Builder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                version = value;
                return this;
            }

        }
    }

    /**
     * Declares nothing of its own. It and the four interfaces below exist so that each message and
     * its Builder share one common type.
     */
    public interface IdentityOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FFLAuthGenerateKeyRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FFLAuthGenerateKeyResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FFLAuthRegistrationResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FFLAuthRegistrationRequestOrBuilder extends MessageLiteOrBuilder {
    }
}
