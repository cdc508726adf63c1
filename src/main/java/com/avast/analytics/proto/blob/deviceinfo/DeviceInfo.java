package com.avast.analytics.proto.blob.deviceinfo;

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
 * Outer holder class; it only nests the HardwareInfo message and its OrBuilder interface.
 */
public final class DeviceInfo {
  /**
   * Immutable message with fourteen optional fields. Whether each field is set is tracked by one
   * bit in bitField0, separately from its value.
   */
  public static final class HardwareInfo extends
      GeneratedMessageLite implements
      HardwareInfoOrBuilder {
    /**
     * Every parse entry point builds a new HardwareInfo through the stream constructor below.
     */
    public static Parser<HardwareInfo> PARSER = new AbstractParser<HardwareInfo>() {
      public HardwareInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new HardwareInfo(input, extensionRegistry);
      }
    };

    /**
     * Used only by Builder.buildPartial, which fills the fields and bitField0 after construction.
     */
    private HardwareInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field unset. The static block calls initFields on it to create the shared
     * default instance.
     */
    private HardwareInfo(boolean noInit) {}

    private static final HardwareInfo defaultInstance;
    public static HardwareInfo getDefaultInstance() {
      return defaultInstance;
    }

        public HardwareInfo getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

    /**
     * Bit for field number n is 1 << (n - 1), so manufacturer (field 1) is 0x1 and ramSize (field
     * 14) is 0x2000. A clear bit means the field is absent, even if its value is non-zero.
     */
    private int bitField0;
    // String fields hold either a String or a ByteString and are converted lazily.
    private java.lang.Object manufacturer_;
    public boolean hasManufacturer() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public String getManufacturer() {
      // If the field still holds the raw bytes, they are decoded here. The String is cached back
      // only when the check on bs passes; otherwise every call decodes again.
      java.lang.Object ref = manufacturer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          manufacturer_ = s;
        }
        return s;
      }
    }
    public ByteString
        getManufacturerBytes() {
      // The opposite conversion: a cached String is encoded to UTF-8 once, and the field then
      // holds the bytes. The field can switch between the two forms, but its content never
      // changes.
      java.lang.Object ref = manufacturer_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        manufacturer_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private java.lang.Object model_;
    public boolean hasModel() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public String getModel() {
      java.lang.Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          model_ = s;
        }
        return s;
      }
    }
    public ByteString
        getModelBytes() {
      java.lang.Object ref = model_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        model_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private java.lang.Object board_;
    public boolean hasBoard() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public String getBoard() {
      java.lang.Object ref = board_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          board_ = s;
        }
        return s;
      }
    }
    public ByteString
        getBoardBytes() {
      java.lang.Object ref = board_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        board_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * The only 64-bit field. On the wire it is a varint with tag 32.
     */
    private long totalMemory_;
    public boolean hasTotalMemory() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public long getTotalMemory() {
      return totalMemory_;
    }

    private java.lang.Object platform_;
    public boolean hasPlatform() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public String getPlatform() {
      java.lang.Object ref = platform_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          platform_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPlatformBytes() {
      java.lang.Object ref = platform_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        platform_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * This field and serialNumber have only a bytes accessor here, and Builder has no setter for
     * either, so they get a value only from parsing or merging.
     */
    private java.lang.Object fingerprint_;
    public boolean hasFingerprint() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public ByteString
        getFingerprintBytes() {
      java.lang.Object ref = fingerprint_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        fingerprint_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int cpuCount_;
    public boolean hasCpuCount() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public int getCpuCount() {
      return cpuCount_;
    }

    private int cpuFrequency_;
    public boolean hasCpuFrequency() {
      return ((bitField0 & 0x00000080) == 0x00000080);
    }
    public int getCpuFrequency() {
      return cpuFrequency_;
    }

    private int screenWidth_;
    public boolean hasScreenWidth() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public int getScreenWidth() {
      return screenWidth_;
    }

    private int screenHeight_;
    public boolean hasScreenHeight() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    public int getScreenHeight() {
      return screenHeight_;
    }

    private int screenDensity_;
    public boolean hasScreenDensity() {
      return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public int getScreenDensity() {
      return screenDensity_;
    }

    private int coreCount_;
    public boolean hasCoreCount() {
      return ((bitField0 & 0x00000800) == 0x00000800);
    }
    public int getCoreCount() {
      return coreCount_;
    }

    private java.lang.Object serialNumber_;
    public boolean hasSerialNumber() {
      return ((bitField0 & 0x00001000) == 0x00001000);
    }
    public ByteString
        getSerialNumberBytes() {
      java.lang.Object ref = serialNumber_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        serialNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int ramSize_;
    public boolean hasRamSize() {
      return ((bitField0 & 0x00002000) == 0x00002000);
    }
    public int getRamSize() {
      return ramSize_;
    }

    /**
     * Sets the proto defaults: empty strings and zeros. All presence bits stay clear.
     */
    private void initFields() {
      manufacturer_ = "";
      model_ = "";
      board_ = "";
      totalMemory_ = 0L;
      platform_ = "";
      fingerprint_ = "";
      cpuCount_ = 0;
      cpuFrequency_ = 0;
      screenWidth_ = 0;
      screenHeight_ = 0;
      screenDensity_ = 0;
      coreCount_ = 0;
      serialNumber_ = "";
      ramSize_ = 0;
    }
    /**
     * -1 means not yet computed, 1 means initialized. No field is required, so once computed the
     * answer is always true.
     */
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
      // Computes and caches the serialized size before any bytes are written.
      getSerializedSize();
      // Fields are written in ascending field-number order, and only when their presence bit is
      // set. A field set explicitly to "" or 0 is still written.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getManufacturerBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getModelBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getBoardBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, totalMemory_);;
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPlatformBytes());
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getFingerprintBytes());
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, cpuCount_);;
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, cpuFrequency_);;
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, screenWidth_);;
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, screenHeight_);;
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, screenDensity_);;
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, coreCount_);;
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getSerialNumberBytes());
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        output.writeInt32(14, ramSize_);;
      }
    }

    /**
     * -1 means not computed. The message does not change after it is built, so the cached value
     * stays valid. Switching a string between String and ByteString form does not change its size.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each term counts the tag plus the payload. For example, manufacturer "abc" as field 1
      // takes 1 tag byte + 1 length byte + 3 data bytes = 5.
      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getManufacturerBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getModelBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getBoardBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(4, totalMemory_);;
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getPlatformBytes());
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getFingerprintBytes());
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, cpuCount_);;
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, cpuFrequency_);;
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, screenWidth_);;
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, screenHeight_);;
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(11, screenDensity_);;
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(12, coreCount_);;
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getSerialNumberBytes());
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeInt32Size(14, ramSize_);;
      }
      // Cached so that writeTo and later callers do not compute the size again.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static HardwareInfo parseFromByteString(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static HardwareInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static final class Builder extends
                GeneratedMessageLite.Builder<HardwareInfo, Builder>
                implements HardwareInfoOrBuilder {
            public HardwareInfo getDefaultInstanceForType() {
                return HardwareInfo.getDefaultInstance();
            }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      /**
       * H() on the message always returns true, so this never throws for HardwareInfo.
       */
      public com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo build() {
        com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied for every field, set or not. Only the bits set in the builder carry
       * over, so an unset totalMemory_ arrives as 0 with bit 0x8 clear and is never serialized.
       */
      public com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo buildPartial() {
        com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo result = new com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The raw object is shared as is, whether String or ByteString. Both are immutable, so
        // sharing it between builder and message is fine.
        result.manufacturer_ = manufacturer_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.model_ = model_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.board_ = board_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.totalMemory_ = totalMemory_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.platform_ = platform_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.fingerprint_ = fingerprint_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.cpuCount_ = cpuCount_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.cpuFrequency_ = cpuFrequency_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.screenWidth_ = screenWidth_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.screenHeight_ = screenHeight_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.screenDensity_ = screenDensity_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.coreCount_ = coreCount_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.serialNumber_ = serialNumber_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.ramSize_ = ramSize_;
        result.bitField0 = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo other) {
        // Merging the default instance changes nothing, because none of its presence bits are set.
        if (other == com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo.getDefaultInstance()) return this;
        if (other.hasManufacturer()) {
          bitField0 |= 0x00000001;
          // Only fields set in other overwrite this builder. A field set in other wins even when
          // its value equals the default.
          manufacturer_ = other.manufacturer_;
        }
        if (other.hasModel()) {
          bitField0 |= 0x00000002;
          model_ = other.model_;
        }
        if (other.hasBoard()) {
          bitField0 |= 0x00000004;
          board_ = other.board_;
        }
        if (other.hasTotalMemory()) {
          // Numeric fields go through their setters, which set the same presence bit as the direct
          // assignment used for strings.
          setTotalMemory(other.getTotalMemory());
        }
        if (other.hasPlatform()) {
          bitField0 |= 0x00000010;
          platform_ = other.platform_;
        }
        if (other.hasFingerprint()) {
          bitField0 |= 0x00000020;
          fingerprint_ = other.fingerprint_;
        }
        if (other.hasCpuCount()) {
          setCpuCount(other.getCpuCount());
        }
        if (other.hasCpuFrequency()) {
          setCpuFrequency(other.getCpuFrequency());
        }
        if (other.hasScreenWidth()) {
          setScreenWidth(other.getScreenWidth());
        }
        if (other.hasScreenHeight()) {
          setScreenHeight(other.getScreenHeight());
        }
        if (other.hasScreenDensity()) {
          setScreenDensity(other.getScreenDensity());
        }
        if (other.hasCoreCount()) {
          setCoreCount(other.getCoreCount());
        }
        if (other.hasSerialNumber()) {
          bitField0 |= 0x00001000;
          serialNumber_ = other.serialNumber_;
        }
        if (other.hasRamSize()) {
          setRamSize(other.getRamSize());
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
        // If parsing fails, the message attached to the exception (if any) is merged in the
        // finally block before the exception propagates. Fields read before the failure therefore
        // still end up in this builder.
        com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.analytics.proto.blob.deviceinfo.DeviceInfo.HardwareInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      private java.lang.Object manufacturer_ = "";
      public Builder setManufacturer(
          String value) {
        // Null is rejected here. A null would break the instanceof checks in the getters, which
        // cast anything other than a String to ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000001;
        manufacturer_ = value;

        return this;
      }

      private java.lang.Object model_ = "";
      public Builder setModel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000002;
        model_ = value;

        return this;
      }

      private java.lang.Object board_ = "";
      public Builder setBoard(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000004;
        board_ = value;

        return this;
      }

      private long totalMemory_ ;
      public Builder setTotalMemory(long value) {
        bitField0 |= 0x00000008;
        totalMemory_ = value;

        return this;
      }

      private java.lang.Object platform_ = "";
      public Builder setPlatform(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000010;
        platform_ = value;

        return this;
      }

      private java.lang.Object fingerprint_ = "";

      private int cpuCount_ ;
      public Builder setCpuCount(int value) {
        bitField0 |= 0x00000040;
        cpuCount_ = value;

        return this;
      }

      private int cpuFrequency_ ;
      public Builder setCpuFrequency(int value) {
        bitField0 |= 0x00000080;
        cpuFrequency_ = value;

        return this;
      }

      private int screenWidth_ ;
      public Builder setScreenWidth(int value) {
        bitField0 |= 0x00000100;
        screenWidth_ = value;

        return this;
      }

      private int screenHeight_ ;
      public Builder setScreenHeight(int value) {
        bitField0 |= 0x00000200;
        screenHeight_ = value;

        return this;
      }

      private int screenDensity_ ;
      public Builder setScreenDensity(int value) {
        bitField0 |= 0x00000400;
        screenDensity_ = value;

        return this;
      }

      private int coreCount_ ;
      public Builder setCoreCount(int value) {
        bitField0 |= 0x00000800;
        coreCount_ = value;

        return this;
      }

      private java.lang.Object serialNumber_ = "";

      private int ramSize_ ;
      public Builder setRamSize(int value) {
        bitField0 |= 0x00002000;
        ramSize_ = value;

        return this;
      }
    }

    static {
      // Built once, when the class loads. mergeFrom compares against this instance by identity, so
      // it must be the only default instance.
      defaultInstance = new HardwareInfo(true);
      defaultInstance.initFields();
    }

    private HardwareInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so fields absent from the input read as "" or 0 with their bit
      // clear.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // tag = (field number << 3) | wire type; 0 marks the end of input
          int tag = input.readTag();
          // Each known tag is field number shifted left 3, ORed with the wire type. The position
          // of the default label inside the switch does not affect matching.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags are passed to parseUnknownField. When it returns false, parsing stops,
            // just as it does for tag 0.
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                                         tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2: field 1, length-delimited. If a field appears more than once,
            // the last value wins.
            case 10: {
              bitField0 |= 0x00000001;
              manufacturer_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              model_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0 |= 0x00000004;
              board_ = input.readBytes();
              break;
            }
            // Tag 32 = (4 << 3) | 0: field 4, varint.
            case 32: {
              bitField0 |= 0x00000008;
              totalMemory_ = input.readInt64();
              break;
            }
            case 42: {
              bitField0 |= 0x00000010;
              platform_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0 |= 0x00000020;
              fingerprint_ = input.readBytes();
              break;
            }
            // Tags 56 through 96, in steps of 8, are varint fields 7 through 12.
            case 56: {
              bitField0 |= 0x00000040;
              cpuCount_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0 |= 0x00000080;
              cpuFrequency_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0 |= 0x00000100;
              screenWidth_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0 |= 0x00000200;
              screenHeight_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0 |= 0x00000400;
              screenDensity_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0 |= 0x00000800;
              coreCount_ = input.readInt32();
              break;
            }
            // Tag 106 = (13 << 3) | 2: field 13, length-delimited. Tag 112 = (14 << 3) | 0
            // follows.
            case 106: {
              bitField0 |= 0x00001000;
              serialNumber_ = input.readBytes();
              break;
            }
            case 112: {
              bitField0 |= 0x00002000;
              ramSize_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can merge the
        // fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are rewrapped, so callers only ever see InvalidProtocolBufferException,
        // also carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static Builder newBuilder() { return Builder.create(); }
  }

  public interface HardwareInfoOrBuilder
      extends MessageLiteOrBuilder {
  }

}
