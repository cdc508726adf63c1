/*
 * Holds a file attachment as an immutable protobuf message with two optional nested fields: an
 * already uploaded file under tag 1 and a raw file under tag 2. Either field, both or neither may
 * be set, because nothing here checks them. The Builder collects the values and build() freezes
 * them, while newBuilder() copies an instance back into a Builder for editing. The nested adapter
 * sizes, writes, parses and redacts the message by handing each field to its own type's adapter.
 * It keeps tags it does not know as unknown-field bytes so they survive a decode and re-encode
 * round trip.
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

public final class FileAttachment extends Message<FileAttachment, FileAttachment.Builder> {
  public static final ProtoAdapter<FileAttachment> ADAPTER = new ProtoAdapter_FileAttachment();

  private static final long serialVersionUID = 0L;

  /**
   * Already uploaded file
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.mobilecloud.api.at.UploadedFile#ADAPTER"
  )
  public final UploadedFile uploaded;

  /**
   * Raw file
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.mobilecloud.api.at.RawFile#ADAPTER"
  )
  public final RawFile raw;

  public FileAttachment(UploadedFile uploaded, RawFile raw) {
    this(uploaded, raw, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags this class does not recognise; the two-argument
   * constructor passes an empty buffer.
   */
  public FileAttachment(UploadedFile uploaded, RawFile raw, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uploaded = uploaded;
    this.raw = raw;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uploaded = uploaded;
    builder.raw = raw;
    // Copying the unknown fields makes newBuilder().build() equal to the original, since equals
    // compares them too.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FileAttachment)) return false;
    FileAttachment o = (FileAttachment) other;
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uploaded, o.uploaded)
        && Internal.equals(raw, o.raw);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uploaded != null ? uploaded.hashCode() : 0);
      result = result * 37 + (raw != null ? raw.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uploaded != null) builder.append(", uploaded=").append(uploaded);
    if (raw != null) builder.append(", raw=").append(raw);
    // Each present field is prefixed with ", ", and replacing the first two characters turns that
    // prefix into the class name, e.g. ", raw=R" becomes "FileAttachment{raw=R}". With both fields
    // null the buffer is empty and the replace only inserts, giving "FileAttachment{}".
    return builder.replace(0, 2, "FileAttachment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FileAttachment, Builder> {
    public UploadedFile uploaded;

    public RawFile raw;

    public Builder() {
    }

    /**
     * Already uploaded file
     */
    public Builder uploaded(UploadedFile uploaded) {
      this.uploaded = uploaded;
      return this;
    }

    /**
     * Raw file
     */
    public Builder raw(RawFile raw) {
      this.raw = raw;
      return this;
    }

    @Override
    public FileAttachment build() {
      return new FileAttachment(uploaded, raw, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FileAttachment extends ProtoAdapter<FileAttachment> {
    ProtoAdapter_FileAttachment() {
      super(FieldEncoding.LENGTH_DELIMITED, FileAttachment.class);
    }

    @Override
    public int encodedSize(FileAttachment value) {
      // This must match exactly the byte count that encode writes; each present field's size
      // includes its tag key and length prefix, and unknown bytes count as they are.
      return (value.uploaded != null ? UploadedFile.ADAPTER.encodedSizeWithTag(1, value.uploaded) : 0)
          + (value.raw != null ? RawFile.ADAPTER.encodedSizeWithTag(2, value.raw) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FileAttachment value) throws IOException {
      if (value.uploaded != null) UploadedFile.ADAPTER.encodeWithTag(writer, 1, value.uploaded);
      if (value.raw != null) RawFile.ADAPTER.encodeWithTag(writer, 2, value.raw);
      // Unknown fields are written last, byte for byte as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FileAttachment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message that beginMessage opened. If a tag repeats,
      // the later value replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uploaded(UploadedFile.ADAPTER.decode(reader)); break;
          case 2: builder.raw(RawFile.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // its bytes are not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this nesting level before
      // the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FileAttachment redact(FileAttachment value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each nested message and then drops unknown fields, whose content
      // cannot be inspected.
      if (builder.uploaded != null) builder.uploaded = UploadedFile.ADAPTER.redact(builder.uploaded);
      if (builder.raw != null) builder.raw = RawFile.ADAPTER.redact(builder.raw);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
