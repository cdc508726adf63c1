package com.avast.android.streamback.proto;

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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * StreamBack upload protocol: a request for a plugin with its data, and the server's response.
 */
public final class StreamBack {
    private StreamBack() {
    }

    public interface SbRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SbRequest extends GeneratedMessageLite implements SbRequestOrBuilder {
        // Use SbRequest.newBuilder() to construct.
        private SbRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbRequest(boolean noInit) {
        }

        private static final SbRequest defaultInstance;

        public static SbRequest getDefaultInstance() {
            return defaultInstance;
        }

        public SbRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private SbRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            plugin_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            type_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            request_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            data_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Parser<SbRequest> PARSER = new AbstractParser<SbRequest>() {
            public SbRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SbRequest(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private int plugin_;

        public boolean hasPlugin() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getPlugin() {
            return plugin_;
        }

        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getType() {
            return type_;
        }

        private ByteString request_;

        public boolean hasRequest() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getRequest() {
            return request_;
        }

        private ByteString data_;

        public boolean hasData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString getData() {
            return data_;
        }

        private void initFields() {
            plugin_ = 0;
            type_ = 0;
            request_ = ByteString.EMPTY;
            data_ = ByteString.EMPTY;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, plugin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, request_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, data_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, plugin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, request_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SbRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SbRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SbRequest, Builder>
                implements SbRequestOrBuilder {
            // Construct using SbRequest.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                plugin_ = 0;
                type_ = 0;
                request_ = ByteString.EMPTY;
                data_ = ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbRequest getDefaultInstanceForType() {
                return SbRequest.getDefaultInstance();
            }

            public SbRequest build() {
                SbRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SbRequest buildPartial() {
                SbRequest result = new SbRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.plugin_ = plugin_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.request_ = request_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.data_ = data_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SbRequest other) {
                if (other == SbRequest.getDefaultInstance()) return this;
                if (other.hasPlugin()) {
                    setPlugin(other.getPlugin());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasRequest()) {
                    setRequest(other.getRequest());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SbRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SbRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int plugin_ = 0;

            public boolean hasPlugin() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getPlugin() {
                return plugin_;
            }

            public Builder setPlugin(int value) {
                plugin_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private int type_ = 0;

            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            private ByteString request_ = ByteString.EMPTY;

            public boolean hasRequest() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public ByteString getRequest() {
                return request_;
            }

            public Builder setRequest(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            private ByteString data_ = ByteString.EMPTY;

            public boolean hasData() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public ByteString getData() {
                return data_;
            }

            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

        }

        static {
            defaultInstance = new SbRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface SbResultOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SbResult extends GeneratedMessageLite implements SbResultOrBuilder {
        // Use SbResult.newBuilder() to construct.
        private SbResult(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbResult(boolean noInit) {
        }

        private static final SbResult defaultInstance;

        public static SbResult getDefaultInstance() {
            return defaultInstance;
        }

        public SbResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        public enum ResultType implements Internal.EnumLite {
            OK(0, 1),
            ERROR(1, 2);

            public final int getNumber() {
                return value;
            }

            public static ResultType valueOf(int value) {
                switch (value) {
                    case 1: return OK;
                    case 2: return ERROR;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<ResultType> internalGetValueMap() {
                return internalValueMap;
            }

            private static Internal.EnumLiteMap<ResultType> internalValueMap =
                    new Internal.EnumLiteMap<ResultType>() {
                        public ResultType findValueByNumber(int number) {
                            return ResultType.valueOf(number);
                        }
                    };

            private final int value;

            private ResultType(int index, int value) {
                this.value = value;
            }
        }

        private SbResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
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
                        case 8: {
                            ResultType value = ResultType.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Parser<SbResult> PARSER = new AbstractParser<SbResult>() {
            public SbResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SbResult(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private ResultType type_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ResultType getType() {
            return type_;
        }

        private void initFields() {
            type_ = ResultType.OK;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SbResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbResult parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SbResult prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SbResult, Builder>
                implements SbResultOrBuilder {
            // Construct using SbResult.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                type_ = ResultType.OK;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbResult getDefaultInstanceForType() {
                return SbResult.getDefaultInstance();
            }

            public SbResult build() {
                SbResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SbResult buildPartial() {
                SbResult result = new SbResult(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SbResult other) {
                if (other == SbResult.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SbResult parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SbResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private ResultType type_ = ResultType.OK;

            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ResultType getType() {
                return type_;
            }

            public Builder setType(ResultType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

        }

        static {
            defaultInstance = new SbResult(true);
            defaultInstance.initFields();
        }
    }

    public interface SbPlainDataResolutionOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SbPlainDataResolution extends GeneratedMessageLite implements SbPlainDataResolutionOrBuilder {
        // Use SbPlainDataResolution.newBuilder() to construct.
        private SbPlainDataResolution(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbPlainDataResolution(boolean noInit) {
        }

        private static final SbPlainDataResolution defaultInstance;

        public static SbPlainDataResolution getDefaultInstance() {
            return defaultInstance;
        }

        public SbPlainDataResolution getDefaultInstanceForType() {
            return defaultInstance;
        }

        public enum ResolutionType implements Internal.EnumLite {
            ACCEPTED(0, 1),
            REJECTED(1, 2);

            public final int getNumber() {
                return value;
            }

            public static ResolutionType valueOf(int value) {
                switch (value) {
                    case 1: return ACCEPTED;
                    case 2: return REJECTED;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<ResolutionType> internalGetValueMap() {
                return internalValueMap;
            }

            private static Internal.EnumLiteMap<ResolutionType> internalValueMap =
                    new Internal.EnumLiteMap<ResolutionType>() {
                        public ResolutionType findValueByNumber(int number) {
                            return ResolutionType.valueOf(number);
                        }
                    };

            private final int value;

            private ResolutionType(int index, int value) {
                this.value = value;
            }
        }

        private SbPlainDataResolution(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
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
                        case 8: {
                            ResolutionType value = ResolutionType.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Parser<SbPlainDataResolution> PARSER = new AbstractParser<SbPlainDataResolution>() {
            public SbPlainDataResolution parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SbPlainDataResolution(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private ResolutionType type_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ResolutionType getType() {
            return type_;
        }

        private void initFields() {
            type_ = ResolutionType.ACCEPTED;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SbPlainDataResolution parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbPlainDataResolution parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SbPlainDataResolution prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SbPlainDataResolution, Builder>
                implements SbPlainDataResolutionOrBuilder {
            // Construct using SbPlainDataResolution.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                type_ = ResolutionType.ACCEPTED;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbPlainDataResolution getDefaultInstanceForType() {
                return SbPlainDataResolution.getDefaultInstance();
            }

            public SbPlainDataResolution build() {
                SbPlainDataResolution result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SbPlainDataResolution buildPartial() {
                SbPlainDataResolution result = new SbPlainDataResolution(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SbPlainDataResolution other) {
                if (other == SbPlainDataResolution.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SbPlainDataResolution parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SbPlainDataResolution) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private ResolutionType type_ = ResolutionType.ACCEPTED;

            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ResolutionType getType() {
                return type_;
            }

            public Builder setType(ResolutionType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

        }

        static {
            defaultInstance = new SbPlainDataResolution(true);
            defaultInstance.initFields();
        }
    }

    public interface SbResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SbResponse extends GeneratedMessageLite implements SbResponseOrBuilder {
        // Use SbResponse.newBuilder() to construct.
        private SbResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbResponse(boolean noInit) {
        }

        private static final SbResponse defaultInstance;

        public static SbResponse getDefaultInstance() {
            return defaultInstance;
        }

        public SbResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private SbResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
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
                        case 10: {
                            SbResult.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = result_.toBuilder();
                            }
                            result_ = input.readMessage(SbResult.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(result_);
                                result_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            SbPlainDataResolution.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = resolution_.toBuilder();
                            }
                            resolution_ = input.readMessage(SbPlainDataResolution.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(resolution_);
                                resolution_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Parser<SbResponse> PARSER = new AbstractParser<SbResponse>() {
            public SbResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SbResponse(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private SbResult result_;

        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public SbResult getResult() {
            return result_;
        }

        private SbPlainDataResolution resolution_;

        public boolean hasResolution() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public SbPlainDataResolution getResolution() {
            return resolution_;
        }

        private void initFields() {
            result_ = SbResult.getDefaultInstance();
            resolution_ = SbPlainDataResolution.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, result_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, resolution_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, result_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, resolution_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SbResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SbResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SbResponse, Builder>
                implements SbResponseOrBuilder {
            // Construct using SbResponse.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                result_ = SbResult.getDefaultInstance();
                resolution_ = SbPlainDataResolution.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbResponse getDefaultInstanceForType() {
                return SbResponse.getDefaultInstance();
            }

            public SbResponse build() {
                SbResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SbResponse buildPartial() {
                SbResponse result = new SbResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.result_ = result_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.resolution_ = resolution_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SbResponse other) {
                if (other == SbResponse.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    mergeResult(other.getResult());
                }
                if (other.hasResolution()) {
                    mergeResolution(other.getResolution());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SbResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SbResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private SbResult result_ = SbResult.getDefaultInstance();

            public boolean hasResult() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public SbResult getResult() {
                return result_;
            }

            public Builder setResult(SbResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setResult(SbResult.Builder builderForValue) {
                result_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeResult(SbResult value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        result_ != SbResult.getDefaultInstance()) {
                    result_ = SbResult.newBuilder(result_).mergeFrom(value).buildPartial();
                } else {
                    result_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            private SbPlainDataResolution resolution_ = SbPlainDataResolution.getDefaultInstance();

            public boolean hasResolution() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public SbPlainDataResolution getResolution() {
                return resolution_;
            }

            public Builder setResolution(SbPlainDataResolution value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resolution_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setResolution(SbPlainDataResolution.Builder builderForValue) {
                resolution_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeResolution(SbPlainDataResolution value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        resolution_ != SbPlainDataResolution.getDefaultInstance()) {
                    resolution_ = SbPlainDataResolution.newBuilder(resolution_).mergeFrom(value).buildPartial();
                } else {
                    resolution_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

        }

        static {
            defaultInstance = new SbResponse(true);
            defaultInstance.initFields();
        }
    }

}
