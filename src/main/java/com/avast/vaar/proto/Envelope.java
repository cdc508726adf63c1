/*
 * Defines protocol buffer lite messages for a versioned request/response envelope: a Request
 * carries a Version, a byte body and a repeated list of key/value Header messages, and a Response
 * adds an int32 code. Built messages are immutable; each Builder records set fields in presence
 * bits, and buildPartial copies values and bits into a new message. Parsing goes through each
 * class's PARSER, whose parsePartialFrom calls a private stream constructor that reads tags until
 * end of input. On a parse error the half-read message rides on the exception, and
 * Builder.mergeFrom merges it before the exception propagates. Writing first computes and caches
 * the size, then emits only present fields in field-number order, plus every header.
 */
package com.avast.vaar.proto;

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
 * Groups the enum, the three message types and their OrBuilder interfaces as nested types; it
 * holds no state of its own.
 */
public final class Envelope {

  /**
   * Maps envelope versions to wire numbers; only V0 exists, with number 0.
   */
  public enum Version implements Internal.EnumLite {
    /**
     * The first argument is an index the constructor ignores; the second is the wire number
     * getNumber returns.
     */
    V0(0, 0);


    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 (for example 1 gives null), so callers must check
     * before use, as both stream constructors do.
     */
    public static Version forNumber(int value) {
      switch (value) {
        case 0:
          return V0;
        default:
          return null;
      }
    }

    /**
     * Exposes forNumber through the EnumLiteMap interface for code that looks enum values up by
     * number.
     */
    private static Internal.EnumLiteMap<Version>
        internalValueMap =
        new Internal.EnumLiteMap<Version>() {
          public Version findValueByNumber(int number) {
            return Version.forNumber(number);
          }
        };

    private final int value;

