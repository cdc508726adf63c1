/*
 * Defines a Wire protobuf message with one optional string, command_id, where null means absent.
 * The nested Builder and the constructors create instances, and the private adapter writes the
 * field under tag 1 with any retained unknown-field bytes and reads it back. Other tags are kept
 * as unknown fields, which redaction drops.
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Equality, hashing and encoding cover command_id together with the unknown-field bytes.
 */
public final class ConfirmResponse extends Message<ConfirmResponse, ConfirmResponse.Builder> {
  public static final ProtoAdapter<ConfirmResponse> ADAPTER = new ProtoAdapter_ConfirmResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMMAND_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String command_id;

  public ConfirmResponse(String command_id) {
    this(command_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not handle, and the adapter writes them
   * back on encode.
   */
  public ConfirmResponse(String command_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.command_id = command_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.command_id = command_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfirmResponse)) return false;
    ConfirmResponse o = (ConfirmResponse) other;
    // Internal.equals treats two null command_id values as equal, so two empty responses match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(command_id, o.command_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // 0 marks the cached hash as not yet computed, so a real hash of 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (command_id != null) builder.append(", command_id=").append(command_id);
    // The replace swaps the leading ", " for the prefix. With command_id "x", the result is
    // "ConfirmResponse{command_id=x}"; with null, it is "ConfirmResponse{}".
    return builder.replace(0, 2, "ConfirmResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConfirmResponse, Builder> {
    public String command_id;

    public Builder() {
    }

    public Builder command_id(String command_id) {
      this.command_id = command_id;
      return this;
    }

    @Override
    public ConfirmResponse build() {
      // Nothing is validated or defaulted, so an unset command_id stays null.
      return new ConfirmResponse(command_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConfirmResponse extends ProtoAdapter<ConfirmResponse> {
    ProtoAdapter_ConfirmResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmResponse.class);
    }

    @Override
    public int encodedSize(ConfirmResponse value) {
      // This must equal the bytes written by encode. For example, command_id "abc" costs 1 tag
      // byte, 1 length byte and 3 data bytes, which is 5 bytes.
      return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfirmResponse value) throws IOException {
      if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfirmResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one in the
          // builder.
          case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read in their own wire encoding and kept, so they survive a
            // round trip.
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
    public ConfirmResponse redact(ConfirmResponse value) {
      Builder builder = value.newBuilder();
      // Only command_id survives redaction; every unknown field is removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
