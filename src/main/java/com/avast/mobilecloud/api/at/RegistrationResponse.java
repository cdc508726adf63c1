/*
 * Holds a single string field, security_token, as an immutable protobuf message, with ADAPTER
 * converting it to and from the wire format. Decoding reads tag 1 into a Builder and keeps any
 * other tag as raw unknown fields, which encode writes back after the token. equals and the cached
 * hashCode cover the token and unknownFields together, so two messages with the same token but
 * different unknown bytes are not equal.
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

public final class RegistrationResponse extends Message<RegistrationResponse, RegistrationResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RegistrationResponse> ADAPTER = new ProtoAdapter_RegistrationResponse();

  public static final String DEFAULT_SECURITY_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String security_token;

  public RegistrationResponse(String security_token) {
    this(security_token, ByteString.EMPTY);
  }

  public RegistrationResponse(String security_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.security_token = security_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.security_token = security_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegistrationResponse)) return false;
    RegistrationResponse o = (RegistrationResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(security_token, o.security_token);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed. With no unknown fields, the result is the hash of
    // the empty unknownFields times 37 plus the token's hash. A null token adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (security_token != null ? security_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With a null token nothing is appended, and the empty buffer becomes
    // "RegistrationResponse{}". Otherwise the leading ", " of ", security_token=" is replaced by
    // the class prefix.
    StringBuilder builder = new StringBuilder();
    if (security_token != null) builder.append(", security_token=").append(security_token);
    return builder.replace(0, 2, "RegistrationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegistrationResponse, Builder> {
    public String security_token;

    public Builder() {
    }

    public Builder security_token(String security_token) {
      this.security_token = security_token;
      return this;
    }

    @Override
    public RegistrationResponse build() {
      return new RegistrationResponse(security_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RegistrationResponse extends ProtoAdapter<RegistrationResponse> {
    ProtoAdapter_RegistrationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RegistrationResponse.class);
    }

    @Override
    public int encodedSize(RegistrationResponse value) {
      // A tag-1 string costs one tag byte, a varint length and its UTF-8 bytes. For example, a
      // three-character ASCII token is 1 + 1 + 3 = 5 bytes. The size of unknownFields is added
      // as-is because those bytes are written raw.
      return (value.security_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.security_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegistrationResponse value) throws IOException {
      if (value.security_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.security_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegistrationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.security_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is kept with its own encoding, so a re-encode reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RegistrationResponse redact(RegistrationResponse value) {
      // The token carries no redaction marking, so redact keeps it and drops only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
