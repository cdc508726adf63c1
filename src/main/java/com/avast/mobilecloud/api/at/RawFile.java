/*
 * Holds a named block of bytes with a MIME type as an immutable protobuf message, and converts it
 * to and from the wire format through the shared ADAPTER. Fields 1 to 3 map to name, content and
 * mime_type. Any field number the decoder does not know is kept as raw bytes in unknownFields, and
 * encode writes it back after the known fields. Instances come from a Builder, which can be filled
 * from scratch, by newBuilder() on an existing message, or by ADAPTER.decode one field at a time.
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

public final class RawFile extends Message<RawFile, RawFile.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RawFile> ADAPTER = new ProtoAdapter_RawFile();

  /**
   * The DEFAULT_ constants are only declared. An absent field stays null in the message and does
   * not take these values, because the constructor and decode assign fields directly.
   */
  public static final String DEFAULT_NAME = "";

  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

  public static final String DEFAULT_MIME_TYPE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString content;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mime_type;

  public RawFile(String name, ByteString content, String mime_type) {
    this(name, content, mime_type, ByteString.EMPTY);
  }

  public RawFile(String name, ByteString content, String mime_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.content = content;
    this.mime_type = mime_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.content = content;
    builder.mime_type = mime_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RawFile)) return false;
    RawFile o = (RawFile) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(content, o.content)
        && Internal.equals(mime_type, o.mime_type);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result, and 0 means not yet
    // computed. A message whose hash works out to exactly 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (mime_type != null ? mime_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class prefix. With only name="a", the buffer ", name=a" becomes "RawFile{name=a}". With
    // no fields set, the end index is clamped on the empty buffer, giving "RawFile{}".
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (content != null) builder.append(", content=").append(content);
    if (mime_type != null) builder.append(", mime_type=").append(mime_type);
    return builder.replace(0, 2, "RawFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RawFile, Builder> {
    public String name;

    public ByteString content;

    public String mime_type;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    public Builder mime_type(String mime_type) {
      this.mime_type = mime_type;
      return this;
    }

    @Override
    public RawFile build() {
      return new RawFile(name, content, mime_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RawFile extends ProtoAdapter<RawFile> {
    ProtoAdapter_RawFile() {
      super(FieldEncoding.LENGTH_DELIMITED, RawFile.class);
    }

    @Override
    public int encodedSize(RawFile value) {
      // The total must equal what encode writes, because it sizes the length prefix when this
      // message is nested. Example: a name of "ab" costs 1 tag byte, 1 length byte and 2 data
      // bytes, so 4. Null fields cost nothing.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content) : 0)
          + (value.mime_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mime_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RawFile value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
      if (value.mime_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RawFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A repeated tag 1, 2 or 3
      // overwrites the builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.mime_type(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown tag is read with its own wire encoding and stored, so that a later encode
          // writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RawFile redact(RawFile value) {
      // No field here is marked for redaction, so only the unknown fields are dropped. name,
      // content and mime_type pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
