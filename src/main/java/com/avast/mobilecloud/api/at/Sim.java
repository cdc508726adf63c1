/*
 * Immutable protobuf message describing a SIM with three optional fields: imsi under tag 1,
 * phone_number under tag 2 and trusted under tag 3. Instances come from the constructors, from
 * Builder.build, or from ProtoAdapter_Sim.decode, which fills a Builder tag by tag; newBuilder
 * puts the values back into a Builder for modification. A null field means absent and is neither
 * sized nor written. Tags the adapter does not recognise are kept as unknownFields bytes and
 * written back on encode, so data this class has no field for survives a round trip.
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

public final class Sim extends Message<Sim, Sim.Builder> {
    public static final ProtoAdapter<Sim> ADAPTER = new ProtoAdapter_Sim();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants state protobuf default values; the constructors do not apply them, so
     * an unset field stays null rather than empty or false.
     */
    public static final String DEFAULT_IMSI = "";

    public static final String DEFAULT_PHONE_NUMBER = "";

    public static final Boolean DEFAULT_TRUSTED = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imsi;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone_number;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean trusted;

    public Sim(String imsi, String phone_number, Boolean trusted) {
        // Starts with no unknown fields.
        this(imsi, phone_number, trusted, ByteString.EMPTY);
    }

    public Sim(String imsi, String phone_number, Boolean trusted, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imsi = imsi;
        this.phone_number = phone_number;
        this.trusted = trusted;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imsi = imsi;
        builder.phone_number = phone_number;
        builder.trusted = trusted;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Sim)) return false;
        Sim o = (Sim) other;
        // Unknown field bytes take part in equality, so two Sims with equal imsi, phone_number and
        // trusted but different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(imsi, o.imsi)
                && Internal.equals(phone_number, o.phone_number)
                && Internal.equals(trusted, o.trusted);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result and 0 means not yet computed, so a
        // message whose hash is 0 recomputes on every call. With every field null the result is
        // ((h*37+0)*37+0)*37, where h is the unknown bytes' hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
            result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
            result = result * 37 + (trusted != null ? trusted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (imsi != null) builder.append(", imsi=").append(imsi);
        if (phone_number != null) builder.append(", phone_number=").append(phone_number);
        if (trusted != null) builder.append(", trusted=").append(trusted);
        // Each present field adds a leading ", " and replace swaps the first two characters for
        // the prefix: ", imsi=x, trusted=true" becomes "Sim{imsi=x, trusted=true}". With every
        // field null the buffer is empty, replace clamps to its length, and the result is "Sim{}".
        return builder.replace(0, 2, "Sim{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Sim, Builder> {
        public String imsi;

        public String phone_number;

        public Boolean trusted;

        public Builder() {
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder phone_number(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        public Builder trusted(Boolean trusted) {
            this.trusted = trusted;
            return this;
        }

        @Override
        public Sim build() {
            // buildUnknownFields turns the fields added through addUnknownField or
            // addUnknownFields into the byte string the message keeps.
            return new Sim(imsi, phone_number, trusted, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Sim extends ProtoAdapter<Sim> {
        ProtoAdapter_Sim() {
            super(FieldEncoding.LENGTH_DELIMITED, Sim.class);
        }

        @Override
        public int encodedSize(Sim value) {
            // Must count exactly the bytes encode writes: the same null checks skip absent fields,
            // and the raw unknown bytes are added at the end.
            return (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.imsi) : 0)
                    + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number) : 0)
                    + (value.trusted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.trusted) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Sim value) throws IOException {
            if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imsi);
            if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
            if (value.trusted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.trusted);
            // Unknown bytes go after the known fields, so decoding and then encoding keeps fields
            // this class has no tag for.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Sim decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage
            // bracket the loop and must stay paired through the same token. A tag seen twice
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.trusted(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the value is read with the raw adapter for its
                        // wire encoding and kept instead of dropped.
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
        public Sim redact(Sim value) {
            // No field here is marked redacted, so redaction keeps imsi, phone_number and trusted
            // and only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
