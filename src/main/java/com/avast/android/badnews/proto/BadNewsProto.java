/*
 * Defines three protocol-buffer lite message types and their builders: BadNewsletter holds a
 * repeated list of BadNews entries, and each BadNews carries a type, nested params, message bytes,
 * repeated ExceptionHolder entries, a line number, a tag, repeated extra byte strings and a
 * timestamp. Each message is read by a private constructor that loops over wire tags and records
 * present fields in a bit field. A Builder tracks which fields were set and hands them over in
 * buildPartial. writeTo emits only present fields, after getSerializedSize has computed and cached
 * the byte count. Builders give their lists to the built message and copy them before any later
 * addition, so later builder calls do not reach a message already built.
 */
package com.avast.android.badnews.proto;

import com.avast.shepherd.data.ParamsProto;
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
 * Holds the message types only as nested classes and keeps no state of its own.
 */
public final class BadNewsProto {

    /**
     * Shared by ExceptionHolder and its Builder, and declares no accessors of its own.
     */
    public interface ExceptionHolderOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with two optional byte-string fields, className (field 1) and message (field 2),
     * whose presence is kept in bitField0 apart from their values.
     */
    public static final class ExceptionHolder extends GeneratedMessageLite
            implements ExceptionHolderOrBuilder {
        // Use ExceptionHolder.newBuilder() to construct.
        private ExceptionHolder(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which assigns every field and the has-bits right after this
            // call returns.
            super(builder);

        }

        /**
         * Used only for the default instance: fields stay null until the static block calls
         * initFields.
         */
        private ExceptionHolder(boolean noInit) {
        }

        /**
         * Shared instance with nothing set; Builder.mergeFrom compares against it by identity to
         * skip work.
         */
        private static final ExceptionHolder defaultInstance;

        public static ExceptionHolder getDefaultInstance() {
            return defaultInstance;
        }

        public ExceptionHolder getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // The new builder receives only the fields whose has-bit is set here.
            return newBuilder().mergeFrom(this);
        }

