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
 * Request naming one command by id. The only field is command_id under tag 1, null when absent.
 */
public final class PushRetrieveRequest extends Message<PushRetrieveRequest, PushRetrieveRequest.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PushRetrieveRequest> ADAPTER = new ProtoAdapter_PushRetrieveRequest();

    /**
     * Not applied on decode: a request without tag 1 keeps command_id null.
     */
    public static final String DEFAULT_COMMAND_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String command_id;

    public PushRetrieveRequest(String command_id) {
        this(command_id, ByteString.EMPTY);
    }

    public PushRetrieveRequest(String command_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.command_id = command_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushRetrieveRequest)) return false;
        PushRetrieveRequest o = (PushRetrieveRequest) other;
        // Unknown fields count toward equality as well as the id.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(command_id, o.command_id);
    }

    @Override public int hashCode() {
        // Cached hash, with 0 meaning "not computed yet".
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (command_id != null) builder.append(", command_id=").append(command_id);
        // With command_id null, the empty buffer still yields "PushRetrieveRequest{}".
        return builder.replace(0, 2, "PushRetrieveRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushRetrieveRequest, Builder> {
        public String command_id;

        public Builder command_id(String command_id) {
            this.command_id = command_id;
            return this;
        }

        @Override
        public PushRetrieveRequest build() {
            return new PushRetrieveRequest(command_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushRetrieveRequest extends ProtoAdapter<PushRetrieveRequest> {
        ProtoAdapter_PushRetrieveRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PushRetrieveRequest.class);
        }

        @Override
        public int encodedSize(PushRetrieveRequest value) {
            // Must match encode byte for byte: the id's tagged size plus the raw unknown fields.
            return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushRetrieveRequest value) throws IOException {
            if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
            // Unknown fields are written after the id so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushRetrieveRequest decode(ProtoReader reader) throws IOException {
            PushRetrieveRequest.Builder builder = new PushRetrieveRequest.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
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
        public PushRetrieveRequest redact(PushRetrieveRequest value) {
            PushRetrieveRequest.Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the id is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
