/*
 * Defines a Wire protocol-buffer message that carries a list of key/value changes, with nested
 * builders and codecs. Each message type pairs an immutable class with a mutable Builder and a
 * private ProtoAdapter. Callers fill a Builder and call build(). The adapter's decode walks the
 * tags into a fresh Builder, and encode writes the fields back in tag order. Tags not declared
 * here are kept as unknown fields on decode and written out again on encode, so they survive a
 * round trip; redact drops them. Key declares no fields of its own and groups four numeric enums.
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class UpdateRequest extends Message<UpdateRequest, UpdateRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type. The constructor hands it to Message, so encoding a message runs
   * through ProtoAdapter_UpdateRequest.
   */
  public static final ProtoAdapter<UpdateRequest> ADAPTER = new ProtoAdapter_UpdateRequest();

  /**
   * Tag 1, repeated: each Change is written as its own length-delimited tag-1 record, and decode
   * appends one element for each record it meets.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.mobilecloud.api.at.UpdateRequest$Change#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Change> changes;

  public UpdateRequest(List<Change> changes) {
    this(changes, ByteString.EMPTY);
  }

  /**
   * Main constructor. The list is copied into an immutable list, so later edits to the caller's or
   * builder's list do not change this message.
   */
  public UpdateRequest(List<Change> changes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.changes = Internal.immutableCopyOf("changes", changes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to builder.changes leaves this message's
    // immutable list untouched.
    builder.changes = Internal.copyOf("changes", changes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two requests are equal only when both their unknown-field bytes and their change lists match.
   * A decoded message carrying an extra unknown tag is therefore not equal to one built without
   * it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRequest)) return false;
    UpdateRequest o = (UpdateRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(changes, o.changes);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means "not yet computed", so a
    // hash that happens to be 0 is recomputed on every call. With unknown-field hash U and list
    // hash L, the result is U*37 + L.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (changes != null ? changes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps that
    // first separator for the type name. One list therefore gives "UpdateRequest{changes=[...]}".
    StringBuilder builder = new StringBuilder();
    if (changes != null) builder.append(", changes=").append(changes);
    return builder.replace(0, 2, "UpdateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateRequest, Builder> {
    public List<Change> changes;

    public Builder() {
      // Starts with an empty mutable list, so decode can add elements one at a time without a null
      // check.
      changes = Internal.newMutableList();
    }

    /**
     * Sets {@code changes}.
     */
    public Builder changes(List<Change> changes) {
      // Fails on a null element before storing. The list is kept by reference here and is only
      // copied when build() calls the constructor.
      Internal.checkElementsNotNull(changes);
      this.changes = changes;
      return this;
    }

    @Override
    public UpdateRequest build() {
      // Each call makes a new immutable message from the builder's current list and gathered
      // unknown fields. The builder's own state is not cleared.
      return new UpdateRequest(changes, buildUnknownFields());
    }
  }

  /**
   * One entry of the request: an optional int32 key at tag 1 and an optional bytes value at tag 2.
   * A null field is simply absent on the wire.
   */
  public static final class Change extends Message<Change, Change.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Change> ADAPTER = new ProtoAdapter_Change();

    /**
     * Neither the constructors nor decode apply these defaults, so an absent key or value stays
     * null. A reader that wants 0 or empty bytes has to fall back to these itself.
     */
    public static final Integer DEFAULT_KEY = 0;

    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString value;

    public Change(Integer key, ByteString value) {
      this(key, value, ByteString.EMPTY);
    }

    public Change(Integer key, ByteString value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.value = value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.value = value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Change)) return false;
      Change o = (Change) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
      // Same caching as the outer hash. Example: unknown-field hash U, key 5 and value null give
      // (U*37 + 5)*37 + 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (key != null ? key.hashCode() : 0);
        result = result * 37 + (value != null ? value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Key 5 with value null yields "Change{key=5}". With both null nothing is appended and the
      // replace still works, giving "Change{}".
      StringBuilder builder = new StringBuilder();
      if (key != null) builder.append(", key=").append(key);
      if (value != null) builder.append(", value=").append(value);
      return builder.replace(0, 2, "Change{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Change, Builder> {
      public Integer key;

      public ByteString value;

      /**
       * Sets {@code key}.
       */
      public Builder key(Integer key) {
        this.key = key;
        return this;
      }

      /**
       * Sets {@code value}.
       */
      public Builder value(ByteString value) {
        this.value = value;
        return this;
      }

      @Override
      public Change build() {
        return new Change(key, value, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Change extends ProtoAdapter<Change> {
      ProtoAdapter_Change() {
        // LENGTH_DELIMITED means a Change nested in another message is written as a tag, a byte
        // length, then its own fields.
        super(FieldEncoding.LENGTH_DELIMITED, Change.class);
      }

      @Override
      public int encodedSize(Change value) {
        // Null fields cost nothing. Example: key 5 takes 1 tag byte + 1 varint byte = 2, and a
        // 3-byte value takes 1 tag byte + 1 length byte + 3 = 5, so the total is 7 plus the
        // unknown-field bytes. A negative key takes 10 varint bytes.
        return (value.key != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.key) : 0)
            + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Change value) throws IOException {
        // Fields are written in tag order, then the raw unknown-field bytes are replayed
        // unchanged. encodedSize must count exactly what is written here.
        if (value.key != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.key);
        if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Change decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage limits reading to this message's bytes, and nextTag returns -1 at that
        // limit. endMessage must get the same token back. A repeated tag 1 or 2 overwrites the
        // builder value, so the last one read wins.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              // Any other tag is read with the raw adapter for its wire type and kept as an
              // unknown field, so encode writes it back.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Change redact(Change value) {
        // Neither field is marked redacted, so only the unknown fields are removed; key and value
        // are kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Message with no declared fields: whatever it decodes is held as unknown fields and written
     * back as-is. The nested enums use separate number ranges (1-6, 201-208, 301, 401), so no
     * number belongs to two of them.
     */
    public static final class Key extends Message<Key, Key.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Key> ADAPTER = new ProtoAdapter_Key();

      public Key() {
        this(ByteString.EMPTY);
      }

      public Key(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        // Equal to any Key with the same unknown-field bytes, so two Keys with no bytes are equal.
        return other instanceof Key && Internal.equals(unknownFields(), ((Key) other).unknownFields());
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so the replace acts on an empty builder and the result is always
        // "Key{}".
        return builder.replace(0, 2, "Key{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Key, Builder> {
        @Override
        public Key build() {
          return new Key(buildUnknownFields());
        }
      }

      public enum StatusKey implements WireEnum {
        LOST(1),

        LOCKED(2),

        SIREN(3),

        LOCATE(4),

        GEOFENCING(5),

        CC(6);

        /**
         * Wire's enum codec writes getValue() as a varint. On decode it throws
         * EnumConstantNotFoundException for a number with no constant.
         */
        public static final ProtoAdapter<StatusKey> ADAPTER = ProtoAdapter.newEnumAdapter(StatusKey.class);

        private final int value;

        StatusKey(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static StatusKey fromValue(int value) {
          // Any number outside 1-6, including 0, gives null, so callers have to handle null.
          switch (value) {
            case 1: return LOST;
            case 2: return LOCKED;
            case 3: return SIREN;
            case 4: return LOCATE;
            case 5: return GEOFENCING;
            case 6: return CC;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      public enum App implements WireEnum {
        APP_VERSION_NAME(201),

        APP_VERSION_CODE(202),

        SDK_VERSION_NAME(203),

        SDK_VERSION_CODE(204),

        SYSTEM_PRIVILEGE(205),

        ROOT_PRIVILEGE(206),

        DEVICE_ADMIN(207),

        APP_FEATURES(208);

        public static final ProtoAdapter<App> ADAPTER = ProtoAdapter.newEnumAdapter(App.class);

        private final int value;

        App(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static App fromValue(int value) {
          // Only 201-208 map. Numbers from the sibling enums, such as 3 or 301, return null here.
          switch (value) {
            case 201: return APP_VERSION_NAME;
            case 202: return APP_VERSION_CODE;
            case 203: return SDK_VERSION_NAME;
            case 204: return SDK_VERSION_CODE;
            case 205: return SYSTEM_PRIVILEGE;
            case 206: return ROOT_PRIVILEGE;
            case 207: return DEVICE_ADMIN;
            case 208: return APP_FEATURES;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      public enum Device implements WireEnum {
        LOCALE(301);

        public static final ProtoAdapter<Device> ADAPTER = ProtoAdapter.newEnumAdapter(Device.class);

        private final int value;

        Device(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Device fromValue(int value) {
          // Only 301 maps; every other number gives null.
          switch (value) {
            case 301: return LOCALE;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      public enum Cloud implements WireEnum {
        GOOGLE_DRIVE_AUTH_CODE(401);

        public static final ProtoAdapter<Cloud> ADAPTER = ProtoAdapter.newEnumAdapter(Cloud.class);

        private final int value;

        Cloud(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Cloud fromValue(int value) {
          // Only 401 maps; every other number gives null.
          switch (value) {
            case 401: return GOOGLE_DRIVE_AUTH_CODE;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      private static final class ProtoAdapter_Key extends ProtoAdapter<Key> {
        ProtoAdapter_Key() {
          // Key declares no fields, so size and encoding deal only with the raw unknown-field
          // bytes.
          super(FieldEncoding.LENGTH_DELIMITED, Key.class);
        }

        @Override
        public int encodedSize(Key value) {
          return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Key value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Key decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            // Every tag takes the unknown-field path, since Key has no known tags.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
          reader.endMessage(token);
          return builder.build();
        }

        @Override
        public Key redact(Key value) {
          // Redacting clears the unknown fields, which are all a Key holds, so the result carries
          // no content.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  private static final class ProtoAdapter_UpdateRequest extends ProtoAdapter<UpdateRequest> {
    ProtoAdapter_UpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRequest.class);
    }

    @Override
    public int encodedSize(UpdateRequest value) {
      // For each Change this counts one tag byte, its length prefix and its body. One 7-byte
      // Change gives 1 + 1 + 7 = 9, plus this message's unknown fields.
      return Change.ADAPTER.asRepeated().encodedSizeWithTag(1, value.changes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRequest value) throws IOException {
      // Each element is written as its own tag-1 record in list order, and decode reads them back
      // in that same order.
      if (value.changes != null) Change.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.changes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded as one whole Change and appended, so the list keeps wire
          // order. Change.ADAPTER.decode runs its own begin/endMessage for the nested bytes.
          case 1: builder.changes.add(Change.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateRequest redact(UpdateRequest value) {
      Builder builder = value.newBuilder();
      // Replaces each Change in the builder's copy with its redacted form, then drops this
      // message's own unknown fields. The input message's list is left as it was.
      Internal.redactElements(builder.changes, Change.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
