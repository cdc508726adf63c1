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
import java.util.List;

import okio.ByteString;

/**
 * A message with no declared fields. Everything it decodes is kept as unknown fields and encoded
 * back byte for byte, so it still carries data sent by peers that know more fields.
 */
public final class StatusValue extends Message<StatusValue, StatusValue.Builder> {
    public static final ProtoAdapter<StatusValue> ADAPTER = new ProtoAdapter_StatusValue();
    
    private static final long serialVersionUID = 0L;

    public StatusValue() {
        this(ByteString.EMPTY);
    }

    public StatusValue(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Unknown fields are the only data to carry over, since there are no declared fields.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StatusValue)) return false;
        return Internal.equals(unknownFields(), ((StatusValue) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty here, so replacing the empty range only inserts the prefix
        // and the result is always "StatusValue{}".
        builder.replace(0, 2, "StatusValue{");
        builder.append('}');
        return builder.toString();
    }

    public static final class Builder extends Message.Builder<StatusValue, Builder> {
        @Override
        public StatusValue build() {
            return new StatusValue(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StatusValue extends ProtoAdapter<StatusValue> {
        ProtoAdapter_StatusValue() {
            // LENGTH_DELIMITED because an embedded message is written as a length followed by its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, StatusValue.class);
        }

        @Override
        public int encodedSize(StatusValue value) {
            // The size is just the stored unknown bytes, matching what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StatusValue value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StatusValue decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this message inside a larger stream. endMessage
            // must come after the loop, so reading resumes right after this message's bytes.
            long token = reader.beginMessage();
            // Every tag takes the default branch, because this message declares no fields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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
        public StatusValue redact(StatusValue value) {
            Builder builder = value.newBuilder();
            // No field in these messages is marked redacted, so redaction only drops unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum BatteryType implements WireEnum {
        /**
         * These numbers are the wire values, and changing one breaks reading of data written with
         * the old number. No constant uses 0.
         */
        OFF(1),

        LOST(2),

        ALWAYS(3);

        public static final ProtoAdapter<BatteryType> ADAPTER = ProtoAdapter.newEnumAdapter(BatteryType.class);

        private final int value;

        BatteryType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null for any number without a constant, so keep this switch in step with the
         * constant list.
         */
        public static BatteryType fromValue(int value) {
            switch (value) {
            case 1: return OFF;
            case 2: return LOST;
            case 3: return ALWAYS;
            default: return null;
            }
        }
    }

    /**
     * Three optional fields: a string under tag 1 and two bools under tags 2 and 3. Null means
     * absent.
     */
    public static final class CcConfigType extends Message<CcConfigType, CcConfigType.Builder> {
        public static final ProtoAdapter<CcConfigType> ADAPTER = new ProtoAdapter_CcConfigType();

        /**
         * Defaults are never applied by build or decode. An absent field stays null, and encode
         * then skips it.
         */
        public static final String DEFAULT_NUMBER = "";

        public static final Boolean DEFAULT_CCCALLS = false;

        public static final Boolean DEFAULT_CCSMS = false;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String number;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean ccCalls;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean ccSms;

        public CcConfigType(String number, Boolean ccCalls, Boolean ccSms) {
            this(number, ccCalls, ccSms, ByteString.EMPTY);
        }

        public CcConfigType(String number, Boolean ccCalls, Boolean ccSms, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.number = number;
            this.ccCalls = ccCalls;
            this.ccSms = ccSms;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.number = number;
            builder.ccCalls = ccCalls;
            builder.ccSms = ccSms;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof CcConfigType)) return false;
            CcConfigType o = (CcConfigType) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(number, o.number)
                    && Internal.equals(ccCalls, o.ccCalls)
                    && Internal.equals(ccSms, o.ccSms);
        }

        @Override
        public int hashCode() {
            // The hashCode field inherited from Message is a cache, and 0 means not yet computed.
            // A field set whose hash really is 0 is recomputed on every call. Caching is sound
            // because every field is final.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Each step multiplies by 37 and adds the next field's hash, with null counting as
                // 0. Reordering these lines changes the hash but not equality.
                result = result * 37 + (number != null ? number.hashCode() : 0);
                result = result * 37 + (ccCalls != null ? ccCalls.hashCode() : 0);
                result = result * 37 + (ccSms != null ? ccSms.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (number != null) builder.append(", number=").append(number);
            if (ccCalls != null) builder.append(", ccCalls=").append(ccCalls);
            if (ccSms != null) builder.append(", ccSms=").append(ccSms);
            // Every field part starts with ", ", so replacing the first two characters swaps that
            // leading separator for the name and brace. For example, number="5" and ccCalls=true
            // build ", number=5, ccCalls=true", which becomes "CcConfigType{number=5,
            // ccCalls=true}". With all fields null the range is empty, so the prefix is simply
            // inserted and the result is "CcConfigType{}".
            builder.replace(0, 2, "CcConfigType{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<CcConfigType, Builder> {
            public String number;

            public Boolean ccCalls;

            public Boolean ccSms;

            public Builder number(String number) {
                this.number = number;
                return this;
            }

            public Builder ccCalls(Boolean ccCalls) {
                this.ccCalls = ccCalls;
                return this;
            }

            public Builder ccSms(Boolean ccSms) {
                this.ccSms = ccSms;
                return this;
            }

            @Override
            public CcConfigType build() {
                // buildUnknownFields collects everything added through addUnknownField or
                // addUnknownFields, in that order.
                return new CcConfigType(number, ccCalls, ccSms, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_CcConfigType extends ProtoAdapter<CcConfigType> {
            ProtoAdapter_CcConfigType() {
                super(FieldEncoding.LENGTH_DELIMITED, CcConfigType.class);
            }

            @Override
            public int encodedSize(CcConfigType value) {
                // This must count exactly what encode writes, under the same null checks, because
                // the size becomes the length prefix when this message is nested. For example,
                // number="12345", ccCalls=true and no unknown fields give 1+1+5 for the string
                // plus 1+1 for the bool, so 9 bytes.
                return (value.number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.number) : 0)
                        + (value.ccCalls != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ccCalls) : 0)
                        + (value.ccSms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ccSms) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, CcConfigType value) throws IOException {
                // A null field is skipped entirely, so null and absent look the same on the wire.
                // A field set to its default value, such as false, is still written.
                if (value.number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number);
                if (value.ccCalls != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ccCalls);
                if (value.ccSms != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ccSms);
                // Unknown fields are always written after the known fields, whatever their
                // position in the original input.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public CcConfigType decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                    // If a tag appears more than once, the later value replaces the earlier one.
                    case 1: builder.number(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.ccCalls(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.ccSms(ProtoAdapter.BOOL.decode(reader)); break;
                    // Unknown tags are read according to their wire encoding and stored. Fields
                    // from newer senders therefore survive a decode and encode round trip.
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
            public CcConfigType redact(CcConfigType value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Optional geofence settings. There is no tag 3, longitude is tag 4 and latitude is tag 5. Any
     * field may be null.
     */
    public static final class GeofencingType extends Message<GeofencingType, GeofencingType.Builder> {
        public static final ProtoAdapter<GeofencingType> ADAPTER = new ProtoAdapter_GeofencingType();

        public static final Boolean DEFAULT_ENABLED = false;

        public static final Integer DEFAULT_RADIUS = 0;

        public static final Double DEFAULT_LONGITUDE = 0D;

        public static final Double DEFAULT_LATITUDE = 0D;

        public static final Boolean DEFAULT_SEND_SMS = false;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean enabled;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer radius;

        /**
         * Tag 3 is not mapped in this message. Any tag 3 found on input goes to unknown fields and
         * is written back after the known fields.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        public final Double longitude;

        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        public final Double latitude;

        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean send_sms;

        /**
         * Longitude comes before latitude here, matching tags 4 and 5. Both are Double, so swapped
         * arguments still compile.
         */
        public GeofencingType(Boolean enabled, Integer radius, Double longitude, Double latitude, Boolean send_sms) {
            this(enabled, radius, longitude, latitude, send_sms, ByteString.EMPTY);
        }

        public GeofencingType(Boolean enabled, Integer radius, Double longitude, Double latitude, Boolean send_sms, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.enabled = enabled;
            this.radius = radius;
            this.longitude = longitude;
            this.latitude = latitude;
            this.send_sms = send_sms;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.enabled = enabled;
            builder.radius = radius;
            builder.longitude = longitude;
            builder.latitude = latitude;
            builder.send_sms = send_sms;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof GeofencingType)) return false;
            GeofencingType o = (GeofencingType) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(enabled, o.enabled)
                    && Internal.equals(radius, o.radius)
                    && Internal.equals(longitude, o.longitude)
                    && Internal.equals(latitude, o.latitude)
                    && Internal.equals(send_sms, o.send_sms);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
                result = result * 37 + (radius != null ? radius.hashCode() : 0);
                result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
                result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
                result = result * 37 + (send_sms != null ? send_sms.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (enabled != null) builder.append(", enabled=").append(enabled);
            if (radius != null) builder.append(", radius=").append(radius);
            if (longitude != null) builder.append(", longitude=").append(longitude);
            if (latitude != null) builder.append(", latitude=").append(latitude);
            if (send_sms != null) builder.append(", send_sms=").append(send_sms);
            builder.replace(0, 2, "GeofencingType{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<GeofencingType, Builder> {
            public Boolean enabled;

            public Integer radius;

            public Double longitude;

            public Double latitude;

            public Boolean send_sms;

            public Builder enabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }

            public Builder radius(Integer radius) {
                this.radius = radius;
                return this;
            }

            public Builder longitude(Double longitude) {
                this.longitude = longitude;
                return this;
            }

            public Builder latitude(Double latitude) {
                this.latitude = latitude;
                return this;
            }

            public Builder send_sms(Boolean send_sms) {
                this.send_sms = send_sms;
                return this;
            }

            @Override
            public GeofencingType build() {
                return new GeofencingType(enabled, radius, longitude, latitude, send_sms, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_GeofencingType extends ProtoAdapter<GeofencingType> {
            ProtoAdapter_GeofencingType() {
                super(FieldEncoding.LENGTH_DELIMITED, GeofencingType.class);
            }

            @Override
            public int encodedSize(GeofencingType value) {
                // INT32 sign-extends negative values on the wire, so radius 300 takes 1 tag byte
                // plus 2 varint bytes, while radius -1 takes 1 plus 10. Each double always takes 1
                // tag byte plus 8 bytes, and each bool takes 2.
                return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
                        + (value.radius != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.radius) : 0)
                        + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude) : 0)
                        + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude) : 0)
                        + (value.send_sms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.send_sms) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, GeofencingType value) throws IOException {
                if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
                if (value.radius != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.radius);
                if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude);
                if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude);
                if (value.send_sms != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.send_sms);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public GeofencingType decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                    case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.radius(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 5: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 6: builder.send_sms(ProtoAdapter.BOOL.decode(reader)); break;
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
            public GeofencingType redact(GeofencingType value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * A repeated string under tag 1. After construction the list is never null and cannot be
     * modified.
     */
    public static final class FriendsType extends Message<FriendsType, FriendsType.Builder> {
        public static final ProtoAdapter<FriendsType> ADAPTER = new ProtoAdapter_FriendsType();

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> number;

        public FriendsType(List<String> number) {
            this(number, ByteString.EMPTY);
        }

        public FriendsType(List<String> number, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The field holds an unmodifiable copy, so later changes to the caller's list do not
            // reach this message. A null list is rejected here.
            this.number = Internal.immutableCopyOf("number", number);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // A mutable copy, so edits through the builder leave this message's list untouched.
            builder.number = Internal.copyOf("number", number);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof FriendsType)) return false;
            FriendsType o = (FriendsType) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(number, o.number);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (number != null ? number.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (number != null) builder.append(", number=").append(number);
            builder.replace(0, 2, "FriendsType{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<FriendsType, Builder> {
            public List<String> number;

            public Builder() {
                // decode appends to this list directly, so it must exist before the first tag 1 is
                // read.
                this.number = Internal.newMutableList();
            }

            public Builder number(List<String> number) {
                // Rejects null elements, and the list itself is stored without copying. Changes
                // the caller makes to it afterwards are still seen when build runs.
                Internal.checkElementsNotNull(number);
                this.number = number;
                return this;
            }

            @Override
            public FriendsType build() {
                return new FriendsType(number, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_FriendsType extends ProtoAdapter<FriendsType> {
            ProtoAdapter_FriendsType() {
                super(FieldEncoding.LENGTH_DELIMITED, FriendsType.class);
            }

            @Override
            public int encodedSize(FriendsType value) {
                // A repeated field is written as one tagged entry per element, so the size is the
                // sum over elements, and an empty list adds 0.
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.number) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, FriendsType value) throws IOException {
                // Each element gets its own tag 1. Unknown fields follow the last element.
                if (value.number != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.number);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public FriendsType decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                    // Each tag 1 occurrence appends one element in wire order. Duplicates and
                    // empty strings are kept.
                    case 1: builder.number.add(ProtoAdapter.STRING.decode(reader)); break;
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
            public FriendsType redact(FriendsType value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * A repeated list of SingleFeature under tag 1, each pairing a FeatureType with a
     * FeatureState.
     */
    public static final class FeatureListType extends Message<FeatureListType, FeatureListType.Builder> {
        public static final ProtoAdapter<FeatureListType> ADAPTER = new ProtoAdapter_FeatureListType();

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.avast.mobilecloud.api.at.StatusValue$FeatureListType$SingleFeature#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<SingleFeature> features;

        public FeatureListType(List<SingleFeature> features) {
            this(features, ByteString.EMPTY);
        }

        public FeatureListType(List<SingleFeature> features, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Same copying rule as FriendsType.number: features is an unmodifiable copy, never
            // null after construction.
            this.features = Internal.immutableCopyOf("features", features);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.features = Internal.copyOf("features", features);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof FeatureListType)) return false;
            FeatureListType o = (FeatureListType) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(features, o.features);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (features != null ? features.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (features != null) builder.append(", features=").append(features);
            builder.replace(0, 2, "FeatureListType{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<FeatureListType, Builder> {
            public List<SingleFeature> features;

            public Builder() {
                this.features = Internal.newMutableList();
            }

            public Builder features(List<SingleFeature> features) {
                // Null entries are rejected here. The list is stored as given, not copied.
                Internal.checkElementsNotNull(features);
                this.features = features;
                return this;
            }

            @Override
            public FeatureListType build() {
                return new FeatureListType(features, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_FeatureListType extends ProtoAdapter<FeatureListType> {
            ProtoAdapter_FeatureListType() {
                super(FieldEncoding.LENGTH_DELIMITED, FeatureListType.class);
            }

            @Override
            public int encodedSize(FeatureListType value) {
                // The nested adapter's encodedSize feeds each element's length prefix, so it must
                // stay exact for every element.
                return SingleFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.features) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, FeatureListType value) throws IOException {
                if (value.features != null) SingleFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public FeatureListType decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                    // Each tag 1 is one nested SingleFeature, decoded with its own length-bounded
                    // reader section and appended in wire order.
                    case 1: builder.features.add(SingleFeature.ADAPTER.decode(reader)); break;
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
            public FeatureListType redact(FeatureListType value) {
                Builder builder = value.newBuilder();
                // Works in place on the builder's mutable copy, replacing each SingleFeature with
                // its redacted form. That also strips enum numbers that SingleFeature decode kept
                // as unknown fields.
                Internal.redactElements(builder.features, SingleFeature.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * One feature and its state. Either may be null when absent or when the received number
         * was not recognized.
         */
        public static final class SingleFeature extends Message<SingleFeature, SingleFeature.Builder> {
            public static final ProtoAdapter<SingleFeature> ADAPTER = new ProtoAdapter_SingleFeature();

            /**
             * Both defaults name the first constant of each enum. Like the other defaults, build
             * does not fill them in.
             */
            public static final FeatureType DEFAULT_TYPE = FeatureType.GET_SMS;

            public static final FeatureState DEFAULT_STATE = FeatureState.UNAVAILABLE;

            private static final long serialVersionUID = 0L;

            @WireField(
                    tag = 1,
                    adapter = "com.avast.mobilecloud.api.at.StatusValue$FeatureListType$FeatureType#ADAPTER"
            )
            public final FeatureType type;

            @WireField(
                    tag = 2,
                    adapter = "com.avast.mobilecloud.api.at.StatusValue$FeatureListType$FeatureState#ADAPTER"
            )
            public final FeatureState state;

            public SingleFeature(FeatureType type, FeatureState state) {
                this(type, state, ByteString.EMPTY);
            }

            public SingleFeature(FeatureType type, FeatureState state, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.type = type;
                this.state = state;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.type = type;
                builder.state = state;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof SingleFeature)) return false;
                SingleFeature o = (SingleFeature) other;
                return Internal.equals(unknownFields(), o.unknownFields())
                        && Internal.equals(type, o.type)
                        && Internal.equals(state, o.state);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    result = result * 37 + (type != null ? type.hashCode() : 0);
                    result = result * 37 + (state != null ? state.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (type != null) builder.append(", type=").append(type);
                if (state != null) builder.append(", state=").append(state);
                builder.replace(0, 2, "SingleFeature{");
                builder.append('}');
                return builder.toString();
            }

            public static final class Builder extends Message.Builder<SingleFeature, Builder> {
                public FeatureType type;

                public FeatureState state;

                public Builder type(FeatureType type) {
                    this.type = type;
                    return this;
                }

                public Builder state(FeatureState state) {
                    this.state = state;
                    return this;
                }

                @Override
                public SingleFeature build() {
                    return new SingleFeature(type, state, buildUnknownFields());
                }
            }

            private static final class ProtoAdapter_SingleFeature extends ProtoAdapter<SingleFeature> {
                ProtoAdapter_SingleFeature() {
                    super(FieldEncoding.LENGTH_DELIMITED, SingleFeature.class);
                }

                @Override
                public int encodedSize(SingleFeature value) {
                    return (value.type != null ? FeatureType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                            + (value.state != null ? FeatureState.ADAPTER.encodedSizeWithTag(2, value.state) : 0)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, SingleFeature value) throws IOException {
                    if (value.type != null) FeatureType.ADAPTER.encodeWithTag(writer, 1, value.type);
                    if (value.state != null) FeatureState.ADAPTER.encodeWithTag(writer, 2, value.state);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public SingleFeature decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                        case 1: {
                            try {
                                builder.type(FeatureType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // The cast widens e.value to long, because varint unknown fields
                                // are stored as long values.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: {
                            try {
                                builder.state(FeatureState.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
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
                public SingleFeature redact(SingleFeature value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        /**
         * Wire values 1 to 3, with no constant for 0.
         */
        public enum FeatureState implements WireEnum {
            UNAVAILABLE(1),

            ENABLED(2),

            DISABLED(3);

            public static final ProtoAdapter<FeatureState> ADAPTER = ProtoAdapter.newEnumAdapter(FeatureState.class);

            private final int value;

            FeatureState(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }

            /**
             * Returns null for anything outside 1 to 3.
             */
            public static FeatureState fromValue(int value) {
                switch (value) {
                case 1: return UNAVAILABLE;
                case 2: return ENABLED;
                case 3: return DISABLED;
                default: return null;
                }
            }
        }

        /**
         * Numbers are grouped with gaps: 1-3, 11-12, 21-27 and 31-37. A number in a gap has no
         * constant, and fromValue returns null for it.
         */
        public enum FeatureType implements WireEnum {
            GET_SMS(1),

            GET_CALLS(2),

            GET_CONTACTS(3),

            CC_SMS(11),

            CC_CALLS(12),

            WIPE_FACTORY_RESET(21),

            WIPE_EXTERNAL_STORAGE(22),

            WIPE_CALENDAR(23),

            WIPE_CALL_LOG(24),

            WIPE_CONTACTS(25),

            WIPE_MEDIA(26),

            WIPE_MESSAGES(27),

            TAKE_PICTURE(31),

            RECORD_AUDIO(32),

            CALL(33),

            REBOOT(34),

            MESSAGE(35),

            LOCK(36),

            LOCATE(37);

            public static final ProtoAdapter<FeatureType> ADAPTER = ProtoAdapter.newEnumAdapter(FeatureType.class);

            private final int value;

            FeatureType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }

            /**
             * Every constant above needs a matching case here, or its number decodes as unknown.
             */
            public static FeatureType fromValue(int value) {
                switch (value) {
                case 1: return GET_SMS;
                case 2: return GET_CALLS;
                case 3: return GET_CONTACTS;
                case 11: return CC_SMS;
                case 12: return CC_CALLS;
                case 21: return WIPE_FACTORY_RESET;
                case 22: return WIPE_EXTERNAL_STORAGE;
                case 23: return WIPE_CALENDAR;
                case 24: return WIPE_CALL_LOG;
                case 25: return WIPE_CONTACTS;
                case 26: return WIPE_MEDIA;
                case 27: return WIPE_MESSAGES;
                case 31: return TAKE_PICTURE;
                case 32: return RECORD_AUDIO;
                case 33: return CALL;
                case 34: return REBOOT;
                case 35: return MESSAGE;
                case 36: return LOCK;
                case 37: return LOCATE;
                default: return null;
                }
            }
        }
    }

    /**
     * An optional bool under tag 1 and an INT32 minute count under tag 2.
     */
    public static final class LocateType extends Message<LocateType, LocateType.Builder> {
        public static final ProtoAdapter<LocateType> ADAPTER = new ProtoAdapter_LocateType();

        public static final Boolean DEFAULT_ENABLED = false;

        public static final Integer DEFAULT_MINUTES = 0;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean enabled;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer minutes;

        public LocateType(Boolean enabled, Integer minutes) {
            this(enabled, minutes, ByteString.EMPTY);
        }

        public LocateType(Boolean enabled, Integer minutes, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.enabled = enabled;
            this.minutes = minutes;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.enabled = enabled;
            builder.minutes = minutes;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LocateType)) return false;
            LocateType o = (LocateType) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(enabled, o.enabled)
                    && Internal.equals(minutes, o.minutes);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
                result = result * 37 + (minutes != null ? minutes.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (enabled != null) builder.append(", enabled=").append(enabled);
            if (minutes != null) builder.append(", minutes=").append(minutes);
            builder.replace(0, 2, "LocateType{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<LocateType, Builder> {
            public Boolean enabled;

            public Integer minutes;

            public Builder enabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }

            public Builder minutes(Integer minutes) {
                this.minutes = minutes;
                return this;
            }

            @Override
            public LocateType build() {
                return new LocateType(enabled, minutes, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_LocateType extends ProtoAdapter<LocateType> {
            ProtoAdapter_LocateType() {
                super(FieldEncoding.LENGTH_DELIMITED, LocateType.class);
            }

            @Override
            public int encodedSize(LocateType value) {
                // minutes uses INT32 like radius, so a negative value costs 10 varint bytes
                // instead of 1 or 2.
                return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
                        + (value.minutes != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.minutes) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, LocateType value) throws IOException {
                if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
                if (value.minutes != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minutes);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public LocateType decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                    case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    // Like radius, minutes is stored as decoded, with no range check in this
                    // class.
                    case 2: builder.minutes(ProtoAdapter.INT32.decode(reader)); break;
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
            public LocateType redact(LocateType value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Three optional bools under tags 1 to 3. Null means not sent.
     */
    public static final class PasswordCheckFailureType extends Message<PasswordCheckFailureType, PasswordCheckFailureType.Builder> {
        public static final ProtoAdapter<PasswordCheckFailureType> ADAPTER = new ProtoAdapter_PasswordCheckFailureType();

        public static final Boolean DEFAULT_MAKE_LOST = false;

        public static final Boolean DEFAULT_SEND_SMS = false;

        public static final Boolean DEFAULT_TAKE_PICTURE = false;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean make_lost;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean send_sms;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean take_picture;

        public PasswordCheckFailureType(Boolean make_lost, Boolean send_sms, Boolean take_picture) {
            this(make_lost, send_sms, take_picture, ByteString.EMPTY);
        }

        public PasswordCheckFailureType(Boolean make_lost, Boolean send_sms, Boolean take_picture, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.make_lost = make_lost;
            this.send_sms = send_sms;
            this.take_picture = take_picture;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.make_lost = make_lost;
            builder.send_sms = send_sms;
            builder.take_picture = take_picture;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PasswordCheckFailureType)) return false;
            PasswordCheckFailureType o = (PasswordCheckFailureType) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(make_lost, o.make_lost)
                    && Internal.equals(send_sms, o.send_sms)
                    && Internal.equals(take_picture, o.take_picture);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (make_lost != null ? make_lost.hashCode() : 0);
                result = result * 37 + (send_sms != null ? send_sms.hashCode() : 0);
                result = result * 37 + (take_picture != null ? take_picture.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (make_lost != null) builder.append(", make_lost=").append(make_lost);
            if (send_sms != null) builder.append(", send_sms=").append(send_sms);
            if (take_picture != null) builder.append(", take_picture=").append(take_picture);
            builder.replace(0, 2, "PasswordCheckFailureType{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<PasswordCheckFailureType, Builder> {
            public Boolean make_lost;

            public Boolean send_sms;

            public Boolean take_picture;

            public Builder make_lost(Boolean make_lost) {
                this.make_lost = make_lost;
                return this;
            }

            public Builder send_sms(Boolean send_sms) {
                this.send_sms = send_sms;
                return this;
            }

            public Builder take_picture(Boolean take_picture) {
                this.take_picture = take_picture;
                return this;
            }

            @Override
            public PasswordCheckFailureType build() {
                return new PasswordCheckFailureType(make_lost, send_sms, take_picture, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PasswordCheckFailureType extends ProtoAdapter<PasswordCheckFailureType> {
            ProtoAdapter_PasswordCheckFailureType() {
                super(FieldEncoding.LENGTH_DELIMITED, PasswordCheckFailureType.class);
            }

            @Override
            public int encodedSize(PasswordCheckFailureType value) {
                return (value.make_lost != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.make_lost) : 0)
                        + (value.send_sms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.send_sms) : 0)
                        + (value.take_picture != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.take_picture) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, PasswordCheckFailureType value) throws IOException {
                if (value.make_lost != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.make_lost);
                if (value.send_sms != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.send_sms);
                if (value.take_picture != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.take_picture);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public PasswordCheckFailureType decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                    case 1: builder.make_lost(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.send_sms(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.take_picture(ProtoAdapter.BOOL.decode(reader)); break;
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
            public PasswordCheckFailureType redact(PasswordCheckFailureType value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
