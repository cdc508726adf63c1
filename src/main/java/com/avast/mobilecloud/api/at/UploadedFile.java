/*
 * Describes a file stored in a cloud service as a Wire protocol-buffer message: an enum naming the
 * service at tag 2 and a string file id at tag 3. Callers set fields on the Builder and call
 * build(). ProtoAdapter_UploadedFile turns a message into bytes and back, keeping unrecognised
 * tags as unknown fields. Decoding also keeps a service number with no matching constant as an
 * unknown field instead of failing. Two nested enums list the service choices and a set of upload
 * error codes.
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

public final class UploadedFile extends Message<UploadedFile, UploadedFile.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UploadedFile> ADAPTER = new ProtoAdapter_UploadedFile();

  /**
   * Neither the constructors nor decode apply these defaults, so an absent field stays null.
   */
  public static final CloudService DEFAULT_CLOUD_SERVICE = CloudService.UNKNOWN;

  public static final String DEFAULT_FILE_ID = "";

  /**
   * Declared tags start at 2, so a tag-1 field in the input ends up among the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.mobilecloud.api.at.UploadedFile$CloudService#ADAPTER"
  )
  public final CloudService cloud_service;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_id;

  public UploadedFile(CloudService cloud_service, String file_id) {
    this(cloud_service, file_id, ByteString.EMPTY);
  }

  public UploadedFile(CloudService cloud_service, String file_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cloud_service = cloud_service;
    this.file_id = file_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cloud_service = cloud_service;
    builder.file_id = file_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadedFile)) return false;
    UploadedFile o = (UploadedFile) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cloud_service, o.cloud_service)
        && Internal.equals(file_id, o.file_id);
  }

  @Override
  public int hashCode() {
    // Cached as in other Wire messages, and a result of exactly 0 is recomputed on each call. With
    // unknown-field hash U it is (U*37 + service hash)*37 + file_id hash, with 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cloud_service != null ? cloud_service.hashCode() : 0);
      result = result * 37 + (file_id != null ? file_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With only file_id "a" set, this gives "UploadedFile{file_id=a}".
    if (cloud_service != null) builder.append(", cloud_service=").append(cloud_service);
    if (file_id != null) builder.append(", file_id=").append(file_id);
    return builder.replace(0, 2, "UploadedFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadedFile, Builder> {
    public CloudService cloud_service;

    public String file_id;

    /**
     * Sets {@code cloud_service}.
     */
    public Builder cloud_service(CloudService cloud_service) {
      this.cloud_service = cloud_service;
      return this;
    }

    /**
     * Sets {@code file_id}.
     */
    public Builder file_id(String file_id) {
      this.file_id = file_id;
      return this;
    }

    @Override
    public UploadedFile build() {
      return new UploadedFile(cloud_service, file_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadedFile extends ProtoAdapter<UploadedFile> {
    ProtoAdapter_UploadedFile() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadedFile.class);
    }

    @Override
    public int encodedSize(UploadedFile value) {
      // The enum is sized by its number: GOOGLE_DRIVE (1) takes 1 tag byte + 1 varint byte = 2. A
      // 5-byte ASCII file id takes 1 + 1 + 5 = 7.
      return (value.cloud_service != null ? CloudService.ADAPTER.encodedSizeWithTag(2, value.cloud_service) : 0)
          + (value.file_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadedFile value) throws IOException {
      if (value.cloud_service != null) CloudService.ADAPTER.encodeWithTag(writer, 2, value.cloud_service);
      if (value.file_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadedFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A service number with no constant, such as 7, throws. The number is then stored as an
          // unknown varint under tag 2, so re-encoding writes it back, while cloud_service keeps
          // its earlier value, or null if there is none.
          case 2: {
            try {
              builder.cloud_service(CloudService.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 3 overwrites, so the last file id read wins.
          case 3: builder.file_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public UploadedFile redact(UploadedFile value) {
      // Only unknown fields are removed, including any unmatched service number kept by decode;
      // cloud_service and file_id stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum CloudError implements WireEnum {
    NO_CLOUD_STORAGE(10601),

    UPLOAD_FAILED(10602),

    NO_SPACE_IN_CLOUD(10603),

    UPLOAD_RETRIES_EXCEEDED(10604),

    CLOUD_MAX_FILE_SIZE_EXCEEDED(10605);

    /**
     * Each constant's wire number is what getValue returns and what this adapter writes.
     */
    public static final ProtoAdapter<CloudError> ADAPTER = ProtoAdapter.newEnumAdapter(CloudError.class);

    private final int value;

    CloudError(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CloudError fromValue(int value) {
      // Only 10601-10605 map; any other number gives null.
      switch (value) {
        case 10601: return NO_CLOUD_STORAGE;
        case 10602: return UPLOAD_FAILED;
        case 10603: return NO_SPACE_IN_CLOUD;
        case 10604: return UPLOAD_RETRIES_EXCEEDED;
        case 10605: return CLOUD_MAX_FILE_SIZE_EXCEEDED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum CloudService implements WireEnum {
    /**
     * UNKNOWN uses 0, which is also DEFAULT_CLOUD_SERVICE.
     */
    UNKNOWN(0),

    GOOGLE_DRIVE(1),

    DROPBOX(2),

    MICROSOFT_ONEDRIVE(3);

    public static final ProtoAdapter<CloudService> ADAPTER = ProtoAdapter.newEnumAdapter(CloudService.class);

    private final int value;

    CloudService(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CloudService fromValue(int value) {
      // Unlike the sibling enums, 0 maps to a constant (UNKNOWN). Only numbers below 0 or above 3
      // give null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return GOOGLE_DRIVE;
        case 2: return DROPBOX;
        case 3: return MICROSOFT_ONEDRIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
