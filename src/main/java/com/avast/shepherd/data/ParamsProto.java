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
 * Parameters of a Shepherd config request: the product, the installation identifiers, the tags and the
 * parameters of each SDK that the app holds.
 */
public final class ParamsProto {
    private ParamsProto() {
    }

    public interface ParamsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Params extends GeneratedMessageLite implements ParamsOrBuilder {
        // Use Params.newBuilder() to construct.
        private Params(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Params(boolean noInit) {
        }

        private static final Params defaultInstance;

        public static Params getDefaultInstance() {
            return defaultInstance;
        }

        public Params getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Params(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            product_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            guid_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            hardwareId_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            profileId_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            partnerId_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            apiKey_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            applicationVersion_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                tags_ = new ArrayList<String>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            tags_.add(input.readBytes().toStringUtf8());
                            break;
                        }
                        case 74: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                sdkParams_ = new ArrayList<Params>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            sdkParams_.add(input.readMessage(Params.PARSER, extensionRegistry));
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
                    tags_ = Collections.unmodifiableList(tags_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    sdkParams_ = Collections.unmodifiableList(sdkParams_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<Params> PARSER = new AbstractParser<Params>() {
            public Params parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Params(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private Object product_;

        public boolean hasProduct() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getProduct() {
            Object ref = product_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                product_ = s;
            }
            return s;
        }

        public ByteString getProductBytes() {
            Object ref = product_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                product_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object guid_;

        public boolean hasGuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getGuid() {
            Object ref = guid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                guid_ = s;
            }
            return s;
        }

        public ByteString getGuidBytes() {
            Object ref = guid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object hardwareId_;

        public boolean hasHardwareId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getHardwareId() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwareId_ = s;
            }
            return s;
        }

        public ByteString getHardwareIdBytes() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                hardwareId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object profileId_;

        public boolean hasProfileId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getProfileId() {
            Object ref = profileId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                profileId_ = s;
            }
            return s;
        }

        public ByteString getProfileIdBytes() {
            Object ref = profileId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                profileId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object partnerId_;

        public boolean hasPartnerId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getPartnerId() {
            Object ref = partnerId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                partnerId_ = s;
            }
            return s;
        }

        public ByteString getPartnerIdBytes() {
            Object ref = partnerId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                partnerId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object apiKey_;

        public boolean hasApiKey() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getApiKey() {
            Object ref = apiKey_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                apiKey_ = s;
            }
            return s;
        }

        public ByteString getApiKeyBytes() {
            Object ref = apiKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                apiKey_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object applicationVersion_;

        public boolean hasApplicationVersion() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getApplicationVersion() {
            Object ref = applicationVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                applicationVersion_ = s;
            }
            return s;
        }

        public ByteString getApplicationVersionBytes() {
            Object ref = applicationVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                applicationVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private List<String> tags_;

        public List<String> getTagsList() {
            return tags_;
        }

        public int getTagsCount() {
            return tags_.size();
        }

        public String getTags(int index) {
            return tags_.get(index);
        }

        private List<Params> sdkParams_;

        public List<Params> getSdkParamsList() {
            return sdkParams_;
        }

        public int getSdkParamsCount() {
            return sdkParams_.size();
        }

        public Params getSdkParams(int index) {
            return sdkParams_.get(index);
        }

        private void initFields() {
            product_ = "";
            guid_ = "";
            hardwareId_ = "";
            profileId_ = "";
            partnerId_ = "";
            apiKey_ = "";
            applicationVersion_ = "";
            tags_ = Collections.emptyList();
            sdkParams_ = Collections.emptyList();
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
                output.writeBytes(1, getProductBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getGuidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getHardwareIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getProfileIdBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getPartnerIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getApiKeyBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getApplicationVersionBytes());
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.writeBytes(8, ByteString.copyFromUtf8(tags_.get(i)));
            }
            for (int i = 0; i < sdkParams_.size(); i++) {
                output.writeMessage(9, sdkParams_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getProductBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getGuidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getHardwareIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getProfileIdBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getPartnerIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, getApiKeyBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getApplicationVersionBytes());
            }
            for (int i = 0; i < tags_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(8, ByteString.copyFromUtf8(tags_.get(i)));
            }
            for (int i = 0; i < sdkParams_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(9, sdkParams_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Params parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Params parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Params prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Params, Builder>
                implements ParamsOrBuilder {
            // Construct using Params.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                product_ = "";
                guid_ = "";
                hardwareId_ = "";
                profileId_ = "";
                partnerId_ = "";
                apiKey_ = "";
                applicationVersion_ = "";
                tags_ = Collections.emptyList();
                sdkParams_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Params getDefaultInstanceForType() {
                return Params.getDefaultInstance();
            }

            public Params build() {
                Params result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Params buildPartial() {
                Params result = new Params(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.product_ = product_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hardwareId_ = hardwareId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.profileId_ = profileId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.partnerId_ = partnerId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.apiKey_ = apiKey_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.applicationVersion_ = applicationVersion_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    tags_ = Collections.unmodifiableList(tags_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.tags_ = tags_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    sdkParams_ = Collections.unmodifiableList(sdkParams_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.sdkParams_ = sdkParams_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Params other) {
                if (other == Params.getDefaultInstance()) return this;
                if (other.hasProduct()) {
                    bitField0_ |= 0x00000001;
                    product_ = other.product_;
                }
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000002;
                    guid_ = other.guid_;
                }
                if (other.hasHardwareId()) {
                    bitField0_ |= 0x00000004;
                    hardwareId_ = other.hardwareId_;
                }
                if (other.hasProfileId()) {
                    bitField0_ |= 0x00000008;
                    profileId_ = other.profileId_;
                }
                if (other.hasPartnerId()) {
                    bitField0_ |= 0x00000010;
                    partnerId_ = other.partnerId_;
                }
                if (other.hasApiKey()) {
                    bitField0_ |= 0x00000020;
                    apiKey_ = other.apiKey_;
                }
                if (other.hasApplicationVersion()) {
                    bitField0_ |= 0x00000040;
                    applicationVersion_ = other.applicationVersion_;
                }
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                }
                if (!other.sdkParams_.isEmpty()) {
                    if (sdkParams_.isEmpty()) {
                        sdkParams_ = other.sdkParams_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureSdkParamsIsMutable();
                        sdkParams_.addAll(other.sdkParams_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Params parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Params) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object product_ = "";

            public boolean hasProduct() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getProduct() {
                Object ref = product_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    product_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setProduct(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                product_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            private Object guid_ = "";

            public boolean hasGuid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getGuid() {
                Object ref = guid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    guid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            private Object hardwareId_ = "";

            public boolean hasHardwareId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getHardwareId() {
                Object ref = hardwareId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    hardwareId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setHardwareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hardwareId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            private Object profileId_ = "";

            public boolean hasProfileId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getProfileId() {
                Object ref = profileId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    profileId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setProfileId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                profileId_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            private Object partnerId_ = "";

            public boolean hasPartnerId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getPartnerId() {
                Object ref = partnerId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    partnerId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setPartnerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                partnerId_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            private Object apiKey_ = "";

            public boolean hasApiKey() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getApiKey() {
                Object ref = apiKey_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    apiKey_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setApiKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                apiKey_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            private Object applicationVersion_ = "";

            public boolean hasApplicationVersion() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public String getApplicationVersion() {
                Object ref = applicationVersion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    applicationVersion_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setApplicationVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                applicationVersion_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            private List<String> tags_ = Collections.emptyList();

            private void ensureTagsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    tags_ = new ArrayList<String>(tags_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<String> getTagsList() {
                return Collections.unmodifiableList(tags_);
            }

            public int getTagsCount() {
                return tags_.size();
            }

            public Builder addTags(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.add(value);
                return this;
            }

            public Builder addAllTags(Iterable<? extends String> values) {
                ensureTagsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, tags_);
                return this;
            }

            private List<Params> sdkParams_ = Collections.emptyList();

            private void ensureSdkParamsIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    sdkParams_ = new ArrayList<Params>(sdkParams_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<Params> getSdkParamsList() {
                return Collections.unmodifiableList(sdkParams_);
            }

            public int getSdkParamsCount() {
                return sdkParams_.size();
            }

            public Builder addSdkParams(Params value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSdkParamsIsMutable();
                sdkParams_.add(value);
                return this;
            }

            public Builder addSdkParams(Params.Builder builderForValue) {
                ensureSdkParamsIsMutable();
                sdkParams_.add(builderForValue.build());
                return this;
            }

            public Builder addAllSdkParams(Iterable<? extends Params> values) {
                ensureSdkParamsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, sdkParams_);
                return this;
            }

        }

        static {
            defaultInstance = new Params(true);
            defaultInstance.initFields();
        }
    }

}
