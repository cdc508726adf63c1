/*
 * Protocol Buffers lite message classes for a feed request and its response, with a small status
 * enum. A FeedRequest nests FeedParameters, which holds a list of Application records and a
 * NamedParameters list of KVEntry records, plus a ClientIdentity; a FeedResponse holds raw payload
 * bytes and a nested Feed. Each class parses through its static PARSER into a private constructor
 * that loops over wire tags and sets presence bits. It serializes through writeTo, after
 * getSerializedSize has cached the size and the byte forms of text fields. Each Builder keeps its
 * own presence bits and copies values and translated bits into a fresh message in buildPartial.
 */
package com.avast.feed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no fields or methods of its own; every message type, marker interface and the
 * status enum is a static nested member, so callers name them as FeedProto.KVEntry,
 * FeedProto.FeedRequest and so on.
 */
public final class FeedProto {

    /**
     * One record with nine optional fields: five text fields (numbers 1, 4, 7, 8 and 9), two int32
     * fields (2 and 6), an int64 (3) and a bool (5). NamedParameters keeps a list of these. Once
     * parsed or built, its values do not change; only the internal String and ByteString caches
     * and the memoized size are rewritten, and those hold the same data in another form.
     */
    public static final class KVEntry extends
            GeneratedMessageLite implements
            KVEntryOrBuilder {
        /**
         * Shared parser for KVEntry records, used by parseFrom below and by NamedParameters when
         * it reads each nested entry. parsePartialFrom hands straight to parseMessage, which runs
         * the streaming constructor.
         */
        public static Parser<KVEntry> PARSER = new AbstractParser<KVEntry>() {
            // Partial parse: the library's full parseFrom calls this and then checks
            // isInitialized, which for KVEntry is true, so partial and full parsing give the same
            // result.
            @Override
            public KVEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            // Extra helper on the anonymous parser; it exists only as the target of
            // parsePartialFrom above and wraps the private constructor so the parser can reach it.
            public KVEntry parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new KVEntry(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which fills in every field and the translated presence
         * bits right after this call; the library constructor takes care of base class state.
         */
        private KVEntry(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default (null references, zero numbers); the static block
         * at the end of the class calls initFields on it right away to form the shared default
         * instance.
         */
        private KVEntry(boolean noInit) {
        }

        /**
         * Shared empty message with no presence bits. Builder.mergeFrom compares against it by
         * identity and returns at once, since merging it would change nothing.
         */
        private static final KVEntry defaultInstance;

        public static KVEntry getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, needed by the MessageLite contract so generic code
         * can reach the default without knowing the class.
         */
        public KVEntry getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<KVEntry> getParserForType() {
            return PARSER;
        }

        /**
         * Reads one KVEntry from the stream. initFields runs first so fields that never appear
         * keep their defaults instead of null. Each known tag sets its presence bit and stores the
         * value; text fields are kept as the raw ByteString and decoded only when a String getter
         * asks. A repeated field number simply overwrites the earlier value, so the last
         * occurrence wins.
         */
        private KVEntry(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number shifted left by three, ored with the wire type.
                    int tag = input.readTag();
                    // Java matches exact tag values, so the default branch, though listed before
                    // the numbered cases, only handles tags with no case of their own. Example:
                    // field 1 sent as a varint has tag 1 << 3 | 0 = 8, matches nothing and is
                    // skipped as unknown, leaving the key unset.
                    switch (tag) {
                        // readTag returns 0 when the input has no more bytes, which is the normal
                        // end of a top-level message.
                        case 0:
                            done = true;
                            break;
                        default:
                            // Skips the bytes of an unknown field; a false result, which the
                            // library gives for a group end tag, stops the loop without an error.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 10 = 1 << 3 | 2, field 1 with the length-delimited wire type; the key
                        // bytes are stored undecoded.
                        case 10: {
                            bitField0 |= 0x00000001;
                            key = input.readBytes();
                            break;
                        }
                        // 16 = 2 << 3 | 0, a varint read as int32; a value larger than 32 bits is
                        // truncated by readInt32 to its low 32 bits.
                        case 16: {
                            bitField0 |= 0x00000002;
                            intValue = input.readInt32();
                            break;
                        }
                        // 24 = 3 << 3 | 0, a varint read as a full 64-bit int64.
                        case 24: {
                            bitField0 |= 0x00000004;
                            longValue = input.readInt64();
                            break;
                        }
                        // 34 = 4 << 3 | 2, the value text as raw bytes.
                        case 34: {
                            bitField0 |= 0x00000008;
                            value = input.readBytes();
                            break;
                        }
                        // 40 = 5 << 3 | 0; readBool yields true for any non-zero varint, so 1 and
                        // 7 both read as true.
                        case 40: {
                            bitField0 |= 0x00000010;
                            boolValue = input.readBool();
                            break;
                        }
                        // 48 = 6 << 3 | 0, the second int32 field.
                        case 48: {
                            bitField0 |= 0x00000020;
                            otherInt = input.readInt32();
                            break;
                        }
                        // 58 = 7 << 3 | 2; the same raw-bytes handling as the key.
                        case 58: {
                            bitField0 |= 0x00000040;
                            primaryValue = input.readBytes();
                            break;
                        }
                        // 66 = 8 << 3 | 2, kept as raw bytes.
                        case 66: {
                            bitField0 |= 0x00000080;
                            secondaryValue = input.readBytes();
                            break;
                        }
                        // 74 = 9 << 3 | 2, the last known field of this record.
                        case 74: {
                            bitField0 |= 0x00000100;
                            extraValue = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException from the stream is rewrapped so this constructor only
                // throws InvalidProtocolBufferException; the original message text is kept and the
                // partial message is attached as well.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In finally so it runs whether the loop ended normally or by an exception, before
                // the message or the exception leaves the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits: 0x01 key, 0x02 intValue, 0x04 longValue, 0x08 value, 0x10 boolValue, 0x20
         * otherInt, 0x40 primaryValue, 0x80 secondaryValue, 0x100 extraValue. Getters return initFields defaults when a bit is clear.
         */
        private int bitField0;
        /**
         * Holds a String (from initFields or a builder) or a ByteString (from parsing); getKey and
         * getKeyBytes switch the cached form between the two.
         */
        private Object key;

        /**
         * Tells an absent key from one set to the empty text; getKey returns the empty default in
         * both cases.
         */
        public boolean hasKey() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * key holds either a String or a ByteString. Bytes are turned into a String, and the
         * String is stored back only when bs.isValidUtf8() holds; otherwise the bytes stay and each call
         * converts again.
         */
        public String getKey() {
            Object ref = key;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Invalid UTF-8 is not cached as a String: toStringUtf8 replaces bad sequences, so
                // the String would no longer encode back to the original bytes, and keeping the
                // bytes lets writeTo send them unchanged.
                if (bs.isValidUtf8()) {
                    key = s;
                }
                return s;
            }
        }

        /**
         * Converts a stored String once and keeps the ByteString, so later calls from
         * a(CodedOutputStream) and getSerializedSize() reuse it. getKey then converts back on demand.
         */
        public ByteString getKeyBytes() {
            Object ref = key;
            if (ref instanceof String) {
                // Encodes once and stores the result, so getSerializedSize and writeTo, which both
                // call this, reuse one ByteString; for example the one-character text "é" becomes
                // the two bytes C3 A9.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Plain int; the value is returned as stored whether or not its presence bit is set, so 0
         * can mean either absent or explicitly zero.
         */
        private int intValue;

        /**
         * Bit 0x02 of bitField0; set by tag 16 while parsing or by setIntValue on a builder.
         */
        public boolean hasIntValue() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public int getIntValue() {
            return intValue;
        }

        private long longValue;

        /**
         * Bit 0x04; only with this bit set does writeTo emit field 3.
         */
        public boolean hasLongValue() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public long getLongValue() {
            return longValue;
        }

        /**
         * Same dual String or ByteString form as key, for field 4.
         */
        private Object value;

        public boolean hasValue() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        /**
         * Same decode-and-cache rule as getKey: a valid UTF-8 ByteString is replaced by its
         * String, an invalid one stays as bytes and is decoded again on every call.
         */
        public String getValue() {
            Object ref = value;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value = s;
                }
                return s;
            }
        }

        /**
         * Replaces a cached String with its encoded bytes; a later getValue decodes again and, if
         * the bytes are valid, swaps the String back in, so alternating calls keep converting.
         */
        public ByteString getValueBytes() {
            Object ref = value;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Stored as a Java boolean; on the wire a present value always takes one byte after its
         * one-byte tag.
         */
        private boolean boolValue;

        public boolean hasBoolValue() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        /**
         * Returns false both when the field is absent and when it was sent as false; use
         * hasBoolValue to tell these apart.
         */
        public boolean getBoolValue() {
            return boolValue;
        }

        /**
         * Second int32 field, number 6, with presence bit 0x20.
         */
        private int otherInt;

        public boolean hasOtherInt() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        /**
         * Plain read; negative numbers come back as sent, since readInt32 keeps the sign.
         */
        public int getOtherInt() {
            return otherInt;
        }

        /**
         * Dual String or ByteString form for field 7, with presence bit 0x40.
         */
        private Object primaryValue;

        public boolean hasPrimaryValue() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        /**
         * Decodes and caches like getKey; the branch for a String returns it without any check.
         */
        public String getPrimaryValue() {
            Object ref = primaryValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    primaryValue = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String form once and keeps the bytes for the size and write passes.
         */
        public ByteString getPrimaryValueBytes() {
            Object ref = primaryValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                primaryValue = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Dual form for field 8, with presence bit 0x80.
         */
        private Object secondaryValue;

        public boolean hasSecondaryValue() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        /**
         * Decodes field 8 the same way as the other text getters.
         */
        public String getSecondaryValue() {
            Object ref = secondaryValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    secondaryValue = s;
                }
                return s;
            }
        }

        /**
         * Bytes form of field 8, used by getSerializedSize and writeTo.
         */
        public ByteString getSecondaryValueBytes() {
            Object ref = secondaryValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                secondaryValue = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Dual form for field 9, presence bit 0x100, the only bit of this record above 0xFF.
         */
        private Object extraValue;

        public boolean hasExtraValue() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        /**
         * Decodes field 9; invalid UTF-8 stays as bytes, so each call returns a fresh decoded
         * String.
         */
        public String getExtraValue() {
            Object ref = extraValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    extraValue = s;
                }
                return s;
            }
        }

        /**
         * Bytes form of field 9, cached when the field held a String.
         */
        public ByteString getExtraValueBytes() {
            Object ref = extraValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extraValue = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults returned while a presence bit is clear: empty text for the five text fields and
         * zero or false for the rest. Called by the parsing constructor before reading and once
         * for the default instance; the Builder holds equal defaults in its own field
         * initializers.
         */
        private void initFields() {
            key = "";
            intValue = 0;
            longValue = 0L;
            value = "";
            boolValue = false;
            otherInt = 0;
            primaryValue = "";
            secondaryValue = "";
            extraValue = "";
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false. Only 1 is ever
         * stored, since this record has no required fields.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Has no required fields to check, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in number order 1 to 9, each guarded by its presence bit, so a
         * field explicitly set to its default value is still written while an untouched one is
         * not.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Result is discarded; the call fills memoizedSerializedSize and, through the
            // getXBytes calls, stores each present text field as its ByteString, so the writes
            // below reuse the same bytes.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Writes tag 10, the byte length as a varint, then the UTF-8 bytes; a three-byte
                // key takes 1 + 1 + 3 = 5 bytes.
                output.writeBytes(1, getKeyBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // writeInt32 sign-extends negatives to 64 bits, so -1 takes ten varint bytes after
                // the tag.
                output.writeInt32(2, intValue);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, longValue);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getValueBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // Writes one byte, 0 or 1, after tag 40.
                output.writeBool(5, boolValue);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, otherInt);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getPrimaryValueBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getSecondaryValueBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getExtraValueBytes());
            }
        }

        /**
         * -1 until first computed; the fields cannot change after construction, so the cached size
         * stays correct for the life of the message.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field and caches it; writeTo and any enclosing
         * message's length prefix rely on this number matching exactly what writeTo emits.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts tag, length varint and data: a 200-byte key needs a
                // two-byte length, so 1 + 2 + 200 = 203.
                size += CodedOutputStream
                        .computeBytesSize(1, getKeyBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // A negative intValue counts as 1 + 10 bytes, matching writeInt32; 5 counts as 1 +
                // 1.
                size += CodedOutputStream
                        .computeInt32Size(2, intValue);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // An int64 of 300 needs two varint bytes, so this adds 1 + 2 = 3.
                size += CodedOutputStream
                        .computeInt64Size(3, longValue);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getValueBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // A present bool always adds 1 + 1 = 2 bytes.
                size += CodedOutputStream
                        .computeBoolSize(5, boolValue);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                // Same rule as field 2: tag 48 is one byte, then a varint of 1 to 10 bytes.
                size += CodedOutputStream
                        .computeInt32Size(6, otherInt);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getPrimaryValueBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getSecondaryValueBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getExtraValueBytes());
            }
            // Stored only after the full sum, so a partly computed value is never cached.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook; the library replaces the object with a form holding its
         * serialized bytes, which it parses again on read.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one KVEntry until its end; malformed data throws
         * InvalidProtocolBufferException.
         */
        public static KVEntry parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        /**
         * Fresh builder with builder defaults and no presence bits.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts empty and merges the prototype, so only its fields with presence bits set are
         * copied.
         */
        public static Builder newBuilder(KVEntry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Editable copy of this message; changes to the builder do not affect this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of KVEntry, with its own bitField0 in the same layout as the
         * message's. Setters mark a bit and store a value; buildPartial copies every value and the
         * set bits into a fresh message. The builder can still be changed after building, because
         * text values are immutable String or ByteString objects that both sides may share.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<KVEntry, Builder> implements
                KVEntryOrBuilder {

            /**
             * Returns an independent copy through cloneBuilder, which round-trips through a built
             * message.
             */
            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            /**
             * Returns buildPartial, skipping the isInitialized() check that build performs.
             */

            private Builder() {
                // Calls an empty hook; the builder starts with every field at its initializer
                // default and bitField0 at 0.
                maybeForceBuilderInitialization();
            }

            /**
             * Empty; this builder has no nested builders that would need eager creation.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public KVEntry getDefaultInstanceForType() {
                return KVEntry.getDefaultInstance();
            }

            /**
             * Builds a partial message from the current state and merges it into a new builder, so
             * the copy gets the same values and presence bits.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Same result as buildPartial, because isInitialized() is always true for KVEntry.
             */
            public KVEntry build() {
                KVEntry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value regardless of its bit, then sets only the bits that were set
             * here, so an unset field carries the builder default, which equals the message
             * default from initFields.
             */
            public KVEntry buildPartial() {
                KVEntry result = new KVEntry(this);
                // Local copies keep the translation one-to-one: each builder bit maps to the same
                // message bit for this record.
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key = key;
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.intValue = intValue;
                if (((from_bitField0_ & 0x00000004) ==
                        0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.longValue = longValue;
                if (((from_bitField0_ & 0x00000008) ==
                        0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.value = value;
                if (((from_bitField0_ & 0x00000010) ==
                        0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.boolValue = boolValue;
                if (((from_bitField0_ & 0x00000020) ==
                        0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.otherInt = otherInt;
                if (((from_bitField0_ & 0x00000040) ==
                        0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.primaryValue = primaryValue;
                if (((from_bitField0_ & 0x00000080) ==
                        0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.secondaryValue = secondaryValue;
                if (((from_bitField0_ & 0x00000100) ==
                        0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.extraValue = extraValue;
                // Bits are assigned last, after all values, so the new message reports presence
                // only for fields set on this builder.
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Overwrites this builder's value for each field present in other and leaves the rest:
             * if other has only key and intValue, only those two change. Text fields copy the raw
             * Object, so a ByteString left by parsing is kept without decoding.
             */
            public Builder mergeFrom(KVEntry other) {
                // Identity check: the shared default has no fields to merge.
                if (other == KVEntry.getDefaultInstance())
                    return this;
                if (other.hasKey()) {
                    bitField0 |= 0x00000001;
                    key = other.key;
                }
                if (other.hasIntValue()) {
                    // Scalar fields go through their setters, which set the same bit that the text
                    // branches set by hand.
                    setIntValue(other.getIntValue());
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasValue()) {
                    bitField0 |= 0x00000008;
                    value = other.value;
                }
                if (other.hasBoolValue()) {
                    setBoolValue(other.getBoolValue());
                }
                if (other.hasOtherInt()) {
                    setOtherInt(other.getOtherInt());
                }
                if (other.hasPrimaryValue()) {
                    bitField0 |= 0x00000040;
                    primaryValue = other.primaryValue;
                }
                if (other.hasSecondaryValue()) {
                    bitField0 |= 0x00000080;
                    secondaryValue = other.secondaryValue;
                }
                if (other.hasExtraValue()) {
                    bitField0 |= 0x00000100;
                    extraValue = other.extraValue;
                }
                return this;
            }

            /**
             * Matches the message: no required fields, so building never fails the initialization
             * check.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole KVEntry and merges it. On a parse error, whatever e.getUnfinishedMessage() returns is
             * merged in the finally block, if not null, before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stays null when parsing fails before any partial message exists, in which case
                // the finally block merges nothing.
                KVEntry parsedMessage = null;
                try {
                    // Reads until the end of input, so the stream must hold just this record or be
                    // limited by the caller; fields read into this builder are merged as described
                    // above.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KVEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            /**
             * Starts as empty text; replaced by a String from setKey or by the raw form copied in
             * mergeFrom.
             */
            private Object key = "";

            public Builder setKey(
                    String value) {
                // Null is rejected here so the error surfaces at the call rather than later when
                // the size or bytes are computed.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit is set even when value is the empty text, so an explicitly empty key is
                // still written.
                bitField0 |= 0x00000001;
                key = value;

                return this;
            }

            private int intValue;

            /**
             * Sets the bit even for 0, so a zero set this way is serialized, unlike an untouched
             * field.
             */
            public Builder setIntValue(
                    int value) {
                bitField0 |= 0x00000002;
                intValue = value;

                return this;
            }

            private long longValue;

            /**
             * Marks field 3 present; any long, including negatives that take ten bytes on the
             * wire.
             */
            public Builder setLongValue(long value) {
                bitField0 |= 0x00000004;
                longValue = value;

                return this;
            }

            private Object value = "";

            /**
             * The parameter shadows the field of the same name, hence this.value below.
             */
            public Builder setValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                this.value = value;

                return this;
            }

            private boolean boolValue;

            /**
             * Marks field 5 present; false set here is still written as one byte.
             */
            public Builder setBoolValue(boolean value) {
                bitField0 |= 0x00000010;
                boolValue = value;

                return this;
            }

            private int otherInt;

            /**
             * Marks field 6 present with bit 0x20.
             */
            public Builder setOtherInt(int value) {
                bitField0 |= 0x00000020;
                otherInt = value;

                return this;
            }

            private Object primaryValue = "";

            /**
             * Null check first, then bit 0x40 and the value.
             */
            public Builder setPrimaryValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                primaryValue = value;

                return this;
            }

            private Object secondaryValue = "";

            /**
             * Same pattern as setPrimaryValue for field 8, bit 0x80.
             */
            public Builder setSecondaryValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                secondaryValue = value;

                return this;
            }

            private Object extraValue = "";

            /**
             * Same pattern for field 9, bit 0x100.
             */
            public Builder setExtraValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                extraValue = value;

                return this;
            }
        }

        static {
            // Runs after PARSER and the other static fields exist; the noInit constructor skipped
            // initFields, so it is called here to give the default its text and number defaults.
            defaultInstance = new KVEntry(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker shared by KVEntry and its Builder; it adds no methods beyond MessageLiteOrBuilder.
     */
    public interface KVEntryOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A list of KVEntry records under field 1 and nothing else. FeedParameters holds one as field
     * 27, and a second occurrence of that field in a stream appends its entries after the first's.
     */
    public static final class NamedParameters extends
            GeneratedMessageLite implements
            NamedParametersOrBuilder {
        /**
         * Parser used by FeedParameters for field 27 and by parseFrom below; it runs the streaming
         * constructor.
         */
        public static Parser<NamedParameters> PARSER = new AbstractParser<NamedParameters>() {
            @Override
            public NamedParameters parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public NamedParameters parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new NamedParameters(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which assigns the entries list afterwards.
         */
        private NamedParameters(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves entries null until the static block calls initFields.
         */
        private NamedParameters(boolean noInit) {
        }

        /**
         * Shared empty instance; mergeFrom treats it as a no-op, and FeedParameters uses it while
         * field 27 is absent.
         */
        private static final NamedParameters defaultInstance;

        public static NamedParameters getDefaultInstance() {
            return defaultInstance;
        }

        public NamedParameters getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<NamedParameters> getParserForType() {
            return PARSER;
        }

        /**
         * Reads repeated tag-10 records, parsing each as a KVEntry and appending it in stream
         * order. Tags for other field numbers are skipped as unknown.
         */
        private NamedParameters(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag telling whether entries still points to the shared empty list from
            // initFields or to a fresh ArrayList owned by this parse.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            // The first entry swaps the immutable empty list for a new ArrayList;
                            // later entries reuse it. Three tag-10 records give one ArrayList of
                            // size 3.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                entries = new ArrayList<KVEntry>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and limits the nested parse to
                            // that many bytes, so one entry cannot read past its own record.
                            entries.add(input.readMessage(KVEntry.PARSER,
                                    extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only even when parsing failed, so the unfinished message
                // attached to the exception cannot be changed through getEntriesList either.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    entries = Collections.unmodifiableList(entries);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Read-only list; empty through Collections.emptyList() when no entry was parsed or added.
         */
        private List<KVEntry> entries;

        public List<KVEntry> getEntriesList() {
            return entries;
        }

        /**
         * Size of the list; 0 for the default instance.
         */
        public int getEntriesCount() {
            return entries.size();
        }

        /**
         * Plain list access, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
         */
        public KVEntry getEntries(int index) {
            return entries.get(index);
        }

        /**
         * Empty immutable list so getters and writeTo work on a message with no entries.
         */
        private void initFields() {
            entries = Collections.emptyList();
        }

        /**
         * Only 1 is ever stored; no entry can be uninitialized either, since KVEntry has no
         * required fields.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as field 1 in list order, so order survives a round trip; an empty
         * list writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches this size and each entry's size, which writeMessage needs for the length
            // prefixes.
            getSerializedSize();
            for (int i = 0; i < entries.size(); i++) {
                output.writeMessage(1, entries.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize adds tag, length varint and the entry's own size: an entry of 7
            // bytes adds 1 + 1 + 7 = 9.
            for (int i = 0; i < entries.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, entries.get(i));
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
         * Reads the whole stream as a NamedParameters; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static NamedParameters parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies prototype's list reference through mergeFrom; nothing is copied until the builder
         * adds an entry.
         */
        public static Builder newBuilder(NamedParameters prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose only bit, 0x01, means entries is a private ArrayList this builder may
         * change; it is not a presence bit and never reaches the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<NamedParameters, Builder> implements
                NamedParametersOrBuilder {

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook kept for the builder pattern; no nested builders exist here.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public NamedParameters getDefaultInstanceForType() {
                return NamedParameters.getDefaultInstance();
            }

            /**
             * Copies via a built message, so the clone shares only the read-only list until either
             * side adds.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public NamedParameters build() {
                NamedParameters result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to the message.
             */
            public NamedParameters buildPartial() {
                NamedParameters result = new NamedParameters(this);
                // The list given to the message is wrapped read-only and the bit cleared, so the
                // next add on this builder first copies into a new ArrayList instead of changing
                // the built message.
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    entries = Collections.unmodifiableList(entries);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.entries = entries;
                return result;
            }

            /**
             * Appends other's entries after this builder's.
             */
            public Builder mergeFrom(NamedParameters other) {
                if (other == NamedParameters.getDefaultInstance())
                    return this;
                // Nothing to do when other has no entries, even if it is not the default instance.
                if (!other.entries.isEmpty()) {
                    // When this builder is still empty it takes other's read-only list as it is
                    // and clears the bit, postponing a copy until the next add.
                    if (entries.isEmpty()) {
                        entries = other.entries;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        // Otherwise copies if needed and appends: 2 held entries plus 3 from other
                        // give 5, in that order.
                        ensureEntriesIsMutable();
                        entries.addAll(other.entries);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole NamedParameters from the stream and appends its entries; on failure
             * any entries read so far are appended before the exception leaves.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NamedParameters parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NamedParameters) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;

            private List<KVEntry> entries = Collections.emptyList();

            /**
             * Copies the current list, possibly a shared read-only one, into a new ArrayList the
             * first time a change is needed, then sets the bit so later changes skip the copy.
             */
            private void ensureEntriesIsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    entries = new ArrayList<KVEntry>(entries);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * Read-only view of the list held at the time of the call; use addEntries to change
             * the builder.
             */
            public List<KVEntry> getEntriesList() {
                return Collections.unmodifiableList(entries);
            }

            /**
             * Rejects null before copying the list, so a failed call leaves the builder unchanged.
             */
            public Builder addEntries(KVEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesIsMutable();
                entries.add(value);

                return this;
            }

            /**
             * index may range from 0 to the current size; ArrayList.add throws
             * IndexOutOfBoundsException outside that, after the list may already have been copied.
             */
            public Builder addEntries(int index, KVEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesIsMutable();
                entries.add(index, value);

                return this;
            }
        }

        static {
            // Builds the shared default with an empty entry list.
            defaultInstance = new NamedParameters(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker shared by NamedParameters and its Builder, with no methods of its own.
     */
    public interface NamedParametersOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * One application record: package name (field 1), int64 version code (2), signature (3) and
     * version name (4). FeedParameters keeps a list of these as field 7.
     */
    public static final class Application extends
            GeneratedMessageLite implements
            ApplicationOrBuilder {
        /**
         * Parser used by FeedParameters for each tag-58 record and by parseFrom below.
         */
        public static Parser<Application> PARSER = new AbstractParser<Application>() {
            @Override
            public Application parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public Application parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Application(input, extensionRegistry);
            }
        };

        private Application(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Application(boolean noInit) {
        }

        private static final Application defaultInstance;

        public static Application getDefaultInstance() {
            return defaultInstance;
        }

        public Application getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<Application> getParserForType() {
            return PARSER;
        }

        /**
         * Reads the four known fields; any other tag is skipped. Text fields stay as raw bytes
         * until a getter converts them.
         */
        private Application(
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
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 10 = 1 << 3 | 2, the package name bytes.
                        case 10: {
                            bitField0 |= 0x00000001;
                            packageName = input.readBytes();
                            break;
                        }
                        // 16 = 2 << 3 | 0, read as a full 64-bit value.
                        case 16: {
                            bitField0 |= 0x00000002;
                            versionCode = input.readInt64();
                            break;
                        }
                        // 26 = 3 << 3 | 2; the signature is stored as raw bytes.
                        case 26: {
                            bitField0 |= 0x00000004;
                            signature = input.readBytes();
                            break;
                        }
                        // 34 = 4 << 3 | 2, the version name bytes.
                        case 34: {
                            bitField0 |= 0x00000008;
                            versionName = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled record so a builder merge can keep the fields read so
                // far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits: 0x01 packageName, 0x02 versionCode, 0x04 signature, 0x08 versionName.
         */
        private int bitField0;
        /**
         * String when set through the builder, ByteString when parsed.
         */
        private Object packageName;

        public boolean hasPackageName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Only a bytes getter exists for this field; it encodes a builder-supplied String once and
         * keeps the bytes.
         */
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

        private long versionCode;

        public boolean hasVersionCode() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Returns 0 when field 2 is absent as well as when it was sent as 0; hasVersionCode tells
         * them apart.
         */
        public long getVersionCode() {
            return versionCode;
        }

        /**
         * Raw bytes from parsing, or a String when set through setSignature; the bytes getter
         * below encodes the latter as UTF-8.
         */
        private Object signature;

        public boolean hasSignature() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        /**
         * Bytes form of the signature; a parsed value is returned exactly as read.
         */
        public ByteString getSignatureBytes() {
            Object ref = signature;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                signature = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object versionName;

        public boolean hasVersionName() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes and caches like the other text getters; invalid UTF-8 stays as bytes.
         */
        public String getVersionName() {
            Object ref = versionName;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    versionName = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used by the size and write passes.
         */
        public ByteString getVersionNameBytes() {
            Object ref = versionName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                versionName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults returned while a presence bit is clear: empty text and 0.
         */
        private void initFields() {
            packageName = "";
            versionCode = 0L;
            signature = "";
            versionName = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 4 in order, each only when its bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches the size and converts present text fields to bytes before writing.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPackageNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, versionCode);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSignatureBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getVersionNameBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // A package name of 20 bytes adds 1 + 1 + 20 = 22.
                size += CodedOutputStream
                        .computeBytesSize(1, getPackageNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // A version code of 1000 needs two varint bytes, adding 1 + 2 = 3.
                size += CodedOutputStream
                        .computeInt64Size(2, versionCode);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // The signature is counted by its byte length; one longer than 127 bytes needs a
                // two-byte length prefix.
                size += CodedOutputStream
                        .computeBytesSize(3, getSignatureBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getVersionNameBytes());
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
         * Reads one Application until end of input.
         */
        public static Application parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Application prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same four-bit layout as the message; buildPartial maps each bit to
         * itself.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Application, Builder> implements
                ApplicationOrBuilder {

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Application getDefaultInstanceForType() {
                return Application.getDefaultInstance();
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public Application build() {
                Application result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values and only the bits set here.
             */
            public Application buildPartial() {
                Application result = new Application(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.packageName = packageName;
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.versionCode = versionCode;
                if (((from_bitField0_ & 0x00000004) ==
                        0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.signature = signature;
                if (((from_bitField0_ & 0x00000008) ==
                        0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.versionName = versionName;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Overwrites each field present in other; text fields take other's raw form without
             * decoding.
             */
            public Builder mergeFrom(Application other) {
                if (other == Application.getDefaultInstance())
                    return this;
                if (other.hasPackageName()) {
                    bitField0 |= 0x00000001;
                    packageName = other.packageName;
                }
                if (other.hasVersionCode()) {
                    // Goes through the setter, which also sets bit 0x02.
                    setVersionCode(other.getVersionCode());
                }
                if (other.hasSignature()) {
                    bitField0 |= 0x00000004;
                    signature = other.signature;
                }
                if (other.hasVersionName()) {
                    bitField0 |= 0x00000008;
                    versionName = other.versionName;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Application and merges it; on failure the fields read so far are
             * still merged.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Application parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Application) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private Object packageName = "";

            /**
             * Rejects null, then marks field 1 present.
             */
            public Builder setPackageName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                packageName = value;

                return this;
            }

            private long versionCode;

            /**
             * Marks field 2 present; 0 set here is still written.
             */
            public Builder setVersionCode(long value) {
                bitField0 |= 0x00000002;
                versionCode = value;

                return this;
            }

            private Object signature = "";

            /**
             * Stores text; writeTo later sends it as its UTF-8 bytes.
             */
            public Builder setSignature(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                signature = value;

                return this;
            }

            private Object versionName = "";

            /**
             * Rejects null, then marks field 4 present.
             */
            public Builder setVersionName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                versionName = value;

                return this;
            }
        }

        static {
            // Builds the shared default with empty text and zero.
            defaultInstance = new Application(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker shared by Application and its Builder, with no methods of its own.
     */
    public interface ApplicationOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Client and device description with 51 fields numbered 1 to 54; numbers 8, 9 and 24 have no
     * case and are skipped as unknown. Field 7 is a repeated Application list and field 27 a
     * nested NamedParameters; every other field is a text, int32, int64 or bool value. Presence
     * needs two int words: bitField0 for the 28 fields up to number 32 and bitField1 for the 22
     * fields from 33 on.
     */
    public static final class FeedParameters extends
            GeneratedMessageLite implements
            FeedParametersOrBuilder {
        /**
         * Parser used by FeedRequest for field 1 and by parseFrom below.
         */
        public static Parser<FeedParameters> PARSER = new AbstractParser<FeedParameters>() {
            @Override
            public FeedParameters parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public FeedParameters parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FeedParameters(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which assigns all fields and both bit words afterwards.
         */
        private FeedParameters(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FeedParameters(boolean noInit) {
        }

        private static final FeedParameters defaultInstance;

        public static FeedParameters getDefaultInstance() {
            return defaultInstance;
        }

        public FeedParameters getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<FeedParameters> getParserForType() {
            return PARSER;
        }

        /**
         * Reads all known fields by tag; scalars and text overwrite on repeat, applications
         * accumulate, and a repeated field 27 merges into the earlier one. Text fields stay as raw
         * bytes until decoded by a getter.
         */
        private FeedParameters(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag for the applications list; it reuses value 0x40 but is separate from
            // bitField0, where 0x40 marks cacheTtl.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 8 = 1 << 3 | 0, a varint read as int64.
                        case 8: {
                            bitField0 |= 0x00000001;
                            startTime = input.readInt64();
                            break;
                        }
                        // 18 = 2 << 3 | 2, raw bytes.
                        case 18: {
                            bitField0 |= 0x00000002;
                            clientVersion = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            brand = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0 |= 0x00000008;
                            model = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0 |= 0x00000010;
                            locale = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x00000020;
                            region = input.readBytes();
                            break;
                        }
                        // 58 = 7 << 3 | 2: each occurrence is one Application, appended in stream
                        // order; the first swaps the immutable empty list for an ArrayList.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                applications = new ArrayList<Application>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            applications.add(input.readMessage(Application.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // 80 = 10 << 3 | 0, the first field after the numbers 8 and 9 that have no
                        // case.
                        case 80: {
                            bitField0 |= 0x00000040;
                            cacheTtl = input.readInt64();
                            break;
                        }
                        case 90: {
                            bitField0 |= 0x00000080;
                            feedName = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0 |= 0x00000100;
                            screenSize = input.readBytes();
                            break;
                        }
                        case 106: {
                            bitField0 |= 0x00000200;
                            packageName = input.readBytes();
                            break;
                        }
                        case 114: {
                            bitField0 |= 0x00000400;
                            appVersion = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0 |= 0x00000800;
                            osVersion = input.readBytes();
                            break;
                        }
                        // 130 = 16 << 3 | 2; from field 16 on the tag itself needs two varint
                        // bytes, since 130 is above 127.
                        case 130: {
                            bitField0 |= 0x00001000;
                            deviceId = input.readBytes();
                            break;
                        }
                        // 136 = 17 << 3 | 0, an int64 varint.
                        case 136: {
                            bitField0 |= 0x00002000;
                            latencyMs = input.readInt64();
                            break;
                        }
                        case 144: {
                            bitField0 |= 0x00004000;
                            lastSeen = input.readInt64();
                            break;
                        }
                        case 152: {
                            bitField0 |= 0x00008000;
                            expiresAt = input.readInt64();
                            break;
                        }
                        case 162: {
                            bitField0 |= 0x00010000;
                            countryCode = input.readBytes();
                            break;
                        }
                        case 170: {
                            bitField0 |= 0x00020000;
                            carrier = input.readBytes();
                            break;
                        }
                        case 176: {
                            bitField0 |= 0x00040000;
                            maxItems = input.readInt64();
                            break;
                        }
                        case 184: {
                            bitField0 |= 0x00080000;
                            minItems = input.readInt64();
                            break;
                        }
                        // 202 = 25 << 3 | 2; field 24 has no case, so this follows field 23.
                        case 202: {
                            bitField0 |= 0x00100000;
                            extras = input.readBytes();
                            break;
                        }
                        // 208 = 26 << 3 | 0, a bool.
                        case 208: {
                            bitField0 |= 0x00200000;
                            debugMode = input.readBool();
                            break;
                        }
                        // 218 = 27 << 3 | 2. On a second occurrence the earlier value is turned
                        // into a builder and the new one merged into it, so entries from both
                        // records end up in one list in stream order.
                        case 218: {
                            NamedParameters.Builder subBuilder = null;
                            if (((bitField0 & 0x00400000) == 0x00400000)) {
                                subBuilder = namedParameters.toBuilder();
                            }
                            namedParameters = input.readMessage(NamedParameters.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(namedParameters);
                                namedParameters = subBuilder.buildPartial();
                            }
                            // Set after the merge so the check above sees only earlier
                            // occurrences.
                            bitField0 |= 0x00400000;
                            break;
                        }
                        case 226: {
                            bitField0 |= 0x00800000;
                            density = input.readBytes();
                            break;
                        }
                        case 234: {
                            bitField0 |= 0x01000000;
                            language = input.readBytes();
                            break;
                        }
                        // 240 = 30 << 3 | 0, an int32.
                        case 240: {
                            bitField0 |= 0x02000000;
                            orientation = input.readInt32();
                            break;
                        }
                        // 248 = 31 << 3 | 0; overrides the default scale of 1.
                        case 248: {
                            bitField0 |= 0x04000000;
                            scale = input.readInt32();
                            break;
                        }
                        // 258 = 32 << 3 | 2, the last field tracked in bitField0, at bit
                        // 0x08000000.
                        case 258: {
                            bitField0 |= 0x08000000;
                            densityBucket = input.readBytes();
                            break;
                        }
                        // 266 = 33 << 3 | 2; presence now moves to bitField1, starting again at
                        // bit 0x01.
                        case 266: {
                            bitField1 |= 0x00000001;
                            guid = input.readBytes();
                            break;
                        }
                        case 274: {
                            bitField1 |= 0x00000002;
                            profileId = input.readBytes();
                            break;
                        }
                        case 282: {
                            bitField1 |= 0x00000004;
                            partnerId = input.readBytes();
                            break;
                        }
                        // 288 = 36 << 3 | 0, an int32.
                        case 288: {
                            bitField1 |= 0x00000008;
                            testGroup = input.readInt32();
                            break;
                        }
                        // 296 = 37 << 3 | 0, an int64.
                        case 296: {
                            bitField1 |= 0x00000010;
                            versionCode = input.readInt64();
                            break;
                        }
                        case 306: {
                            bitField1 |= 0x00000020;
                            versionNumber = input.readBytes();
                            break;
                        }
                        // 312 = 39 << 3 | 0, an int64; a negative value occupies ten varint bytes
                        // on the wire.
                        case 312: {
                            bitField1 |= 0x00000040;
                            timeZone = input.readInt64();
                            break;
                        }
                        case 322: {
                            bitField1 |= 0x00000080;
                            feedId = input.readBytes();
                            break;
                        }
                        case 330: {
                            bitField1 |= 0x00000100;
                            feedClientVersion = input.readBytes();
                            break;
                        }
                        case 338: {
                            bitField1 |= 0x00000200;
                            androidVersion = input.readBytes();
                            break;
                        }
                        case 346: {
                            bitField1 |= 0x00000400;
                            deviceLocale = input.readBytes();
                            break;
                        }
                        case 354: {
                            bitField1 |= 0x00000800;
                            deviceManufacturer = input.readBytes();
                            break;
                        }
                        case 362: {
                            bitField1 |= 0x00001000;
                            deviceModel = input.readBytes();
                            break;
                        }
                        // 368 = 46 << 3 | 0, an int32.
                        case 368: {
                            bitField1 |= 0x00002000;
                            deviceType = input.readInt32();
                            break;
                        }
                        case 378: {
                            bitField1 |= 0x00004000;
                            screenDpi = input.readBytes();
                            break;
                        }
                        // 384 = 48 << 3 | 0 and 392 = 49 << 3 | 0 below, two int32 values.
                        case 384: {
                            bitField1 |= 0x00008000;
                            screenResolutionWidth = input.readInt32();
                            break;
                        }
                        case 392: {
                            bitField1 |= 0x00010000;
                            screenResolutionHeight = input.readInt32();
                            break;
                        }
                        case 402: {
                            bitField1 |= 0x00020000;
                            mobileCarrierSim1 = input.readBytes();
                            break;
                        }
                        case 410: {
                            bitField1 |= 0x00040000;
                            mobileCarrierSim2 = input.readBytes();
                            break;
                        }
                        // 416 = 52 << 3 | 0, a bool.
                        case 416: {
                            bitField1 |= 0x00080000;
                            myAvastInUse = input.readBool();
                            break;
                        }
                        case 426: {
                            bitField1 |= 0x00100000;
                            referer = input.readBytes();
                            break;
                        }
                        // 434 = 54 << 3 | 2, the highest field number read here.
                        case 434: {
                            bitField1 |= 0x00200000;
                            userEmail = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partly filled message; the finally block below has already wrapped
                // applications by the time a caller sees it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only even on failure, so the unfinished message cannot be
                // changed through its list.
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    applications = Collections.unmodifiableList(applications);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits for every field up to number 32 except the applications list: 0x01
         * startTime to 0x20 region, then 0x40 cacheTtl and one bit per field in number order up to
         * 0x08000000 densityBucket.
         */
        private int bitField0;
        private long startTime;

        public boolean hasStartTime() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when field 1 is absent; hasStartTime tells the cases apart.
         */
        public long getStartTime() {
            return startTime;
        }

        private Object clientVersion;

        public boolean hasClientVersion() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Same String and ByteString caching as getKey in KVEntry. The String is stored back only
         * when bs.isValidUtf8() holds.
         */
        public String getClientVersion() {
            Object ref = clientVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion = s;
                }
                return s;
            }
        }

        /**
         * Encodes a builder-supplied String once and keeps the bytes for later size and write
         * passes.
         */
        public ByteString getClientVersionBytes() {
            Object ref = clientVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                clientVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object brand;

        public boolean hasBrand() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes and caches like getClientVersion, for field 3.
         */
        public String getBrand() {
            Object ref = brand;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    brand = s;
                }
                return s;
            }
        }

        public ByteString getBrandBytes() {
            Object ref = brand;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brand = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object model;

        public boolean hasModel() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        /**
         * Same conversion for field 4.
         */
        public String getModel() {
            Object ref = model;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    model = s;
                }
                return s;
            }
        }

        public ByteString getModelBytes() {
            Object ref = model;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                model = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object locale;

        public boolean hasLocale() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        /**
         * Same conversion for field 5.
         */
        public String getLocale() {
            Object ref = locale;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    locale = s;
                }
                return s;
            }
        }

        public ByteString getLocaleBytes() {
            Object ref = locale;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                locale = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object region;

        public boolean hasRegion() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        /**
         * Same conversion for field 6, the last text field before the applications list.
         */
        public String getRegion() {
            Object ref = region;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    region = s;
                }
                return s;
            }
        }

        public ByteString getRegionBytes() {
            Object ref = region;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                region = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Read-only list of Application records; it has no presence bit and is serialized element
         * by element as field 7.
         */
        private List<Application> applications;

        private long cacheTtl;

        /**
         * Bit 0x40 in the message, although the builder keeps this field at 0x80.
         */
        public boolean hasCacheTtl() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public long getCacheTtl() {
            return cacheTtl;
        }

        private Object feedName;

        public boolean hasFeedName() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        /**
         * Same conversion for field 11.
         */
        public String getFeedName() {
            Object ref = feedName;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedName = s;
                }
                return s;
            }
        }

        public ByteString getFeedNameBytes() {
            Object ref = feedName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                feedName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object screenSize;

        public boolean hasScreenSize() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        /**
         * Same conversion for field 12.
         */
        public String getScreenSize() {
            Object ref = screenSize;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    screenSize = s;
                }
                return s;
            }
        }

        public ByteString getScreenSizeBytes() {
            Object ref = screenSize;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                screenSize = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object packageName;

        public boolean hasPackageName() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        /**
         * Same conversion for field 13.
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

        private Object appVersion;

        public boolean hasAppVersion() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        /**
         * Same conversion for field 14.
         */
        public String getAppVersion() {
            Object ref = appVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appVersion = s;
                }
                return s;
            }
        }

        public ByteString getAppVersionBytes() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object osVersion;

        public boolean hasOsVersion() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        /**
         * Same conversion for field 15.
         */
        public String getOsVersion() {
            Object ref = osVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    osVersion = s;
                }
                return s;
            }
        }

        public ByteString getOsVersionBytes() {
            Object ref = osVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object deviceId;

        public boolean hasDeviceId() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        /**
         * Same conversion for field 16, the first field with a two-byte tag.
         */
        public String getDeviceId() {
            Object ref = deviceId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceId = s;
                }
                return s;
            }
        }

        public ByteString getDeviceIdBytes() {
            Object ref = deviceId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long latencyMs;

        public boolean hasLatencyMs() {
            return ((bitField0 & 0x00002000) == 0x00002000);
        }

        /**
         * Returns 0 when field 17 is absent.
         */
        public long getLatencyMs() {
            return latencyMs;
        }

        private long lastSeen;

        public boolean hasLastSeen() {
            return ((bitField0 & 0x00004000) == 0x00004000);
        }

        public long getLastSeen() {
            return lastSeen;
        }

        private long expiresAt;

        public boolean hasExpiresAt() {
            return ((bitField0 & 0x00008000) == 0x00008000);
        }

        public long getExpiresAt() {
            return expiresAt;
        }

        private Object countryCode;

        public boolean hasCountryCode() {
            return ((bitField0 & 0x00010000) == 0x00010000);
        }

        /**
         * Same conversion for field 20.
         */
        public String getCountryCode() {
            Object ref = countryCode;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    countryCode = s;
                }
                return s;
            }
        }

        public ByteString getCountryCodeBytes() {
            Object ref = countryCode;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                countryCode = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object carrier;

        public boolean hasCarrier() {
            return ((bitField0 & 0x00020000) == 0x00020000);
        }

        /**
         * Same conversion for field 21.
         */
        public String getCarrier() {
            Object ref = carrier;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    carrier = s;
                }
                return s;
            }
        }

        public ByteString getCarrierBytes() {
            Object ref = carrier;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                carrier = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long maxItems;

        public boolean hasMaxItems() {
            return ((bitField0 & 0x00040000) == 0x00040000);
        }

        /**
         * Field 22, with bit 0x40000; returns 0 when absent.
         */
        public long getMaxItems() {
            return maxItems;
        }

        private long minItems;

        public boolean hasMinItems() {
            return ((bitField0 & 0x00080000) == 0x00080000);
        }

        public long getMinItems() {
            return minItems;
        }

        private Object extras;

        public boolean hasExtras() {
            return ((bitField0 & 0x00100000) == 0x00100000);
        }

        /**
         * Same conversion for field 25.
         */
        public String getExtras() {
            Object ref = extras;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    extras = s;
                }
                return s;
            }
        }

        public ByteString getExtrasBytes() {
            Object ref = extras;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extras = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private boolean debugMode;

        public boolean hasDebugMode() {
            return ((bitField0 & 0x00200000) == 0x00200000);
        }

        /**
         * Returns false when field 26 is absent as well as when it was sent false.
         */
        public boolean getDebugMode() {
            return debugMode;
        }

        /**
         * Shared default instance from initFields until field 27 is parsed or set;
         * hasNamedParameters tells the two apart.
         */
        private NamedParameters namedParameters;

        public boolean hasNamedParameters() {
            return ((bitField0 & 0x00400000) == 0x00400000);
        }

        public NamedParameters getNamedParameters() {
            return namedParameters;
        }

        private Object density;

        public boolean hasDensity() {
            return ((bitField0 & 0x00800000) == 0x00800000);
        }

        /**
         * Same conversion for field 28.
         */
        public String getDensity() {
            Object ref = density;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    density = s;
                }
                return s;
            }
        }

        public ByteString getDensityBytes() {
            Object ref = density;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                density = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object language;

        public boolean hasLanguage() {
            return ((bitField0 & 0x01000000) == 0x01000000);
        }

        /**
         * Same conversion for field 29.
         */
        public String getLanguage() {
            Object ref = language;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    language = s;
                }
                return s;
            }
        }

        public ByteString getLanguageBytes() {
            Object ref = language;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                language = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int orientation;

        public boolean hasOrientation() {
            return ((bitField0 & 0x02000000) == 0x02000000);
        }

        /**
         * Returns 0 when field 30 is absent.
         */
        public int getOrientation() {
            return orientation;
        }

        private int scale;

        public boolean hasScale() {
            return ((bitField0 & 0x04000000) == 0x04000000);
        }

        /**
         * Returns 1, the initFields default, when field 31 is absent, not 0.
         */
        public int getScale() {
            return scale;
        }

        /**
         * Defaults to the text "xdpi" from initFields, so getDensityBucketBytes returns those four
         * bytes even when field 32 is absent.
         */
        private Object densityBucket;

        public boolean hasDensityBucket() {
            return ((bitField0 & 0x08000000) == 0x08000000);
        }

        /**
         * Only a bytes getter exists for this field; it encodes the default or a builder String
         * once and keeps the bytes.
         */
        public ByteString getDensityBucketBytes() {
            Object ref = densityBucket;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                densityBucket = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Presence bits of fields 33 to 54, one bit each in field order from 0x01, with the same
         * layout in the Builder.
         */
        private int bitField1;

        private Object guid;

        public boolean hasGuid() {
            return ((bitField1 & 0x00000001) == 0x00000001);
        }

        /**
         * Same conversion for field 33, the first field tracked in bitField1.
         */
        public String getGuid() {
            Object ref = guid;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    guid = s;
                }
                return s;
            }
        }

        public ByteString getGuidBytes() {
            Object ref = guid;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guid = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object profileId;

        public boolean hasProfileId() {
            return ((bitField1 & 0x00000002) == 0x00000002);
        }

        /**
         * Same conversion for field 34.
         */
        public String getProfileId() {
            Object ref = profileId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    profileId = s;
                }
                return s;
            }
        }

        public ByteString getProfileIdBytes() {
            Object ref = profileId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                profileId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object partnerId;

        public boolean hasPartnerId() {
            return ((bitField1 & 0x00000004) == 0x00000004);
        }

        /**
         * Same conversion for field 35.
         */
        public String getPartnerId() {
            Object ref = partnerId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    partnerId = s;
                }
                return s;
            }
        }

        public ByteString getPartnerIdBytes() {
            Object ref = partnerId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                partnerId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int testGroup;

        public boolean hasTestGroup() {
            return ((bitField1 & 0x00000008) == 0x00000008);
        }

        public int getTestGroup() {
            return testGroup;
        }

        private long versionCode;

        public boolean hasVersionCode() {
            return ((bitField1 & 0x00000010) == 0x00000010);
        }

        /**
         * Field 37, bit 0x10 in bitField1; returns 0 when absent.
         */
        public long getVersionCode() {
            return versionCode;
        }

        private Object versionNumber;

        public boolean hasVersionNumber() {
            return ((bitField1 & 0x00000020) == 0x00000020);
        }

        /**
         * Same conversion for field 38.
         */
        public String getVersionNumber() {
            Object ref = versionNumber;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    versionNumber = s;
                }
                return s;
            }
        }

        public ByteString getVersionNumberBytes() {
            Object ref = versionNumber;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                versionNumber = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long timeZone;

        public boolean hasTimeZone() {
            return ((bitField1 & 0x00000040) == 0x00000040);
        }

        /**
         * Field 39, bit 0x40 in bitField1; returns 0 when absent.
         */
        public long getTimeZone() {
            return timeZone;
        }

        private Object feedId;

        public boolean hasFeedId() {
            return ((bitField1 & 0x00000080) == 0x00000080);
        }

        /**
         * Same conversion for field 40.
         */
        public String getFeedId() {
            Object ref = feedId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedId = s;
                }
                return s;
            }
        }

        public ByteString getFeedIdBytes() {
            Object ref = feedId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                feedId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object feedClientVersion;

        public boolean hasFeedClientVersion() {
            return ((bitField1 & 0x00000100) == 0x00000100);
        }

        /**
         * Same conversion for field 41.
         */
        public String getFeedClientVersion() {
            Object ref = feedClientVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedClientVersion = s;
                }
                return s;
            }
        }

        public ByteString getFeedClientVersionBytes() {
            Object ref = feedClientVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                feedClientVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object androidVersion;

        public boolean hasAndroidVersion() {
            return ((bitField1 & 0x00000200) == 0x00000200);
        }

        /**
         * Same conversion for field 42.
         */
        public String getAndroidVersion() {
            Object ref = androidVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    androidVersion = s;
                }
                return s;
            }
        }

        public ByteString getAndroidVersionBytes() {
            Object ref = androidVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                androidVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object deviceLocale;

        public boolean hasDeviceLocale() {
            return ((bitField1 & 0x00000400) == 0x00000400);
        }

        /**
         * Same conversion for field 43.
         */
        public String getDeviceLocale() {
            Object ref = deviceLocale;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceLocale = s;
                }
                return s;
            }
        }

        public ByteString getDeviceLocaleBytes() {
            Object ref = deviceLocale;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceLocale = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object deviceManufacturer;

        public boolean hasDeviceManufacturer() {
            return ((bitField1 & 0x00000800) == 0x00000800);
        }

        /**
         * Same conversion for field 44.
         */
        public String getDeviceManufacturer() {
            Object ref = deviceManufacturer;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceManufacturer = s;
                }
                return s;
            }
        }

        public ByteString getDeviceManufacturerBytes() {
            Object ref = deviceManufacturer;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceManufacturer = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object deviceModel;

        public boolean hasDeviceModel() {
            return ((bitField1 & 0x00001000) == 0x00001000);
        }

        /**
         * Same conversion for field 45.
         */
        public String getDeviceModel() {
            Object ref = deviceModel;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceModel = s;
                }
                return s;
            }
        }

        public ByteString getDeviceModelBytes() {
            Object ref = deviceModel;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceModel = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int deviceType;

        public boolean hasDeviceType() {
            return ((bitField1 & 0x00002000) == 0x00002000);
        }

        public int getDeviceType() {
            return deviceType;
        }

        private Object screenDpi;

        public boolean hasScreenDpi() {
            return ((bitField1 & 0x00004000) == 0x00004000);
        }

        /**
         * Same conversion for field 47.
         */
        public String getScreenDpi() {
            Object ref = screenDpi;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    screenDpi = s;
                }
                return s;
            }
        }

        public ByteString getScreenDpiBytes() {
            Object ref = screenDpi;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                screenDpi = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int screenResolutionWidth;

        public boolean hasScreenResolutionWidth() {
            return ((bitField1 & 0x00008000) == 0x00008000);
        }

        public int getScreenResolutionWidth() {
            return screenResolutionWidth;
        }

        private int screenResolutionHeight;

        public boolean hasScreenResolutionHeight() {
            return ((bitField1 & 0x00010000) == 0x00010000);
        }

        public int getScreenResolutionHeight() {
            return screenResolutionHeight;
        }

        private Object mobileCarrierSim1;

        public boolean hasMobileCarrierSim1() {
            return ((bitField1 & 0x00020000) == 0x00020000);
        }

        /**
         * Same conversion for field 50.
         */
        public String getMobileCarrierSim1() {
            Object ref = mobileCarrierSim1;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mobileCarrierSim1 = s;
                }
                return s;
            }
        }

        public ByteString getMobileCarrierSim1Bytes() {
            Object ref = mobileCarrierSim1;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mobileCarrierSim1 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object mobileCarrierSim2;

        public boolean hasMobileCarrierSim2() {
            return ((bitField1 & 0x00040000) == 0x00040000);
        }

        /**
         * Same conversion for field 51.
         */
        public String getMobileCarrierSim2() {
            Object ref = mobileCarrierSim2;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mobileCarrierSim2 = s;
                }
                return s;
            }
        }

        public ByteString getMobileCarrierSim2Bytes() {
            Object ref = mobileCarrierSim2;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mobileCarrierSim2 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private boolean myAvastInUse;

        public boolean hasMyAvastInUse() {
            return ((bitField1 & 0x00080000) == 0x00080000);
        }

        public boolean getMyAvastInUse() {
            return myAvastInUse;
        }

        private Object referer;

        public boolean hasReferer() {
            return ((bitField1 & 0x00100000) == 0x00100000);
        }

        /**
         * Same conversion for field 53.
         */
        public String getReferer() {
            Object ref = referer;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    referer = s;
                }
                return s;
            }
        }

        public ByteString getRefererBytes() {
            Object ref = referer;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                referer = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object userEmail;

        public boolean hasUserEmail() {
            return ((bitField1 & 0x00200000) == 0x00200000);
        }

        /**
         * Same conversion for field 54, the last field of this message.
         */
        public String getUserEmail() {
            Object ref = userEmail;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userEmail = s;
                }
                return s;
            }
        }

        public ByteString getUserEmailBytes() {
            Object ref = userEmail;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userEmail = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults returned while a presence bit is clear: empty text, 0 and false, an empty
         * applications list and the NamedParameters default, except scale, which starts at 1, and
         * densityBucket, which starts at "xdpi". Called before parsing and once for the default
         * instance.
         */
        private void initFields() {
            startTime = 0L;
            clientVersion = "";
            brand = "";
            model = "";
            locale = "";
            region = "";
            applications = Collections.emptyList();
            cacheTtl = 0L;
            feedName = "";
            screenSize = "";
            packageName = "";
            appVersion = "";
            osVersion = "";
            deviceId = "";
            latencyMs = 0L;
            lastSeen = 0L;
            expiresAt = 0L;
            countryCode = "";
            carrier = "";
            maxItems = 0L;
            minItems = 0L;
            extras = "";
            debugMode = false;
            namedParameters = NamedParameters.getDefaultInstance();
            density = "";
            language = "";
            orientation = 0;
            scale = 1;
            densityBucket = "xdpi";
            guid = "";
            profileId = "";
            partnerId = "";
            testGroup = 0;
            versionCode = 0L;
            versionNumber = "";
            timeZone = 0L;
            feedId = "";
            feedClientVersion = "";
            androidVersion = "";
            deviceLocale = "";
            deviceManufacturer = "";
            deviceModel = "";
            deviceType = 0;
            screenDpi = "";
            screenResolutionWidth = 0;
            screenResolutionHeight = 0;
            mobileCarrierSim1 = "";
            mobileCarrierSim2 = "";
            myAvastInUse = false;
            referer = "";
            userEmail = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Always true here, so build never throws from the isInitialized() check.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order, fields 1 to 32 guarded by bitField0 and 33 to 54 by
         * bitField1; applications are written unconditionally, one record per element.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches the total size and each nested message's size, and converts every present
            // text field to bytes, before anything is written.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, startTime);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getClientVersionBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getBrandBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getModelBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getLocaleBytes());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getRegionBytes());
            }
            // Field 7 has no presence bit: each element is written in list order between fields 6
            // and 10; an empty list writes nothing.
            for (int i = 0; i < applications.size(); i++) {
                output.writeMessage(7, applications.get(i));
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeInt64(10, cacheTtl);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(11, getFeedNameBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBytes(12, getScreenSizeBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeBytes(13, getPackageNameBytes());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeBytes(14, getAppVersionBytes());
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeBytes(15, getOsVersionBytes());
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeBytes(16, getDeviceIdBytes());
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                output.writeInt64(17, latencyMs);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                output.writeInt64(18, lastSeen);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                output.writeInt64(19, expiresAt);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                output.writeBytes(20, getCountryCodeBytes());
            }
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                output.writeBytes(21, getCarrierBytes());
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                output.writeInt64(22, maxItems);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                output.writeInt64(23, minItems);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                output.writeBytes(25, getExtrasBytes());
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                // Field 26 as one byte after its two-byte tag 208.
                output.writeBool(26, debugMode);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                // Writes the nested message with its length prefix; its entries follow in their
                // list order.
                output.writeMessage(27, namedParameters);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                output.writeBytes(28, getDensityBytes());
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                output.writeBytes(29, getLanguageBytes());
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                output.writeInt32(30, orientation);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                // Written only when set, so the default 1 is not sent unless set explicitly.
                output.writeInt32(31, scale);
            }
            // Field 32 needs a two-byte tag, and getSerializedSize() accounts for it through the same field
            // number.
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                output.writeBytes(32, getDensityBucketBytes());
            }
            // From here on presence is read from bitField1, whose bits 0x01 to 0x200000 map to
            // fields 33 to 54 in order.
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                output.writeBytes(33, getGuidBytes());
            }
            if (((bitField1 & 0x00000002) == 0x00000002)) {
                output.writeBytes(34, getProfileIdBytes());
            }
            if (((bitField1 & 0x00000004) == 0x00000004)) {
                output.writeBytes(35, getPartnerIdBytes());
            }
            if (((bitField1 & 0x00000008) == 0x00000008)) {
                output.writeInt32(36, testGroup);
            }
            if (((bitField1 & 0x00000010) == 0x00000010)) {
                output.writeInt64(37, versionCode);
            }
            if (((bitField1 & 0x00000020) == 0x00000020)) {
                output.writeBytes(38, getVersionNumberBytes());
            }
            if (((bitField1 & 0x00000040) == 0x00000040)) {
                output.writeInt64(39, timeZone);
            }
            if (((bitField1 & 0x00000080) == 0x00000080)) {
                output.writeBytes(40, getFeedIdBytes());
            }
            if (((bitField1 & 0x00000100) == 0x00000100)) {
                output.writeBytes(41, getFeedClientVersionBytes());
            }
            if (((bitField1 & 0x00000200) == 0x00000200)) {
                output.writeBytes(42, getAndroidVersionBytes());
            }
            if (((bitField1 & 0x00000400) == 0x00000400)) {
                output.writeBytes(43, getDeviceLocaleBytes());
            }
            if (((bitField1 & 0x00000800) == 0x00000800)) {
                output.writeBytes(44, getDeviceManufacturerBytes());
            }
            if (((bitField1 & 0x00001000) == 0x00001000)) {
                output.writeBytes(45, getDeviceModelBytes());
            }
            if (((bitField1 & 0x00002000) == 0x00002000)) {
                output.writeInt32(46, deviceType);
            }
            if (((bitField1 & 0x00004000) == 0x00004000)) {
                output.writeBytes(47, getScreenDpiBytes());
            }
            if (((bitField1 & 0x00008000) == 0x00008000)) {
                output.writeInt32(48, screenResolutionWidth);
            }
            if (((bitField1 & 0x00010000) == 0x00010000)) {
                output.writeInt32(49, screenResolutionHeight);
            }
            if (((bitField1 & 0x00020000) == 0x00020000)) {
                output.writeBytes(50, getMobileCarrierSim1Bytes());
            }
            if (((bitField1 & 0x00040000) == 0x00040000)) {
                output.writeBytes(51, getMobileCarrierSim2Bytes());
            }
            if (((bitField1 & 0x00080000) == 0x00080000)) {
                output.writeBool(52, myAvastInUse);
            }
            if (((bitField1 & 0x00100000) == 0x00100000)) {
                output.writeBytes(53, getRefererBytes());
            }
            if (((bitField1 & 0x00200000) == 0x00200000)) {
                output.writeBytes(54, getUserEmailBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the size of every present field and of every application and caches it. The sum has
         * to match writeTo exactly, since FeedRequest uses it as the length prefix for field 1.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Field 1 has a one-byte tag: a startTime of 300 adds 1 + 2 = 3.
                size += CodedOutputStream
                        .computeInt64Size(1, startTime);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getClientVersionBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getBrandBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getModelBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getLocaleBytes());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getRegionBytes());
            }
            for (int i = 0; i < applications.size(); i++) {
                // Each application adds tag, length varint and its own size: an Application of 25
                // bytes adds 1 + 1 + 25 = 27.
                size += CodedOutputStream
                        .computeMessageSize(7, applications.get(i));
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(10, cacheTtl);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(11, getFeedNameBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getScreenSizeBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getPackageNameBytes());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(14, getAppVersionBytes());
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(15, getOsVersionBytes());
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                // Field 16's tag takes two bytes, so a 10-byte deviceId adds 2 + 1 + 10 = 13.
                size += CodedOutputStream
                        .computeBytesSize(16, getDeviceIdBytes());
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt64Size(17, latencyMs);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt64Size(18, lastSeen);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt64Size(19, expiresAt);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeBytesSize(20, getCountryCodeBytes());
            }
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBytesSize(21, getCarrierBytes());
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeInt64Size(22, maxItems);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                        .computeInt64Size(23, minItems);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeBytesSize(25, getExtrasBytes());
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                // A present bool at field 26 adds 2 + 1 = 3.
                size += CodedOutputStream
                        .computeBoolSize(26, debugMode);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                // Includes the nested entries' sizes, each cached by NamedParameters on its first
                // computation.
                size += CodedOutputStream
                        .computeMessageSize(27, namedParameters);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                        .computeBytesSize(28, getDensityBytes());
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                        .computeBytesSize(29, getLanguageBytes());
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                        .computeInt32Size(30, orientation);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                // A scale of 1 adds 2 + 1 = 3 when its bit is set.
                size += CodedOutputStream
                        .computeInt32Size(31, scale);
            }
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                        .computeBytesSize(32, getDensityBucketBytes());
            }
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(33, getGuidBytes());
            }
            if (((bitField1 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(34, getProfileIdBytes());
            }
            if (((bitField1 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(35, getPartnerIdBytes());
            }
            if (((bitField1 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(36, testGroup);
            }
            if (((bitField1 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(37, versionCode);
            }
            if (((bitField1 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(38, getVersionNumberBytes());
            }
            if (((bitField1 & 0x00000040) == 0x00000040)) {
                // A negative timeZone adds 2 + 10 = 12, because int64 negatives use all ten varint
                // bytes.
                size += CodedOutputStream
                        .computeInt64Size(39, timeZone);
            }
            if (((bitField1 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(40, getFeedIdBytes());
            }
            if (((bitField1 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(41, getFeedClientVersionBytes());
            }
            if (((bitField1 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(42, getAndroidVersionBytes());
            }
            if (((bitField1 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(43, getDeviceLocaleBytes());
            }
            if (((bitField1 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(44, getDeviceManufacturerBytes());
            }
            if (((bitField1 & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(45, getDeviceModelBytes());
            }
            if (((bitField1 & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(46, deviceType);
            }
            if (((bitField1 & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeBytesSize(47, getScreenDpiBytes());
            }
            if (((bitField1 & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt32Size(48, screenResolutionWidth);
            }
            if (((bitField1 & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeInt32Size(49, screenResolutionHeight);
            }
            if (((bitField1 & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBytesSize(50, getMobileCarrierSim1Bytes());
            }
            if (((bitField1 & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeBytesSize(51, getMobileCarrierSim2Bytes());
            }
            if (((bitField1 & 0x00080000) == 0x00080000)) {
                // A present bool at field 52 adds 2 + 1 = 3.
                size += CodedOutputStream
                        .computeBoolSize(52, myAvastInUse);
            }
            if (((bitField1 & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeBytesSize(53, getRefererBytes());
            }
            if (((bitField1 & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeBytesSize(54, getUserEmailBytes());
            }
            // Cached only after the full sum over both bit words.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads one FeedParameters until end of input.
         */
        public static FeedParameters parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FeedParameters prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose bitField0 layout differs from the message's: 0x40 marks the applications
         * list as a private ArrayList, and every later field sits one bit higher, ending at
         * 0x10000000 for densityBucket. bitField1 uses the same layout as the message. Setters,
         * mergeFrom and buildPartial all rely on this shifted layout.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<FeedParameters, Builder> implements
                FeedParametersOrBuilder {

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FeedParameters getDefaultInstanceForType() {
                return FeedParameters.getDefaultInstance();
            }

            /**
             * Copies via a built message; the clone shares only read-only values and the read-only
             * applications list.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Same result as buildPartial, because isInitialized() is always true for FeedParameters.
             */
            public FeedParameters build() {
                FeedParameters result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value and translates presence bits: bits 0x01 to 0x20 map to
             * themselves, builder bit 0x80 and above move down one place, and the applications bit
             * is dropped.
             */
            public FeedParameters buildPartial() {
                FeedParameters result = new FeedParameters(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.startTime = startTime;
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientVersion = clientVersion;
                if (((from_bitField0_ & 0x00000004) ==
                        0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.brand = brand;
                if (((from_bitField0_ & 0x00000008) ==
                        0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.model = model;
                if (((from_bitField0_ & 0x00000010) ==
                        0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.locale = locale;
                if (((from_bitField0_ & 0x00000020) ==
                        0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.region = region;
                // Hands the list over read-only and clears the builder bit, so a later
                // addApplications copies instead of changing the built message.
                if (((bitField0 & 0x00000040) == 0x00000040)) {
                    applications = Collections.unmodifiableList(applications);
                    bitField0 = (bitField0 & ~0x00000040);
                }
                result.applications = applications;
                // The builder spends bit 0x40 on the application list, so every later flag moves down one bit.
                if (((from_bitField0_ & 0x00000080) ==
                        0x00000080)) {
                    // Example: builder bit 0x80 (cacheTtl) becomes message bit 0x40.
                    to_bitField0_ |= 0x00000040;
                }
                result.cacheTtl = cacheTtl;
                if (((from_bitField0_ & 0x00000100) ==
                        0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.feedName = feedName;
                if (((from_bitField0_ & 0x00000200) ==
                        0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.screenSize = screenSize;
                if (((from_bitField0_ & 0x00000400) ==
                        0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.packageName = packageName;
                if (((from_bitField0_ & 0x00000800) ==
                        0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.appVersion = appVersion;
                if (((from_bitField0_ & 0x00001000) ==
                        0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.osVersion = osVersion;
                if (((from_bitField0_ & 0x00002000) ==
                        0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.deviceId = deviceId;
                if (((from_bitField0_ & 0x00004000) ==
                        0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.latencyMs = latencyMs;
                if (((from_bitField0_ & 0x00008000) ==
                        0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.lastSeen = lastSeen;
                if (((from_bitField0_ & 0x00010000) ==
                        0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.expiresAt = expiresAt;
                if (((from_bitField0_ & 0x00020000) ==
                        0x00020000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.countryCode = countryCode;
                if (((from_bitField0_ & 0x00040000) ==
                        0x00040000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.carrier = carrier;
                if (((from_bitField0_ & 0x00080000) ==
                        0x00080000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.maxItems = maxItems;
                if (((from_bitField0_ & 0x00100000) ==
                        0x00100000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.minItems = minItems;
                if (((from_bitField0_ & 0x00200000) ==
                        0x00200000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.extras = extras;
                if (((from_bitField0_ & 0x00400000) ==
                        0x00400000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.debugMode = debugMode;
                if (((from_bitField0_ & 0x00800000) ==
                        0x00800000)) {
                    // Builder bit 0x800000 (namedParameters) becomes message bit 0x400000.
                    to_bitField0_ |= 0x00400000;
                }
                result.namedParameters = namedParameters;
                if (((from_bitField0_ & 0x01000000) ==
                        0x01000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.density = density;
                if (((from_bitField0_ & 0x02000000) ==
                        0x02000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.language = language;
                if (((from_bitField0_ & 0x04000000) ==
                        0x04000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.orientation = orientation;
                if (((from_bitField0_ & 0x08000000) ==
                        0x08000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.scale = scale;
                // Builder bit 0x10000000 (densityBucket) becomes message bit 0x08000000, the
                // highest bit used in the message's bitField0.
                if (((from_bitField0_ & 0x10000000) ==
                        0x10000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.densityBucket = densityBucket;
                // The second word needs no translation, so each bit is copied to the same
                // position.
                int from_bitField1_ = bitField1;
                int to_bitField1_ = 0;
                if (((from_bitField1_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.guid = guid;
                if (((from_bitField1_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.profileId = profileId;
                if (((from_bitField1_ & 0x00000004) ==
                        0x00000004)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.partnerId = partnerId;
                if (((from_bitField1_ & 0x00000008) ==
                        0x00000008)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.testGroup = testGroup;
                if (((from_bitField1_ & 0x00000010) ==
                        0x00000010)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.versionCode = versionCode;
                if (((from_bitField1_ & 0x00000020) ==
                        0x00000020)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.versionNumber = versionNumber;
                if (((from_bitField1_ & 0x00000040) ==
                        0x00000040)) {
                    to_bitField1_ |= 0x00000040;
                }
                result.timeZone = timeZone;
                if (((from_bitField1_ & 0x00000080) ==
                        0x00000080)) {
                    to_bitField1_ |= 0x00000080;
                }
                result.feedId = feedId;
                if (((from_bitField1_ & 0x00000100) ==
                        0x00000100)) {
                    to_bitField1_ |= 0x00000100;
                }
                result.feedClientVersion = feedClientVersion;
                if (((from_bitField1_ & 0x00000200) ==
                        0x00000200)) {
                    to_bitField1_ |= 0x00000200;
                }
                result.androidVersion = androidVersion;
                if (((from_bitField1_ & 0x00000400) ==
                        0x00000400)) {
                    to_bitField1_ |= 0x00000400;
                }
                result.deviceLocale = deviceLocale;
                if (((from_bitField1_ & 0x00000800) ==
                        0x00000800)) {
                    to_bitField1_ |= 0x00000800;
                }
                result.deviceManufacturer = deviceManufacturer;
                if (((from_bitField1_ & 0x00001000) ==
                        0x00001000)) {
                    to_bitField1_ |= 0x00001000;
                }
                result.deviceModel = deviceModel;
                if (((from_bitField1_ & 0x00002000) ==
                        0x00002000)) {
                    to_bitField1_ |= 0x00002000;
                }
                result.deviceType = deviceType;
                if (((from_bitField1_ & 0x00004000) ==
                        0x00004000)) {
                    to_bitField1_ |= 0x00004000;
                }
                result.screenDpi = screenDpi;
                if (((from_bitField1_ & 0x00008000) ==
                        0x00008000)) {
                    to_bitField1_ |= 0x00008000;
                }
                result.screenResolutionWidth = screenResolutionWidth;
                if (((from_bitField1_ & 0x00010000) ==
                        0x00010000)) {
                    to_bitField1_ |= 0x00010000;
                }
                result.screenResolutionHeight = screenResolutionHeight;
                if (((from_bitField1_ & 0x00020000) ==
                        0x00020000)) {
                    to_bitField1_ |= 0x00020000;
                }
                result.mobileCarrierSim1 = mobileCarrierSim1;
                if (((from_bitField1_ & 0x00040000) ==
                        0x00040000)) {
                    to_bitField1_ |= 0x00040000;
                }
                result.mobileCarrierSim2 = mobileCarrierSim2;
                if (((from_bitField1_ & 0x00080000) ==
                        0x00080000)) {
                    to_bitField1_ |= 0x00080000;
                }
                result.myAvastInUse = myAvastInUse;
                if (((from_bitField1_ & 0x00100000) ==
                        0x00100000)) {
                    to_bitField1_ |= 0x00100000;
                }
                result.referer = referer;
                if (((from_bitField1_ & 0x00200000) ==
                        0x00200000)) {
                    to_bitField1_ |= 0x00200000;
                }
                result.userEmail = userEmail;
                // Both bit words are assigned after all values, so the message reports presence
                // only for fields set on this builder.
                result.bitField1 = to_bitField1_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Overwrites each field present in other, appends other's applications, and merges its
             * nested parameters. Builder bits are set in the shifted layout; for example a present
             * cacheTtl goes through setCacheTtl and sets 0x80 here, although it is 0x40 in other.
             */
            public Builder mergeFrom(FeedParameters other) {
                if (other == FeedParameters.getDefaultInstance())
                    return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasClientVersion()) {
                    bitField0 |= 0x00000002;
                    clientVersion = other.clientVersion;
                }
                if (other.hasBrand()) {
                    bitField0 |= 0x00000004;
                    brand = other.brand;
                }
                if (other.hasModel()) {
                    bitField0 |= 0x00000008;
                    model = other.model;
                }
                if (other.hasLocale()) {
                    bitField0 |= 0x00000010;
                    locale = other.locale;
                }
                if (other.hasRegion()) {
                    bitField0 |= 0x00000020;
                    region = other.region;
                }
                // Appends other's applications after this builder's; when this builder has none it
                // takes other's read-only list and clears the bit, copying only on the next add.
                if (!other.applications.isEmpty()) {
                    if (applications.isEmpty()) {
                        applications = other.applications;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureApplicationsIsMutable();
                        // Both sides non-empty: 2 held plus 3 from other give 5, this builder's
                        // first.
                        applications.addAll(other.applications);
                    }

                }
                if (other.hasCacheTtl()) {
                    setCacheTtl(other.getCacheTtl());
                }
                if (other.hasFeedName()) {
                    bitField0 |= 0x00000100;
                    feedName = other.feedName;
                }
                if (other.hasScreenSize()) {
                    bitField0 |= 0x00000200;
                    screenSize = other.screenSize;
                }
                if (other.hasPackageName()) {
                    bitField0 |= 0x00000400;
                    packageName = other.packageName;
                }
                if (other.hasAppVersion()) {
                    bitField0 |= 0x00000800;
                    appVersion = other.appVersion;
                }
                if (other.hasOsVersion()) {
                    bitField0 |= 0x00001000;
                    osVersion = other.osVersion;
                }
                if (other.hasDeviceId()) {
                    bitField0 |= 0x00002000;
                    deviceId = other.deviceId;
                }
                if (other.hasLatencyMs()) {
                    setLatencyMs(other.getLatencyMs());
                }
                if (other.hasLastSeen()) {
                    setLastSeen(other.getLastSeen());
                }
                if (other.hasExpiresAt()) {
                    setExpiresAt(other.getExpiresAt());
                }
                if (other.hasCountryCode()) {
                    // Builder bit 0x20000 is field 20, which is 0x10000 in the message.
                    bitField0 |= 0x00020000;
                    countryCode = other.countryCode;
                }
                if (other.hasCarrier()) {
                    bitField0 |= 0x00040000;
                    carrier = other.carrier;
                }
                if (other.hasMaxItems()) {
                    setMaxItems(other.getMaxItems());
                }
                if (other.hasMinItems()) {
                    setMinItems(other.getMinItems());
                }
                if (other.hasExtras()) {
                    bitField0 |= 0x00200000;
                    extras = other.extras;
                }
                if (other.hasDebugMode()) {
                    setDebugMode(other.getDebugMode());
                }
                if (other.hasNamedParameters()) {
                    // Merges rather than replaces: other's entries are appended to any already
                    // held here.
                    mergeNamedParameters(other.getNamedParameters());
                }
                if (other.hasDensity()) {
                    bitField0 |= 0x01000000;
                    density = other.density;
                }
                if (other.hasLanguage()) {
                    bitField0 |= 0x02000000;
                    language = other.language;
                }
                if (other.hasOrientation()) {
                    setOrientation(other.getOrientation());
                }
                if (other.hasScale()) {
                    setScale(other.getScale());
                }
                if (other.hasDensityBucket()) {
                    // Builder bit 0x10000000, the builder's place for densityBucket.
                    bitField0 |= 0x10000000;
                    densityBucket = other.densityBucket;
                }
                if (other.hasGuid()) {
                    // The second word needs no shift, so bit 0x01 here is field 33 on both sides.
                    bitField1 |= 0x00000001;
                    guid = other.guid;
                }
                if (other.hasProfileId()) {
                    bitField1 |= 0x00000002;
                    profileId = other.profileId;
                }
                if (other.hasPartnerId()) {
                    bitField1 |= 0x00000004;
                    partnerId = other.partnerId;
                }
                if (other.hasTestGroup()) {
                    setTestGroup(other.getTestGroup());
                }
                if (other.hasVersionCode()) {
                    setVersionCode(other.getVersionCode());
                }
                if (other.hasVersionNumber()) {
                    bitField1 |= 0x00000020;
                    versionNumber = other.versionNumber;
                }
                if (other.hasTimeZone()) {
                    setTimeZone(other.getTimeZone());
                }
                if (other.hasFeedId()) {
                    bitField1 |= 0x00000080;
                    feedId = other.feedId;
                }
                if (other.hasFeedClientVersion()) {
                    bitField1 |= 0x00000100;
                    feedClientVersion = other.feedClientVersion;
                }
                if (other.hasAndroidVersion()) {
                    bitField1 |= 0x00000200;
                    androidVersion = other.androidVersion;
                }
                if (other.hasDeviceLocale()) {
                    bitField1 |= 0x00000400;
                    deviceLocale = other.deviceLocale;
                }
                if (other.hasDeviceManufacturer()) {
                    bitField1 |= 0x00000800;
                    deviceManufacturer = other.deviceManufacturer;
                }
                if (other.hasDeviceModel()) {
                    bitField1 |= 0x00001000;
                    deviceModel = other.deviceModel;
                }
                if (other.hasDeviceType()) {
                    setDeviceType(other.getDeviceType());
                }
                if (other.hasScreenDpi()) {
                    bitField1 |= 0x00004000;
                    screenDpi = other.screenDpi;
                }
                if (other.hasScreenResolutionWidth()) {
                    setScreenResolutionWidth(other.getScreenResolutionWidth());
                }
                if (other.hasScreenResolutionHeight()) {
                    setScreenResolutionHeight(other.getScreenResolutionHeight());
                }
                if (other.hasMobileCarrierSim1()) {
                    bitField1 |= 0x00020000;
                    mobileCarrierSim1 = other.mobileCarrierSim1;
                }
                if (other.hasMobileCarrierSim2()) {
                    bitField1 |= 0x00040000;
                    mobileCarrierSim2 = other.mobileCarrierSim2;
                }
                if (other.hasMyAvastInUse()) {
                    setMyAvastInUse(other.getMyAvastInUse());
                }
                if (other.hasReferer()) {
                    bitField1 |= 0x00100000;
                    referer = other.referer;
                }
                if (other.hasUserEmail()) {
                    bitField1 |= 0x00200000;
                    userEmail = other.userEmail;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a parsed FeedParameters. On error, the message from e.getUnfinishedMessage(), if any, is still
             * merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FeedParameters parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedParameters) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private long startTime;

            /**
             * Builder bit 0x01, the same as in the message.
             */
            public Builder setStartTime(long value) {
                bitField0 |= 0x00000001;
                startTime = value;

                return this;
            }

            private Object clientVersion = "";

            /**
             * Rejects null, then marks field 2 present.
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                clientVersion = value;

                return this;
            }

            private Object brand = "";

            public Builder setBrand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                brand = value;

                return this;
            }

            private Object model = "";

            public Builder setModel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                model = value;

                return this;
            }

            private Object locale = "";

            public Builder setLocale(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                locale = value;

                return this;
            }

            private Object region = "";

            public Builder setRegion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                region = value;

                return this;
            }

            /**
             * Starts as the shared empty list; replaced by a private ArrayList on the first add or
             * by other's list in mergeFrom.
             */
            private List<Application> applications = Collections.emptyList();

            /**
             * Copies the current list into a new ArrayList the first time a change is needed and
             * sets bit 0x40, so a list shared with a built message is never changed.
             */
            private void ensureApplicationsIsMutable() {
                if (!((bitField0 & 0x00000040) == 0x00000040)) {
                    applications = new ArrayList<Application>(applications);
                    bitField0 |= 0x00000040;
                }
            }

            /**
             * Rejects null before copying, so a failed call leaves the builder unchanged.
             */
            public Builder addApplications(Application value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureApplicationsIsMutable();
                applications.add(value);

                return this;
            }

            private long cacheTtl;

            /**
             * Builder bit 0x80, which buildPartial moves to message bit 0x40.
             */
            public Builder setCacheTtl(long value) {
                bitField0 |= 0x00000080;
                cacheTtl = value;

                return this;
            }

            private Object feedName = "";

            public Builder setFeedName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                feedName = value;

                return this;
            }

            private Object screenSize = "";

            public Builder setScreenSize(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000200;
                screenSize = value;

                return this;
            }

            private Object packageName = "";

            public Builder setPackageName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000400;
                packageName = value;

                return this;
            }

            /**
             * Assigned in this builder only by mergeFrom, which copies other's raw String or
             * ByteString form.
             */
            private Object appVersion = "";

            private Object osVersion = "";

            /**
             * Builder bit 0x2000 marks this field, message bit 0x1000.
             */
            private Object deviceId = "";

            public Builder setDeviceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00002000;
                deviceId = value;

                return this;
            }

            private long latencyMs;

            public Builder setLatencyMs(long value) {
                bitField0 |= 0x00004000;
                latencyMs = value;

                return this;
            }

            private long lastSeen;

            public Builder setLastSeen(long value) {
                bitField0 |= 0x00008000;
                lastSeen = value;

                return this;
            }

            private long expiresAt;

            /**
             * Builder bit 0x10000 for field 19, message bit 0x8000.
             */
            public Builder setExpiresAt(long value) {
                bitField0 |= 0x00010000;
                expiresAt = value;

                return this;
            }

            /**
             * Assigned in this builder only by mergeFrom, under builder bit 0x20000.
             */
            private Object countryCode = "";

            private Object carrier = "";

            public Builder setCarrier(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00040000;
                carrier = value;

                return this;
            }

            private long maxItems;

            public Builder setMaxItems(long value) {
                bitField0 |= 0x00080000;
                maxItems = value;

                return this;
            }

            private long minItems;

            public Builder setMinItems(long value) {
                bitField0 |= 0x00100000;
                minItems = value;

                return this;
            }

            /**
             * Assigned in this builder only by mergeFrom, under builder bit 0x200000.
             */
            private Object extras = "";

            private boolean debugMode;

            /**
             * Builder bit 0x400000, message bit 0x200000.
             */
            public Builder setDebugMode(boolean value) {
                bitField0 |= 0x00400000;
                debugMode = value;

                return this;
            }

            /**
             * Starts as the shared default; setNamedParameters replaces it and
             * mergeNamedParameters combines with it.
             */
            private NamedParameters namedParameters = NamedParameters.getDefaultInstance();

            /**
             * Replaces any held value outright, unlike mergeNamedParameters.
             */
            public Builder setNamedParameters(NamedParameters value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                namedParameters = value;

                bitField0 |= 0x00800000;
                return this;
            }

            /**
             * If a non-default value is already set, merges value into a copy of it and keeps the
             * combined result; otherwise value replaces it. Example: 2 held entries plus 1 from
             * value give 3.
             */
            public Builder mergeNamedParameters(NamedParameters value) {
                if (((bitField0 & 0x00800000) == 0x00800000) &&
                        namedParameters != NamedParameters.getDefaultInstance()) {
                    namedParameters =
                            NamedParameters.newBuilder(namedParameters).mergeFrom(value).buildPartial();
                } else {
                    namedParameters = value;
                }

                bitField0 |= 0x00800000;
                return this;
            }

            private Object density = "";

            public Builder setDensity(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x01000000;
                density = value;

                return this;
            }

            private Object language = "";

            public Builder setLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x02000000;
                language = value;

                return this;
            }

            private int orientation;

            public Builder setOrientation(int value) {
                bitField0 |= 0x04000000;
                orientation = value;

                return this;
            }

            /**
             * Matches the message default of 1, so an unset scale builds to 1.
             */
            private int scale = 1;

            /**
             * Builder bit 0x08000000, message bit 0x04000000.
             */
            public Builder setScale(int value) {
                bitField0 |= 0x08000000;
                scale = value;

                return this;
            }

            /**
             * Matches the message default "xdpi" for an unset field 32.
             */
            private Object densityBucket = "xdpi";

            public Builder setDensityBucket(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x10000000;
                densityBucket = value;

                return this;
            }

            /**
             * Same layout as the message's bitField1; buildPartial copies it bit for bit.
             */
            private int bitField1;

            private Object guid = "";

            public Builder setGuid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000001;
                guid = value;

                return this;
            }

            private Object profileId = "";

            public Builder setProfileId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000002;
                profileId = value;

                return this;
            }

            private Object partnerId = "";

            public Builder setPartnerId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000004;
                partnerId = value;

                return this;
            }

            private int testGroup;

            /**
             * Marks field 36 present with bit 0x08 in both words.
             */
            public Builder setTestGroup(int value) {
                bitField1 |= 0x00000008;
                testGroup = value;

                return this;
            }

            private long versionCode;

            public Builder setVersionCode(long value) {
                bitField1 |= 0x00000010;
                versionCode = value;

                return this;
            }

            private Object versionNumber = "";

            public Builder setVersionNumber(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000020;
                versionNumber = value;

                return this;
            }

            private long timeZone;

            /**
             * Marks field 39 present; negative values are allowed and take ten bytes on the wire.
             */
            public Builder setTimeZone(long value) {
                bitField1 |= 0x00000040;
                timeZone = value;

                return this;
            }

            private Object feedId = "";

            public Builder setFeedId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000080;
                feedId = value;

                return this;
            }

            private Object feedClientVersion = "";

            public Builder setFeedClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000100;
                feedClientVersion = value;

                return this;
            }

            private Object androidVersion = "";

            public Builder setAndroidVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000200;
                androidVersion = value;

                return this;
            }

            private Object deviceLocale = "";

            public Builder setDeviceLocale(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000400;
                deviceLocale = value;

                return this;
            }

            private Object deviceManufacturer = "";

            public Builder setDeviceManufacturer(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00000800;
                deviceManufacturer = value;

                return this;
            }

            private Object deviceModel = "";

            public Builder setDeviceModel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00001000;
                deviceModel = value;

                return this;
            }

            private int deviceType;

            /**
             * Marks field 46 present with bit 0x2000.
             */
            public Builder setDeviceType(int value) {
                bitField1 |= 0x00002000;
                deviceType = value;

                return this;
            }

            private Object screenDpi = "";

            public Builder setScreenDpi(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00004000;
                screenDpi = value;

                return this;
            }

            private int screenResolutionWidth;

            /**
             * Width and height below are separate fields 48 and 49, each with its own bit.
             */
            public Builder setScreenResolutionWidth(int value) {
                bitField1 |= 0x00008000;
                screenResolutionWidth = value;

                return this;
            }

            private int screenResolutionHeight;

            public Builder setScreenResolutionHeight(int value) {
                bitField1 |= 0x00010000;
                screenResolutionHeight = value;

                return this;
            }

            private Object mobileCarrierSim1 = "";

            public Builder setMobileCarrierSim1(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00020000;
                mobileCarrierSim1 = value;

                return this;
            }

            private Object mobileCarrierSim2 = "";

            public Builder setMobileCarrierSim2(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00040000;
                mobileCarrierSim2 = value;

                return this;
            }

            private boolean myAvastInUse;

            /**
             * Marks field 52 present with bit 0x80000.
             */
            public Builder setMyAvastInUse(boolean value) {
                bitField1 |= 0x00080000;
                myAvastInUse = value;

                return this;
            }

            private Object referer = "";

            public Builder setReferer(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00100000;
                referer = value;

                return this;
            }

            private Object userEmail = "";

            /**
             * Rejects null, then marks field 54 present with bit 0x200000.
             */
            public Builder setUserEmail(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1 |= 0x00200000;
                userEmail = value;

                return this;
            }
        }

        static {
            // Builds the shared default with the defaults listed in initFields, including scale 1
            // and the "xdpi" density bucket.
            defaultInstance = new FeedParameters(true);
            defaultInstance.initFields();
        }
    }

    public interface FeedParametersOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Eleven optional fields numbered 2 to 12, with no field 1: ten text fields and the int64
     * installTime as field 5. FeedRequest carries it as field 2. Only bytes getters exist for the
     * text fields.
     */
    public static final class ClientIdentity extends
            GeneratedMessageLite implements
            ClientIdentityOrBuilder {
        /**
         * Parser used by FeedRequest for field 2 and by parseFrom below.
         */
        public static Parser<ClientIdentity> PARSER = new AbstractParser<ClientIdentity>() {
            @Override
            public ClientIdentity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public ClientIdentity parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClientIdentity(input, extensionRegistry);
            }
        };

        private ClientIdentity(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientIdentity(boolean noInit) {
        }

        private static final ClientIdentity defaultInstance;

        public static ClientIdentity getDefaultInstance() {
            return defaultInstance;
        }

        public ClientIdentity getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ClientIdentity> getParserForType() {
            return PARSER;
        }

        /**
         * Reads the eleven known fields; tag 10 (field 1) and any other unknown tag are skipped.
         */
        private ClientIdentity(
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
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 18 = 2 << 3 | 2, the first known field of this message.
                        case 18: {
                            bitField0 |= 0x00000001;
                            platform = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000002;
                            deviceModel = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0 |= 0x00000004;
                            osVersion = input.readBytes();
                            break;
                        }
                        // 40 = 5 << 3 | 0, the only numeric field here.
                        case 40: {
                            bitField0 |= 0x00000008;
                            installTime = input.readInt64();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x00000010;
                            installerPackage = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0 |= 0x00000020;
                            advertisingId = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0 |= 0x00000040;
                            locale = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0 |= 0x00000080;
                            timezone = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0 |= 0x00000100;
                            carrier = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0 |= 0x00000200;
                            networkType = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0 |= 0x00000400;
                            screenResolution = input.readBytes();
                            // 98 = 12 << 3 | 2, the last field.
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits 0x01 to 0x400, one per field in number order from field 2 to field 12.
         */
        private int bitField0;
        private Object platform;

        public boolean hasPlatform() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Encodes a String form once and keeps the bytes; parsed values are returned exactly as
         * read.
         */
        public ByteString getPlatformBytes() {
            Object ref = platform;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                platform = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object deviceModel;

        public boolean hasDeviceModel() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public ByteString getDeviceModelBytes() {
            Object ref = deviceModel;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceModel = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object osVersion;

        public boolean hasOsVersion() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public ByteString getOsVersionBytes() {
            Object ref = osVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long installTime;

        public boolean hasInstallTime() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        /**
         * Returns 0 when field 5 is absent.
         */
        public long getInstallTime() {
            return installTime;
        }

        private Object installerPackage;

        public boolean hasInstallerPackage() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public ByteString getInstallerPackageBytes() {
            Object ref = installerPackage;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                installerPackage = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object advertisingId;

        public boolean hasAdvertisingId() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public ByteString getAdvertisingIdBytes() {
            Object ref = advertisingId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                advertisingId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object locale;

        public boolean hasLocale() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public ByteString getLocaleBytes() {
            Object ref = locale;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                locale = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object timezone;

        public boolean hasTimezone() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public ByteString getTimezoneBytes() {
            Object ref = timezone;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                timezone = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object carrier;

        public boolean hasCarrier() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public ByteString getCarrierBytes() {
            Object ref = carrier;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                carrier = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object networkType;

        public boolean hasNetworkType() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public ByteString getNetworkTypeBytes() {
            Object ref = networkType;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                networkType = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object screenResolution;

        public boolean hasScreenResolution() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        public ByteString getScreenResolutionBytes() {
            Object ref = screenResolution;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                screenResolution = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults returned while a presence bit is clear: empty text and 0.
         */
        private void initFields() {
            platform = "";
            deviceModel = "";
            osVersion = "";
            installTime = 0L;
            installerPackage = "";
            advertisingId = "";
            locale = "";
            timezone = "";
            carrier = "";
            networkType = "";
            screenResolution = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 2 to 12 in order, each only when its bit is set; the bit positions are one
         * below the field numbers, e.g. bit 0x01 writes field 2.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getPlatformBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getDeviceModelBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getOsVersionBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(5, installTime);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getInstallerPackageBytes());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, getAdvertisingIdBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getLocaleBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getTimezoneBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBytes(10, getCarrierBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getNetworkTypeBytes());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeBytes(12, getScreenResolutionBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // A 7-byte platform value adds 1 + 1 + 7 = 9.
                size += CodedOutputStream
                        .computeBytesSize(2, getPlatformBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDeviceModelBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getOsVersionBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // An installTime that needs six varint bytes adds 1 + 6 = 7.
                size += CodedOutputStream
                        .computeInt64Size(5, installTime);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getInstallerPackageBytes());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getAdvertisingIdBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getLocaleBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getTimezoneBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getCarrierBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(11, getNetworkTypeBytes());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getScreenResolutionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientIdentity parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ClientIdentity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same bit layout as the message. Only installTime has a setter; the text
         * fields can be filled only by mergeFrom from another ClientIdentity, such as one parsed
         * from bytes.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ClientIdentity, Builder> implements
                ClientIdentityOrBuilder {

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public ClientIdentity getDefaultInstanceForType() {
                return ClientIdentity.getDefaultInstance();
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public ClientIdentity build() {
                ClientIdentity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all eleven values and only the bits set here, each to the same position.
             */
            public ClientIdentity buildPartial() {
                ClientIdentity result = new ClientIdentity(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.platform = platform;
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deviceModel = deviceModel;
                if (((from_bitField0_ & 0x00000004) ==
                        0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.osVersion = osVersion;
                if (((from_bitField0_ & 0x00000008) ==
                        0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.installTime = installTime;
                if (((from_bitField0_ & 0x00000010) ==
                        0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.installerPackage = installerPackage;
                if (((from_bitField0_ & 0x00000020) ==
                        0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.advertisingId = advertisingId;
                if (((from_bitField0_ & 0x00000040) ==
                        0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.locale = locale;
                if (((from_bitField0_ & 0x00000080) ==
                        0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.timezone = timezone;
                if (((from_bitField0_ & 0x00000100) ==
                        0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.carrier = carrier;
                if (((from_bitField0_ & 0x00000200) ==
                        0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.networkType = networkType;
                if (((from_bitField0_ & 0x00000400) ==
                        0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.screenResolution = screenResolution;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Overwrites each field present in other; text fields take other's raw form without
             * decoding.
             */
            public Builder mergeFrom(ClientIdentity other) {
                if (other == ClientIdentity.getDefaultInstance())
                    return this;
                if (other.hasPlatform()) {
                    bitField0 |= 0x00000001;
                    platform = other.platform;
                }
                if (other.hasDeviceModel()) {
                    bitField0 |= 0x00000002;
                    deviceModel = other.deviceModel;
                }
                if (other.hasOsVersion()) {
                    bitField0 |= 0x00000004;
                    osVersion = other.osVersion;
                }
                if (other.hasInstallTime()) {
                    setInstallTime(other.getInstallTime());
                }
                if (other.hasInstallerPackage()) {
                    bitField0 |= 0x00000010;
                    installerPackage = other.installerPackage;
                }
                if (other.hasAdvertisingId()) {
                    bitField0 |= 0x00000020;
                    advertisingId = other.advertisingId;
                }
                if (other.hasLocale()) {
                    bitField0 |= 0x00000040;
                    locale = other.locale;
                }
                if (other.hasTimezone()) {
                    bitField0 |= 0x00000080;
                    timezone = other.timezone;
                }
                if (other.hasCarrier()) {
                    bitField0 |= 0x00000100;
                    carrier = other.carrier;
                }
                if (other.hasNetworkType()) {
                    bitField0 |= 0x00000200;
                    networkType = other.networkType;
                }
                if (other.hasScreenResolution()) {
                    bitField0 |= 0x00000400;
                    screenResolution = other.screenResolution;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole ClientIdentity and merges it; on failure the fields read so far are
             * still merged.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClientIdentity parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private Object platform = "";

            private Object deviceModel = "";

            private Object osVersion = "";

            private long installTime;

            /**
             * Marks field 5 present with bit 0x08.
             */
            public Builder setInstallTime(long value) {
                bitField0 |= 0x00000008;
                installTime = value;

                return this;
            }

            private Object installerPackage = "";

            private Object advertisingId = "";

            private Object locale = "";

            private Object timezone = "";

            private Object carrier = "";

            private Object networkType = "";

            private Object screenResolution = "";
        }

        static {
            // Builds the shared default with empty text and 0.
            defaultInstance = new ClientIdentity(true);
            defaultInstance.initFields();
        }
    }

    public interface ClientIdentityOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Top-level request: FeedParameters as field 1 and ClientIdentity as field 2, both nested
     * messages with presence bits 0x01 and 0x02.
     */
    public static final class FeedRequest extends
            GeneratedMessageLite implements
            FeedRequestOrBuilder {
        /**
         * Parser behind parseFrom below; it runs the streaming constructor.
         */
        public static Parser<FeedRequest> PARSER = new AbstractParser<FeedRequest>() {
            @Override
            public FeedRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public FeedRequest parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FeedRequest(input, extensionRegistry);
            }
        };

        private FeedRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FeedRequest(boolean noInit) {
        }

        private static final FeedRequest defaultInstance;

        public static FeedRequest getDefaultInstance() {
            return defaultInstance;
        }

        public FeedRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<FeedRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Reads the two nested fields; a repeated field merges into the earlier value, and any
         * other tag is skipped.
         */
        private FeedRequest(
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
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 10 = 1 << 3 | 2. On a second occurrence the earlier parameters go into a
                        // builder and the new ones are merged on top: scalars from the later
                        // record win, applications and named entries are appended.
                        case 10: {
                            FeedParameters.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) == 0x00000001)) {
                                subBuilder = parameters.toBuilder();
                            }
                            parameters = input.readMessage(FeedParameters.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parameters);
                                parameters = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        // 18 = 2 << 3 | 2, merged on repeat in the same way, with the later
                        // record's present fields winning.
                        case 18: {
                            ClientIdentity.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) == 0x00000002)) {
                                subBuilder = clientIdentity.toBuilder();
                            }
                            clientIdentity = input.readMessage(ClientIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clientIdentity);
                                clientIdentity = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private int bitField0;
        private FeedParameters parameters;

        public boolean hasParameters() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the FeedParameters default instance when field 1 is absent, so callers get
         * defaults rather than null.
         */
        public FeedParameters getParameters() {
            return parameters;
        }

        private ClientIdentity clientIdentity;

        public boolean hasClientIdentity() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public ClientIdentity getClientIdentity() {
            return clientIdentity;
        }

        /**
         * Empty nested defaults, so getters return usable messages before any field is read.
         */
        private void initFields() {
            parameters = FeedParameters.getDefaultInstance();
            clientIdentity = ClientIdentity.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each nested message with its length prefix, parameters first.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches this size and both nested sizes, which writeMessage needs for the length
            // prefixes.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, parameters);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, clientIdentity);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Adds tag, length varint and the nested size: parameters of 300 bytes need a
                // two-byte length, so 1 + 2 + 300 = 303.
                size += CodedOutputStream
                        .computeMessageSize(1, parameters);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, clientIdentity);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FeedRequest parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FeedRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder holding the two nested messages and a two-bit word with the same layout as the
         * message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<FeedRequest, Builder> implements
                FeedRequestOrBuilder {

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FeedRequest getDefaultInstanceForType() {
                return FeedRequest.getDefaultInstance();
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public FeedRequest build() {
                FeedRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both references and the set bits; the nested messages are immutable, so
             * sharing them is enough.
             */
            public FeedRequest buildPartial() {
                FeedRequest result = new FeedRequest(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.parameters = parameters;
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientIdentity = clientIdentity;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Merges each nested message present in other into the one held here through
             * mergeParameters and mergeClientIdentity, so nested fields combine rather than
             * replace.
             */
            public Builder mergeFrom(FeedRequest other) {
                if (other == FeedRequest.getDefaultInstance())
                    return this;
                if (other.hasParameters()) {
                    mergeParameters(other.getParameters());
                }
                if (other.hasClientIdentity()) {
                    mergeClientIdentity(other.getClientIdentity());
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
                    throws IOException {
                FeedRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private FeedParameters parameters = FeedParameters.getDefaultInstance();

            /**
             * Replaces any held parameters outright and marks field 1 present.
             */
            public Builder setParameters(FeedParameters value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                parameters = value;

                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * If non-default parameters are already set, merges value into a copy of them;
             * otherwise value replaces them. Example: held parameters with startTime 5 merged with
             * value holding startTime 9 and one application give startTime 9 and that application
             * appended.
             */
            public Builder mergeParameters(FeedParameters value) {
                if (((bitField0 & 0x00000001) == 0x00000001) &&
                        parameters != FeedParameters.getDefaultInstance()) {
                    parameters =
                            FeedParameters.newBuilder(parameters).mergeFrom(value).buildPartial();
                } else {
                    parameters = value;
                }

                bitField0 |= 0x00000001;
                return this;
            }

            private ClientIdentity clientIdentity = ClientIdentity.getDefaultInstance();

            public Builder setClientIdentity(ClientIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientIdentity = value;

                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Same merge rule as mergeParameters: later present fields win, nothing is appended
             * since this message has no lists.
             */
            public Builder mergeClientIdentity(ClientIdentity value) {
                if (((bitField0 & 0x00000002) == 0x00000002) &&
                        clientIdentity != ClientIdentity.getDefaultInstance()) {
                    clientIdentity =
                            ClientIdentity.newBuilder(clientIdentity).mergeFrom(value).buildPartial();
                } else {
                    clientIdentity = value;
                }

                bitField0 |= 0x00000002;
                return this;
            }
        }

        static {
            // Builds the shared default with empty nested defaults.
            defaultInstance = new FeedRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface FeedRequestOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * The feed that a FeedResponse carries: its JSON text in content.
     */
    public static final class Feed extends
            GeneratedMessageLite implements
            FeedOrBuilder {
        /**
         * Unlike the other parsers, parsePartialFrom calls the constructor directly without a
         * helper; the result is the same.
         */
        public static Parser<Feed> PARSER = new AbstractParser<Feed>() {
            @Override
            public Feed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Feed(input, extensionRegistry);
            }
        };

        private Feed(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Feed(boolean noInit) {
        }

        private static final Feed defaultInstance;

        public static Feed getDefaultInstance() {
            return defaultInstance;
        }

        public Feed getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<Feed> getParserForType() {
            return PARSER;
        }

        /**
         * Reads field 1 as raw bytes; any other tag is skipped.
         */
        private Feed(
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
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 10 = 1 << 3 | 2, the content bytes.
                        case 10: {
                            bitField0 |= 0x00000001;
                            content = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private int bitField0;
        private Object content;

        public boolean hasContent() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes and caches like the other text getters; invalid UTF-8 stays as bytes and is
         * decoded on every call.
         */
        public String getContent() {
            Object ref = content;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used by the size and write passes.
         */
        public ByteString getContentBytes() {
            Object ref = content;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            content = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the content only when its bit is set; an unset Feed serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getContentBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Content of 500 bytes needs a two-byte length, adding 1 + 2 + 500 = 503.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getContentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Feed prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with one presence bit for content; no static parseFrom exists on Feed, so it is
         * read only as a nested field or through the parser.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Feed, Builder> implements
                FeedOrBuilder {

            /**
             * Builds directly instead of going through a cloneBuilder method, with the same
             * result.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Feed getDefaultInstanceForType() {
                return Feed.getDefaultInstance();
            }

            public Feed build() {
                Feed result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Feed buildPartial() {
                Feed result = new Feed(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.content = content;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Content from other overwrites the held content when present; this is what a repeated
             * field 2 in FeedResponse and mergeFeed rely on.
             */
            public Builder mergeFrom(Feed other) {
                if (other == Feed.getDefaultInstance())
                    return this;
                if (other.hasContent()) {
                    bitField0 |= 0x00000001;
                    content = other.content;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Feed and merges it; on failure any content read is still merged.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Feed parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Feed) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private Object content = "";

            /**
             * Rejects null, then marks the content present.
             */
            public Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                content = value;

                return this;
            }
        }

        static {
            defaultInstance = new Feed(true);
            defaultInstance.initFields();
        }
    }

    public interface FeedOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Response holding raw payload bytes as field 1 and a nested Feed as field 2.
     */
    public static final class FeedResponse extends
            GeneratedMessageLite implements
            FeedResponseOrBuilder {
        /**
         * Parser behind parseFrom below.
         */
        public static Parser<FeedResponse> PARSER = new AbstractParser<FeedResponse>() {
            @Override
            public FeedResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public FeedResponse parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FeedResponse(input, extensionRegistry);
            }
        };

        private FeedResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FeedResponse(boolean noInit) {
        }

        private static final FeedResponse defaultInstance;

        public static FeedResponse getDefaultInstance() {
            return defaultInstance;
        }

        public FeedResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<FeedResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Reads payload bytes and a nested Feed; any other tag is skipped.
         */
        private FeedResponse(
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
                        default:
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // 10 = 1 << 3 | 2; the payload stays a ByteString and is never decoded as
                        // text.
                        case 10: {
                            bitField0 |= 0x00000001;
                            payload = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, merged into an earlier feed as in
                        // FeedRequest.
                        case 18: {
                            Feed.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) == 0x00000002)) {
                                subBuilder = feed.toBuilder();
                            }
                            feed = input.readMessage(Feed.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(feed);
                                feed = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Bit 0x01 marks payload as present, and only then is it written; bit 0x02 marks feed.
         */
        private int bitField0;
        /**
         * Raw bytes, empty by default; the class has no has-method for it, so Builder.mergeFrom
         * reads the bit directly.
         */
        private ByteString payload;

        public ByteString getPayload() {
            return payload;
        }

        private Feed feed;

        public boolean hasFeed() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the Feed default instance when field 2 is absent.
         */
        public Feed getFeed() {
            return feed;
        }

        /**
         * Empty payload and the shared Feed default.
         */
        private void initFields() {
            payload = ByteString.EMPTY;
            feed = Feed.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the payload, then the feed, each only when its bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, payload);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, feed);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // A 1000-byte payload needs a two-byte length, adding 1 + 2 + 1000 = 1003.
                size += CodedOutputStream
                        .computeBytesSize(1, payload);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // Adds tag, length varint and the feed's own size.
                size += CodedOutputStream
                        .computeMessageSize(2, feed);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FeedResponse parseFrom(
                InputStream input)
                throws IOException {
            return PARSER
                    .parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FeedResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same two-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<FeedResponse, Builder> implements
                FeedResponseOrBuilder {

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public FeedResponse getDefaultInstanceForType() {
                return FeedResponse.getDefaultInstance();
            }

            public FeedResponse build() {
                FeedResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values and the set bits; ByteString and Feed are immutable, so sharing
             * them is enough.
             */
            public FeedResponse buildPartial() {
                FeedResponse result = new FeedResponse(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.payload = payload;
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.feed = feed;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(FeedResponse other) {
                if (other == FeedResponse.getDefaultInstance())
                    return this;
                // Reads other's bit directly because the message exposes no has-method for the
                // payload.
                if (((other.bitField0 & 0x00000001) == 0x00000001)) {
                    setPayload(other.getPayload());
                }
                // Merges the nested feed through mergeFeed, so other's content replaces any held
                // content only when present.
                if (other.hasFeed()) {
                    mergeFeed(other.getFeed());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole FeedResponse and merges it; on failure the fields read so far are
             * still merged.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FeedResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private ByteString payload = ByteString.EMPTY;

            /**
             * Replaces the payload outright; an empty ByteString set here is still written,
             * because the bit is set.
             */
            public Builder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                payload = value;

                return this;
            }

            private Feed feed = Feed.getDefaultInstance();

            /**
             * Replaces any held feed and marks field 2 present.
             */
            public Builder setFeed(Feed value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                feed = value;

                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * If a non-default feed is already held, merges value into a copy of it, so value's
             * content wins when present; otherwise value replaces it.
             */
            public Builder mergeFeed(Feed value) {
                if (((bitField0 & 0x00000002) == 0x00000002) &&
                        feed != Feed.getDefaultInstance()) {
                    feed =
                            Feed.newBuilder(feed).mergeFrom(value).buildPartial();
                } else {
                    feed = value;
                }

                bitField0 |= 0x00000002;
                return this;
            }
        }

        static {
            // Builds the shared default with an empty payload and the Feed default.
            defaultInstance = new FeedResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface FeedResponseOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Response status values for the lite runtime: OK is number 0 and NO_FEED_WITH_CARDS_FOUND is
     * number 1.
     */
    public enum FeedResponseStatus implements Internal.EnumLite {
        OK(0, 0),
        NO_FEED_WITH_CARDS_FOUND(1, 1),
        ;

        /**
         * Maps a wire number to its constant; any other number, such as 2, returns null, so
         * callers must check the result.
         */
        public static FeedResponseStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return NO_FEED_WITH_CARDS_FOUND;
                default:
                    return null;
            }
        }

        /**
         * Lookup object in the form the lite runtime's EnumLiteMap expects; it calls forNumber.
         */
        private static Internal.EnumLiteMap<FeedResponseStatus> internalValueMap =
                new Internal.EnumLiteMap<FeedResponseStatus>() {
                    public FeedResponseStatus findValueByNumber(int number) {
                        return forNumber(number);
                    }
                };

        /**
         * The wire number passed as the second constructor argument: 0 for OK, 1 for
         * NO_FEED_WITH_CARDS_FOUND.
         */
        public final int getNumber() {
            return value;
        }

        private final int value;

        /**
         * Stores the wire number that getNumber returns; for both constants it equals the
         * declaration position.
         */
        private FeedResponseStatus(int index, int value) {
            this.value = value;
        }
    }


}