        private ExceptionHolder(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs before reading so that fields absent from the input read as ByteString.EMPTY
            // rather than null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        // A wire tag is (field number << 3) | wire type, so 10 is field 1 with
                        // wire type 2 (length-delimited).
                        case 10:
                            // The has-bit is set even for zero-length bytes, so an empty string
                            // that was sent still counts as present and is written back.
                            bitField0 |= 0x00000001;
                            className = input.readBytes();
                            break;
                        // 18 is (2 << 3) | 2, field 2 length-delimited.
                        case 18:
                            bitField0 |= 0x00000002;
                            message = input.readBytes();
                            break;
                        default:
                            // Unknown field numbers are skipped; a false result means an end-group
                            // tag, which ends this message.
                            if (!parseUnknownField(input, extensionRegistry, wireTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read failure is rethrown as the protobuf exception type, also carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the partial message is finished the same
                // way as a complete one.
                makeExtensionsImmutable();
            }
        }

        /**
         * Bit 0x1 records className and bit 0x2 records message.
         */
        private int bitField0;
        private ByteString className;

        public boolean hasClassName() {
            // getClassName returns EMPTY when the field is absent, so this is the only way to tell
            // unset from sent-but-empty.
            return ((bitField0
                    & 0x00000001) == 0x00000001);
        }

        public ByteString getClassName() {
            return className;
        }

        private ByteString message;

        public boolean hasMessage() {
            return ((bitField0
                    & 0x00000002) == 0x00000002);
        }

        public ByteString getMessage() {
            return message;
        }

        private void initFields() {
            className = ByteString.EMPTY;
            message = ByteString.EMPTY;
        }

        /**
         * Cache state: -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There are no required fields, so the check always passes and only fills the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            // Computes and caches the size before writing; the return value is not needed here.
            getSerializedSize();
            // Only fields with their has-bit set are written; an unset field is left out of the
            // output instead of being written as empty.
            if (((bitField0
                    & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, className);
            }
            if (((bitField0
                    & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, message);
            }
        }

        /**
         * -1 means not yet computed; the cached value stays valid because fields are not
         * reassigned once the message is handed out.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0
                    & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts the tag, the length varint and the bytes: a 5-byte
                // className costs 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, className);
            }
            if (((bitField0
                    & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, message);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization goes through the replacement object chosen by the library base
            // class.
            return super.writeReplace();
        }

        public static ExceptionHolder parseFrom(
                InputStream input)
                throws IOException {
            // Reads the stream to its end; a malformed input surfaces as
            // InvalidProtocolBufferException, an IOException.
            return parser.parseFrom(input);
        }

        /**
         * Mutable counterpart of the message; its bitField0 uses the same two bits as the message
         * and marks fields set through the setters or a merge.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ExceptionHolder, Builder>
                implements ExceptionHolderOrBuilder {
            public ExceptionHolder getDefaultInstanceForType() {
                return ExceptionHolder.getDefaultInstance();
            }


            // The overrides below forward to the typed builder methods.
            @Override
            public Builder clone() {
                // Snapshots the current fields into a separate builder through copyBuilder.
                return copyBuilder();
            }
            // Construct using com.avast.android.badnews.proto.BadNewsProto.ExceptionHolder.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder copyBuilder() {
                // Because mergeFrom copies only fields whose has-bit is set, unset fields stay at
                // their defaults in the copy.
                return create().mergeFrom(buildPartial());
            }

            /**
             * isInitialized always returns true for this type, so this never throws and gives the
             * same fields as buildPartial.
             */
            public ExceptionHolder build() {
                ExceptionHolder result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExceptionHolder buildPartial() {
                ExceptionHolder result = new ExceptionHolder(this);
                // Builder and message use the same bit positions here, so each set bit carries
                // over unchanged.
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0
                        & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                // The value is copied whether or not its bit is set; when unset it is the
                // builder's initial EMPTY.
                result.className = className;
                if (((from_bitField0
                        & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.message = message;
                result.bitField0 = to_bitField0;
                return result;
            }

            public Builder mergeFrom(ExceptionHolder other) {
                // The default instance has no bits set, so merging it could change nothing.
                if (other == getDefaultInstance()) return this;
                // Only present fields overwrite; a field absent from other keeps this builder's
                // current value.
                if (other.hasClassName()) {
                    setClassName(other.getClassName());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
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
                // If parsing fails, the finally block still merges the partial message before the
                // exception leaves, so fields read before the error are kept.
                ExceptionHolder parsedMessage = null;
                try {
                    parsedMessage = ExceptionHolder.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExceptionHolder) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;

            private ByteString className = ByteString.EMPTY;

            public Builder setClassName(ByteString value) {
                // Rejecting null keeps getClassName from ever returning null.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit is set even for an empty value, so the field is still written.
                bitField0 |= 0x00000001;
                className = value;

                return this;
            }

            private ByteString message = ByteString.EMPTY;

            public Builder setMessage(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                message = value;

                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Public parser; BadNews also uses it to read each nested exceptions entry.
         */
        public static Parser<ExceptionHolder> parser =
                new AbstractParser<ExceptionHolder>() {
                    public ExceptionHolder parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ExceptionHolder(input, extensionRegistry);
                    }
                };

        static {
            // Built without field setup, then given EMPTY values, so the default instance reports
            // nothing as present.
            defaultInstance = new ExceptionHolder(true);
            defaultInstance.initFields();
        }
    }

    public interface BadNewsOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Report message with six optional fields tracked in bitField0 and two repeated fields,
     * exceptions and extraData, which have no has-bit: an empty list stands for absence.
     */
    public static final class BadNews extends GeneratedMessageLite
            implements BadNewsOrBuilder {
        // Use BadNews.newBuilder() to construct.
        private BadNews(GeneratedMessageLite.Builder builder) {
            super(builder);

        }

        private BadNews(boolean noInit) {
        }

        private static final BadNews defaultInstance;

        public static BadNews getDefaultInstance() {
            return defaultInstance;
        }

        public BadNews getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        private BadNews(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Records which repeated lists were replaced by a fresh ArrayList during this parse;
            // its bits 0x08 and 0x40 are separate from bitField0.
            int mutable_bitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        // 8 is (1 << 3) | 0, field 1 as a varint.
                        case 8: {
                            // readEnum consumes the varint even when the number is unknown,
                            // keeping the stream aligned; for example a value of 7 leaves type at
                            // ERROR and hasType false unless an earlier occurrence set it.
                            BadNewsType value = BadNewsType.forNumber(input.readEnum());
                            // Unknown enum numbers are skipped.
                            if (value != null) {
                                bitField0 |= 0x00000001;
                                type = value;
                            }
                            break;
                        }
                        // Field 2 may appear more than once; a later occurrence is merged onto the
                        // earlier params rather than replacing them.
                        case 18: {
                            ParamsProto.Params.Builder subBuilder = null;
                            if (((bitField0
                                    & 0x00000002) == 0x00000002)) {
                                subBuilder = params.toBuilder();
                            }
                            // The nested message is read with its own parser and length limit from
                            // the Params type.
                            params = input.readMessage(ParamsProto.Params.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(params);
                                // buildPartial keeps the merged result without an initialization
                                // check, as for the outer message.
                                params = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26:
                            bitField0 |= 0x00000004;
                            message = input.readBytes();
                            break;
                        // 34 is field 4 length-delimited; each occurrence appends one
                        // ExceptionHolder in input order.
                        case 34:
                            // The first occurrence replaces the shared, immutable empty list with
                            // an ArrayList that can be appended to.
                            if (!((mutable_bitField0
                                    & 0x00000008) == 0x00000008)) {
                                exceptions = new ArrayList<ExceptionHolder>();
                                mutable_bitField0 |= 0x00000008;
                            }
                            exceptions.add(input.readMessage(ExceptionHolder.parser, extensionRegistry));
                            break;
                        // 40 is (5 << 3) | 0, field 5 read as a varint int32.
                        case 40:
                            bitField0 |= 0x00000008;
                            lineNumber = input.readInt32();
                            break;
                        // 50 is field 6 length-delimited.
                        case 50:
                            bitField0 |= 0x00000010;
                            tag = input.readBytes();
                            break;
                        // 58 is field 7 length-delimited; each occurrence appends one byte string.
                        case 58:
                            if (!((mutable_bitField0
                                    & 0x00000040) == 0x00000040)) {
                                extraData = new ArrayList<ByteString>();
                                mutable_bitField0 |= 0x00000040;
                            }
                            extraData.add(input.readBytes());
                            break;
                        // 64 is (8 << 3) | 0, field 8 read as a varint int64.
                        case 64:
                            bitField0 |= 0x00000020;
                            timestamp = input.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, wireTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Lists read so far are wrapped read-only even when parsing failed, so the
                // unfinished message attached to the exception is read-only too.
                if (((mutable_bitField0
                        & 0x00000008) == 0x00000008)) {
                    exceptions = Collections.unmodifiableList(exceptions);
                }
                if (((mutable_bitField0
                        & 0x00000040) == 0x00000040)) {
                    extraData = Collections.unmodifiableList(extraData);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Report kinds with wire numbers 1 to 4; forNumber maps a wire number back to a constant.
         */
        public enum BadNewsType implements Internal.EnumLite {
            /**
             * <code>ERROR = 1;</code>
             */
            ERROR(0, 1),
            /**
             * <code>WARNING = 2;</code>
             */
            WARNING(1, 2),
            /**
             * <code>ASSERT = 3;</code>
             */
            ASSERT(2, 3),
            /**
             * <code>UNCAUGHT_EXCEPTION = 4;</code>
             */
            UNCAUGHT_EXCEPTION(3, 4),
            ;

            public final int getNumber() {
                return value;
            }

            /**
             * Any number outside 1 to 4 gives null, for example 3 gives ASSERT and 0 gives null.
             */
            public static BadNewsType forNumber(int value) {
                switch (value) {
                    case 1:
                        return ERROR;
                    case 2:
                        return WARNING;
                    case 3:
                        return ASSERT;
                    case 4:
                        return UNCAUGHT_EXCEPTION;
                    default:
                        return null;
                }
            }

            /**
             * Number-to-constant lookup that answers through forNumber.
             */
            private static Internal.EnumLiteMap<BadNewsType>
                    internalValueMap =
                    new Internal.EnumLiteMap<BadNewsType>() {
            public BadNewsType findValueByNumber(int number) {
                return BadNewsType.forNumber(number);
            }

                    };

            /**
             * Wire number returned by getNumber and written by writeTo.
             */
            private final int value;

            private BadNewsType(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Bits: 0x01 type, 0x02 params, 0x04 message, 0x08 lineNumber, 0x10 tag, 0x20 timestamp.
         */
        private int bitField0;
        private BadNewsType type;

        public boolean hasType() {
            return ((bitField0
                    & 0x00000001) == 0x00000001);
        }

        /**
         * Returns ERROR when the field is absent, so hasType is needed to tell unset from an
         * explicit ERROR.
         */
        public BadNewsType getType() {
            return type;
        }

        private ParamsProto.Params params;

        public boolean hasParams() {
            return ((bitField0
                    & 0x00000002) == 0x00000002);
        }

        public ParamsProto.Params getParams() {
            return params;
        }

        private ByteString message;

        public boolean hasMessage() {
            return ((bitField0
                    & 0x00000004) == 0x00000004);
        }

        public ByteString getMessage() {
            return message;
        }

        private List<ExceptionHolder> exceptions;

        /**
         * The returned list is read-only: the shared empty list, a list wrapped after parsing or
         * building, or a list adopted from another message.
         */
        public List<ExceptionHolder> getExceptionsList() {
            return exceptions;
        }

        private int lineNumber;

        public boolean hasLineNumber() {
            return ((bitField0
                    & 0x00000008) == 0x00000008);
        }

        public int getLineNumber() {
            return lineNumber;
        }

        private ByteString tag;

        public boolean hasTag() {
            return ((bitField0
                    & 0x00000010) == 0x00000010);
        }

        public ByteString getTag() {
            return tag;
        }

        private List<ByteString> extraData;

        public List<ByteString> getExtraDataList() {
            return extraData;
        }

        private long timestamp;

        public boolean hasTimestamp() {
            return ((bitField0
                    & 0x00000020) == 0x00000020);
        }

        public long getTimestamp() {
            return timestamp;
        }

        private void initFields() {
            // Defaults for absent fields: the first enum constant, the Params default instance,
            // EMPTY bytes, empty lists and zeros.
            type = BadNewsType.ERROR;
            params = ParamsProto.Params.getDefaultInstance();
            message = ByteString.EMPTY;
            exceptions = Collections.emptyList();
            lineNumber = 0;
            tag = ByteString.EMPTY;
            extraData = Collections.emptyList();
            timestamp = 0L;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            // Computes and caches this size first; nested messages cache their own sizes when they
            // are measured.
            getSerializedSize();
            if (((bitField0
                    & 0x00000001) == 0x00000001)) {
                // Fields are written in field-number order, 1 through 8, and only when present.
                output.writeEnum(1, type.getNumber());
            }
            if (((bitField0
                    & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, params);
            }
            if (((bitField0
                    & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, message);
            }
            // One tagged entry per element; an empty list writes nothing.
            for (int i = 0; i < exceptions.size(); i++) {
                output.writeMessage(4, exceptions.get(i));
            }
            if (((bitField0
                    & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, lineNumber);;
            }
            if (((bitField0
                    & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, tag);
            }
            for (int i = 0; i < extraData.size(); i++) {
                output.writeBytes(7, extraData.get(i));
            }
            if (((bitField0
                    & 0x00000020) == 0x00000020)) {
                output.writeInt64(8, timestamp);;
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0
                    & 0x00000001) == 0x00000001)) {
                // For example WARNING (number 2) takes 1 tag byte plus 1 varint byte, 2 bytes in
                // total.
                size += CodedOutputStream
                        .computeEnumSize(1, type.getNumber());
            }
            if (((bitField0
                    & 0x00000002) == 0x00000002)) {
                // Counts the tag, the length prefix and the nested message's own serialized size.
                size += CodedOutputStream
                        .computeMessageSize(2, params);
            }
            if (((bitField0
                    & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, message);
            }
            for (int i = 0; i < exceptions.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, exceptions.get(i));
            }
            if (((bitField0
                    & 0x00000008) == 0x00000008)) {
                // A varint int32: lineNumber 42 costs 1 + 1 = 2 bytes, while any negative value is
                // sign-extended to 64 bits and takes 10 value bytes.
                size += CodedOutputStream
                        .computeInt32Size(5, lineNumber);;
            }
            if (((bitField0
                    & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, tag);
            }
            {
                // extraData is summed in two parts: each payload with its length prefix, then one
                // tag byte per entry because tag 58 fits in one varint byte; entries of 3 and 200
                // bytes give (1 + 3) + (2 + 200) = 206, plus 2 = 208.
                int dataSize = 0;
                for (int i = 0; i < extraData.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(extraData.get(i));
                }
                size += dataSize;
                size += 1 * getExtraDataList().size();
            }
            if (((bitField0
                    & 0x00000020) == 0x00000020)) {
                // Timestamp is encoded as a varint int64, so a negative value also takes 10 value
                // bytes.
                size += CodedOutputStream
                        .computeInt64Size(8, timestamp);;
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BadNews parseFrom(
                InputStream input)
                throws IOException {
            // Reads the stream to its end through the public parser.
            return parser.parseFrom(input);
        }

        /**
         * Builder bits differ from the message: 0x01 type, 0x02 params, 0x04 message, 0x08
         * exceptions list owned and mutable, 0x10 lineNumber, 0x20 tag, 0x40 extraData owned and
         * mutable, 0x80 timestamp.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<BadNews, Builder>
                implements BadNewsOrBuilder {
            public BadNews getDefaultInstanceForType() {
                return BadNews.getDefaultInstance();
            }


            // The overrides below forward to the typed builder methods.
            @Override
            public Builder clone() {
                return copyBuilder();
            }
            // Construct using com.avast.android.badnews.proto.BadNewsProto.BadNews.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder copyBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public BadNews build() {
                BadNews result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BadNews buildPartial() {
                BadNews result = new BadNews(this);
                // Builder bits are remapped to message bits, 0x10 to 0x08, 0x20 to 0x10 and 0x80
                // to 0x20; a builder with type and timestamp set (0x81) gives a message bitField0
                // of 0x21.
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0
                        & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.type = type;
                if (((from_bitField0
                        & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.params = params;
                if (((from_bitField0
                        & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.message = message;
                // Reads the live field because it is cleared here: once the list is frozen and
                // shared with result, a cleared bit makes ensureExceptionsIsMutable copy before
                // the next add, so the built message is not changed.
                if (((bitField0
                        & 0x00000008) == 0x00000008)) {
                    exceptions = Collections.unmodifiableList(exceptions);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.exceptions = exceptions;
                if (((from_bitField0
                        & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000008;
                }
                result.lineNumber = lineNumber;
                if (((from_bitField0
                        & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000010;
                }
                result.tag = tag;
                // Same freeze-and-release step for extraData, keyed on bit 0x40.
                if (((bitField0
                        & 0x00000040) == 0x00000040)) {
                    extraData = Collections.unmodifiableList(extraData);
                    bitField0 = (bitField0 & ~0x00000040);
                }
                result.extraData = extraData;
                if (((from_bitField0
                        & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000020;
                }
                // The value is copied whether or not its bit is set; when unset it is the
                // builder's initial 0.
                result.timestamp = timestamp;
                result.bitField0 = to_bitField0;
                return result;
            }

            public Builder mergeFrom(BadNews other) {
                // Identity check: the default instance has nothing set, so there is nothing to
                // merge.
                if (other == getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasParams()) {
                    // Params are merged onto the current value rather than replaced, matching how
                    // a repeated field 2 is read from the wire.
                    mergeParams(other.getParams());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                // Lists concatenate: with 2 entries here and 3 in other, the builder ends with 5,
                // its own first; an empty builder list simply adopts other's read-only list.
                if (!other.exceptions.isEmpty()) {
                    if (exceptions.isEmpty()) {
                        exceptions = other.exceptions;
                        // Clearing the owned bit forces a copy before any later add, so the
                        // adopted list of other is never appended to.
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureExceptionsIsMutable();
                        exceptions.addAll(other.exceptions);
                    }

                }
                if (other.hasLineNumber()) {
                    setLineNumber(other.getLineNumber());
                }
                if (other.hasTag()) {
                    setTag(other.getTag());
                }
                // Same concatenation rule as exceptions, using bit 0x40.
                if (!other.extraData.isEmpty()) {
                    if (extraData.isEmpty()) {
                        extraData = other.extraData;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureExtraDataIsMutable();
                        extraData.addAll(other.extraData);
                    }

                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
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
                // If parsing fails, the finally block merges whatever was read before the
                // exception propagates.
                BadNews parsedMessage = null;
                try {
                    parsedMessage = BadNews.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BadNews) e.getUnfinishedMessage();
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
             * Starts at ERROR to match the message default, with its has-bit clear.
             */
            private BadNewsType type = BadNewsType.ERROR;

            public Builder setType(BadNewsType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                type = value;

                return this;
            }

            private ParamsProto.Params params = ParamsProto.Params.getDefaultInstance();

            /**
             * Replaces params outright, unlike mergeParams.
             */
            public Builder setParams(ParamsProto.Params value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                params = value;
                bitField0 |= 0x00000002;
                return this;
            }

            public Builder mergeParams(ParamsProto.Params value) {
                // Merges only when params were set and differ from the default instance; otherwise
                // value is simply taken as the new params.
                if (((bitField0
                        & 0x00000002) == 0x00000002) &&
                        params != ParamsProto.Params.getDefaultInstance()) {
                    // The set fields of value are merged onto the current params by the Params
                    // type's own builder.
                    params =
                            ParamsProto.Params.newBuilder(params).mergeFrom(value).buildPartial();
                } else {
                    params = value;
                }

                bitField0 |= 0x00000002;
                return this;
            }

            private ByteString message = ByteString.EMPTY;

            public Builder setMessage(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                message = value;

                return this;
            }

            private List<ExceptionHolder> exceptions =
                    Collections.emptyList();

            /**
             * Copy-on-write: when bit 0x08 is clear the list is the shared empty list, one adopted
             * from another message or one handed to a built message, so it is copied into a fresh
             * ArrayList before changing.
             */
            private void ensureExceptionsIsMutable() {
                if (!((bitField0
                        & 0x00000008) == 0x00000008)) {
                    exceptions = new ArrayList<ExceptionHolder>(exceptions);
                    bitField0 |= 0x00000008;
                }
            }

            /**
             * Stores a freshly built ExceptionHolder, so later changes to builderForValue do not
             * reach the stored entry.
             */
            public Builder addExceptions(ExceptionHolder.Builder builderForValue) {
                ensureExceptionsIsMutable();
                exceptions.add(builderForValue.build());

                return this;
            }

            private int lineNumber;

            /**
             * Accepts any int; 0 still sets the has-bit and is written out.
             */
            public Builder setLineNumber(int value) {
                bitField0 |= 0x00000010;
                lineNumber = value;

                return this;
            }

            private ByteString tag = ByteString.EMPTY;

            public Builder setTag(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit is set even for an empty value, so the field is still written.
                bitField0 |= 0x00000020;
                tag = value;

                return this;
            }

            private List<ByteString> extraData = Collections.emptyList();

            private void ensureExtraDataIsMutable() {
                if (!((bitField0
                        & 0x00000040) == 0x00000040)) {
                    // Copies before the first change whenever the current list is not owned by
                    // this builder.
                    extraData = new ArrayList<ByteString>(extraData);
                    bitField0 |= 0x00000040;
                }
            }

            /**
             * A null entry is rejected before the list is copied or changed.
             */
            public Builder addExtraData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraDataIsMutable();
                extraData.add(value);

                return this;
            }

            private long timestamp;

            public Builder setTimestamp(long value) {
                // Bit 0x80 here becomes bit 0x20 in the built message.
                bitField0 |= 0x00000080;
                timestamp = value;

                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(BadNews prototype) {
            // Copies only the fields present in prototype, and concatenates its lists onto empty
            // ones.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Public parser; BadNewsletter uses it for each of its entries.
         */
        public static Parser<BadNews> parser =
                new AbstractParser<BadNews>() {
                    public BadNews parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BadNews(input, extensionRegistry);
                    }
                };

        static {
            // Built without field setup, then given defaults, so nothing reads as present on the
            // default instance.
            defaultInstance = new BadNews(true);
            defaultInstance.initFields();
        }
    }

    public interface BadNewsletterOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with one repeated field, field 1, holding BadNews entries; an empty list means no
     * entries, as there is no has-bit.
     */
    public static final class BadNewsletter extends GeneratedMessageLite
            implements BadNewsletterOrBuilder {
        // Use BadNewsletter.newBuilder() to construct.
        private BadNewsletter(GeneratedMessageLite.Builder builder) {
            super(builder);

        }

        private BadNewsletter(boolean noInit) {
        }

        private static final BadNewsletter defaultInstance;

        public static BadNewsletter getDefaultInstance() {
            return defaultInstance;
        }

        public BadNewsletter getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        private BadNewsletter(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x01 records that badNewsList was replaced by a fresh ArrayList during this
            // parse.
            int mutable_bitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 length-delimited; each occurrence appends one BadNews read
                        // by BadNews.parser, keeping input order.
                        case 10:
                            if (!((mutable_bitField0
                                    & 0x00000001) == 0x00000001)) {
                                badNewsList = new ArrayList<BadNews>();
                                mutable_bitField0 |= 0x00000001;
                            }
                            badNewsList.add(input.readMessage(BadNews.parser, extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, wireTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only even when parsing failed, so the unfinished message
                // attached to the exception stays read-only.
                if (((mutable_bitField0
                        & 0x00000001) == 0x00000001)) {
                    badNewsList = Collections.unmodifiableList(badNewsList);
                }
                makeExtensionsImmutable();
            }
        }

        private List<BadNews> badNewsList;

        public List<BadNews> getBadNewsList() {
            return badNewsList;
        }

        private void initFields() {
            // Absent entries read as the shared empty list.
            badNewsList = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            getSerializedSize();
            // One tagged entry per list element, in list order; an empty list writes nothing.
            for (int i = 0; i < badNewsList.size(); i++) {
                output.writeMessage(1, badNewsList.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each entry costs its tag, its length prefix and its own serialized size, which that
            // entry caches.
            for (int i = 0; i < badNewsList.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, badNewsList.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BadNewsletter parseFrom(
                InputStream input)
                throws IOException {
            return parser.parseFrom(input);
        }

        /**
         * Bit 0x01 of this builder means it owns a mutable badNewsList.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<BadNewsletter, Builder>
                implements BadNewsletterOrBuilder {
            public BadNewsletter getDefaultInstanceForType() {
                return BadNewsletter.getDefaultInstance();
            }


            // The overrides below forward to the typed builder methods.
            @Override
            public Builder clone() {
                return copyBuilder();
            }
            // Construct using com.avast.android.badnews.proto.BadNewsProto.BadNewsletter.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder copyBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public BadNewsletter build() {
                BadNewsletter result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BadNewsletter buildPartial() {
                BadNewsletter result = new BadNewsletter(this);
                int from_bitField0 = bitField0;
                // Freezes the list and clears the owned bit, so the built message shares it and
                // the next addBadNews copies first.
                if (((bitField0
                        & 0x00000001) == 0x00000001)) {
                    badNewsList = Collections.unmodifiableList(badNewsList);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.badNewsList = badNewsList;
                return result;
            }

            public Builder mergeFrom(BadNewsletter other) {
                if (other == getDefaultInstance()) return this;
                // Entries from other are appended after this builder's own; an empty builder list
                // adopts other's read-only list and drops ownership.
                if (!other.badNewsList.isEmpty()) {
                    if (badNewsList.isEmpty()) {
                        badNewsList = other.badNewsList;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureBadNewsListIsMutable();
                        badNewsList.addAll(other.badNewsList);
                    }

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
                // On a parse failure the entries read before the error are still merged before the
                // exception propagates.
                BadNewsletter parsedMessage = null;
                try {
                    parsedMessage = BadNewsletter.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BadNewsletter) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;

            private List<BadNews> badNewsList =
                    Collections.emptyList();

            private void ensureBadNewsListIsMutable() {
                if (!((bitField0
                        & 0x00000001) == 0x00000001)) {
                    // Copies whenever the current list is the shared empty list, an adopted one or
                    // one already handed to a built message.
                    badNewsList = new ArrayList<BadNews>(badNewsList);
                    bitField0 |= 0x00000001;
                }
            }

            public Builder addBadNews(BadNews value) {
                // A null entry is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBadNewsListIsMutable();
                badNewsList.add(value);

                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Public parser that reads a BadNewsletter through its stream constructor.
         */
        public static Parser<BadNewsletter> parser =
                new AbstractParser<BadNewsletter>() {
                    public BadNewsletter parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BadNewsletter(input, extensionRegistry);
                    }
                };

        static {
            // Built without field setup, then given an empty list, so the default instance has no
            // entries.
            defaultInstance = new BadNewsletter(true);
            defaultInstance.initFields();
        }
    }
}
