/*
 * Immutable protobuf message carrying failed_changes, a list of int32 values under repeated tag 1.
 * The constructor stores the list through Internal.immutableCopyOf, while the Builder starts with
 * a fresh mutable list that decode appends to, one element per tag-1 field. encode writes each
 * element as its own tag-1 field, and unrecognised tags are kept as unknown bytes and written back
 * after them.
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

public final class UpdateError extends Message<UpdateError, UpdateError.Builder> {
    public static final ProtoAdapter<UpdateError> ADAPTER = new ProtoAdapter_UpdateError();

    private static final long serialVersionUID = 0L;

    /**
     * Order is kept and duplicates are allowed: decoding the tag-1 values 4, 4 and 7 gives [4, 4,
     * 7].
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> failed_changes;

    public UpdateError(List<Integer> failed_changes) {
        this(failed_changes, ByteString.EMPTY);
    }

    public UpdateError(List<Integer> failed_changes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Every path to an UpdateError passes through here, so the list the message keeps is
        // always the one Internal.immutableCopyOf returns.
        this.failed_changes = Internal.immutableCopyOf("failed_changes", failed_changes);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.failed_changes = Internal.copyOf("failed_changes", failed_changes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateError)) return false;
        UpdateError o = (UpdateError) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(failed_changes, o.failed_changes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The null branch adds 1 instead of 0. With an empty list, whose List hash is 1, and
            // unknown-bytes hash h, the result is h*37+1.
            result = result * 37 + (failed_changes != null ? failed_changes.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (failed_changes != null) builder.append(", failed_changes=").append(failed_changes);
        // The first ", " is swapped for the prefix, giving "UpdateError{failed_changes=[4, 7]}".
        return builder.replace(0, 2, "UpdateError{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateError, Builder> {
        public List<Integer> failed_changes;

        public Builder() {
            // Starting with a list lets decode call add without a null check.
            failed_changes = Internal.newMutableList();
        }

        public Builder failed_changes(List<Integer> failed_changes) {
            // Any null element is rejected before the list is stored. The list object is stored as
            // given, so changes the caller makes to it before build show up in the built message.
            Internal.checkElementsNotNull(failed_changes);
            this.failed_changes = failed_changes;
            return this;
        }

        @Override
        public UpdateError build() {
            return new UpdateError(failed_changes, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateError extends ProtoAdapter<UpdateError> {
        ProtoAdapter_UpdateError() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateError.class);
        }

        @Override
        public int encodedSize(UpdateError value) {
            // asRepeated sizes every element with its own tag, so the total is the sum of
            // per-element sizes; an empty list adds 0.
            return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.failed_changes)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateError value) throws IOException {
            if (value.failed_changes != null) ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.failed_changes);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateError decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one element, in the order it appears on the
                    // wire.
                    case 1: builder.failed_changes.add(ProtoAdapter.INT32.decode(reader)); break;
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
        public UpdateError redact(UpdateError value) {
            // The list is kept whole and only unknown fields are dropped, because failed_changes
            // is not marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
