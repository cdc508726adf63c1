package com.avast.shepherd.data;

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
 * Remote configuration served by the Shepherd config server: common settings, logging rules, A/B tests
 * and the per-product sections.
 */
public final class ConfigProto {
    private ConfigProto() {
    }

    public enum LoggingLevel implements Internal.EnumLite {
        VERBOSE(0, 2),
        DEBUG(1, 3),
        INFO(2, 4),
        WARNING(3, 5),
        ERROR(4, 6),
        ASSERT(5, 7);

        public final int getNumber() {
            return value;
        }

        public static LoggingLevel valueOf(int value) {
            switch (value) {
                case 2: return VERBOSE;
                case 3: return DEBUG;
                case 4: return INFO;
                case 5: return WARNING;
                case 6: return ERROR;
                case 7: return ASSERT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<LoggingLevel> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<LoggingLevel> internalValueMap =
                new Internal.EnumLiteMap<LoggingLevel>() {
                    public LoggingLevel findValueByNumber(int number) {
                        return LoggingLevel.valueOf(number);
                    }
                };

        private final int value;

        private LoggingLevel(int index, int value) {
            this.value = value;
        }
    }

    public interface ConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Config extends GeneratedMessageLite implements ConfigOrBuilder {
        // Use Config.newBuilder() to construct.
        private Config(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Config(boolean noInit) {
        }

        private static final Config defaultInstance;

        public static Config getDefaultInstance() {
            return defaultInstance;
        }

        public Config getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            CommonConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = commonConfig_.toBuilder();
                            }
                            commonConfig_ = input.readMessage(CommonConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(commonConfig_);
                                commonConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            AmsConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = amsConfig_.toBuilder();
                            }
                            amsConfig_ = input.readMessage(AmsConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(amsConfig_);
                                amsConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            AbckConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = abckConfig_.toBuilder();
                            }
                            abckConfig_ = input.readMessage(AbckConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(abckConfig_);
                                abckConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            AatConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = aatConfig_.toBuilder();
                            }
                            aatConfig_ = input.readMessage(AatConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(aatConfig_);
                                aatConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            AslConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = aslConfig_.toBuilder();
                            }
                            aslConfig_ = input.readMessage(AslConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(aslConfig_);
                                aslConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            Content.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = content_.toBuilder();
                            }
                            content_ = input.readMessage(Content.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(content_);
                                content_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            version_ = input.readInt64();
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

        public static Parser<Config> PARSER = new AbstractParser<Config>() {
            public Config parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Config(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private CommonConfig commonConfig_;

        public boolean hasCommonConfig() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public CommonConfig getCommonConfig() {
            return commonConfig_;
        }

        private AmsConfig amsConfig_;

        public boolean hasAmsConfig() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public AmsConfig getAmsConfig() {
            return amsConfig_;
        }

        private AbckConfig abckConfig_;

        public boolean hasAbckConfig() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public AbckConfig getAbckConfig() {
            return abckConfig_;
        }

        private AatConfig aatConfig_;

        public boolean hasAatConfig() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public AatConfig getAatConfig() {
            return aatConfig_;
        }

        private AslConfig aslConfig_;

        public boolean hasAslConfig() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public AslConfig getAslConfig() {
            return aslConfig_;
        }

        private Content content_;

        public boolean hasContent() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public Content getContent() {
            return content_;
        }

        private long version_;

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public long getVersion() {
            return version_;
        }

        private void initFields() {
            commonConfig_ = CommonConfig.getDefaultInstance();
            amsConfig_ = AmsConfig.getDefaultInstance();
            abckConfig_ = AbckConfig.getDefaultInstance();
            aatConfig_ = AatConfig.getDefaultInstance();
            aslConfig_ = AslConfig.getDefaultInstance();
            content_ = Content.getDefaultInstance();
            version_ = 0L;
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
                output.writeMessage(1, commonConfig_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, amsConfig_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, abckConfig_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, aatConfig_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, aslConfig_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, content_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, version_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, commonConfig_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, amsConfig_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, abckConfig_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, aatConfig_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, aslConfig_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, content_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeInt64Size(7, version_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Config prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Config, Builder>
                implements ConfigOrBuilder {
            // Construct using Config.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                commonConfig_ = CommonConfig.getDefaultInstance();
                amsConfig_ = AmsConfig.getDefaultInstance();
                abckConfig_ = AbckConfig.getDefaultInstance();
                aatConfig_ = AatConfig.getDefaultInstance();
                aslConfig_ = AslConfig.getDefaultInstance();
                content_ = Content.getDefaultInstance();
                version_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Config getDefaultInstanceForType() {
                return Config.getDefaultInstance();
            }

            public Config build() {
                Config result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Config buildPartial() {
                Config result = new Config(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.commonConfig_ = commonConfig_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.amsConfig_ = amsConfig_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.abckConfig_ = abckConfig_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.aatConfig_ = aatConfig_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.aslConfig_ = aslConfig_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.content_ = content_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.version_ = version_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Config other) {
                if (other == Config.getDefaultInstance()) return this;
                if (other.hasCommonConfig()) {
                    mergeCommonConfig(other.getCommonConfig());
                }
                if (other.hasAmsConfig()) {
                    mergeAmsConfig(other.getAmsConfig());
                }
                if (other.hasAbckConfig()) {
                    mergeAbckConfig(other.getAbckConfig());
                }
                if (other.hasAatConfig()) {
                    mergeAatConfig(other.getAatConfig());
                }
                if (other.hasAslConfig()) {
                    mergeAslConfig(other.getAslConfig());
                }
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Config parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Config) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private CommonConfig commonConfig_ = CommonConfig.getDefaultInstance();

            public boolean hasCommonConfig() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public CommonConfig getCommonConfig() {
                return commonConfig_;
            }

            public Builder setCommonConfig(CommonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                commonConfig_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setCommonConfig(CommonConfig.Builder builderForValue) {
                commonConfig_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeCommonConfig(CommonConfig value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        commonConfig_ != CommonConfig.getDefaultInstance()) {
                    commonConfig_ = CommonConfig.newBuilder(commonConfig_).mergeFrom(value).buildPartial();
                } else {
                    commonConfig_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            private AmsConfig amsConfig_ = AmsConfig.getDefaultInstance();

            public boolean hasAmsConfig() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public AmsConfig getAmsConfig() {
                return amsConfig_;
            }

            public Builder setAmsConfig(AmsConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                amsConfig_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setAmsConfig(AmsConfig.Builder builderForValue) {
                amsConfig_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeAmsConfig(AmsConfig value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        amsConfig_ != AmsConfig.getDefaultInstance()) {
                    amsConfig_ = AmsConfig.newBuilder(amsConfig_).mergeFrom(value).buildPartial();
                } else {
                    amsConfig_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            private AbckConfig abckConfig_ = AbckConfig.getDefaultInstance();

            public boolean hasAbckConfig() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public AbckConfig getAbckConfig() {
                return abckConfig_;
            }

            public Builder setAbckConfig(AbckConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                abckConfig_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setAbckConfig(AbckConfig.Builder builderForValue) {
                abckConfig_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeAbckConfig(AbckConfig value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        abckConfig_ != AbckConfig.getDefaultInstance()) {
                    abckConfig_ = AbckConfig.newBuilder(abckConfig_).mergeFrom(value).buildPartial();
                } else {
                    abckConfig_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            private AatConfig aatConfig_ = AatConfig.getDefaultInstance();

            public boolean hasAatConfig() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public AatConfig getAatConfig() {
                return aatConfig_;
            }

            public Builder setAatConfig(AatConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                aatConfig_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setAatConfig(AatConfig.Builder builderForValue) {
                aatConfig_ = builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder mergeAatConfig(AatConfig value) {
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        aatConfig_ != AatConfig.getDefaultInstance()) {
                    aatConfig_ = AatConfig.newBuilder(aatConfig_).mergeFrom(value).buildPartial();
                } else {
                    aatConfig_ = value;
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            private AslConfig aslConfig_ = AslConfig.getDefaultInstance();

            public boolean hasAslConfig() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public AslConfig getAslConfig() {
                return aslConfig_;
            }

            public Builder setAslConfig(AslConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                aslConfig_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setAslConfig(AslConfig.Builder builderForValue) {
                aslConfig_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeAslConfig(AslConfig value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        aslConfig_ != AslConfig.getDefaultInstance()) {
                    aslConfig_ = AslConfig.newBuilder(aslConfig_).mergeFrom(value).buildPartial();
                } else {
                    aslConfig_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            private Content content_ = Content.getDefaultInstance();

            public boolean hasContent() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public Content getContent() {
                return content_;
            }

            public Builder setContent(Content value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setContent(Content.Builder builderForValue) {
                content_ = builderForValue.build();
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeContent(Content value) {
                if (((bitField0_ & 0x00000020) == 0x00000020) &&
                        content_ != Content.getDefaultInstance()) {
                    content_ = Content.newBuilder(content_).mergeFrom(value).buildPartial();
                } else {
                    content_ = value;
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            private long version_ = 0L;

            public boolean hasVersion() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getVersion() {
                return version_;
            }

            public Builder setVersion(long value) {
                version_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

        }

        static {
            defaultInstance = new Config(true);
            defaultInstance.initFields();
        }
    }

    public interface CommonConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class CommonConfig extends GeneratedMessageLite implements CommonConfigOrBuilder {
        // Use CommonConfig.newBuilder() to construct.
        private CommonConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private CommonConfig(boolean noInit) {
        }

        private static final CommonConfig defaultInstance;

        public static CommonConfig getDefaultInstance() {
            return defaultInstance;
        }

        public CommonConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private CommonConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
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
                            bitField0_ |= 0x00000001;
                            serverHost_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            LoggingLevel value = LoggingLevel.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                loggingLevel_ = value;
                            }
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                loggingRules_ = new ArrayList<LoggingRule>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            loggingRules_.add(input.readMessage(LoggingRule.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                ignoredBytes_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            ignoredBytes_.add(input.readBytes());
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000004;
                            enabled_ = input.readBool();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000008;
                            debugMode_ = input.readBool();
                            break;
                        }
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                abnTestingRules_ = new ArrayList<ABNtestingRule>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            abnTestingRules_.add(input.readMessage(ABNtestingRule.PARSER, extensionRegistry));
                            break;
                        }
                        case 64: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                abnTestIds_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            abnTestIds_.add(input.readInt32());
                            break;
                        }
                        case 74: {
                            BurgerConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = burgerConfig_.toBuilder();
                            }
                            burgerConfig_ = input.readMessage(BurgerConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(burgerConfig_);
                                burgerConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 82: {
                            PhoneRepConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = phoneRepConfig_.toBuilder();
                            }
                            phoneRepConfig_ = input.readMessage(PhoneRepConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(phoneRepConfig_);
                                phoneRepConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 90: {
                            AppInfoConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = appInfoConfig_.toBuilder();
                            }
                            appInfoConfig_ = input.readMessage(AppInfoConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(appInfoConfig_);
                                appInfoConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 98: {
                            PushNotificationConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = pushNotificationConfig_.toBuilder();
                            }
                            pushNotificationConfig_ = input.readMessage(PushNotificationConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pushNotificationConfig_);
                                pushNotificationConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 106: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                trackingFilteringRules_ = new ArrayList<String>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            trackingFilteringRules_.add(input.readBytes().toStringUtf8());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    loggingRules_ = Collections.unmodifiableList(loggingRules_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    ignoredBytes_ = Collections.unmodifiableList(ignoredBytes_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    abnTestingRules_ = Collections.unmodifiableList(abnTestingRules_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    abnTestIds_ = Collections.unmodifiableList(abnTestIds_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    trackingFilteringRules_ = Collections.unmodifiableList(trackingFilteringRules_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<CommonConfig> PARSER = new AbstractParser<CommonConfig>() {
            public CommonConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CommonConfig(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private Object serverHost_;

        public boolean hasServerHost() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getServerHost() {
            Object ref = serverHost_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serverHost_ = s;
            }
            return s;
        }

        public ByteString getServerHostBytes() {
            Object ref = serverHost_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverHost_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private LoggingLevel loggingLevel_;

        public boolean hasLoggingLevel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public LoggingLevel getLoggingLevel() {
            return loggingLevel_;
        }

        private List<LoggingRule> loggingRules_;

        public List<LoggingRule> getLoggingRulesList() {
            return loggingRules_;
        }

        public int getLoggingRulesCount() {
            return loggingRules_.size();
        }

        public LoggingRule getLoggingRules(int index) {
            return loggingRules_.get(index);
        }

        private List<ByteString> ignoredBytes_;

        public List<ByteString> getIgnoredBytesList() {
            return ignoredBytes_;
        }

        public int getIgnoredBytesCount() {
            return ignoredBytes_.size();
        }

        public ByteString getIgnoredBytes(int index) {
            return ignoredBytes_.get(index);
        }

        private boolean enabled_;

        public boolean hasEnabled() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getEnabled() {
            return enabled_;
        }

        private boolean debugMode_;

        public boolean hasDebugMode() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public boolean getDebugMode() {
            return debugMode_;
        }

        private List<ABNtestingRule> abnTestingRules_;

        public List<ABNtestingRule> getAbnTestingRulesList() {
            return abnTestingRules_;
        }

        public int getAbnTestingRulesCount() {
            return abnTestingRules_.size();
        }

        public ABNtestingRule getAbnTestingRules(int index) {
            return abnTestingRules_.get(index);
        }

        private List<Integer> abnTestIds_;

        public List<Integer> getAbnTestIdsList() {
            return abnTestIds_;
        }

        public int getAbnTestIdsCount() {
            return abnTestIds_.size();
        }

        public int getAbnTestIds(int index) {
            return abnTestIds_.get(index);
        }

        private BurgerConfig burgerConfig_;

        public boolean hasBurgerConfig() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public BurgerConfig getBurgerConfig() {
            return burgerConfig_;
        }

        private PhoneRepConfig phoneRepConfig_;

        public boolean hasPhoneRepConfig() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public PhoneRepConfig getPhoneRepConfig() {
            return phoneRepConfig_;
        }

        private AppInfoConfig appInfoConfig_;

        public boolean hasAppInfoConfig() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public AppInfoConfig getAppInfoConfig() {
            return appInfoConfig_;
        }

        private PushNotificationConfig pushNotificationConfig_;

        public boolean hasPushNotificationConfig() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public PushNotificationConfig getPushNotificationConfig() {
            return pushNotificationConfig_;
        }

        private List<String> trackingFilteringRules_;

        public List<String> getTrackingFilteringRulesList() {
            return trackingFilteringRules_;
        }

        public int getTrackingFilteringRulesCount() {
            return trackingFilteringRules_.size();
        }

        public String getTrackingFilteringRules(int index) {
            return trackingFilteringRules_.get(index);
        }

        private void initFields() {
            serverHost_ = "";
            loggingLevel_ = LoggingLevel.VERBOSE;
            loggingRules_ = Collections.emptyList();
            ignoredBytes_ = Collections.emptyList();
            enabled_ = false;
            debugMode_ = false;
            abnTestingRules_ = Collections.emptyList();
            abnTestIds_ = Collections.emptyList();
            burgerConfig_ = BurgerConfig.getDefaultInstance();
            phoneRepConfig_ = PhoneRepConfig.getDefaultInstance();
            appInfoConfig_ = AppInfoConfig.getDefaultInstance();
            pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();
            trackingFilteringRules_ = Collections.emptyList();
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
                output.writeBytes(1, getServerHostBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, loggingLevel_.getNumber());
            }
            for (int i = 0; i < loggingRules_.size(); i++) {
                output.writeMessage(3, loggingRules_.get(i));
            }
            for (int i = 0; i < ignoredBytes_.size(); i++) {
                output.writeBytes(4, ignoredBytes_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(5, enabled_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(6, debugMode_);
            }
            for (int i = 0; i < abnTestingRules_.size(); i++) {
                output.writeMessage(7, abnTestingRules_.get(i));
            }
            for (int i = 0; i < abnTestIds_.size(); i++) {
                output.writeInt32(8, abnTestIds_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(9, burgerConfig_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(10, phoneRepConfig_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(11, appInfoConfig_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(12, pushNotificationConfig_);
            }
            for (int i = 0; i < trackingFilteringRules_.size(); i++) {
                output.writeBytes(13, ByteString.copyFromUtf8(trackingFilteringRules_.get(i)));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getServerHostBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeEnumSize(2, loggingLevel_.getNumber());
            }
            for (int i = 0; i < loggingRules_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, loggingRules_.get(i));
            }
            for (int i = 0; i < ignoredBytes_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(4, ignoredBytes_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(5, enabled_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBoolSize(6, debugMode_);
            }
            for (int i = 0; i < abnTestingRules_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, abnTestingRules_.get(i));
            }
            for (int i = 0; i < abnTestIds_.size(); i++) {
                size += CodedOutputStream.computeInt32Size(8, abnTestIds_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(9, burgerConfig_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(10, phoneRepConfig_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeMessageSize(11, appInfoConfig_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(12, pushNotificationConfig_);
            }
            for (int i = 0; i < trackingFilteringRules_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(13, ByteString.copyFromUtf8(trackingFilteringRules_.get(i)));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static CommonConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CommonConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommonConfig, Builder>
                implements CommonConfigOrBuilder {
            // Construct using CommonConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                serverHost_ = "";
                loggingLevel_ = LoggingLevel.VERBOSE;
                loggingRules_ = Collections.emptyList();
                ignoredBytes_ = Collections.emptyList();
                enabled_ = false;
                debugMode_ = false;
                abnTestingRules_ = Collections.emptyList();
                abnTestIds_ = Collections.emptyList();
                burgerConfig_ = BurgerConfig.getDefaultInstance();
                phoneRepConfig_ = PhoneRepConfig.getDefaultInstance();
                appInfoConfig_ = AppInfoConfig.getDefaultInstance();
                pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();
                trackingFilteringRules_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CommonConfig getDefaultInstanceForType() {
                return CommonConfig.getDefaultInstance();
            }

            public CommonConfig build() {
                CommonConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CommonConfig buildPartial() {
                CommonConfig result = new CommonConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.serverHost_ = serverHost_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.loggingLevel_ = loggingLevel_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    loggingRules_ = Collections.unmodifiableList(loggingRules_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.loggingRules_ = loggingRules_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    ignoredBytes_ = Collections.unmodifiableList(ignoredBytes_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.ignoredBytes_ = ignoredBytes_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.enabled_ = enabled_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.debugMode_ = debugMode_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    abnTestingRules_ = Collections.unmodifiableList(abnTestingRules_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.abnTestingRules_ = abnTestingRules_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    abnTestIds_ = Collections.unmodifiableList(abnTestIds_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.abnTestIds_ = abnTestIds_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.burgerConfig_ = burgerConfig_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.phoneRepConfig_ = phoneRepConfig_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.appInfoConfig_ = appInfoConfig_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.pushNotificationConfig_ = pushNotificationConfig_;
                if (((bitField0_ & 0x00001000) == 0x00001000)) {
                    trackingFilteringRules_ = Collections.unmodifiableList(trackingFilteringRules_);
                    bitField0_ = (bitField0_ & ~0x00001000);
                }
                result.trackingFilteringRules_ = trackingFilteringRules_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(CommonConfig other) {
                if (other == CommonConfig.getDefaultInstance()) return this;
                if (other.hasServerHost()) {
                    bitField0_ |= 0x00000001;
                    serverHost_ = other.serverHost_;
                }
                if (other.hasLoggingLevel()) {
                    setLoggingLevel(other.getLoggingLevel());
                }
                if (!other.loggingRules_.isEmpty()) {
                    if (loggingRules_.isEmpty()) {
                        loggingRules_ = other.loggingRules_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureLoggingRulesIsMutable();
                        loggingRules_.addAll(other.loggingRules_);
                    }
                }
                if (!other.ignoredBytes_.isEmpty()) {
                    if (ignoredBytes_.isEmpty()) {
                        ignoredBytes_ = other.ignoredBytes_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureIgnoredBytesIsMutable();
                        ignoredBytes_.addAll(other.ignoredBytes_);
                    }
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasDebugMode()) {
                    setDebugMode(other.getDebugMode());
                }
                if (!other.abnTestingRules_.isEmpty()) {
                    if (abnTestingRules_.isEmpty()) {
                        abnTestingRules_ = other.abnTestingRules_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureAbnTestingRulesIsMutable();
                        abnTestingRules_.addAll(other.abnTestingRules_);
                    }
                }
                if (!other.abnTestIds_.isEmpty()) {
                    if (abnTestIds_.isEmpty()) {
                        abnTestIds_ = other.abnTestIds_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureAbnTestIdsIsMutable();
                        abnTestIds_.addAll(other.abnTestIds_);
                    }
                }
                if (other.hasBurgerConfig()) {
                    mergeBurgerConfig(other.getBurgerConfig());
                }
                if (other.hasPhoneRepConfig()) {
                    mergePhoneRepConfig(other.getPhoneRepConfig());
                }
                if (other.hasAppInfoConfig()) {
                    mergeAppInfoConfig(other.getAppInfoConfig());
                }
                if (other.hasPushNotificationConfig()) {
                    mergePushNotificationConfig(other.getPushNotificationConfig());
                }
                if (!other.trackingFilteringRules_.isEmpty()) {
                    if (trackingFilteringRules_.isEmpty()) {
                        trackingFilteringRules_ = other.trackingFilteringRules_;
                        bitField0_ = (bitField0_ & ~0x00001000);
                    } else {
                        ensureTrackingFilteringRulesIsMutable();
                        trackingFilteringRules_.addAll(other.trackingFilteringRules_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommonConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommonConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object serverHost_ = "";

            public boolean hasServerHost() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getServerHost() {
                Object ref = serverHost_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    serverHost_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setServerHost(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serverHost_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private LoggingLevel loggingLevel_ = LoggingLevel.VERBOSE;

            public boolean hasLoggingLevel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public LoggingLevel getLoggingLevel() {
                return loggingLevel_;
            }

            public Builder setLoggingLevel(LoggingLevel value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                loggingLevel_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            private List<LoggingRule> loggingRules_ = Collections.emptyList();

            private void ensureLoggingRulesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    loggingRules_ = new ArrayList<LoggingRule>(loggingRules_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<LoggingRule> getLoggingRulesList() {
                return Collections.unmodifiableList(loggingRules_);
            }

            public int getLoggingRulesCount() {
                return loggingRules_.size();
            }

            public Builder addLoggingRules(LoggingRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLoggingRulesIsMutable();
                loggingRules_.add(value);
                return this;
            }

            public Builder addLoggingRules(LoggingRule.Builder builderForValue) {
                ensureLoggingRulesIsMutable();
                loggingRules_.add(builderForValue.build());
                return this;
            }

            public Builder addAllLoggingRules(Iterable<? extends LoggingRule> values) {
                ensureLoggingRulesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, loggingRules_);
                return this;
            }

            private List<ByteString> ignoredBytes_ = Collections.emptyList();

            private void ensureIgnoredBytesIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    ignoredBytes_ = new ArrayList<ByteString>(ignoredBytes_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<ByteString> getIgnoredBytesList() {
                return Collections.unmodifiableList(ignoredBytes_);
            }

            public int getIgnoredBytesCount() {
                return ignoredBytes_.size();
            }

            public Builder addIgnoredBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIgnoredBytesIsMutable();
                ignoredBytes_.add(value);
                return this;
            }

            public Builder addAllIgnoredBytes(Iterable<? extends ByteString> values) {
                ensureIgnoredBytesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, ignoredBytes_);
                return this;
            }

            private boolean enabled_ = false;

            public boolean hasEnabled() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public boolean getEnabled() {
                return enabled_;
            }

            public Builder setEnabled(boolean value) {
                enabled_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            private boolean debugMode_ = false;

            public boolean hasDebugMode() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public boolean getDebugMode() {
                return debugMode_;
            }

            public Builder setDebugMode(boolean value) {
                debugMode_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            private List<ABNtestingRule> abnTestingRules_ = Collections.emptyList();

            private void ensureAbnTestingRulesIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    abnTestingRules_ = new ArrayList<ABNtestingRule>(abnTestingRules_);
                    bitField0_ |= 0x00000040;
                }
            }

            public List<ABNtestingRule> getAbnTestingRulesList() {
                return Collections.unmodifiableList(abnTestingRules_);
            }

            public int getAbnTestingRulesCount() {
                return abnTestingRules_.size();
            }

            public Builder addAbnTestingRules(ABNtestingRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAbnTestingRulesIsMutable();
                abnTestingRules_.add(value);
                return this;
            }

            public Builder addAbnTestingRules(ABNtestingRule.Builder builderForValue) {
                ensureAbnTestingRulesIsMutable();
                abnTestingRules_.add(builderForValue.build());
                return this;
            }

            public Builder addAllAbnTestingRules(Iterable<? extends ABNtestingRule> values) {
                ensureAbnTestingRulesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, abnTestingRules_);
                return this;
            }

            private List<Integer> abnTestIds_ = Collections.emptyList();

            private void ensureAbnTestIdsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    abnTestIds_ = new ArrayList<Integer>(abnTestIds_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<Integer> getAbnTestIdsList() {
                return Collections.unmodifiableList(abnTestIds_);
            }

            public int getAbnTestIdsCount() {
                return abnTestIds_.size();
            }

            public Builder addAbnTestIds(int value) {
                ensureAbnTestIdsIsMutable();
                abnTestIds_.add(value);
                return this;
            }

            public Builder addAllAbnTestIds(Iterable<? extends Integer> values) {
                ensureAbnTestIdsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, abnTestIds_);
                return this;
            }

            private BurgerConfig burgerConfig_ = BurgerConfig.getDefaultInstance();

            public boolean hasBurgerConfig() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public BurgerConfig getBurgerConfig() {
                return burgerConfig_;
            }

            public Builder setBurgerConfig(BurgerConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                burgerConfig_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setBurgerConfig(BurgerConfig.Builder builderForValue) {
                burgerConfig_ = builderForValue.build();
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder mergeBurgerConfig(BurgerConfig value) {
                if (((bitField0_ & 0x00000100) == 0x00000100) &&
                        burgerConfig_ != BurgerConfig.getDefaultInstance()) {
                    burgerConfig_ = BurgerConfig.newBuilder(burgerConfig_).mergeFrom(value).buildPartial();
                } else {
                    burgerConfig_ = value;
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            private PhoneRepConfig phoneRepConfig_ = PhoneRepConfig.getDefaultInstance();

            public boolean hasPhoneRepConfig() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public PhoneRepConfig getPhoneRepConfig() {
                return phoneRepConfig_;
            }

            public Builder setPhoneRepConfig(PhoneRepConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                phoneRepConfig_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setPhoneRepConfig(PhoneRepConfig.Builder builderForValue) {
                phoneRepConfig_ = builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder mergePhoneRepConfig(PhoneRepConfig value) {
                if (((bitField0_ & 0x00000200) == 0x00000200) &&
                        phoneRepConfig_ != PhoneRepConfig.getDefaultInstance()) {
                    phoneRepConfig_ = PhoneRepConfig.newBuilder(phoneRepConfig_).mergeFrom(value).buildPartial();
                } else {
                    phoneRepConfig_ = value;
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            private AppInfoConfig appInfoConfig_ = AppInfoConfig.getDefaultInstance();

            public boolean hasAppInfoConfig() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public AppInfoConfig getAppInfoConfig() {
                return appInfoConfig_;
            }

            public Builder setAppInfoConfig(AppInfoConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appInfoConfig_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder setAppInfoConfig(AppInfoConfig.Builder builderForValue) {
                appInfoConfig_ = builderForValue.build();
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder mergeAppInfoConfig(AppInfoConfig value) {
                if (((bitField0_ & 0x00000400) == 0x00000400) &&
                        appInfoConfig_ != AppInfoConfig.getDefaultInstance()) {
                    appInfoConfig_ = AppInfoConfig.newBuilder(appInfoConfig_).mergeFrom(value).buildPartial();
                } else {
                    appInfoConfig_ = value;
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            private PushNotificationConfig pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();

            public boolean hasPushNotificationConfig() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public PushNotificationConfig getPushNotificationConfig() {
                return pushNotificationConfig_;
            }

            public Builder setPushNotificationConfig(PushNotificationConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pushNotificationConfig_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder setPushNotificationConfig(PushNotificationConfig.Builder builderForValue) {
                pushNotificationConfig_ = builderForValue.build();
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder mergePushNotificationConfig(PushNotificationConfig value) {
                if (((bitField0_ & 0x00000800) == 0x00000800) &&
                        pushNotificationConfig_ != PushNotificationConfig.getDefaultInstance()) {
                    pushNotificationConfig_ = PushNotificationConfig.newBuilder(pushNotificationConfig_).mergeFrom(value).buildPartial();
                } else {
                    pushNotificationConfig_ = value;
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            private List<String> trackingFilteringRules_ = Collections.emptyList();

            private void ensureTrackingFilteringRulesIsMutable() {
                if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                    trackingFilteringRules_ = new ArrayList<String>(trackingFilteringRules_);
                    bitField0_ |= 0x00001000;
                }
            }

            public List<String> getTrackingFilteringRulesList() {
                return Collections.unmodifiableList(trackingFilteringRules_);
            }

            public int getTrackingFilteringRulesCount() {
                return trackingFilteringRules_.size();
            }

            public Builder addTrackingFilteringRules(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingFilteringRulesIsMutable();
                trackingFilteringRules_.add(value);
                return this;
            }

            public Builder addAllTrackingFilteringRules(Iterable<? extends String> values) {
                ensureTrackingFilteringRulesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, trackingFilteringRules_);
                return this;
            }

        }

        static {
            defaultInstance = new CommonConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface LoggingRuleOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class LoggingRule extends GeneratedMessageLite implements LoggingRuleOrBuilder {
        // Use LoggingRule.newBuilder() to construct.
        private LoggingRule(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private LoggingRule(boolean noInit) {
        }

        private static final LoggingRule defaultInstance;

        public static LoggingRule getDefaultInstance() {
            return defaultInstance;
        }

        public LoggingRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        private LoggingRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            LoggingTarget.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = target_.toBuilder();
                            }
                            target_ = input.readMessage(LoggingTarget.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(target_);
                                target_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            LoggingLevel value = LoggingLevel.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                severity_ = value;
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

        public static Parser<LoggingRule> PARSER = new AbstractParser<LoggingRule>() {
            public LoggingRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LoggingRule(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private LoggingTarget target_;

        public boolean hasTarget() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public LoggingTarget getTarget() {
            return target_;
        }

        private LoggingLevel severity_;

        public boolean hasSeverity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public LoggingLevel getSeverity() {
            return severity_;
        }

        private void initFields() {
            target_ = LoggingTarget.getDefaultInstance();
            severity_ = LoggingLevel.VERBOSE;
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
                output.writeMessage(1, target_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, severity_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, target_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeEnumSize(2, severity_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LoggingRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoggingRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LoggingRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LoggingRule, Builder>
                implements LoggingRuleOrBuilder {
            // Construct using LoggingRule.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                target_ = LoggingTarget.getDefaultInstance();
                severity_ = LoggingLevel.VERBOSE;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public LoggingRule getDefaultInstanceForType() {
                return LoggingRule.getDefaultInstance();
            }

            public LoggingRule build() {
                LoggingRule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LoggingRule buildPartial() {
                LoggingRule result = new LoggingRule(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.target_ = target_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.severity_ = severity_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(LoggingRule other) {
                if (other == LoggingRule.getDefaultInstance()) return this;
                if (other.hasTarget()) {
                    mergeTarget(other.getTarget());
                }
                if (other.hasSeverity()) {
                    setSeverity(other.getSeverity());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LoggingRule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoggingRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private LoggingTarget target_ = LoggingTarget.getDefaultInstance();

            public boolean hasTarget() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public LoggingTarget getTarget() {
                return target_;
            }

            public Builder setTarget(LoggingTarget value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                target_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setTarget(LoggingTarget.Builder builderForValue) {
                target_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeTarget(LoggingTarget value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        target_ != LoggingTarget.getDefaultInstance()) {
                    target_ = LoggingTarget.newBuilder(target_).mergeFrom(value).buildPartial();
                } else {
                    target_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            private LoggingLevel severity_ = LoggingLevel.VERBOSE;

            public boolean hasSeverity() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public LoggingLevel getSeverity() {
                return severity_;
            }

            public Builder setSeverity(LoggingLevel value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                severity_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

        }

        static {
            defaultInstance = new LoggingRule(true);
            defaultInstance.initFields();
        }
    }

    public interface LoggingTargetOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class LoggingTarget extends GeneratedMessageLite implements LoggingTargetOrBuilder {
        // Use LoggingTarget.newBuilder() to construct.
        private LoggingTarget(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private LoggingTarget(boolean noInit) {
        }

        private static final LoggingTarget defaultInstance;

        public static LoggingTarget getDefaultInstance() {
            return defaultInstance;
        }

        public LoggingTarget getDefaultInstanceForType() {
            return defaultInstance;
        }

        private LoggingTarget(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            global_ = input.readBool();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            tag_ = input.readBytes();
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

        public static Parser<LoggingTarget> PARSER = new AbstractParser<LoggingTarget>() {
            public LoggingTarget parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LoggingTarget(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private boolean global_;

        public boolean hasGlobal() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean getGlobal() {
            return global_;
        }

        private Object tag_;

        public boolean hasTag() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getTag() {
            Object ref = tag_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tag_ = s;
            }
            return s;
        }

        public ByteString getTagBytes() {
            Object ref = tag_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tag_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            global_ = false;
            tag_ = "";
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
                output.writeBool(1, global_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTagBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBoolSize(1, global_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getTagBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LoggingTarget parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoggingTarget parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LoggingTarget prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LoggingTarget, Builder>
                implements LoggingTargetOrBuilder {
            // Construct using LoggingTarget.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                global_ = false;
                tag_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public LoggingTarget getDefaultInstanceForType() {
                return LoggingTarget.getDefaultInstance();
            }

            public LoggingTarget build() {
                LoggingTarget result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LoggingTarget buildPartial() {
                LoggingTarget result = new LoggingTarget(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.global_ = global_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.tag_ = tag_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(LoggingTarget other) {
                if (other == LoggingTarget.getDefaultInstance()) return this;
                if (other.hasGlobal()) {
                    setGlobal(other.getGlobal());
                }
                if (other.hasTag()) {
                    bitField0_ |= 0x00000002;
                    tag_ = other.tag_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LoggingTarget parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoggingTarget) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean global_ = false;

            public boolean hasGlobal() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean getGlobal() {
                return global_;
            }

            public Builder setGlobal(boolean value) {
                global_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private Object tag_ = "";

            public boolean hasTag() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getTag() {
                Object ref = tag_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tag_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tag_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

        }

        static {
            defaultInstance = new LoggingTarget(true);
            defaultInstance.initFields();
        }
    }

    public interface ABNtestingRuleOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ABNtestingRule extends GeneratedMessageLite implements ABNtestingRuleOrBuilder {
        // Use ABNtestingRule.newBuilder() to construct.
        private ABNtestingRule(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ABNtestingRule(boolean noInit) {
        }

        private static final ABNtestingRule defaultInstance;

        public static ABNtestingRule getDefaultInstance() {
            return defaultInstance;
        }

        public ABNtestingRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ABNtestingRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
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
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                variants_ = new ArrayList<ABNtestingVariant>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            variants_.add(input.readMessage(ABNtestingVariant.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    variants_ = Collections.unmodifiableList(variants_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<ABNtestingRule> PARSER = new AbstractParser<ABNtestingRule>() {
            public ABNtestingRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ABNtestingRule(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private List<ABNtestingVariant> variants_;

        public List<ABNtestingVariant> getVariantsList() {
            return variants_;
        }

        public int getVariantsCount() {
            return variants_.size();
        }

        public ABNtestingVariant getVariants(int index) {
            return variants_.get(index);
        }

        private void initFields() {
            name_ = "";
            variants_ = Collections.emptyList();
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
                output.writeBytes(1, getNameBytes());
            }
            for (int i = 0; i < variants_.size(); i++) {
                output.writeMessage(2, variants_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            for (int i = 0; i < variants_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, variants_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ABNtestingRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ABNtestingRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ABNtestingRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ABNtestingRule, Builder>
                implements ABNtestingRuleOrBuilder {
            // Construct using ABNtestingRule.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                name_ = "";
                variants_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ABNtestingRule getDefaultInstanceForType() {
                return ABNtestingRule.getDefaultInstance();
            }

            public ABNtestingRule build() {
                ABNtestingRule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ABNtestingRule buildPartial() {
                ABNtestingRule result = new ABNtestingRule(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    variants_ = Collections.unmodifiableList(variants_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.variants_ = variants_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ABNtestingRule other) {
                if (other == ABNtestingRule.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if (!other.variants_.isEmpty()) {
                    if (variants_.isEmpty()) {
                        variants_ = other.variants_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureVariantsIsMutable();
                        variants_.addAll(other.variants_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ABNtestingRule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ABNtestingRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private List<ABNtestingVariant> variants_ = Collections.emptyList();

            private void ensureVariantsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    variants_ = new ArrayList<ABNtestingVariant>(variants_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<ABNtestingVariant> getVariantsList() {
                return Collections.unmodifiableList(variants_);
            }

            public int getVariantsCount() {
                return variants_.size();
            }

            public Builder addVariants(ABNtestingVariant value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVariantsIsMutable();
                variants_.add(value);
                return this;
            }

            public Builder addVariants(ABNtestingVariant.Builder builderForValue) {
                ensureVariantsIsMutable();
                variants_.add(builderForValue.build());
                return this;
            }

            public Builder addAllVariants(Iterable<? extends ABNtestingVariant> values) {
                ensureVariantsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, variants_);
                return this;
            }

        }

        static {
            defaultInstance = new ABNtestingRule(true);
            defaultInstance.initFields();
        }
    }

    public interface ABNtestingVariantOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ABNtestingVariant extends GeneratedMessageLite implements ABNtestingVariantOrBuilder {
        // Use ABNtestingVariant.newBuilder() to construct.
        private ABNtestingVariant(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ABNtestingVariant(boolean noInit) {
        }

        private static final ABNtestingVariant defaultInstance;

        public static ABNtestingVariant getDefaultInstance() {
            return defaultInstance;
        }

        public ABNtestingVariant getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ABNtestingVariant(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 21: {
                            bitField0_ |= 0x00000002;
                            weight_ = input.readFloat();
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

        public static Parser<ABNtestingVariant> PARSER = new AbstractParser<ABNtestingVariant>() {
            public ABNtestingVariant parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ABNtestingVariant(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private float weight_;

        public boolean hasWeight() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public float getWeight() {
            return weight_;
        }

        private void initFields() {
            name_ = "";
            weight_ = 0F;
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
                output.writeBytes(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, weight_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeFloatSize(2, weight_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ABNtestingVariant parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ABNtestingVariant parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ABNtestingVariant prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ABNtestingVariant, Builder>
                implements ABNtestingVariantOrBuilder {
            // Construct using ABNtestingVariant.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                name_ = "";
                weight_ = 0F;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ABNtestingVariant getDefaultInstanceForType() {
                return ABNtestingVariant.getDefaultInstance();
            }

            public ABNtestingVariant build() {
                ABNtestingVariant result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ABNtestingVariant buildPartial() {
                ABNtestingVariant result = new ABNtestingVariant(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.weight_ = weight_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ABNtestingVariant other) {
                if (other == ABNtestingVariant.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ABNtestingVariant parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ABNtestingVariant) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private float weight_ = 0F;

            public boolean hasWeight() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public float getWeight() {
                return weight_;
            }

            public Builder setWeight(float value) {
                weight_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

        }

        static {
            defaultInstance = new ABNtestingVariant(true);
            defaultInstance.initFields();
        }
    }

    public interface AmsConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AmsConfig extends GeneratedMessageLite implements AmsConfigOrBuilder {
        // Use AmsConfig.newBuilder() to construct.
        private AmsConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AmsConfig(boolean noInit) {
        }

        private static final AmsConfig defaultInstance;

        public static AmsConfig getDefaultInstance() {
            return defaultInstance;
        }

        public AmsConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private AmsConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

        public static Parser<AmsConfig> PARSER = new AbstractParser<AmsConfig>() {
            public AmsConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AmsConfig(input, extensionRegistry);
            }
        };

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AmsConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AmsConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AmsConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AmsConfig, Builder>
                implements AmsConfigOrBuilder {
            // Construct using AmsConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AmsConfig getDefaultInstanceForType() {
                return AmsConfig.getDefaultInstance();
            }

            public AmsConfig build() {
                AmsConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AmsConfig buildPartial() {
                AmsConfig result = new AmsConfig(this);
                return result;
            }

            public Builder mergeFrom(AmsConfig other) {
                if (other == AmsConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AmsConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AmsConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new AmsConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface AbckConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AbckConfig extends GeneratedMessageLite implements AbckConfigOrBuilder {
        // Use AbckConfig.newBuilder() to construct.
        private AbckConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AbckConfig(boolean noInit) {
        }

        private static final AbckConfig defaultInstance;

        public static AbckConfig getDefaultInstance() {
            return defaultInstance;
        }

        public AbckConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private AbckConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

        public static Parser<AbckConfig> PARSER = new AbstractParser<AbckConfig>() {
            public AbckConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AbckConfig(input, extensionRegistry);
            }
        };

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AbckConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AbckConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AbckConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AbckConfig, Builder>
                implements AbckConfigOrBuilder {
            // Construct using AbckConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AbckConfig getDefaultInstanceForType() {
                return AbckConfig.getDefaultInstance();
            }

            public AbckConfig build() {
                AbckConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AbckConfig buildPartial() {
                AbckConfig result = new AbckConfig(this);
                return result;
            }

            public Builder mergeFrom(AbckConfig other) {
                if (other == AbckConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AbckConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AbckConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new AbckConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface AatConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AatConfig extends GeneratedMessageLite implements AatConfigOrBuilder {
        // Use AatConfig.newBuilder() to construct.
        private AatConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AatConfig(boolean noInit) {
        }

        private static final AatConfig defaultInstance;

        public static AatConfig getDefaultInstance() {
            return defaultInstance;
        }

        public AatConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private AatConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 0x00000001;
                            token_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            installationGuid_ = input.readBytes();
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

        public static Parser<AatConfig> PARSER = new AbstractParser<AatConfig>() {
            public AatConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AatConfig(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private Object token_;

        public boolean hasToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                token_ = s;
            }
            return s;
        }

        public ByteString getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                token_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object installationGuid_;

        public boolean hasInstallationGuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getInstallationGuid() {
            Object ref = installationGuid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                installationGuid_ = s;
            }
            return s;
        }

        public ByteString getInstallationGuidBytes() {
            Object ref = installationGuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                installationGuid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            token_ = "";
            installationGuid_ = "";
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
                output.writeBytes(1, getTokenBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getInstallationGuidBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getTokenBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getInstallationGuidBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AatConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AatConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AatConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AatConfig, Builder>
                implements AatConfigOrBuilder {
            // Construct using AatConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                token_ = "";
                installationGuid_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AatConfig getDefaultInstanceForType() {
                return AatConfig.getDefaultInstance();
            }

            public AatConfig build() {
                AatConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AatConfig buildPartial() {
                AatConfig result = new AatConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.token_ = token_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.installationGuid_ = installationGuid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(AatConfig other) {
                if (other == AatConfig.getDefaultInstance()) return this;
                if (other.hasToken()) {
                    bitField0_ |= 0x00000001;
                    token_ = other.token_;
                }
                if (other.hasInstallationGuid()) {
                    bitField0_ |= 0x00000002;
                    installationGuid_ = other.installationGuid_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AatConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AatConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object token_ = "";

            public boolean hasToken() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getToken() {
                Object ref = token_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    token_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                token_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private Object installationGuid_ = "";

            public boolean hasInstallationGuid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getInstallationGuid() {
                Object ref = installationGuid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    installationGuid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setInstallationGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                installationGuid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

        }

        static {
            defaultInstance = new AatConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface AslConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AslConfig extends GeneratedMessageLite implements AslConfigOrBuilder {
        // Use AslConfig.newBuilder() to construct.
        private AslConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AslConfig(boolean noInit) {
        }

        private static final AslConfig defaultInstance;

        public static AslConfig getDefaultInstance() {
            return defaultInstance;
        }

        public AslConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private AslConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

        public static Parser<AslConfig> PARSER = new AbstractParser<AslConfig>() {
            public AslConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AslConfig(input, extensionRegistry);
            }
        };

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AslConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AslConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AslConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AslConfig, Builder>
                implements AslConfigOrBuilder {
            // Construct using AslConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AslConfig getDefaultInstanceForType() {
                return AslConfig.getDefaultInstance();
            }

            public AslConfig build() {
                AslConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AslConfig buildPartial() {
                AslConfig result = new AslConfig(this);
                return result;
            }

            public Builder mergeFrom(AslConfig other) {
                if (other == AslConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AslConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AslConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new AslConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface BurgerConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class BurgerConfig extends GeneratedMessageLite implements BurgerConfigOrBuilder {
        // Use BurgerConfig.newBuilder() to construct.
        private BurgerConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private BurgerConfig(boolean noInit) {
        }

        private static final BurgerConfig defaultInstance;

        public static BurgerConfig getDefaultInstance() {
            return defaultInstance;
        }

        public BurgerConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private BurgerConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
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
                            sendLimit_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            batchSize_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timeout_ = input.readInt64();
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                payloads_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            payloads_.add(input.readBytes());
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000008;
                            delay_ = input.readInt64();
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                filteringRules_ = new ArrayList<String>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            filteringRules_.add(input.readBytes().toStringUtf8());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    payloads_ = Collections.unmodifiableList(payloads_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    filteringRules_ = Collections.unmodifiableList(filteringRules_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<BurgerConfig> PARSER = new AbstractParser<BurgerConfig>() {
            public BurgerConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BurgerConfig(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private int sendLimit_;

        public boolean hasSendLimit() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSendLimit() {
            return sendLimit_;
        }

        private int batchSize_;

        public boolean hasBatchSize() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getBatchSize() {
            return batchSize_;
        }

        private long timeout_;

        public boolean hasTimeout() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getTimeout() {
            return timeout_;
        }

        private List<ByteString> payloads_;

        public List<ByteString> getPayloadsList() {
            return payloads_;
        }

        public int getPayloadsCount() {
            return payloads_.size();
        }

        public ByteString getPayloads(int index) {
            return payloads_.get(index);
        }

        private long delay_;

        public boolean hasDelay() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getDelay() {
            return delay_;
        }

        private List<String> filteringRules_;

        public List<String> getFilteringRulesList() {
            return filteringRules_;
        }

        public int getFilteringRulesCount() {
            return filteringRules_.size();
        }

        public String getFilteringRules(int index) {
            return filteringRules_.get(index);
        }

        private void initFields() {
            sendLimit_ = 0;
            batchSize_ = 0;
            timeout_ = 0L;
            payloads_ = Collections.emptyList();
            delay_ = 0L;
            filteringRules_ = Collections.emptyList();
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
                output.writeInt32(1, sendLimit_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, batchSize_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, timeout_);
            }
            for (int i = 0; i < payloads_.size(); i++) {
                output.writeBytes(4, payloads_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(5, delay_);
            }
            for (int i = 0; i < filteringRules_.size(); i++) {
                output.writeBytes(6, ByteString.copyFromUtf8(filteringRules_.get(i)));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, sendLimit_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, batchSize_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt64Size(3, timeout_);
            }
            for (int i = 0; i < payloads_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(4, payloads_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt64Size(5, delay_);
            }
            for (int i = 0; i < filteringRules_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(6, ByteString.copyFromUtf8(filteringRules_.get(i)));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BurgerConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurgerConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BurgerConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BurgerConfig, Builder>
                implements BurgerConfigOrBuilder {
            // Construct using BurgerConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                sendLimit_ = 0;
                batchSize_ = 0;
                timeout_ = 0L;
                payloads_ = Collections.emptyList();
                delay_ = 0L;
                filteringRules_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BurgerConfig getDefaultInstanceForType() {
                return BurgerConfig.getDefaultInstance();
            }

            public BurgerConfig build() {
                BurgerConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BurgerConfig buildPartial() {
                BurgerConfig result = new BurgerConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sendLimit_ = sendLimit_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.batchSize_ = batchSize_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timeout_ = timeout_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    payloads_ = Collections.unmodifiableList(payloads_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.payloads_ = payloads_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.delay_ = delay_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    filteringRules_ = Collections.unmodifiableList(filteringRules_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.filteringRules_ = filteringRules_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(BurgerConfig other) {
                if (other == BurgerConfig.getDefaultInstance()) return this;
                if (other.hasSendLimit()) {
                    setSendLimit(other.getSendLimit());
                }
                if (other.hasBatchSize()) {
                    setBatchSize(other.getBatchSize());
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (!other.payloads_.isEmpty()) {
                    if (payloads_.isEmpty()) {
                        payloads_ = other.payloads_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensurePayloadsIsMutable();
                        payloads_.addAll(other.payloads_);
                    }
                }
                if (other.hasDelay()) {
                    setDelay(other.getDelay());
                }
                if (!other.filteringRules_.isEmpty()) {
                    if (filteringRules_.isEmpty()) {
                        filteringRules_ = other.filteringRules_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureFilteringRulesIsMutable();
                        filteringRules_.addAll(other.filteringRules_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BurgerConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BurgerConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int sendLimit_ = 0;

            public boolean hasSendLimit() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getSendLimit() {
                return sendLimit_;
            }

            public Builder setSendLimit(int value) {
                sendLimit_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private int batchSize_ = 0;

            public boolean hasBatchSize() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getBatchSize() {
                return batchSize_;
            }

            public Builder setBatchSize(int value) {
                batchSize_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            private long timeout_ = 0L;

            public boolean hasTimeout() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getTimeout() {
                return timeout_;
            }

            public Builder setTimeout(long value) {
                timeout_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            private List<ByteString> payloads_ = Collections.emptyList();

            private void ensurePayloadsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    payloads_ = new ArrayList<ByteString>(payloads_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<ByteString> getPayloadsList() {
                return Collections.unmodifiableList(payloads_);
            }

            public int getPayloadsCount() {
                return payloads_.size();
            }

            public Builder addPayloads(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePayloadsIsMutable();
                payloads_.add(value);
                return this;
            }

            public Builder addAllPayloads(Iterable<? extends ByteString> values) {
                ensurePayloadsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, payloads_);
                return this;
            }

            private long delay_ = 0L;

            public boolean hasDelay() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getDelay() {
                return delay_;
            }

            public Builder setDelay(long value) {
                delay_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            private List<String> filteringRules_ = Collections.emptyList();

            private void ensureFilteringRulesIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    filteringRules_ = new ArrayList<String>(filteringRules_);
                    bitField0_ |= 0x00000020;
                }
            }

            public List<String> getFilteringRulesList() {
                return Collections.unmodifiableList(filteringRules_);
            }

            public int getFilteringRulesCount() {
                return filteringRules_.size();
            }

            public Builder addFilteringRules(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFilteringRulesIsMutable();
                filteringRules_.add(value);
                return this;
            }

            public Builder addAllFilteringRules(Iterable<? extends String> values) {
                ensureFilteringRulesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, filteringRules_);
                return this;
            }

        }

        static {
            defaultInstance = new BurgerConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface PhoneRepConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class PhoneRepConfig extends GeneratedMessageLite implements PhoneRepConfigOrBuilder {
        // Use PhoneRepConfig.newBuilder() to construct.
        private PhoneRepConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private PhoneRepConfig(boolean noInit) {
        }

        private static final PhoneRepConfig defaultInstance;

        public static PhoneRepConfig getDefaultInstance() {
            return defaultInstance;
        }

        public PhoneRepConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private PhoneRepConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

        public static Parser<PhoneRepConfig> PARSER = new AbstractParser<PhoneRepConfig>() {
            public PhoneRepConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PhoneRepConfig(input, extensionRegistry);
            }
        };

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static PhoneRepConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PhoneRepConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(PhoneRepConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PhoneRepConfig, Builder>
                implements PhoneRepConfigOrBuilder {
            // Construct using PhoneRepConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PhoneRepConfig getDefaultInstanceForType() {
                return PhoneRepConfig.getDefaultInstance();
            }

            public PhoneRepConfig build() {
                PhoneRepConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PhoneRepConfig buildPartial() {
                PhoneRepConfig result = new PhoneRepConfig(this);
                return result;
            }

            public Builder mergeFrom(PhoneRepConfig other) {
                if (other == PhoneRepConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PhoneRepConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneRepConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new PhoneRepConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface AppInfoConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AppInfoConfig extends GeneratedMessageLite implements AppInfoConfigOrBuilder {
        // Use AppInfoConfig.newBuilder() to construct.
        private AppInfoConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AppInfoConfig(boolean noInit) {
        }

        private static final AppInfoConfig defaultInstance;

        public static AppInfoConfig getDefaultInstance() {
            return defaultInstance;
        }

        public AppInfoConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private AppInfoConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

        public static Parser<AppInfoConfig> PARSER = new AbstractParser<AppInfoConfig>() {
            public AppInfoConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AppInfoConfig(input, extensionRegistry);
            }
        };

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AppInfoConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppInfoConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AppInfoConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppInfoConfig, Builder>
                implements AppInfoConfigOrBuilder {
            // Construct using AppInfoConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AppInfoConfig getDefaultInstanceForType() {
                return AppInfoConfig.getDefaultInstance();
            }

            public AppInfoConfig build() {
                AppInfoConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AppInfoConfig buildPartial() {
                AppInfoConfig result = new AppInfoConfig(this);
                return result;
            }

            public Builder mergeFrom(AppInfoConfig other) {
                if (other == AppInfoConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppInfoConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppInfoConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new AppInfoConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface PushNotificationConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class PushNotificationConfig extends GeneratedMessageLite implements PushNotificationConfigOrBuilder {
        // Use PushNotificationConfig.newBuilder() to construct.
        private PushNotificationConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private PushNotificationConfig(boolean noInit) {
        }

        private static final PushNotificationConfig defaultInstance;

        public static PushNotificationConfig getDefaultInstance() {
            return defaultInstance;
        }

        public PushNotificationConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private PushNotificationConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

        public static Parser<PushNotificationConfig> PARSER = new AbstractParser<PushNotificationConfig>() {
            public PushNotificationConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PushNotificationConfig(input, extensionRegistry);
            }
        };

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static PushNotificationConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushNotificationConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(PushNotificationConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationConfig, Builder>
                implements PushNotificationConfigOrBuilder {
            // Construct using PushNotificationConfig.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PushNotificationConfig getDefaultInstanceForType() {
                return PushNotificationConfig.getDefaultInstance();
            }

            public PushNotificationConfig build() {
                PushNotificationConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PushNotificationConfig buildPartial() {
                PushNotificationConfig result = new PushNotificationConfig(this);
                return result;
            }

            public Builder mergeFrom(PushNotificationConfig other) {
                if (other == PushNotificationConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PushNotificationConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PushNotificationConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new PushNotificationConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface ContentOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Content extends GeneratedMessageLite implements ContentOrBuilder {
        // Use Content.newBuilder() to construct.
        private Content(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Content(boolean noInit) {
        }

        private static final Content defaultInstance;

        public static Content getDefaultInstance() {
            return defaultInstance;
        }

        public Content getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Content(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            Map.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = map_.toBuilder();
                            }
                            map_ = input.readMessage(Map.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(map_);
                                map_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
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

        public static Parser<Content> PARSER = new AbstractParser<Content>() {
            public Content parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Content(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private Map map_;

        public boolean hasMap() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Map getMap() {
            return map_;
        }

        private void initFields() {
            map_ = Map.getDefaultInstance();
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
                output.writeMessage(1, map_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, map_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Content prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Content, Builder>
                implements ContentOrBuilder {
            // Construct using Content.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                map_ = Map.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Content getDefaultInstanceForType() {
                return Content.getDefaultInstance();
            }

            public Content build() {
                Content result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Content buildPartial() {
                Content result = new Content(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.map_ = map_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Content other) {
                if (other == Content.getDefaultInstance()) return this;
                if (other.hasMap()) {
                    mergeMap(other.getMap());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Content parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Content) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Map map_ = Map.getDefaultInstance();

            public boolean hasMap() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Map getMap() {
                return map_;
            }

            public Builder setMap(Map value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                map_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMap(Map.Builder builderForValue) {
                map_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeMap(Map value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        map_ != Map.getDefaultInstance()) {
                    map_ = Map.newBuilder(map_).mergeFrom(value).buildPartial();
                } else {
                    map_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

        }

        static {
            defaultInstance = new Content(true);
            defaultInstance.initFields();
        }
    }

    public interface MapOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Map extends GeneratedMessageLite implements MapOrBuilder {
        // Use Map.newBuilder() to construct.
        private Map(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Map(boolean noInit) {
        }

        private static final Map defaultInstance;

        public static Map getDefaultInstance() {
            return defaultInstance;
        }

        public Map getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Map(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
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
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                entry_ = new ArrayList<MapEntry>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            entry_.add(input.readMessage(MapEntry.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    entry_ = Collections.unmodifiableList(entry_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<Map> PARSER = new AbstractParser<Map>() {
            public Map parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Map(input, extensionRegistry);
            }
        };

        private List<MapEntry> entry_;

        public List<MapEntry> getEntryList() {
            return entry_;
        }

        public int getEntryCount() {
            return entry_.size();
        }

        public MapEntry getEntry(int index) {
            return entry_.get(index);
        }

        private void initFields() {
            entry_ = Collections.emptyList();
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
            for (int i = 0; i < entry_.size(); i++) {
                output.writeMessage(1, entry_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < entry_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, entry_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Map parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Map parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Map prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Map, Builder>
                implements MapOrBuilder {
            // Construct using Map.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                entry_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Map getDefaultInstanceForType() {
                return Map.getDefaultInstance();
            }

            public Map build() {
                Map result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Map buildPartial() {
                Map result = new Map(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    entry_ = Collections.unmodifiableList(entry_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entry_ = entry_;
                return result;
            }

            public Builder mergeFrom(Map other) {
                if (other == Map.getDefaultInstance()) return this;
                if (!other.entry_.isEmpty()) {
                    if (entry_.isEmpty()) {
                        entry_ = other.entry_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureEntryIsMutable();
                        entry_.addAll(other.entry_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Map parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Map) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<MapEntry> entry_ = Collections.emptyList();

            private void ensureEntryIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    entry_ = new ArrayList<MapEntry>(entry_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<MapEntry> getEntryList() {
                return Collections.unmodifiableList(entry_);
            }

            public int getEntryCount() {
                return entry_.size();
            }

            public Builder addEntry(MapEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntryIsMutable();
                entry_.add(value);
                return this;
            }

            public Builder addEntry(MapEntry.Builder builderForValue) {
                ensureEntryIsMutable();
                entry_.add(builderForValue.build());
                return this;
            }

            public Builder addAllEntry(Iterable<? extends MapEntry> values) {
                ensureEntryIsMutable();
                GeneratedMessageLite.Builder.addAll(values, entry_);
                return this;
            }

        }

        static {
            defaultInstance = new Map(true);
            defaultInstance.initFields();
        }
    }

    public interface MapEntryOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MapEntry extends GeneratedMessageLite implements MapEntryOrBuilder {
        // Use MapEntry.newBuilder() to construct.
        private MapEntry(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private MapEntry(boolean noInit) {
        }

        private static final MapEntry defaultInstance;

        public static MapEntry getDefaultInstance() {
            return defaultInstance;
        }

        public MapEntry getDefaultInstanceForType() {
            return defaultInstance;
        }

        private MapEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 0x00000001;
                            key_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            stringValue_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            boolValue_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            intValue_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            longValue_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            byteValue_ = input.readInt32();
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

        public static Parser<MapEntry> PARSER = new AbstractParser<MapEntry>() {
            public MapEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MapEntry(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private ByteString key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ByteString getKey() {
            return key_;
        }

        private ByteString stringValue_;

        public boolean hasStringValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString getStringValue() {
            return stringValue_;
        }

        private boolean boolValue_;

        public boolean hasBoolValue() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getBoolValue() {
            return boolValue_;
        }

        private int intValue_;

        public boolean hasIntValue() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getIntValue() {
            return intValue_;
        }

        private long longValue_;

        public boolean hasLongValue() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getLongValue() {
            return longValue_;
        }

        private int byteValue_;

        public boolean hasByteValue() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getByteValue() {
            return byteValue_;
        }

        private void initFields() {
            key_ = ByteString.EMPTY;
            stringValue_ = ByteString.EMPTY;
            boolValue_ = false;
            intValue_ = 0;
            longValue_ = 0L;
            byteValue_ = 0;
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
                output.writeBytes(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, stringValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, boolValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, intValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, longValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, byteValue_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, stringValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(3, boolValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(4, intValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt64Size(5, longValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeInt32Size(6, byteValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MapEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MapEntry parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MapEntry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MapEntry, Builder>
                implements MapEntryOrBuilder {
            // Construct using MapEntry.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                key_ = ByteString.EMPTY;
                stringValue_ = ByteString.EMPTY;
                boolValue_ = false;
                intValue_ = 0;
                longValue_ = 0L;
                byteValue_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MapEntry getDefaultInstanceForType() {
                return MapEntry.getDefaultInstance();
            }

            public MapEntry build() {
                MapEntry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MapEntry buildPartial() {
                MapEntry result = new MapEntry(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.stringValue_ = stringValue_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.boolValue_ = boolValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.intValue_ = intValue_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.longValue_ = longValue_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.byteValue_ = byteValue_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(MapEntry other) {
                if (other == MapEntry.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasStringValue()) {
                    setStringValue(other.getStringValue());
                }
                if (other.hasBoolValue()) {
                    setBoolValue(other.getBoolValue());
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasByteValue()) {
                    setByteValue(other.getByteValue());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MapEntry parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MapEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private ByteString key_ = ByteString.EMPTY;

            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ByteString getKey() {
                return key_;
            }

            public Builder setKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private ByteString stringValue_ = ByteString.EMPTY;

            public boolean hasStringValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public ByteString getStringValue() {
                return stringValue_;
            }

            public Builder setStringValue(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                stringValue_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            private boolean boolValue_ = false;

            public boolean hasBoolValue() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public boolean getBoolValue() {
                return boolValue_;
            }

            public Builder setBoolValue(boolean value) {
                boolValue_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            private int intValue_ = 0;

            public boolean hasIntValue() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getIntValue() {
                return intValue_;
            }

            public Builder setIntValue(int value) {
                intValue_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            private long longValue_ = 0L;

            public boolean hasLongValue() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getLongValue() {
                return longValue_;
            }

            public Builder setLongValue(long value) {
                longValue_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            private int byteValue_ = 0;

            public boolean hasByteValue() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getByteValue() {
                return byteValue_;
            }

            public Builder setByteValue(int value) {
                byteValue_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

        }

        static {
            defaultInstance = new MapEntry(true);
            defaultInstance.initFields();
        }
    }

}
