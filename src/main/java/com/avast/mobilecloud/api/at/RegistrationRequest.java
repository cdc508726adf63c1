/*
 * Carries profile_id, package_name, device_name, a list of Sim entries, an optional nested
 * UpdateRequest and push_product_id as an immutable protobuf message. ADAPTER encodes and decodes
 * it, handing tags 4 and 5 to the Sim and UpdateRequest adapters so that those values are written
 * inside this message as length-delimited fields. Decoding fills a Builder, appending every tag-4
 * record to sim_cards in arrival order. build() then passes everything to the constructor. Unknown
 * field numbers survive a decode and re-encode in unknownFields. redact() clears them and
 * delegates each nested value to its own adapter.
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
import java.util.List;

import okio.ByteString;

public final class RegistrationRequest extends Message<RegistrationRequest, RegistrationRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RegistrationRequest> ADAPTER = new ProtoAdapter_RegistrationRequest();

  public static final String DEFAULT_PROFILE_ID = "";

  public static final String DEFAULT_PACKAGE_NAME = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final String DEFAULT_PUSH_PRODUCT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_name;

  /**
   * For this repeated field, each element is encoded as its own tag-4 record, so an empty list
   * writes nothing.
   */
  @WireField(
      tag = 4,
      adapter = "com.avast.mobilecloud.api.at.Sim#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Sim> sim_cards;

  @WireField(
      tag = 5,
      adapter = "com.avast.mobilecloud.api.at.UpdateRequest#ADAPTER"
  )
  public final UpdateRequest initial_update;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String push_product_id;

  public RegistrationRequest(String profile_id, String package_name, String device_name, List<Sim> sim_cards, UpdateRequest initial_update, String push_product_id) {
    this(profile_id, package_name, device_name, sim_cards, initial_update, push_product_id, ByteString.EMPTY);
  }

  public RegistrationRequest(String profile_id, String package_name, String device_name, List<Sim> sim_cards, UpdateRequest initial_update, String push_product_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profile_id = profile_id;
    this.package_name = package_name;
    this.device_name = device_name;
    // Internal.immutableCopyOf takes the field name for its error reporting and stores an
    // unmodifiable copy. Later changes to the passed list, including the builder's own list, do
    // not reach the message.
    this.sim_cards = Internal.immutableCopyOf("sim_cards", sim_cards);
    this.initial_update = initial_update;
    this.push_product_id = push_product_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profile_id = profile_id;
    builder.package_name = package_name;
    builder.device_name = device_name;
    builder.sim_cards = Internal.copyOf("sim_cards", sim_cards);
    builder.initial_update = initial_update;
    builder.push_product_id = push_product_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegistrationRequest)) return false;
    RegistrationRequest o = (RegistrationRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(profile_id, o.profile_id)
        && Internal.equals(package_name, o.package_name)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(sim_cards, o.sim_cards)
        && Internal.equals(initial_update, o.initial_update)
        && Internal.equals(push_product_id, o.push_product_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result * 37 + fieldHash, starting from the hash of unknownFields. A
      // null sim_cards contributes 1, unlike the 0 used for the other null fields.
      result = unknownFields().hashCode();
      result = result * 37 + (profile_id != null ? profile_id.hashCode() : 0);
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      result = result * 37 + (sim_cards != null ? sim_cards.hashCode() : 1);
      result = result * 37 + (initial_update != null ? initial_update.hashCode() : 0);
      result = result * 37 + (push_product_id != null ? push_product_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profile_id != null) builder.append(", profile_id=").append(profile_id);
    if (package_name != null) builder.append(", package_name=").append(package_name);
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (sim_cards != null) builder.append(", sim_cards=").append(sim_cards);
    if (initial_update != null) builder.append(", initial_update=").append(initial_update);
    if (push_product_id != null) builder.append(", push_product_id=").append(push_product_id);
    return builder.replace(0, 2, "RegistrationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegistrationRequest, Builder> {
    public String profile_id;

    public String package_name;

    public String device_name;

    public List<Sim> sim_cards;

    public UpdateRequest initial_update;

    public String push_product_id;

    /**
     * The builder starts with an empty mutable list, so decode can append tag-4 entries directly
     * without a null check.
     */
    public Builder() {
      sim_cards = Internal.newMutableList();
    }

    public Builder profile_id(String profile_id) {
      this.profile_id = profile_id;
      return this;
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    /**
     * The method rejects a list containing null elements up front. It then keeps the caller's list
     * object itself, so changes made to that list before build() show up in the built message.
     */
    public Builder sim_cards(List<Sim> sim_cards) {
      Internal.checkElementsNotNull(sim_cards);
      this.sim_cards = sim_cards;
      return this;
    }

    public Builder initial_update(UpdateRequest initial_update) {
      this.initial_update = initial_update;
      return this;
    }

    public Builder push_product_id(String push_product_id) {
      this.push_product_id = push_product_id;
      return this;
    }

    @Override
    public RegistrationRequest build() {
      return new RegistrationRequest(profile_id, package_name, device_name, sim_cards, initial_update, push_product_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RegistrationRequest extends ProtoAdapter<RegistrationRequest> {
    ProtoAdapter_RegistrationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RegistrationRequest.class);
    }

    @Override
    public int encodedSize(RegistrationRequest value) {
      // The repeated adapter sums one tagged record per Sim, and each nested message counts its
      // tag, length prefix and body. The total must match encode byte for byte.
      return (value.profile_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.profile_id) : 0)
          + (value.package_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.package_name) : 0)
          + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name) : 0)
          + Sim.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sim_cards)
          + (value.initial_update != null ? UpdateRequest.ADAPTER.encodedSizeWithTag(5, value.initial_update) : 0)
          + (value.push_product_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.push_product_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegistrationRequest value) throws IOException {
      if (value.profile_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.profile_id);
      if (value.package_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.package_name);
      if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name);
      // Fields go on the wire in tag order 1 to 6, followed by the unknown fields.
      if (value.sim_cards != null) Sim.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sim_cards);
      if (value.initial_update != null) UpdateRequest.ADAPTER.encodeWithTag(writer, 5, value.initial_update);
      if (value.push_product_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.push_product_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegistrationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.profile_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.package_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          // This case appends rather than replaces, so two tag-4 records give a two-element list.
          // A repeated scalar tag keeps only its last value.
          case 4: builder.sim_cards.add(Sim.ADAPTER.decode(reader)); break;
          case 5: builder.initial_update(UpdateRequest.ADAPTER.decode(reader)); break;
          case 6: builder.push_product_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown tag keeps its wire encoding and raw value, so encode can write it out again
          // after the known fields.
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
    public RegistrationRequest redact(RegistrationRequest value) {
      Builder builder = value.newBuilder();
      // redactElements runs the Sim adapter's redact over each entry of the builder's list. The
      // nested update is redacted only when present, because it may be null.
      Internal.redactElements(builder.sim_cards, Sim.ADAPTER);
      if (builder.initial_update != null) builder.initial_update = UpdateRequest.ADAPTER.redact(builder.initial_update);
      // Unknown fields are dropped last, after the nested values have been rewritten.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
