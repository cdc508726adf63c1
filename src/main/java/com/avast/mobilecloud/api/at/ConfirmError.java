/*
 * Defines a Wire protobuf message that declares no fields of its own, plus six nested enums of
 * numeric error codes. Codes are grouped into non-overlapping ranges: Common 0–7, Permission
 * 101–106, TakePicture 201–205, Call 301, Location 401 and RecordAudio 501. Each enum maps
 * constants to wire numbers through getValue and back through fromValue, and its ADAPTER reads and
 * writes those numbers. The message itself carries only unknown-field bytes, which its adapter
 * keeps when decoding and writes back when encoding.
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

/**
 * The message has no declared fields, so its whole content is the unknown-field bytes. Equality,
 * hashing, size and encoding all work on those bytes alone.
 */
public final class ConfirmError extends Message<ConfirmError, ConfirmError.Builder> {
  /**
   * Both constructors pass this shared adapter to the superclass, and all encoding and decoding of
   * instances goes through it.
   */
  public static final ProtoAdapter<ConfirmError> ADAPTER = new ProtoAdapter_ConfirmError();

  private static final long serialVersionUID = 0L;

  public ConfirmError() {
    // ByteString.EMPTY means the instance carries no unknown fields.
    this(ByteString.EMPTY);
  }

  public ConfirmError(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields lets build() reproduce the same bytes, so the rebuilt message
    // equals this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfirmError)) return false;
    // Two instances are equal only when their unknown-field bytes match; two instances made with
    // the no-argument constructor are therefore equal.
    return unknownFields().equals(((ConfirmError) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty StringBuilder, replace clamps the end index to 0 and so just inserts the prefix.
    // The result is always "ConfirmError{}".
    builder.replace(0, 2, "ConfirmError{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ConfirmError, Builder> {
    @Override
    public ConfirmError build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields.
      return new ConfirmError(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConfirmError extends ProtoAdapter<ConfirmError> {
    ProtoAdapter_ConfirmError() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmError.class);
    }

    @Override
    public int encodedSize(ConfirmError value) {
      // The size is just the retained byte count, because no known fields add to it.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfirmError value) throws IOException {
      // Writes the retained raw bytes unchanged, so fields this class does not know survive a
      // decode–encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfirmError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this nested read.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag is unknown here: the reader peeks its wire encoding, reads the raw value
            // with that encoding's adapter, and the builder stores it.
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
    public ConfirmError redact(ConfirmError value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves nothing, so a redacted instance always equals new
      // ConfirmError().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum Call implements WireEnum {
    ANOTHER_ONGOING_CALL(301);

    /**
     * Encodes a constant as its getValue number. Decoding a number that fromValue maps to null
     * raises ProtoAdapter.EnumConstantNotFoundException.
     */
    public static final ProtoAdapter<Call> ADAPTER = ProtoAdapter.newEnumAdapter(Call.class);

    private final int value;

    Call(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Call fromValue(int value) {
      // Wire numbers are not ordinals, so lookup switches on the number: 301 gives
      // ANOTHER_ONGOING_CALL, 300 gives null.
      switch (value) {
        case 301: return ANOTHER_ONGOING_CALL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum Common implements WireEnum {
    /**
     * Zero is the protobuf default enum value, so an absent or zero field reads as UNKNOWN.
     */
    UNKNOWN(0),

    UNKNOWN_ERROR(1),

    CONNECTION_ERROR(2),

    NO_SIM_CARD(3),

    ILLEGAL_PARAMETER(4),

    ILLEGAL_STATE(5),

    UNKNOWN_COMMAND(6),

    MISSING_FEATURE(7);

    public static final ProtoAdapter<Common> ADAPTER = ProtoAdapter.newEnumAdapter(Common.class);

    private final int value;

    Common(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Common fromValue(int value) {
      // The numbers run 0 to 7 without gaps: 4 gives ILLEGAL_PARAMETER, and 8 or a negative number
      // gives null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return UNKNOWN_ERROR;
        case 2: return CONNECTION_ERROR;
        case 3: return NO_SIM_CARD;
        case 4: return ILLEGAL_PARAMETER;
        case 5: return ILLEGAL_STATE;
        case 6: return UNKNOWN_COMMAND;
        case 7: return MISSING_FEATURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum Location implements WireEnum {
    LOCATION_UPDATE_FAILED(401);

    public static final ProtoAdapter<Location> ADAPTER = ProtoAdapter.newEnumAdapter(Location.class);

    private final int value;

    Location(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Location fromValue(int value) {
      // Only 401 matches; any other number, such as 400, gives null.
      switch (value) {
        case 401: return LOCATION_UPDATE_FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum Permission implements WireEnum {
    NO_MANIFEST_PERMISSION(101),

    NO_RUNTIME_PERMISSION(102),

    NO_ROOT(103),

    NO_SYSTEM_PRIVILEGE(104),

    NO_DEVICE_ADMIN(105),

    BLOCKED_BY_SDK_USER(106);

    public static final ProtoAdapter<Permission> ADAPTER = ProtoAdapter.newEnumAdapter(Permission.class);

    private final int value;

    Permission(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Permission fromValue(int value) {
      // 103 gives NO_ROOT; 100 or 107 falls through to null.
      switch (value) {
        case 101: return NO_MANIFEST_PERMISSION;
        case 102: return NO_RUNTIME_PERMISSION;
        case 103: return NO_ROOT;
        case 104: return NO_SYSTEM_PRIVILEGE;
        case 105: return NO_DEVICE_ADMIN;
        case 106: return BLOCKED_BY_SDK_USER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum RecordAudio implements WireEnum {
    RECORDING_FAILED(501);

    public static final ProtoAdapter<RecordAudio> ADAPTER = ProtoAdapter.newEnumAdapter(RecordAudio.class);

    private final int value;

    RecordAudio(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static RecordAudio fromValue(int value) {
      // Only 501 matches; every other number gives null.
      switch (value) {
        case 501: return RECORDING_FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum TakePicture implements WireEnum {
    NO_CAMERA(201),

    CAMERA_ERROR(202),

    NO_FRONT_CAMERA(203),

    NO_FACE_DETECTION(204),

    THEFTIE_SAVE_ERROR(205);

    public static final ProtoAdapter<TakePicture> ADAPTER = ProtoAdapter.newEnumAdapter(TakePicture.class);

    private final int value;

    TakePicture(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TakePicture fromValue(int value) {
      // 205 gives THEFTIE_SAVE_ERROR; 200 or 206 gives null.
      switch (value) {
        case 201: return NO_CAMERA;
        case 202: return CAMERA_ERROR;
        case 203: return NO_FRONT_CAMERA;
        case 204: return NO_FACE_DETECTION;
        case 205: return THEFTIE_SAVE_ERROR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