    private Version(int index, int value) {
      this.value = value;
    }
  }

  
  /**
   * A key/value string pair on fields 1 and 2; each value is held as either a String or a
   * ByteString and converted lazily by its getters.
   */
  public static final class Header extends
      GeneratedMessageLite implements
      HeaderOrBuilder {
    /**
     * Used by Builder.buildPartial, which fills in fields and presence bits right after
     * construction.
     */
    private Header(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    /**
     * Used only by the static block to make the default instance, whose fields are then set by
     * initFields.
     */
    private Header(boolean noInit) {

    }

    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final Header defaultInstance;

    public static Header getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks key as present and 0x2 marks value; presence is separate from content, so an
     * explicitly set empty key is still written.
     */
    private int bitField0;

    /**
     * Holds a String or a ByteString; getKey and getKeyBytes swap the stored form and cache the
     * one they produce.
     */
    private Object key;

    public boolean hasKey() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes stored bytes as UTF-8 on demand; invalid bytes are not cached, so they are decoded
     * again on every call and getKeyBytes keeps returning the original bytes rather than
     * re-encoded replacement characters.
     */
    public String getKey() {
      Object ref = key;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        // cache the decoded string only when the bytes are valid UTF-8
        if (bs.isValidUtf8()) {
          key = s;
        }
        return s;
      }
    }

    /**
     * Encodes a stored String once and caches the ByteString, so serialization reuses it; a later
     * getKey then decodes again.
     */
    public ByteString getKeyBytes() {
      Object ref = key;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        key = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object value;

    public boolean hasValue() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Same lazy decode and caching rule as getKey, applied to the value field.
     */
    public String getValue() {
      Object ref = value;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        // cache the decoded string only when the bytes are valid UTF-8
        if (bs.isValidUtf8()) {
          value = s;
        }
        return s;
      }
    }

    public ByteString getValueBytes() {
      Object ref = value;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        value = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Both fields start as empty strings while their presence bits stay clear, so getKey returns
     * "" and hasKey returns false.
     */
    private void initFields() {
      key = "";
      value = "";
    }

    /**
     * -1 means not yet computed and 1 means initialized; with no required fields the check always
     * ends at 1.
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
      // Computes and caches the size first; for Header this also turns key and value into cached
      // ByteStrings that the writes below reuse.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValueBytes());
      }
    }

    /**
     * -1 means not yet computed; since a built message never changes, the cached size stays valid.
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
        // Example: a present key "ab" adds one tag byte, one length byte and two data bytes, 4 in
        // all.
        size += CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getValueBytes());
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
     * Reads the whole stream as one Header through PARSER.
     */
    public static Header parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Header getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Copies only the fields whose presence bits are set on the prototype.
     */
    public static Builder newBuilder(Header prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart of Header; its bits 0x1 and 0x2 mirror the message's presence bits.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<Header, Builder>
        implements HeaderOrBuilder {
      private int bitField0;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      public Header getDefaultInstanceForType() {
        return Header.getDefaultInstance();
      }

      @Override
      public Builder clone() {
        // Snapshots the current state with buildPartial and merges it into a fresh builder; the
        // two share the same immutable field objects.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Header build() {
        // Header has no required fields, so this check never fails and build behaves like
        // buildPartial.
        Header result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Header buildPartial() {
        // Field values are copied whether or not they were set, but presence bits only for set
        // fields, so an unset key reaches the message as "" with hasKey false.
        Header result = new Header(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.key = key;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
          to_bitField0 |= 0x00000002;
        }
        result.value = value;
        result.bitField0 = to_bitField0;
        return result;
      }

      @Override
      public boolean isInitialized() {
        return true;
      }


      /**
       * Usually a String, but mergeFrom may copy in a ByteString taken from a parsed Header.
       */
      private Object key = "";
    
      /**
       * Rejects null with NullPointerException; any non-null value, even "", marks the key
       * present.
       */
      public Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        key = value;
        return this;
      }
    
      private Object value = "";
    
      public Builder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        // The parameter name shadows the field, hence the explicit this.
        this.value = value;
        return this;
      }
    

      /**
       * Present fields of other overwrite this builder's in their stored form, String or
       * ByteString, without conversion.
       */
      public Builder mergeFrom(Header other) {
        if (other == Header.getDefaultInstance()) return this;
        if (other.hasKey()) {
          bitField0 |= 0x00000001;
          key = other.key;
        }
        if (other.hasValue()) {
          bitField0 |= 0x00000002;
          value = other.value;
        }
        return this;
      }

      /**
       * Merges whatever was parsed, even when parsing fails: the finally block merges the
       * unfinished message before the exception leaves, so the builder keeps fields read before
       * the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Header parsedHeader = null;
        try {
          parsedHeader = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The stream constructor's catch attached this partly filled message to the exception.
          parsedHeader = (Header) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedHeader != null) {
            mergeFrom(parsedHeader);
          }
        }
        return this;
      }

    }

    /**
     * Every Header parse goes through here, including each header entry read by the Request and
     * Response stream constructors.
     */
    public static Parser<Header> PARSER =
        new AbstractParser<Header>() {
      @Override
      public Header parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Header(input, extensionRegistry);
      }
    };

    static {
      // Built without parsing; initFields then sets empty strings and bitField0 stays 0.
      defaultInstance = new Header(true);
      defaultInstance.initFields();
    }

    private Header(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at end of input or at the end of an enclosing length-limited
          // message, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown fields are skipped; parseUnknownField returns false on an end-group tag,
              // which also stops the loop.
              if (!parseUnknownField(input, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); bytes are stored raw and decoded
            // only when getKey is called.
            case 10: {
              bitField0 |= 0x00000001;
              key = input.readBytes();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
            case 18: {
              bitField0 |= 0x00000002;
              value = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can recover what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so callers see a single exception type with the partial
        // message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike.
        makeExtensionsImmutable();
      }
    }
  }

  /**
   * Declares no accessors of its own; it only ties Header and its Builder to the lite message
   * interface.
   */
  public interface HeaderOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Field 1 is the version enum, field 2 the body bytes and field 3 the repeated headers.
   */
  public static final class Request extends
      GeneratedMessageLite implements
      RequestOrBuilder {
    private Request(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    private int memoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;
    private Request(boolean noInit) {

    }

    private static final Request defaultInstance;

    public static Request getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks version as present and 0x2 marks body; headers have no presence bit and are
     * judged by list size.
     */
    private int bitField0;

    private Version version;

    public boolean hasVersion() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public Version getVersion() {
      return version;
    }

    private ByteString body;

    public boolean hasBody() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public ByteString getBody() {
      return body;
    }

    /**
     * In any built or parsed message this is an empty or unmodifiable list, and getHeadersList
     * returns it directly.
     */
    private List<Header> headers;

    public List<Header> getHeadersList() {
      return headers;
    }

    private void initFields() {
      version = Version.V0;
      body = ByteString.EMPTY;
      // A shared immutable empty list; nothing adds to it, because builders and the parser replace
      // it before adding.
      headers = Collections.emptyList();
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
        throws IOException {
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // The enum is written as a varint of its wire number.
        output.writeEnum(1, version.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, body);
      }
      // Each header is written as its own length-delimited field 3 entry, in list order.
      for (int i = 0; i < headers.size(); i++) {
        output.writeMessage(3, headers.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // Example: a present V0 costs one tag byte plus one varint byte holding 0, 2 in all.
        size += CodedOutputStream
          .computeEnumSize(1, version.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, body);
      }
      for (int i = 0; i < headers.size(); i++) {
        // Each entry costs a tag byte, a length varint and the header's own size; a header with
        // only key "ab" (4 bytes) costs 1 + 1 + 4 = 6.
        size += CodedOutputStream
          .computeMessageSize(3, headers.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Request parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Request getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(Request prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Request, Builder>
        implements RequestOrBuilder {
      private int bitField0;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.version = version;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
          to_bitField0 |= 0x00000002;
        }
        result.body = body;
        // Bit 0x4 means the builder owns a private ArrayList; wrapping it and clearing the bit
        // makes the next mutation copy first, so this message's list never changes afterward.
        if (((bitField0 & 0x00000004) == 0x00000004)) {
          headers = Collections.unmodifiableList(headers);
          bitField0 = (bitField0 & ~0x00000004);
        }
        result.headers = headers;
        result.bitField0 = to_bitField0;
        return result;
      }

      @Override
      public boolean isInitialized() {
        return true;
      }


      /**
       * Defaults to V0, so getVersion on a built message is never null.
       */
      private Version version = Version.V0;
    
      public Builder setVersion(Version value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        version = value;
        return this;
      }
    
      private ByteString body = ByteString.EMPTY;
    
      public Builder setBody(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        body = value;
        return this;
      }
    

      private List<Header> headers = Collections.emptyList();
    
      /**
       * Copy-on-write: the first mutation copies the current list, which may be shared or
       * unmodifiable, into a private ArrayList and sets bit 0x4.
       */
      private void ensureHeadersIsMutable() {
        if (!((bitField0 & 0x00000004) == 0x00000004)) {
          headers = new ArrayList<Header>(headers);
          bitField0 |= 0x00000004;
         }
      }
    
      /**
       * Makes the list private first, then appends values through the inherited addAll helper.
       */
      public Builder addAllHeaders(
          Iterable<? extends Header> values) {
        ensureHeadersIsMutable();
        addAll(
            values, headers);
        return this;
      }
    

      /**
       * Present scalar fields overwrite through the setters, which also set their presence bits;
       * headers from other are appended rather than replaced.
       */
      public Builder mergeFrom(Request other) {
        if (other == Request.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasBody()) {
          setBody(other.getBody());
        }
        if (!other.headers.isEmpty()) {
          // An empty builder adopts other's unmodifiable list without copying and clears bit 0x4,
          // so a later add copies it instead of changing other.
          if (headers.isEmpty()) {
            headers = other.headers;
            bitField0 = (bitField0 & ~0x00000004);
          } else {
            ensureHeadersIsMutable();
            headers.addAll(other.headers);
          }
        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Same recover-then-rethrow merge as in Header.Builder.
        Request parsedRequest = null;
        try {
          parsedRequest = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedRequest = (Request) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedRequest != null) {
            mergeFrom(parsedRequest);
          }
        }
        return this;
      }

    }

    public static Parser<Request> PARSER =
        new AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };

    static {
      defaultInstance = new Request(true);
      defaultInstance.initFields();
    }

    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      // Records whether headers was replaced by a fresh ArrayList, since the initial shared empty
      // list cannot be added to.
      boolean mutable_bitField0 = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0).
            case 8: {
              int rawValue = input.readEnum();
              // Example: a raw value of 3 maps to null, leaving version at V0 and its presence bit
              // clear.
              Version value = Version.forNumber(rawValue);
              // unknown version numbers are skipped
              if (value != null) {
                bitField0 |= 0x00000001;
                version = value;
              }
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              body = input.readBytes();
              break;
            }
            // Tag 26 is field 3 with wire type 2; each occurrence appends one Header read within
            // its own length limit.
            case 26: {
              if (!mutable_bitField0) {
                headers = new ArrayList<Header>();
                mutable_bitField0 |= true;
              }
              headers.add(
                  input.readMessage(Header.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so an unfinished message also holds an unmodifiable list; when no
        // header was read, the shared empty list stays.
        if (mutable_bitField0) {
          headers = Collections.unmodifiableList(headers);
        }
        makeExtensionsImmutable();
      }
    }
  }

  public interface RequestOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Field 1 is the version, field 2 the int32 code, field 3 the body and field 4 the repeated
   * headers.
   */
  public static final class Response extends
      GeneratedMessageLite implements
      ResponseOrBuilder {
    private Response(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    private int memoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;
    private Response(boolean noInit) {

    }

    private static final Response defaultInstance;
    /**
     * Bit 0x1 marks version as present, 0x2 marks code and 0x4 marks body.
     */
    private int bitField0;

    public static Response getDefaultInstance() {
      return defaultInstance;
    }

    private Version version;

    public boolean hasVersion() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public Version getVersion() {
      return version;
    }

    /**
     * Defaults to 0; hasCode tells an explicit 0 apart from an unset code.
     */
    private int code;

    public boolean hasCode() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getCode() {
      return code;
    }

    private ByteString body;

    public boolean hasBody() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public ByteString getBody() {
      return body;
    }

    private List<Header> headers;

    public List<Header> getHeadersList() {
      return headers;
    }

    private void initFields() {
      version = Version.V0;
      code = 0;
      body = ByteString.EMPTY;
      headers = Collections.emptyList();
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
        throws IOException {
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, version.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        // int32 encoding writes a negative code as a ten-byte varint.
        output.writeInt32(2, code);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, body);
      }
      for (int i = 0; i < headers.size(); i++) {
        output.writeMessage(4, headers.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, version.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        // Example: code 200 costs one tag byte plus a two-byte varint, 3 in all; code -1 costs 1 +
        // 10 = 11.
        size += CodedOutputStream
          .computeInt32Size(2, code);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, body);
      }
      for (int i = 0; i < headers.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, headers.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Response parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Response getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(Response prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder bits 0x1..0x4 are the presence bits of version, code and body; 0x8 marks a private
     * mutable headers list, as in Request.Builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<Response, Builder>
        implements ResponseOrBuilder {
      private int bitField0;

      private Builder() {
      }

      private static Builder create() {
        return new Builder();
      }

      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.version = version;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
          to_bitField0 |= 0x00000002;
        }
        result.code = code;
        if (((from_bitField0 & 0x00000004) == 0x00000004)) {
          to_bitField0 |= 0x00000004;
        }
        result.body = body;
        // As in Request.Builder, wrapping and clearing bit 0x8 keeps this message's list safe from
        // later builder changes.
        if (((bitField0 & 0x00000008) == 0x00000008)) {
          headers = Collections.unmodifiableList(headers);
          bitField0 = (bitField0 & ~0x00000008);
        }
        result.headers = headers;
        result.bitField0 = to_bitField0;
        return result;
      }

      @Override
      public boolean isInitialized() {
        return true;
      }

      private Version version = Version.V0;

      public Builder setVersion(Version value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        version = value;
        return this;
      }

      private int code;

      /**
       * An int cannot be null, so there is no check; any value, including 0, marks code as
       * present.
       */
      public Builder setCode(int value) {
        bitField0 |= 0x00000002;
        code = value;
        return this;
      }

      private ByteString body = ByteString.EMPTY;

      public Builder setBody(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        body = value;
        return this;
      }

      private List<Header> headers = Collections.emptyList();

      /**
       * Copy-on-write guard for headers, keyed on bit 0x8.
       */
      private void ensureHeadersIsMutable() {
        if (!((bitField0 & 0x00000008) == 0x00000008)) {
          headers = new ArrayList<Header>(headers);
          bitField0 |= 0x00000008;
        }
      }

      public Builder addAllHeaders(
          Iterable<? extends Header> values) {
        ensureHeadersIsMutable();
        addAll(
            values, headers);
        return this;
      }

      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasBody()) {
          setBody(other.getBody());
        }
        if (!other.headers.isEmpty()) {
          // Adopts other's unmodifiable list when this builder has none, clearing bit 0x8 so a
          // later add copies it first.
          if (headers.isEmpty()) {
            headers = other.headers;
            bitField0 = (bitField0 & ~0x00000008);
          } else {
            ensureHeadersIsMutable();
            headers.addAll(other.headers);
          }
        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response parsedResponse = null;
        try {
          // On failure the partial Response is merged in the finally block before the exception
          // propagates.
          parsedResponse = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedResponse = (Response) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedResponse != null) {
            mergeFrom(parsedResponse);
          }
        }
        return this;
      }
    }

    public static Parser<Response> PARSER =
        new AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };

    static {
      defaultInstance = new Response(true);
      defaultInstance.initFields();
    }

    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      // Same role as in Request: true once headers has been swapped for a fresh ArrayList.
      boolean mutable_bitField0 = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              Version value = Version.forNumber(rawValue);
              // unknown version numbers are skipped
              if (value != null) {
                bitField0 |= 0x00000001;
                version = value;
              }
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0).
            case 16: {
              bitField0 |= 0x00000002;
              code = input.readInt32();
              break;
            }
            // Tag 26 means body here but headers in Request, so the bytes of one message type do
            // not parse as the other.
            case 26: {
              bitField0 |= 0x00000004;
              body = input.readBytes();
              break;
            }
            // Tag 34 is field 4 with wire type 2 (4 << 3 | 2); each occurrence appends one Header.
            case 34: {
              if (!mutable_bitField0) {
                headers = new ArrayList<Header>();
                mutable_bitField0 |= true;
              }
              headers.add(
                  input.readMessage(Header.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The unmodifiable wrap happens on error as well, matching Request's constructor.
        if (mutable_bitField0) {
          headers = Collections.unmodifiableList(headers);
        }
        makeExtensionsImmutable();
      }
    }
  }

  /**
   * Declares no accessors; like the other OrBuilder interfaces, it only links the message and its
   * Builder to the lite message interface.
   */
  public interface ResponseOrBuilder extends
      MessageLiteOrBuilder {
  }
}
