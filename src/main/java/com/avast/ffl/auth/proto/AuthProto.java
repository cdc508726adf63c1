package com.avast.ffl.auth.proto;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Holder for the auth message types. Each message tracks field presence in bitField0, with field n
 * on bit 1 << (n - 1). Only fields whose bit is set are written or counted in the size, so a field
 * holding its default value is still sent when its bit is set.
 */
public final class AuthProto {

    /**
     * Key-generation request with four optional fields: appKey (1), appVersion (2), timestamp (3)
     * and a nested Identity (4). Instances are not changed after build or parse, which the
     * memoized size below depends on.
     */
    public static final class FFLAuthGenerateKeyRequest extends GeneratedMessageLite implements FFLAuthGenerateKeyRequestOrBuilder {
        /**
         * Shared parser for this type. Every parse path ends in the stream constructor below.
         */
        public static Parser<FFLAuthGenerateKeyRequest> parser = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parsePartialFrom(input, extensionRegistry);
            }

            public FFLAuthGenerateKeyRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FFLAuthGenerateKeyRequest(input, extensionRegistry);
            }
        };

        /**
         * Built with the no-init constructor and then filled by initFields. mergeRequest compares
         * against it by reference, so it must stay one shared object.
         */
        private static final FFLAuthGenerateKeyRequest defaultInstance;
        static {
            defaultInstance = new FFLAuthGenerateKeyRequest(true);
            defaultInstance.initFields();
        }
        /**
         * -1 means not yet computed. Once computed it holds 1, because H() has no required fields
         * to check.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. The cached value is never reset, so no field may change after
         * I() has run.
         */
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private ByteString appKey;
        /**
         * Holds a String when set through the builder and a ByteString when parsed. getAppVersion
         * converts the String on demand.
         */
        private Object appVersion;
        private long timestamp;
        private Identity identity;

        /**
         * Field values are assigned by Builder.buildPartial after this constructor returns.
         */
        private FFLAuthGenerateKeyRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * Used only for the default instance. Fields stay unset until initFields runs.
         */
        private FFLAuthGenerateKeyRequest(boolean noInit) {}

        public static FFLAuthGenerateKeyRequest getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Fields start at their initFields defaults, so a field absent from the input never reads
         * as null.
         */
        private FFLAuthGenerateKeyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                // tag 0 marks the end of the input
                while (!done) {
                    int tag = input.a();
                    // Each tag is (field number << 3) | wire type. The default label comes first,
                    // but Java matches case labels regardless of their order, so the numbered
                    // cases still win.
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // Any tag not matched by a numbered case lands here. A false result
                            // stops the loop the same way tag 0 does.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: field 1, length-delimited.
                        case 10: {
                            bitField0 |= 1;
                            appKey = input.g();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, length-delimited. Kept as bytes; no text
                        // conversion happens while parsing.
                        case 18: {
                            bitField0 |= 2;
                            appVersion = input.g();
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3, varint. A value of 0 still sets the bit, so
                        // hasTimestamp can tell an explicit 0 from an absent field.
                        case 24: {
                            bitField0 |= 4;
                            timestamp = input.d();
                            break;
                        }
                        // 34 = (4 << 3) | 2: field 4, an embedded message. When the field occurs
                        // more than once, the later occurrence is merged into the earlier one
                        // instead of replacing it, as the protobuf format requires for singular
                        // message fields.
                        case 34: {
                            Identity.Builder subBuilder = null;
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = identity.toBuilder();
                            }
                            identity = input.a(Identity.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeIdentity(identity);
                                identity = subBuilder.buildPartial();
                            }
                            // The bit is set only after the nested parse returns. On a first
                            // occurrence, a failure inside the nested message therefore leaves
                            // hasIdentity false.
                            bitField0 |= 0x00000008;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            }
            catch (java.io.IOException e) {
                // Plain I/O errors are rewrapped with the same message, so callers of the parse
                // path only ever see InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            }
            finally {
                aC();
            }
        }

        public boolean hasAppKey() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        /**
         * When hasAppKey is false this returns the initFields default. Check hasAppKey to tell a
         * sent value from an absent one.
         */
        public ByteString getAppKey() {
            return appKey;
        }

        public boolean hasAppVersion() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * A String value is converted once and the result is written back into the field. Later
         * calls and serialization then reuse that ByteString.
         */
        public ByteString getAppVersion() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.a((String) ref);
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

        /**
         * Sets every field to its default. Presence bits are left alone, so these defaults are
         * never serialized on their own.
         */
        private void initFields() {
            appKey = ByteString.a;
            appVersion = "";
            timestamp = 0L;
            identity = Identity.getDefaultInstance();
        }
        /**
         * The first call caches true, because this type has no required fields.
         */
        @Override
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in field-number order. I() runs first so the size cache is filled
         * before any bytes go out. Field 2 goes through getAppVersion because the stored value may
         * still be a String.
         */
        @Override
        public void a(CodedOutputStream output)
                throws java.io.IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, appKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, getAppVersion());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, timestamp);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, identity);
            }
        }

        /**
         * Serialized size of the set fields, computed once and then cached. Example: with only
         * timestamp set, to 1, the size is 2 bytes: one tag byte (24) and one varint byte.
         */
        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, appKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, getAppVersion());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .c(3, timestamp);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, identity);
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
         * Reads one message from the stream through the shared parser.
         */
        public static FFLAuthGenerateKeyRequest parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthGenerateKeyRequest.parser.b(input);
        }
        /**
         * Returns a new, empty builder on every call.
         */
        public static Builder newBuilder() { return Builder.create(); }

        /**
         * Mutable builder for the request. Setters reject null before touching state, so a failed
         * set leaves both the value and its presence bit unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements FFLAuthGenerateKeyRequestOrBuilder {
            @Override
            public AbstractMessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            /**
             * clone, d and e all return copy(): a separate builder holding the same field values.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public GeneratedMessageLite.Builder d() {
                return copy();
            }

            @Override
            public AbstractMessageLite.Builder e() {
                return copy();
            }

            /**
             * Builds without the initialization check.
             */
            @Override
            public MessageLite f() {
                return buildPartial();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Snapshots this builder with buildPartial and merges the snapshot into a fresh
             * builder. The Identity instance is shared by reference, not deep-copied, because
             * mergeIdentity on an empty builder takes the value as-is.
             */
            public Builder copy() {
                return create().mergeRequest(buildPartial());
            }

            /**
             * The throw branch is never taken here, because H() always returns true for this type.
             */
            public FFLAuthGenerateKeyRequest buildChecked() {
                FFLAuthGenerateKeyRequest result = buildPartial();
                if (!result.H()) {
                    throw a(result);
                }
                return result;
            }

            /**
             * Copies every field value, set or not, and carries the presence bits over one by one;
             * only the bits decide what is later serialized. Values are assigned by reference, so
             * later setter calls on this builder replace the builder's references and leave the
             * returned message as it was.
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
                request.bitField0 = to_bitField0;
                return request;
            }

            /**
             * Does nothing for the shared default instance. Only fields whose bit is set in the
             * source are taken. Bytes and scalars overwrite; Identity is merged field by field.
             */
            public Builder mergeRequest(FFLAuthGenerateKeyRequest request) {
                if (request == FFLAuthGenerateKeyRequest.getDefaultInstance()) return this;
                if (request.hasAppKey()) {
                    setAppKey(request.getAppKey());
                }
                if (request.hasAppVersion()) {
                    // Copies the raw stored object, String or ByteString, so the merge performs no
                    // conversion.
                    bitField0 |= 0x00000002;
                    appVersion = request.appVersion;
                }
                if (request.hasTimestamp()) {
                    setTimestamp(request.getTimestamp());
                }
                if (request.hasIdentity()) {
                    mergeIdentity(request.getIdentity());
                }
                return this;
            }

            /**
             * Always true; the builder has no required fields to check.
             */
            @Override
            public final boolean H() {
                return true;
            }

            /**
             * Parses from the stream and merges the result into this builder. On failure the
             * finally block still merges any recovered message before the exception propagates, so
             * the builder can end up partly updated.
             */
            public Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthGenerateKeyRequest parsedRequest = null;
                try {
                    parsedRequest = FFLAuthGenerateKeyRequest.parser.b(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedRequest = (FFLAuthGenerateKeyRequest) e.a();
                    throw e;
                } finally {
                    if (parsedRequest != null) {
                        mergeRequest(parsedRequest);
                    }
                }
                return this;
            }

            private int bitField0;

            private ByteString appKey = ByteString.a;

            public Builder setAppKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                appKey = value;
                return this;
            }

            private Object appVersion = "";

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
             * No range check: any long, including 0 and negative values, is accepted and marks the
             * field present.
             */
            public Builder setTimestamp(long value) {
                bitField0 |= 0x00000004;
                timestamp = value;
                return this;
            }

            private Identity identity = Identity.getDefaultInstance();

            /**
             * Replaces any existing Identity outright. Use mergeIdentity to combine fields
             * instead.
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
             * Merges only when an Identity is already present and is not the shared default.
             * Otherwise the given instance is taken as-is and shared by reference. Example:
             * merging an Identity that has only nonce set into one holding token and nonce keeps
             * the token and takes the new nonce.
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
        }
    }

    /**
     * Key-generation response with privateKey (1), publicKey (2), expiresAt (3) and issuedAt (4).
     * Its constructors are private and it has no builder, so instances come only from parsing or
     * the default instance.
     */
    public static final class FFLAuthGenerateKeyResponse extends GeneratedMessageLite implements FFLAuthGenerateKeyResponseOrBuilder {
        public static Parser<FFLAuthGenerateKeyResponse> parser = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parsePartialFrom(input, extensionRegistry);
            }

            public FFLAuthGenerateKeyResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FFLAuthGenerateKeyResponse(input, extensionRegistry);
            }
        };

        private static final FFLAuthGenerateKeyResponse defaultInstance;
        static {
            defaultInstance = new FFLAuthGenerateKeyResponse(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private ByteString privateKey;
        private ByteString publicKey;
        private long expiresAt;
        private long issuedAt;

        private FFLAuthGenerateKeyResponse(boolean noInit) {}

        /**
         * Same parse loop as the request: tags 10 and 18 are length-delimited fields 1 and 2; tags
         * 24 and 32 are varint fields 3 and 4.
         */
        private FFLAuthGenerateKeyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            privateKey = input.g();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            publicKey = input.g();
                            break;
                        }
                        case 24: {
                            bitField0 |= 4;
                            expiresAt = input.d();
                            break;
                        }
                        // 32 = (4 << 3) | 0: field 4, varint.
                        case 32: {
                            bitField0 |= 8;
                            issuedAt = input.d();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            }
            finally {
                aC();
            }
        }

        /**
         * This type has no has* accessors. An absent field reads as its initFields default and
         * cannot be told apart from one sent with that value.
         */
        public ByteString getPrivateKey() {
            return privateKey;
        }

        public ByteString getPublicKey() {
            return publicKey;
        }

        /**
         * 0 when the field was absent from the input.
         */
        public long getExpiresAt() {
            return expiresAt;
        }

        public long getIssuedAt() {
            return issuedAt;
        }

        /**
         * Presence bits are untouched, so the default instance serializes to nothing.
         */
        private void initFields() {
            privateKey = ByteString.a;
            publicKey = ByteString.a;
            expiresAt = 0L;
            issuedAt = 0L;
        }
        /**
         * The first call caches true, because this type has no required fields.
         */
        @Override
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size cache first, then writes the set fields in field-number order.
         */
        @Override
        public void a(CodedOutputStream output)
                throws java.io.IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, privateKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, expiresAt);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, issuedAt);
            }
        }

        /**
         * Size of the set fields, cached after the first call. Both timestamps are varints, so
         * their size grows with the value.
         */
        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, privateKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .c(3, expiresAt);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .c(4, issuedAt);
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
         * Reads one message from the stream through the shared parser.
         */
        public static FFLAuthGenerateKeyResponse parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthGenerateKeyResponse.parser.b(input);
        }

    }

    /**
     * Registration response with status (1), sessionKey (2), serverNonce (3), createdAt (4) and
     * expiresAt (5). Like the key response, it comes only from parsing and exposes no presence
     * checks.
     */
    public static final class FFLAuthRegistrationResponse extends GeneratedMessageLite implements FFLAuthRegistrationResponseOrBuilder {
        public static Parser<FFLAuthRegistrationResponse> parser = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parsePartialFrom(input, extensionRegistry);
            }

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
        private int bitField0;
        /**
         * A ByteString after parsing. It can switch to a String through getStatus and back to
         * bytes through getStatusBytes.
         */
        private Object status;
        private ByteString sessionKey;
        private ByteString serverNonce;
        private long createdAt;
        private long expiresAt;
        private FFLAuthRegistrationResponse(boolean noInit) {}

        private FFLAuthRegistrationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            status = input.g();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            sessionKey = input.g();
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3, length-delimited.
                        case 26: {
                            bitField0 |= 4;
                            serverNonce = input.g();
                            break;
                        }
                        // 32 = (4 << 3) | 0: field 4, varint.
                        case 32: {
                            bitField0 |= 8;
                            createdAt = input.d();
                            break;
                        }
                        // 40 = (5 << 3) | 0: field 5, varint. Bit 16 here is the 0x10 checked when
                        // writing field 5.
                        case 40: {
                            bitField0 |= 16;
                            expiresAt = input.d();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            }
            finally {
                aC();
            }
        }

        /**
         * A cached String is returned directly. Otherwise the bytes are decoded; the decoded text
         * replaces them only under the condition below, so in the other case every call decodes
         * again.
         */
        public String getStatus() {
            Object ref = status;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.f();
                // only cache the decoded text when the bytes decode cleanly
                if (bs.g()) {
                    status = s;
                }
                return s;
            }
        }

        /**
         * The opposite direction from getStatus: a cached String is converted back, and the bytes
         * replace it.
         */
        public ByteString getStatusBytes() {
            Object ref = status;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.a((String) ref);
                status = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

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

        /**
         * Presence bits are untouched, so these defaults are never written on their own.
         */
        private void initFields() {
            status = "";
            sessionKey = ByteString.a;
            serverNonce = ByteString.a;
            createdAt = 0L;
            expiresAt = 0L;
        }
        /**
         * The first call caches true, because this type has no required fields.
         */
        @Override
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Status goes through getStatusBytes, so it is written as bytes whichever form the field
         * holds.
         */
        @Override
        public void a(CodedOutputStream output)
                throws java.io.IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, getStatusBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, sessionKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, serverNonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, createdAt);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(5, expiresAt);
            }
        }

        /**
         * Size of the set fields, cached after the first call. It also takes status through
         * getStatusBytes, so size and output agree.
         */
        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, getStatusBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, sessionKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, serverNonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .c(4, createdAt);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .c(5, expiresAt);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FFLAuthRegistrationResponse parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthRegistrationResponse.parser.b(input);
        }
    }

    /**
     * Registration request with deviceKey (1), a nested Identity (2) and a nested Parent (3).
     */
    public static final class FFLAuthRegistrationRequest extends GeneratedMessageLite implements FFLAuthRegistrationRequestOrBuilder {
        public static Parser<FFLAuthRegistrationRequest> parser = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parsePartialFrom(input, extensionRegistry);
            }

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
         * Parses fields from the stream, starting from the initFields defaults.
         */
        private FFLAuthRegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 1;
                            deviceKey = input.g();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, embedded Identity. A repeated occurrence is
                        // merged into the earlier one rather than replacing it.
                        case 18: {
                            Identity.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) == 0x00000002)) {
                                subBuilder = identity.toBuilder();
                            }
                            identity = input.a(Identity.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeIdentity(identity);
                                identity = subBuilder.buildPartial();
                            }
                            // Set only after the nested parse returns, so a failure on the first
                            // occurrence leaves hasIdentity false.
                            bitField0 |= 0x00000002;
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3, embedded Parent, merged the same way on
                        // repeats.
                        case 26: {
                            Parent.Builder subBuilder = null;
                            if (((bitField0 & 0x00000004) == 0x00000004)) {
                                subBuilder = parent.toBuilder();
                            }
                            parent = input.a(Parent.parser, extensionRegistry);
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
                throw e.a(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            }
            finally {
                aC();
            }
        }

        /**
         * Nested message carried by the registration request: parentId (1) and parentName (2).
         */
        public static final class Parent extends GeneratedMessageLite implements ParentOrBuilder {
            public static Parser<Parent> parser = new AbstractParser() {
                @Override
                public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return parsePartialFrom(input, extensionRegistry);
                }

                public Parent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Parent(input, extensionRegistry);
                }
            };

            /**
             * Shared default instance. mergeParent compares against it by reference.
             */
            private static final Parent defaultInstance;
            static {
                defaultInstance = new Parent(true);
                defaultInstance.initFields();
            }
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private int bitField0;
            private ByteString parentId;
            /**
             * A String when set through the builder, a ByteString when parsed.
             */
            private Object parentName;

            private Parent(GeneratedMessageLite.Builder builder) {
                super(builder);
            }
            private Parent(boolean noInit) {}

            public static Parent getDefaultInstance() {
                return defaultInstance;
            }

            private Parent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();

                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.a();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!a(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2: both fields are
                            // length-delimited.
                            case 10: {
                                bitField0 |= 1;
                                parentId = input.g();
                                break;
                            }
                            case 18: {
                                bitField0 |= 2;
                                parentName = input.g();
                                break;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.a(this);
                }
                catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).a(this);
                }
                finally {
                    aC();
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
             * Converts a String once and keeps the resulting bytes in the field for later calls
             * and for serialization.
             */
            public ByteString getParentName() {
                Object ref = parentName;
                if (ref instanceof String) {
                    ByteString b = ByteString.a((String) ref);
                    parentName = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            private void initFields() {
                parentId = ByteString.a;
                parentName = "";
            }
            /**
             * The first call caches true, because this type has no required fields.
             */
            @Override
            public final boolean H() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Fills the size cache first. parentName is written through getParentName because it
             * may still be a String.
             */
            @Override
            public void a(CodedOutputStream output)
                    throws java.io.IOException {
                I();
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    output.a(1, parentId);
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    output.a(2, getParentName());
                }
            }

            /**
             * Size of the set fields, cached after the first call. The cache is never cleared, so
             * fields must not change afterwards.
             */
            @Override
            public int I() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .b(1, parentId);
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .b(2, getParentName());
                }
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            public static Parent parseFrom(
                    InputStream input)
                    throws java.io.IOException {
                return Parent.parser.b(input);
            }
            public static Builder newBuilder() { return Builder.create(); }
            /**
             * A builder pre-filled from the prototype. The shared default instance yields an empty
             * builder, because mergeParent returns early for it.
             */
            public static Builder newBuilderFrom(Parent prototype) {
                return newBuilder().mergeParent(prototype);
            }
            /**
             * A new builder seeded with this message's set fields. Changes to it never touch this
             * message.
             */
            public Builder toBuilder() { return newBuilderFrom(this); }

            public static final class Builder extends GeneratedMessageLite.Builder implements ParentOrBuilder {
                @Override
                public AbstractMessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return parsePartialFrom(input, extensionRegistry);
                }

                @Override
                public Object clone() throws CloneNotSupportedException {
                    return copy();
                }

                @Override
                public GeneratedMessageLite.Builder d() {
                    return copy();
                }

                @Override
                public AbstractMessageLite.Builder e() {
                    return copy();
                }

                @Override
                public MessageLite f() {
                    return buildPartial();
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                }


                private static Builder create() {
                    return new Builder();
                }

                /**
                 * A separate builder with the same values, made through a buildPartial snapshot.
                 */
                public Builder copy() {
                    return create().mergeParent(buildPartial());
                }

                /**
                 * Used by the outer setParent. The throw branch is never taken, because H() always
                 * returns true.
                 */
                public Parent buildChecked() {
                    Parent result = buildPartial();
                    if (!result.H()) {
                        throw a(result);
                    }
                    return result;
                }

                /**
                 * Copies both values whatever their bits; only the copied bits decide what gets
                 * serialized.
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
                    result.bitField0 = to_bitField0;
                    return result;
                }

                /**
                 * Takes only the set fields. parentName is copied as its raw String or ByteString,
                 * so no conversion happens.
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
                    return this;
                }

                /**
                 * Always true; the builder has no required fields to check.
                 */
                @Override
                public final boolean H() {
                    return true;
                }

                /**
                 * Merges any recovered message even when parsing fails, then rethrows, so the
                 * builder may be partly updated.
                 */
                public Builder parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    Parent parsedParent = null;
                    try {
                        parsedParent = Parent.parser.b(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedParent = (Parent) e.a();
                        throw e;
                    } finally {
                        if (parsedParent != null) {
                            mergeParent(parsedParent);
                        }
                    }
                    return this;
                }
                private int bitField0;

                private ByteString parentId = ByteString.a;

                /**
                 * Rejects null before setting the bit, so a failed call leaves the builder
                 * unchanged.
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
                 * Kept as a String until the built message is serialized or getParentName is
                 * called.
                 */
                public Builder setParentName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000002;
                    parentName = value;

                    return this;
                }
            }
        }

        /**
         * Marker interface with no members of its own.
         */
        public interface ParentOrBuilder extends MessageLiteOrBuilder {
        }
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
         * Nested fields start as the shared default instances, so an absent nested field reads as
         * that default rather than null.
         */
        private void initFields() {
            deviceKey = ByteString.a;
            identity = Identity.getDefaultInstance();
            parent = Parent.getDefaultInstance();
        }
        /**
         * The first call caches true, because this type has no required fields.
         */
        @Override
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size cache first, then writes the set fields in field-number order.
         */
        @Override
        public void a(CodedOutputStream output)
                throws java.io.IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, deviceKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, identity);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, parent);
            }
        }

        /**
         * Size of the set fields, cached after the first call. The nested messages contribute
         * their own sizes.
         */
        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, deviceKey);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, identity);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, parent);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FFLAuthRegistrationRequest parseFrom(
                InputStream input)
                throws java.io.IOException {
            return FFLAuthRegistrationRequest.parser.b(input);
        }

        public static Builder newBuilder() { return Builder.create(); }

        /**
         * Builder for the registration request. The nested fields support both replace (set) and
         * merge.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements FFLAuthRegistrationRequestOrBuilder {
            @Override
            public AbstractMessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            /**
             * clone, d and e all return a copy() of this builder.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public GeneratedMessageLite.Builder d() {
                return copy();
            }

            @Override
            public AbstractMessageLite.Builder e() {
                return copy();
            }

            @Override
            public MessageLite f() {
                return buildPartial();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * A separate builder. The nested Identity and Parent are shared by reference, because
             * merging into an empty builder takes them as-is.
             */
            public Builder copy() {
                return create().mergeRequest(buildPartial());
            }

            /**
             * The throw branch is never taken, because H() always returns true.
             */
            public FFLAuthRegistrationRequest buildChecked() {
                FFLAuthRegistrationRequest result = buildPartial();
                if (!result.H()) {
                    throw a(result);
                }
                return result;
            }

            /**
             * Copies every value and carries the presence bits over one by one. Nested messages
             * are passed by reference.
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
             * Does nothing for the shared default instance. deviceKey overwrites; Identity and
             * Parent are merged field by field.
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
            public final boolean H() {
                return true;
            }

            /**
             * Merges any recovered message even when parsing fails, then rethrows, so the builder
             * may be partly updated.
             */
            public Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthRegistrationRequest parsedRequest = null;
                try {
                    parsedRequest = FFLAuthRegistrationRequest.parser.b(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedRequest = (FFLAuthRegistrationRequest) e.a();
                    throw e;
                } finally {
                    if (parsedRequest != null) {
                        mergeRequest(parsedRequest);
                    }
                }
                return this;
            }

            private int bitField0;

            private ByteString deviceKey = ByteString.a;

            /**
             * Rejects null before setting the bit.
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

            /**
             * Replaces any existing Identity outright.
             */
            public Builder setIdentity(Identity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity = value;
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Merges only into a present, non-default Identity. Otherwise it takes the given
             * instance by reference.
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
             * Builds the given builder immediately, so later changes to that builder are not
             * reflected here. Replaces any existing Parent outright. A null argument fails with
             * NullPointerException at the buildChecked call, before any state changes.
             */
            public Builder setParent(Parent.Builder builderForValue) {
                parent = builderForValue.buildChecked();
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Same rule as mergeIdentity: merges only into a present, non-default Parent, and
             * otherwise shares the given instance.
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
     * Identity carried as a nested field by both request types: token (1), publicKey (2), nonce
     * (3), userAgent (4) and description (5).
     */
    public static final class Identity extends GeneratedMessageLite implements IdentityOrBuilder {
        public static Parser<Identity> parser = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parsePartialFrom(input, extensionRegistry);
            }

            public Identity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Identity(input, extensionRegistry);
            }
        };

        /**
         * Shared default instance. The outer messages use it as their nested default, and the
         * merge methods compare against it by reference.
         */
        private static final Identity defaultInstance;
        static {
            defaultInstance = new Identity(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private ByteString token;
        private ByteString publicKey;
        private ByteString nonce;
        /**
         * userAgent and description each hold a String when set through the builder and a
         * ByteString when parsed.
         */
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

        private Identity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 10, 18 and 26 are fields 1 to 3, all length-delimited ((n << 3) |
                        // 2).
                        case 10: {
                            bitField0 |= 1;
                            token = input.g();
                            break;
                        }
                        case 18: {
                            bitField0 |= 2;
                            publicKey = input.g();
                            break;
                        }
                        case 26: {
                            bitField0 |= 4;
                            nonce = input.g();
                            break;
                        }
                        // 34 = (4 << 3) | 2: field 4, length-delimited.
                        case 34: {
                            bitField0 |= 8;
                            userAgent = input.g();
                            break;
                        }
                        // 42 = (5 << 3) | 2: field 5. Bit 16 is the 0x10 that hasDescription
                        // checks.
                        case 42: {
                            bitField0 |= 16;
                            description = input.g();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            }
            finally {
                aC();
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
         * Converts a String once and keeps the bytes in the field for later calls and for
         * serialization.
         */
        public ByteString getUserAgent() {
            Object ref = userAgent;
            if (ref instanceof String) {
                ByteString b = ByteString.a((String) ref);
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
                ByteString b = ByteString.a((String) ref);
                description = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            token = ByteString.a;
            publicKey = ByteString.a;
            nonce = ByteString.a;
            userAgent = "";
            description = "";
        }
        /**
         * The first call caches true, because this type has no required fields.
         */
        @Override
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size cache first. The two text fields go through their getters, because they
         * may still hold Strings.
         */
        @Override
        public void a(CodedOutputStream output)
                throws java.io.IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, token);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, nonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, getUserAgent());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(5, getDescription());
            }
        }

        /**
         * Size of the set fields, cached after the first call. Example: with only a 3-byte token
         * set, the size is 5 bytes: one tag byte, one length byte and 3 data bytes.
         */
        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, token);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, publicKey);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, nonce);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, getUserAgent());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .b(5, getDescription());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Identity parseFrom(
                InputStream input)
                throws java.io.IOException {
            return Identity.parser.b(input);
        }
        public static Builder newBuilder() { return Builder.create(); }
        /**
         * Used by the outer builders to merge into an Identity they already hold.
         */
        public static Builder newBuilderFrom(Identity prototype) {
            return newBuilder().mergeIdentity(prototype);
        }
        /**
         * Used by the outer parse constructors when an Identity field occurs more than once.
         */
        public Builder toBuilder() { return newBuilderFrom(this); }


        public static final class Builder extends GeneratedMessageLite.Builder implements IdentityOrBuilder {
            @Override
            public AbstractMessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public GeneratedMessageLite.Builder d() {
                return copy();
            }

            @Override
            public AbstractMessageLite.Builder e() {
                return copy();
            }

            @Override
            public MessageLite f() {
                return buildPartial();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }


            private static Builder create() {
                return new Builder();
            }

            /**
             * A separate builder, made through a buildPartial snapshot.
             */
            public Builder copy() {
                return create().mergeIdentity(buildPartial());
            }

            /**
             * The throw branch is never taken, because H() always returns true.
             */
            public Identity buildChecked() {
                Identity result = buildPartial();
                if (!result.H()) {
                    throw a(result);
                }
                return result;
            }

            /**
             * Copies all five values whatever their bits. Only the copied bits decide what is
             * serialized.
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
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Does nothing for the shared default instance. Set bytes fields overwrite; the text
             * fields are copied as their raw String or ByteString.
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
                return this;
            }

            @Override
            public final boolean H() {
                return true;
            }

            /**
             * Merges any recovered message even when parsing fails, then rethrows, so the builder
             * may be partly updated.
             */
            public Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Identity parsedIdentity = null;
                try {
                    parsedIdentity = Identity.parser.b(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedIdentity = (Identity) e.a();
                    throw e;
                } finally {
                    if (parsedIdentity != null) {
                        mergeIdentity(parsedIdentity);
                    }
                }
                return this;
            }
            private int bitField0;

            private ByteString token = ByteString.a;

            /**
             * Each setter rejects null before setting its bit, so a failed call leaves the builder
             * unchanged.
             */
            public Builder setToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                token = value;
                return this;
            }

            private ByteString publicKey = ByteString.a;

            public Builder setPublicKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                publicKey = value;
                return this;
            }

            private ByteString nonce = ByteString.a;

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
             * Kept as a String until the built message is serialized or getUserAgent is called.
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
        }
    }

    /**
     * Marker interfaces. None of them declares accessors beyond those of MessageLiteOrBuilder.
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
