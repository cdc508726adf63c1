/*
 * Reports a failed command as an immutable protobuf message carrying a command id string under tag
 * 1 and an int32 error code under tag 2. Both fields are optional and may be null. The Builder
 * collects the values and build() freezes them, while newBuilder() copies an instance back into a
 * Builder. The nested adapter sizes, writes and parses the two fields and keeps unrecognised tags
 * as unknown-field bytes. Redaction strips only those unknown bytes and leaves both values in
 * place.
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

public final class PostConfirmErrorRequest extends Message<PostConfirmErrorRequest, PostConfirmErrorRequest.Builder> {
  public static final ProtoAdapter<PostConfirmErrorRequest> ADAPTER = new ProtoAdapter_PostConfirmErrorRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default constant is applied by the constructors, the Builder or decode, so a field
   * missing from the input stays null and callers must fall back to a default themselves.
   */
  public static final String DEFAULT_COMMAND_ID = "";

  public static final Integer DEFAULT_ERROR_CODE = 0;

  /**
   * Command id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String command_id;

  /**
   * Error code
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  public PostConfirmErrorRequest(String command_id, Integer error_code) {
    this(command_id, error_code, ByteString.EMPTY);
  }

  public PostConfirmErrorRequest(String command_id, Integer error_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.command_id = command_id;
    this.error_code = error_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.command_id = command_id;
    builder.error_code = error_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PostConfirmErrorRequest)) return false;
    PostConfirmErrorRequest o = (PostConfirmErrorRequest) other;
    // Unknown bytes take part in equality, so equal field values with different unrecognised tags
    // still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(command_id, o.command_id)
        && Internal.equals(error_code, o.error_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a genuine 0
    // hash is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (command_id != null) builder.append(", command_id=").append(command_id);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    // Replacing the first two characters turns the leading ", " into the class name, e.g.
    // "PostConfirmErrorRequest{error_code=5}"; when both fields are null the empty buffer yields
    // "PostConfirmErrorRequest{}".
    return builder.replace(0, 2, "PostConfirmErrorRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PostConfirmErrorRequest, Builder> {
    public String command_id;

    public Integer error_code;

    public Builder() {
    }

    /**
     * Command id
     */
    public Builder command_id(String command_id) {
      this.command_id = command_id;
      return this;
    }

    /**
     * Error code
     */
    public Builder error_code(Integer error_code) {
      this.error_code = error_code;
      return this;
    }

    @Override
    public PostConfirmErrorRequest build() {
      return new PostConfirmErrorRequest(command_id, error_code, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PostConfirmErrorRequest extends ProtoAdapter<PostConfirmErrorRequest> {
    ProtoAdapter_PostConfirmErrorRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PostConfirmErrorRequest.class);
    }

    @Override
    public int encodedSize(PostConfirmErrorRequest value) {
      // The result must equal what encode writes. For example, command_id "abc" costs 5 bytes (key
      // 10, length 3, three characters) and error_code 5 costs 2 bytes (key 16, value 5), so the
      // total is 7 plus any unknown bytes.
      return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
          + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PostConfirmErrorRequest value) throws IOException {
      if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
      // As an int32 varint, a negative error code takes 10 bytes on the wire, while small
      // non-negative codes take 1.
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PostConfirmErrorRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and kept, so
            // re-encoding reproduces it.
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
    public PostConfirmErrorRequest redact(PostConfirmErrorRequest value) {
      Builder builder = value.newBuilder();
      // Both fields are kept as they are; only the unknown-field bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
