/*
 * Defines three protocol-buffer-lite messages that describe a file: UploadedFile names a cloud
 * service and a file id, RawFile carries a name, byte content and a content type, and
 * FileAttachment nests either, both or neither of them. A message is either parsed from the wire
 * by its private stream constructor through its static parser, or assembled in its Builder and
 * produced by buildPartial. Every message and builder keeps a bit field recording which fields
 * were explicitly set, and only those fields are sized and written. Each message shares a default
 * instance with all bits clear, which builders detect by identity to skip needless merges.
 */
package com.avast.mobilecloud.api.at;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Storage {

    /**
     * Marker interfaces implemented by each message and its Builder; they declare no accessors of
     * their own.
     */
    public interface FileAttachmentOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RawFileOrBuilder extends MessageLiteOrBuilder {
    }

    public interface UploadedFileOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class UploadedFile extends GeneratedMessageLite implements UploadedFileOrBuilder {
        /**
         * Parses an UploadedFile by handing the stream to the private stream constructor;
         * parsePartialFrom is the library hook and parsePartial supplies the typed result.
         */
        public static Parser<UploadedFile> parser = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return parsePartial(codedInputStream, extensionRegistryLite);
            }

            public UploadedFile parsePartial(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new UploadedFile(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty instance built with the no-op constructor; the static block at the end of
         * the class fills in its defaults, and merges compare against it by identity.
         */
        private static final UploadedFile defaultInstance = new UploadedFile(true);
        private CloudService cloudService_;
        /**
         * Bit 1 marks cloudService_ as set and bit 2 marks fileId_; the has methods, writeTo,
         * getSerializedSize and the builder all read these bits rather than the field values.
         */
        private int bitField0_;
        /**
         * Holds either a String (from initFields or a builder's setFileId) or a ByteString (from
         * parsing); getFileId turns a String into UTF-8 bytes on first read and keeps the result.
         */
        private Object fileId_;
        /**
         * -1 means not computed yet; isInitialized() stores 1 on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; getSerializedSize fills it on its first
         * call.
         */
        private int memoizedSerializedSize = -1;

        public enum CloudService {
            /**
             * The constructor ignores each constant's first argument; only the second becomes the
             * wire number returned by getNumber.
             */
            UNKNOWN(0, 0),
            GOOGLE_DRIVE(1, 1),
            DROPBOX(2, 2),
            MICROSOFT_ONEDRIVE(3, 3);

            private static Internal.EnumLiteMap<CloudService> valueMap = new Internal.EnumLiteMap<CloudService>() {};
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Maps a wire number back to a constant; any number outside 0 to 3, such as 7, yields
             * null, which the parser treats as a value to drop.
             */
            public static CloudService forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return GOOGLE_DRIVE;
                    case 2:
                        return DROPBOX;
                    case 3:
                        return MICROSOFT_ONEDRIVE;
                    default:
                        return null;
                }
            }

            private CloudService(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Leaves every field null and every bit clear; it is used only for the default instance,
         * whose static block then calls initFields.
         */
        private UploadedFile(boolean noInit) {
        }

        public static UploadedFile getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields from the wire until the end tag (0) or an unparsable unknown field.
        private UploadedFile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            boolean done = false;
            // Defaults must be in place before reading, so a field absent from the input reads as
            // UNKNOWN or an empty id rather than null.
            initFields();
            try {
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (field << 3) | type, and
                        // readTag returns 0 at the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Any other tag is handed to parseUnknownField, and the loop ends
                                // if that call returns false.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 16 is field 2 with wire type 0 (varint): 2 << 3 | 0. A number
                            // forNumber does not know leaves cloudService_ at UNKNOWN with bit 1
                            // clear, so hasCloudService stays false.
                            case 16:
                                int rawValue = input.readEnum();
                                CloudService forNumber = CloudService.forNumber(rawValue);
                                if (forNumber == null) {
                                    break;
                                } else {
                                    this.bitField0_ |= 1;
                                    this.cloudService_ = forNumber;
                                    break;
                                }
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2); the bytes are kept
                            // as a ByteString without UTF-8 decoding, and a later occurrence of
                            // field 3 replaces the earlier id.
                            case 26:
                                this.bitField0_ |= 2;
                                this.fileId_ = input.readBytes();
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the error so the caller can see
                        // what was read before the failure; a plain IOException is wrapped the
                        // same way below.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs after the read loop whether it finished normally or threw.
                makeExtensionsImmutable();
            }
        }

        public boolean hasCloudService() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns UNKNOWN rather than null when the field was never set, so only hasCloudService
         * tells an explicit UNKNOWN from an absent one.
         */
        public CloudService getCloudService() {
            return this.cloudService_;
        }

        public boolean hasFileId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * A String value, e.g. "abc" from setFileId, is encoded to UTF-8 once and the ByteString
         * replaces it, so later calls skip the conversion.
         */
        public ByteString getFileId() {
            Object obj = this.fileId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.fileId_ = bytes;
            return bytes;
        }

        private void initFields() {
            this.cloudService_ = CloudService.UNKNOWN;
            this.fileId_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // UploadedFile has no required fields, so the check always succeeds and the answer is
            // cached as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes are written; for a String id this also
            // converts fileId_ to its ByteString form through getFileId.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Only a field whose bit is set is written, so an explicitly set UNKNOWN goes out
                // as 0 while a defaulted one is omitted.
                output.writeEnum(2, this.cloudService_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(3, getFileId());
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. Fields must not change afterwards, or the cached size
            // no longer matches what writeTo() writes.
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            // Field numbers must match those in writeTo(): 2 for the cloud service and 3 for the file
            // id.
            if ((this.bitField0_ & 1) == 1) {
                // Example: GOOGLE_DRIVE costs one tag byte (16) plus one varint byte (1), so 2
                // bytes.
                size = 0 + CodedOutputStream.computeEnumSize(2, this.cloudService_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                // A bytes field costs a tag byte, a length varint and the data, e.g. a 5-byte id
                // adds 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream.computeBytesSize(3, getFileId());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Reads one message from the stream through the parser; malformed input surfaces as
         * InvalidProtocolBufferException, which is an IOException.
         */
        public static UploadedFile parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(UploadedFile prototype) {
            // Copies into the new builder only the fields the prototype marks as set.
            return newBuilder().mergeUploadedFile(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of UploadedFile with the same bit layout; buildPartial copies its
         * current values by reference into a new message each time, so later setter calls change
         * the builder but not messages already built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements UploadedFileOrBuilder {
            private int bitField0_;
            private CloudService cloudService_ = CloudService.UNKNOWN;
            private Object fileId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder cloneBuilder() {
                // Copies by building a message and merging it into a fresh builder, so the copy
                // carries the same values and set-bits.
                return create().mergeUploadedFile(buildPartial());
            }

            /**
             * isInitialized() on a fresh result is always true, so the exception branch is never taken for
             * this message.
             */
            public UploadedFile build() {
                UploadedFile result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public UploadedFile buildPartial() {
                UploadedFile uploadedFile = new UploadedFile(this);
                // Translates builder bits into message bits one at a time; values are copied even
                // when their bit is clear, which is why an unset field still reads as its default.
                int fromBits = this.bitField0_;
                // Starts at 1 and drops to 0 when bit 1 is clear; e.g. builder bits 2 give message
                // bits 2, and builder bits 3 give 3.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                uploadedFile.cloudService_ = this.cloudService_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                uploadedFile.fileId_ = this.fileId_;
                uploadedFile.bitField0_ = toBits;
                return uploadedFile;
            }

            public Builder mergeUploadedFile(UploadedFile other) {
                // Merging the shared default instance is skipped by identity since it has no set
                // fields; otherwise only fields set in other overwrite this builder's values, and
                // unset ones leave them alone.
                if (other != UploadedFile.getDefaultInstance()) {
                    if (other.hasCloudService()) {
                        setCloudService(other.getCloudService());
                    }
                    if (other.hasFileId()) {
                        this.bitField0_ |= 2;
                        // Copies the raw field so the String or ByteString form is kept as it is,
                        // with no conversion.
                        this.fileId_ = other.fileId_;
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so a builder is always complete.
                return true;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * d() and e() return a fresh builder copy via cloneBuilder, the same as clone().
             */
            @Override
            public GeneratedMessageLite.Builder d() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessageLite.Builder e() {
                return cloneBuilder();
            }

            /**
             * Null is rejected here, since writeTo and getSerializedSize call getNumber on this
             * value once bit 1 is set.
             */
            public Builder setCloudService(CloudService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.cloudService_ = value;
                return this;
            }

            /**
             * Stores the String as given; it is encoded to UTF-8 only when a built message first
             * reads, sizes or writes the id.
             */
            public Builder setFileId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.fileId_ = value;
                return this;
            }
        }

        /**
         * Used by buildPartial, which assigns the fields and bits right after this constructor
         * returns.
         */
        private UploadedFile(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        static {
            // Runs after defaultInstance is created, because static initialisers execute in
            // textual order; this gives the default instance UNKNOWN and an empty id with no bits
            // set.
            defaultInstance.initFields();
        }
    }

    /**
     * Wrapper holding an UploadedFile in field 1 and a RawFile in field 2, both as nested
     * length-delimited messages; either, both or neither may be set.
     */
    public static final class FileAttachment extends GeneratedMessageLite implements FileAttachmentOrBuilder {
        public static Parser<FileAttachment> parser = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return parsePartial(codedInputStream, extensionRegistryLite);
            }

            public FileAttachment parsePartial(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FileAttachment(codedInputStream, extensionRegistryLite);
            }
        };
        private static final FileAttachment defaultInstance = new FileAttachment(true);
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private RawFile rawFile_;
        /**
         * Bit 1 marks uploadedFile_ as set and bit 2 marks rawFile_; after initFields an unset
         * field points at the nested default instance, never at null.
         */
        private UploadedFile uploadedFile_;

        private FileAttachment(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FileAttachment(boolean noInit) {
        }

        public static FileAttachment getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields from the wire; a repeated message field is merged into the one already read.
        private FileAttachment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            boolean done = false;
            initFields();
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2). If field 1 already
                            // appeared, the new message is merged into the earlier one, e.g. a
                            // first copy with only a cloud service and a second with only a file
                            // id combine into one message with both.
                            case 10:
                                UploadedFile.Builder builder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    builder = this.uploadedFile_.toBuilder();
                                }
                                // readMessage reads a length prefix and parses that many bytes
                                // with UploadedFile's parser.
                                this.uploadedFile_ = input.readMessage(UploadedFile.parser, extensionRegistry);

                                if (builder != null) {
                                    builder.mergeUploadedFile(this.uploadedFile_);
                                    this.uploadedFile_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2), and a repeat is
                            // merged with the earlier RawFile in the same way.
                            case 18:
                                RawFile.Builder rawFileBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    rawFileBuilder = this.rawFile_.toBuilder();
                                }
                                this.rawFile_ = input.readMessage(RawFile.parser, extensionRegistry);

                                if (rawFileBuilder != null) {
                                    rawFileBuilder.mergeRawFile(this.rawFile_);
                                    this.rawFile_ = rawFileBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            default:
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasUploadedFile() {
            return (this.bitField0_ & 1) == 1;
        }

        public UploadedFile getUploadedFile() {
            return this.uploadedFile_;
        }

        public boolean hasRawFile() {
            return (this.bitField0_ & 2) == 2;
        }

        public RawFile getRawFile() {
            return this.rawFile_;
        }

        private void initFields() {
            // Nested fields default to the other messages' shared default instances rather than
            // null.
            this.uploadedFile_ = UploadedFile.getDefaultInstance();
            this.rawFile_ = RawFile.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Each nested message is written with a length prefix taken from that message's
                // own cached size.
                output.writeMessage(1, this.uploadedFile_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.rawFile_);
            }
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeMessageSize adds the tag, the length varint and the nested size, e.g. a
                // 7-byte UploadedFile in field 1 takes 1 + 1 + 7 = 9 bytes.
                size = 0 + CodedOutputStream.computeMessageSize(1, this.uploadedFile_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.rawFile_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FileAttachment parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements FileAttachmentOrBuilder {
            private int bitField0_;
            private RawFile rawFile_ = RawFile.getDefaultInstance();
            private UploadedFile uploadedFile_ = UploadedFile.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder cloneBuilder() {
                return create().mergeFileAttachment(buildPartial());
            }

            public FileAttachment build() {
                FileAttachment result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Bits map as in UploadedFile's builder; the nested messages are shared by reference,
             * not copied.
             */
            public FileAttachment buildPartial() {
                FileAttachment fileAttachment = new FileAttachment(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                fileAttachment.uploadedFile_ = this.uploadedFile_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                fileAttachment.rawFile_ = this.rawFile_;
                fileAttachment.bitField0_ = toBits;
                return fileAttachment;
            }

            /**
             * Set nested fields are merged rather than replaced, so a partial UploadedFile in
             * other adds to the one already held here.
             */
            public Builder mergeFileAttachment(FileAttachment other) {
                if (other != FileAttachment.getDefaultInstance()) {
                    if (other.hasUploadedFile()) {
                        mergeUploadedFile(other.getUploadedFile());
                    }
                    if (other.hasRawFile()) {
                        mergeRawFile(other.getRawFile());
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessageLite.Builder d() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessageLite.Builder e() {
                return cloneBuilder();
            }

            public Builder setUploadedFile(UploadedFile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.uploadedFile_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeUploadedFile(UploadedFile value) {
                // Replaces outright when nothing is set yet or the current value is the shared
                // default; otherwise both are combined into a new message in which fields set in
                // value win.
                if ((this.bitField0_ & 1) != 1 || this.uploadedFile_ == UploadedFile.getDefaultInstance()) {
                    this.uploadedFile_ = value;
                } else {
                    // Example: a current {GOOGLE_DRIVE} merged with {fileId "x"} gives
                    // {GOOGLE_DRIVE, "x"}.
                    this.uploadedFile_ = UploadedFile.newBuilder(this.uploadedFile_).mergeUploadedFile(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRawFile(RawFile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.rawFile_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Same rule as mergeUploadedFile: a set, non-default RawFile is combined field by
             * field with value, whose set fields win.
             */
            public Builder mergeRawFile(RawFile value) {
                if ((this.bitField0_ & 2) != 2 || this.rawFile_ == RawFile.getDefaultInstance()) {
                    this.rawFile_ = value;
                } else {
                    this.rawFile_ = RawFile.newBuilder(this.rawFile_).mergeRawFile(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }
        }

        static {
            // Points the default instance's nested fields at the default UploadedFile and RawFile,
            // leaving both bits clear.
            defaultInstance.initFields();
        }
    }

    /**
     * Message for a file carried inline: the name in field 1, the byte content in field 2 and the
     * content type in field 3, each length-delimited.
     */
    public static final class RawFile extends GeneratedMessageLite implements RawFileOrBuilder {
        public static Parser<RawFile> parser = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return parsePartial(codedInputStream, extensionRegistryLite);
            }

            public RawFile parsePartial(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new RawFile(codedInputStream, extensionRegistryLite);
            }
        };
        private static final RawFile defaultInstance = new RawFile(true);
        /**
         * Always a ByteString, unlike fileName_ and contentType_, which may hold a String until
         * first read.
         */
        private ByteString content_;
        private Object contentType_;
        private Object fileName_;
        /**
         * Bits 1, 2 and 4 mark fileName_, content_ and contentType_ as set.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private RawFile(boolean noInit) {
        }

        public static RawFile getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields from the wire until the end tag (0) or an unparsable unknown field.
        private RawFile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            boolean done = false;
            initFields();
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, i.e. (n
                            // << 3) | 2; each read overwrites any earlier occurrence of the same
                            // field.
                            case 10:
                                this.bitField0_ |= 1;
                                this.fileName_ = input.readBytes();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.content_ = input.readBytes();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.contentType_ = input.readBytes();
                                break;
                            default:
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasFileName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Same lazy UTF-8 conversion as UploadedFile.getFileId: a String is encoded once and
         * replaced by its bytes.
         */
        public ByteString getFileName() {
            Object obj = this.fileName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.fileName_ = bytes;
            return bytes;
        }

        public boolean hasContent() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returned as stored, since content_ never holds a String.
         */
        public ByteString getContent() {
            return this.content_;
        }

        public boolean hasContentType() {
            return (this.bitField0_ & 4) == 4;
        }

        public ByteString getContentType() {
            Object obj = this.contentType_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.contentType_ = bytes;
            return bytes;
        }

        private void initFields() {
            this.fileName_ = "";
            // Defaults give an empty name, content and type, so only the has methods tell an
            // absent field from an empty one.
            this.content_ = ByteString.EMPTY;
            this.contentType_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first, which also converts String name and type to bytes;
            // fields then go out in ascending field number.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getFileName());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.content_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getContentType());
            }
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: the name "a.txt" (5 bytes) adds 1 + 1 + 5 = 7 bytes; content of 128
                // bytes or more needs a two-byte length varint.
                size = 0 + CodedOutputStream.computeBytesSize(1, getFileName());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.content_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getContentType());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static RawFile parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RawFile prototype) {
            // Copies only set fields; name and type keep their String or ByteString form.
            return newBuilder().mergeRawFile(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements RawFileOrBuilder {
            private int bitField0_;
            private ByteString content_ = ByteString.EMPTY;
            private Object contentType_ = "";
            private Object fileName_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder cloneBuilder() {
                return create().mergeRawFile(buildPartial());
            }

            public RawFile build() {
                RawFile result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public RawFile buildPartial() {
                RawFile rawFile = new RawFile(this);
                int fromBits = this.bitField0_;
                // Same bit translation as the other builders, extended to bit 4 for the content
                // type.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                rawFile.fileName_ = this.fileName_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                rawFile.content_ = this.content_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                rawFile.contentType_ = this.contentType_;
                rawFile.bitField0_ = toBits;
                return rawFile;
            }

            public Builder mergeRawFile(RawFile other) {
                if (other != RawFile.getDefaultInstance()) {
                    if (other.hasFileName()) {
                        this.bitField0_ |= 1;
                        // The raw field is copied so its String or ByteString form carries over
                        // unchanged.
                        this.fileName_ = other.fileName_;
                    }
                    if (other.hasContent()) {
                        // Content goes through setContent, which applies the null check and sets
                        // bit 2.
                        setContent(other.getContent());
                    }
                    if (other.hasContentType()) {
                        this.bitField0_ |= 4;
                        this.contentType_ = other.contentType_;
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessageLite.Builder d() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessageLite.Builder e() {
                return cloneBuilder();
            }

            public Builder setFileName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.fileName_ = value;
                return this;
            }

            /**
             * Stores the ByteString reference, which messages built later share.
             */
            public Builder setContent(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.content_ = value;
                return this;
            }

            public Builder setContentType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.contentType_ = value;
                return this;
            }
        }

        /**
         * Used by buildPartial, which assigns all three fields and the bits after this returns.
         */
        private RawFile(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        static {
            // Gives the default RawFile empty strings and empty content with no bits set.
            defaultInstance.initFields();
        }
    }
}
