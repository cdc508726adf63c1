/*
 * Defines an immutable protobuf message, built on the Wire runtime, that holds one optional enum
 * field, the error reason, at tag 1. Instances come from the Builder or from the adapter's decode,
 * which fills a Builder and then calls build. newBuilder goes the other way, so a copy can be
 * changed. The adapter writes the reason only when it is non-null, then appends any unknown fields
 * as they were read, so fields it does not know survive a decode and re-encode.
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

import okio.ByteString;

public final class EventError extends Message<EventError, EventError.Builder> {
  public static final ProtoAdapter<EventError> ADAPTER = new ProtoAdapter_EventError();

  private static final long serialVersionUID = 0L;

  public static final EventErrorReason DEFAULT_REASON = EventErrorReason.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.avast.mobilecloud.api.at.EventError$EventErrorReason#ADAPTER"
  )
  public final EventErrorReason reason;

  public EventError(EventErrorReason reason) {
    this(reason, ByteString.EMPTY);
  }

  public EventError(EventErrorReason reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventError)) return false;
    EventError o = (EventError) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means "not yet computed", so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reason != null) builder.append(", reason=").append(reason);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps that for the
    // prefix. With a null reason the builder is empty, replace clamps the end to 0, and the result
    // is "EventError{}".
    return builder.replace(0, 2, "EventError{").append('}').toString();
  }

  public enum EventErrorReason implements WireEnum {
    UNKNOWN(0),
    UNKNOWN_KEY(1),
    UNKNOWN_DATA(2);

    public static final ProtoAdapter<EventErrorReason> ADAPTER = ProtoAdapter.newEnumAdapter(EventErrorReason.class);

    private final int value;

    private EventErrorReason(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static EventErrorReason fromValue(int value) {
      // Maps a wire number back to its constant; an unlisted number such as 3 gives null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return UNKNOWN_KEY;
        case 2: return UNKNOWN_DATA;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<EventError, Builder> {
    public EventErrorReason reason;

    public Builder() {
    }

    public Builder reason(EventErrorReason reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public EventError build() {
      return new EventError(reason, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EventError extends ProtoAdapter<EventError> {
    ProtoAdapter_EventError() {
      super(FieldEncoding.LENGTH_DELIMITED, EventError.class);
    }

    @Override
    public int encodedSize(EventError value) {
      // A non-null reason costs a tag byte plus its varint, so UNKNOWN_KEY adds 2 bytes. UNKNOWN
      // is also written, because the check is for null and not for the default.
      return (value.reason != null ? EventErrorReason.ADAPTER.encodedSizeWithTag(1, value.reason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EventError value) throws IOException {
      if (value.reason != null) EventErrorReason.ADAPTER.encodeWithTag(writer, 1, value.reason);
      // Unknown fields are written after the known field, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EventError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.reason(EventErrorReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not know, such as 5, is kept as an unknown varint
              // under tag 1, and reason stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw, by its own wire encoding, and kept so that re-encoding
            // reproduces it.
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
    public EventError redact(EventError value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the reason and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
