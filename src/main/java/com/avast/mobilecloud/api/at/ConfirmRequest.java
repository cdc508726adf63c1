/*
 * Defines a Wire protobuf message with four optional fields, where null means the field is absent.
 * Instances are built through the nested Builder or the constructors, and the private adapter
 * turns them into bytes and back, writing each non-null field under its tag. Decoding puts tags
 * 1–4 into the builder. Any other tag, and any source number the Source enum does not know, is
 * kept as an unknown field so it is written out again on encode. Redaction keeps the four fields,
 * redacts the nested payload and drops the unknown fields.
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

public final class ConfirmRequest extends Message<ConfirmRequest, ConfirmRequest.Builder> {
  public static final ProtoAdapter<ConfirmRequest> ADAPTER = new ProtoAdapter_ConfirmRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMMAND_ID = "";

  public static final Source DEFAULT_SOURCE = Source.UNKNOWN;

  public static final Integer DEFAULT_ERROR_CODE = 0;

  /**
   * Tag numbers here must agree with those used in the adapter's encodedSize, encode and decode. A
   * mismatch would write a value that reads back into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String command_id;

  @WireField(
      tag = 2,
      adapter = "com.avast.mobilecloud.api.at.PushPayload#ADAPTER"
  )
  public final PushPayload payload;

  /**
   * Written as a varint holding Source.getValue().
   */
  @WireField(
      tag = 3,
      adapter = "com.avast.mobilecloud.api.at.ConfirmRequest$Source#ADAPTER"
  )
  public final Source source;

  /**
   * A boxed Integer, so an absent field can be null rather than 0.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  public ConfirmRequest(String command_id, PushPayload payload, Source source, Integer error_code) {
    this(command_id, payload, source, error_code, ByteString.EMPTY);
  }

  /**
   * The fields are final and cannot be reassigned, so changes go through newBuilder() and build().
   */
  public ConfirmRequest(String command_id, PushPayload payload, Source source, Integer error_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.command_id = command_id;
    this.payload = payload;
    this.source = source;
    this.error_code = error_code;
  }

  @Override
  public Builder newBuilder() {
    // All four fields and the unknown fields are copied, so newBuilder().build() equals the
    // original.
    Builder builder = new Builder();
    builder.command_id = command_id;
    builder.payload = payload;
    builder.source = source;
    builder.error_code = error_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfirmRequest)) return false;
    ConfirmRequest o = (ConfirmRequest) other;
    // Internal.equals treats two nulls as equal, so a field absent in both messages still matches.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(command_id, o.command_id)
        && Internal.equals(payload, o.payload)
        && Internal.equals(source, o.source)
        && Internal.equals(error_code, o.error_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means not yet computed. A hash that works
    // out to 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (command_id != null) builder.append(", command_id=").append(command_id);
    if (payload != null) builder.append(", payload=").append(payload);
    if (source != null) builder.append(", source=").append(source);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    return builder.replace(0, 2, "ConfirmRequest{").append('}').toString();
  }

  public enum Source implements WireEnum {
    UNKNOWN(0),

    GCM(1),

    SMS(2),

    CUSTOM(3);

    public static final ProtoAdapter<Source> ADAPTER = ProtoAdapter.newEnumAdapter(Source.class);

    private final int value;

    Source(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Source fromValue(int value) {
      // 2 gives SMS; 4 gives null, which makes the enum adapter throw during decode.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return GCM;
        case 2: return SMS;
        case 3: return CUSTOM;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Fields are public and mutable. Setters return this for chaining, and unset fields stay null.
   */
  public static final class Builder extends Message.Builder<ConfirmRequest, Builder> {
    public String command_id;

    public PushPayload payload;

    public Source source;

    public Integer error_code;

    public Builder() {
    }

    public Builder command_id(String command_id) {
      this.command_id = command_id;
      return this;
    }

    public Builder payload(PushPayload payload) {
      this.payload = payload;
      return this;
    }

    public Builder source(Source source) {
      this.source = source;
      return this;
    }

    public Builder error_code(Integer error_code) {
      this.error_code = error_code;
      return this;
    }

    @Override
    public ConfirmRequest build() {
      // No field is checked or defaulted here, so a field never set is absent from the built
      // message.
      return new ConfirmRequest(command_id, payload, source, error_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConfirmRequest extends ProtoAdapter<ConfirmRequest> {
    ProtoAdapter_ConfirmRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmRequest.class);
    }

    @Override
    public int encodedSize(ConfirmRequest value) {
      // The total must equal the bytes encode writes. For example, command_id "ab" costs 1 tag
      // byte, 1 length byte and 2 data bytes, which is 4 bytes.
      return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
          + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(2, value.payload) : 0)
          + (value.source != null ? Source.ADAPTER.encodedSizeWithTag(3, value.source) : 0)
          + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.error_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfirmRequest value) throws IOException {
      if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
      if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 2, value.payload);
      if (value.source != null) Source.ADAPTER.encodeWithTag(writer, 3, value.source);
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error_code);
      // Unknown fields are written after the known ones, in the order they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfirmRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
          case 3: {
            // An unmatched source number, such as 7, is kept as an unknown varint under tag 3 so
            // that re-encoding keeps it. The source field itself stays null.
            try {
              builder.source(Source.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag other than 1–4 is read in its own wire encoding and kept rather than
            // dropped.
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
    public ConfirmRequest redact(ConfirmRequest value) {
      Builder builder = value.newBuilder();
      // The payload is redacted through its own adapter, and a null payload is left as is.
      if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
