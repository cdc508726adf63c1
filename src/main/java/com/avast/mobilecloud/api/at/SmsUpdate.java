/*
 * Immutable protobuf message pairing a client_id string under tag 1 with two optional nested
 * messages: a location of type DataRequest.Content.Locate under tag 2 and a sim_change of type
 * EventRequest.Data.SimChanged under tag 3. The nested types' own ADAPTERs size, write, read and
 * redact those parts, so this class only frames them under its tags. decode fills a Builder, build
 * creates the message, and newBuilder hands its values back to a Builder. A null field counts as
 * absent in sizing, encoding, equality, hashing and toString alike.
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

public final class SmsUpdate extends Message<SmsUpdate, SmsUpdate.Builder> {
    public static final ProtoAdapter<SmsUpdate> ADAPTER = new ProtoAdapter_SmsUpdate();

    private static final long serialVersionUID = 0L;

    /**
     * Only client_id declares a default; the constructors do not apply it, so an unset client_id
     * stays null.
     */
    public static final String DEFAULT_CLIENT_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    @WireField(
            tag = 2,
            adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Locate#ADAPTER"
    )
    public final DataRequest.Content.Locate location;

    @WireField(
            tag = 3,
            adapter = "com.avast.mobilecloud.api.at.EventRequest$Data$SimChanged#ADAPTER"
    )
    public final EventRequest.Data.SimChanged sim_change;

    public SmsUpdate(String client_id, DataRequest.Content.Locate location,
                     EventRequest.Data.SimChanged sim_change) {
        // Starts with no unknown fields.
        this(client_id, location, sim_change, ByteString.EMPTY);
    }

    public SmsUpdate(String client_id, DataRequest.Content.Locate location,
                     EventRequest.Data.SimChanged sim_change, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_id = client_id;
        this.location = location;
        this.sim_change = sim_change;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.client_id = client_id;
        builder.location = location;
        builder.sim_change = sim_change;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmsUpdate)) return false;
        SmsUpdate o = (SmsUpdate) other;
        // Nested messages are compared through their own equals, and unknown bytes count too, so
        // differing unknown data makes two updates unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(client_id, o.client_id)
                && Internal.equals(location, o.location)
                && Internal.equals(sim_change, o.sim_change);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // nested messages add their own hash codes, and null fields add 0 at each step.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (sim_change != null ? sim_change.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (client_id != null) builder.append(", client_id=").append(client_id);
        if (location != null) builder.append(", location=").append(location);
        if (sim_change != null) builder.append(", sim_change=").append(sim_change);
        // Nested messages appear through their own toString; the first ", " is replaced by the
        // prefix, and with every field null the result is "SmsUpdate{}".
        return builder.replace(0, 2, "SmsUpdate{").append('}').toString();
    }

    /**
     * Mutable holder with public fields and setters that return this for chaining; nothing is
     * checked, so build accepts any mix of null fields.
     */
    public static final class Builder extends Message.Builder<SmsUpdate, Builder> {
        public String client_id;

        public DataRequest.Content.Locate location;

        public EventRequest.Data.SimChanged sim_change;

        public Builder() {
        }

        public Builder client_id(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder location(DataRequest.Content.Locate location) {
            this.location = location;
            return this;
        }

        public Builder sim_change(EventRequest.Data.SimChanged sim_change) {
            this.sim_change = sim_change;
            return this;
        }

        @Override
        public SmsUpdate build() {
            return new SmsUpdate(client_id, location, sim_change, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmsUpdate extends ProtoAdapter<SmsUpdate> {
        ProtoAdapter_SmsUpdate() {
            super(FieldEncoding.LENGTH_DELIMITED, SmsUpdate.class);
        }

        @Override
        public int encodedSize(SmsUpdate value) {
            // For the nested messages, encodedSizeWithTag counts the tag, the length prefix and
            // the body, matching what encodeWithTag writes below; the two methods must keep the
            // same null checks.
            return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
                    + (value.location != null ? DataRequest.Content.Locate.ADAPTER.encodedSizeWithTag(2, value.location) : 0)
                    + (value.sim_change != null ? EventRequest.Data.SimChanged.ADAPTER.encodedSizeWithTag(3, value.sim_change) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmsUpdate value) throws IOException {
            if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
            if (value.location != null) DataRequest.Content.Locate.ADAPTER.encodeWithTag(writer, 2, value.location);
            if (value.sim_change != null) EventRequest.Data.SimChanged.ADAPTER.encodeWithTag(writer, 3, value.sim_change);
            // Unknown bytes are written last, so fields this class has no tag for survive decode
            // and encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmsUpdate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each nested value is read from its length-delimited bytes by its own adapter; a
            // second occurrence of tag 2 or 3 replaces the first instead of merging with it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.location(DataRequest.Content.Locate.ADAPTER.decode(reader)); break;
                    case 3: builder.sim_change(EventRequest.Data.SimChanged.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw, according to their wire encoding, and
                        // kept as unknown fields.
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
        public SmsUpdate redact(SmsUpdate value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, so whatever redaction
            // Locate and SimChanged apply is kept; client_id passes through unchanged.
            if (builder.location != null) builder.location = DataRequest.Content.Locate.ADAPTER.redact(builder.location);
            if (builder.sim_change != null) builder.sim_change = EventRequest.Data.SimChanged.ADAPTER.redact(builder.sim_change);
            // Unknown fields are dropped because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
