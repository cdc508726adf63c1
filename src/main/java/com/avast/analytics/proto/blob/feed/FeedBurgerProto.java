/*
 * Defines two lite protocol buffer message types for a feed entry. A Feed holds an optional nested
 * Card plus title, subtitle and link strings. A Card holds a CardCategory enum value plus text and
 * caption strings. Builders collect values and presence bits, buildPartial copies them into a new
 * message, and mergeFrom overlays only the fields marked present in another message. Parsing goes
 * through each type's static PARSER into a private stream constructor that reads tagged fields
 * until the end tag; serialization writes only present fields, after computing and caching the
 * encoded size. Each object tracks presence with one bit per optional field in its own bitField0_
 * int.
 */
package com.avast.analytics.proto.blob.feed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Serves only as a namespace for the enum, the two message classes and their OrBuilder interfaces;
 * it declares no state of its own.
 */
public final class FeedBurgerProto {

    /**
     * Wire values of the Card category field. The second constructor argument is the number
     * written to and read from the stream; the first is a declaration index, which is not stored.
     */
    public enum CardCategory implements Internal.EnumLite {
        /**
         * <code>UNDEFINED = 0;</code>
         */
        UNDEFINED(0, 0),
        /**
         * <code>AVAST = 1;</code>
         */
        AVAST(1, 1),
        /**
         * <code>ADVERTISEMENT = 2;</code>
         */
        ADVERTISEMENT(2, 2),
        ;

        /**
         * Returns the wire number, for example 2 for ADVERTISEMENT, which Card.writeTo and
         * Card.getSerializedSize pass to the enum encoders.
         */
        public final int getNumber() {
            return value;
        }

        // Returns null for numbers that have no matching category.
        public static CardCategory valueOf(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED;
                case 1:
                    return AVAST;
                case 2:
                    return ADVERTISEMENT;
                // An unknown number such as 7 lands here, and the Card parser then leaves both the
                // category and its presence bit untouched.
                default:
                    return null;
            }
        }

        /**
         * Adapter of the lite runtime's EnumLiteMap type that delegates to valueOf, so it follows
         * the same null-on-unknown rule.
         */
        private static Internal.EnumLiteMap<CardCategory>
                internalValueMap =
                new Internal.EnumLiteMap<CardCategory>() {
            public CardCategory findValueByNumber(int number) {
                return CardCategory.valueOf(number);
            }

                };

        /**
         * Wire number returned by getNumber, fixed per constant at construction.
         */
        private final int value;

        private CardCategory(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Top-level message with four optional fields: a nested Card (field 1) and title, subtitle and
     * link strings (fields 2 to 4). Instances come from Builder.build or buildPartial, from
     * PARSER, or as the shared default instance; the message itself has no setters.
     */
    public static final class Feed extends
            GeneratedMessageLite
            implements FeedOrBuilder {
        // Use Feed.newBuilder() to construct.
        private Feed(GeneratedMessageLite.Builder builder) {
            // Takes no field values from the builder; buildPartial assigns every field and the
            // presence bits directly after this call returns.
            super(builder);
        }

        /**
         * Used only by the static initializer to create the default instance without any setup;
         * initFields is called on it separately right afterwards.
         */
        private Feed(boolean noInit) {
        }

        /**
         * Shared empty instance assigned once in the static block at the end of the class;
         * Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final Feed defaultInstance;

        public static Feed getDefaultInstance() {
            return defaultInstance;
        }

        public Feed getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // Copies this message's present fields into a fresh builder, so later changes to the
            // builder leave this instance untouched.
            return newBuilder().mergeFrom(this);
        }

        /**
         * Parses one Feed: fields start at their defaults, then tags are read until tag 0 (end of
         * input) or until parseUnknownField reports an end-group tag. A tag is the field number
         * shifted left by 3 plus the wire type 2 for length-delimited data, so 10 is field 1, 18
         * field 2, 26 field 3 and 34 field 4.
         */
        private Feed(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be set before reading, because fields missing from the stream keep
            // these values instead of staying null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags this class does not know are skipped by the base class; a false
                            // return means an end-group tag, which ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Card.Builder subBuilder = null;
                            // When field 1 appears more than once, the card read so far is merged
                            // with the new one instead of being replaced, so later values win
                            // field by field and fields absent from the later copy keep earlier
                            // values.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = card.toBuilder();
                            }
                            card = input.readMessage(Card.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(card);
                                card = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Strings are kept as raw bytes at parse time; the String getters
                            // decode UTF-8 only when first asked.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            title = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            subtitle = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            link = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so callers see a single exception type, again
                // with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message is finished off
                // before it escapes.
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for both parseFrom overloads and for Builder.mergeFrom from a stream;
         * parsePartialFrom simply runs the stream constructor above.
         */
        public static Parser<Feed> PARSER =
                new AbstractParser<Feed>() {
                    public Feed parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Feed(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 card, 0x2 title, 0x4 subtitle, 0x8 link. A clear bit means absent
         * even though the field still holds its default value.
         */
        private int bitField0_;
        private Card card;

        public boolean hasCard() {
            // Checks bit 0x1 only; getCard returns the default Card, not null, when this is false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Card getCard() {
            return card;
        }

        /**
         * Holds either a String or a ByteString, and the two title accessors switch it between
         * them as they convert and cache.
         */
        private Object title;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * The field holds either a String or a ByteString. Bytes are decoded on every call until
         * the check on bs.isValidUtf8() passes. Only then is the String cached in place of the bytes.
         */
        public String getTitle() {
            Object ref = title;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String to UTF-8 and stores the bytes back in the field, so later calls
         * and writeTo reuse them without encoding again; a following getTitle then decodes once
         * more.
         */
        public ByteString getTitleBytes() {
            Object ref = title;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object subtitle;

        public boolean hasSubtitle() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decoding as getTitle: bytes that are not valid UTF-8 decode with replacement
         * characters on each call and are never cached, so the exact bytes stay available through
         * getSubtitleBytes.
         */
        public String getSubtitle() {
            Object ref = subtitle;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subtitle = s;
                }
                return s;
            }
        }

        /**
         * Converts and caches like getTitleBytes; writeTo and getSerializedSize read subtitle
         * through this method.
         */
        public ByteString getSubtitleBytes() {
            Object ref = subtitle;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                subtitle = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object link;

        public boolean hasLink() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns link as UTF-8 bytes, converting a String value and caching the bytes in the same
         * way as getTitleBytes.
         */
        public ByteString getLinkBytes() {
            Object ref = link;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                link = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults shared by the stream constructor and the default instance: the shared empty
         * Card and empty strings, so the getters never see null.
         */
        private void initFields() {
            card = Card.getDefaultInstance();
            title = "";
            subtitle = "";
            link = "";
        }

        /**
         * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // No field is required, so the answer is true and is stored on the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the memoized size of this message and, through computeMessageSize, of its card
            // before any bytes are written, as the length prefix of the nested card depends on it.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Fields are written in field number order, 1 to 4, with the card as a
                // length-prefixed nested message.
                output.writeMessage(1, card);;
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSubtitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getLinkBytes());
            }
        }

        /**
         * Size cache where -1 means not yet computed. The message has no setters, so once computed
         * the value stays correct.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, card);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Each string costs tag, length prefix and data: a title of "abc" adds 1 tag byte,
                // 1 length byte and 3 data bytes, 5 bytes in all.
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getSubtitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getLinkBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            // Delegates Java serialization to the base class, which replaces the object with its
            // protocol buffer byte form.
            return super.writeReplace();
        }

        /**
         * Parses a complete message; because no field is required, any well-formed input succeeds,
         * with unknown fields skipped.
         */
        public static Feed parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message rather than reading a length-delimited
         * prefix.
         */
        public static Feed parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Mutable collector of Feed fields with its own presence bits. build and buildPartial
         * snapshot it into a new Feed; link is changed only through mergeFrom, while card, title
         * and subtitle also have setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Feed, Builder>
                implements FeedOrBuilder {
            public Feed getDefaultInstanceForType() {
                return Feed.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a new builder;
                // afterwards the two builders change independently.
                return cloneBuilder();
            }
            // Construct using com.avast.analytics.proto.blob.feed.FeedBurgerProto.Feed.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Feed.isInitialized returns true, so the uninitialized-message exception is never
             * thrown here.
             */
            public Feed build() {
                Feed result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every field value is copied even when absent, but only set bits are carried over.
             * With only setTitle called, to_bitField0_ is 0x2, card is the default Card, and
             * subtitle and link are empty strings.
             */
            public Feed buildPartial() {
                Feed result = new Feed(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.card = card;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title = title;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.subtitle = subtitle;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.link = link;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays the present fields of other: the card merges recursively, strings replace.
             * If this builder has title "a" and other has title "b" and subtitle "c", the result
             * has title "b" and subtitle "c".
             */
            public Builder mergeFrom(Feed other) {
                // Identity check against the shared default instance skips a message known to have
                // no fields set.
                if (other == Feed.getDefaultInstance()) return this;
                if (other.hasCard()) {
                    mergeCard(other.getCard());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    // Copies the raw field, String or ByteString, so no UTF-8 conversion happens
                    // during a merge.
                    title = other.title;

                }
                if (other.hasSubtitle()) {
                    bitField0_ |= 0x00000004;
                    subtitle = other.subtitle;

                }
                if (other.hasLink()) {
                    bitField0_ |= 0x00000008;
                    link = other.link;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {

                return true;
            }

            /**
             * Merges a message read from the stream. On a parse error the partly read message is
             * still merged in the finally block before the exception goes on, so the builder keeps
             * every field read up to the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Feed parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // May be null if the failure came before the constructor could attach a
                    // message, in which case nothing is merged.
                    parsedMessage = (Feed) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Starts as the shared default Card, which mergeCard treats as empty.
             */
            private Card card =
                    Card.getDefaultInstance();

            public Builder setCard(Card value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                card = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * If a non-default card is already present, the fields of value are merged over it
             * through a Card builder; otherwise value replaces it outright. Either way the card
             * bit is set, even when value is empty.
             */
            public Builder mergeCard(Card value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        card != Card.getDefaultInstance()) {
                    card =
                            Card.newBuilder(card).mergeFrom(value).buildPartial();
                } else {
                    card = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            private Object title = "";

            /**
             * Rejects null because the message getters cast the stored field without a null check.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title = value;

                return this;
            }

            private Object subtitle = "";

            public Builder setSubtitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subtitle = value;

                return this;
            }

            /**
             * Copied into the message by buildPartial and set only by mergeFrom.
             */
            private Object link = "";

        }

        static {
            // The boolean constructor does no setup, so initFields runs here to give the default
            // instance its empty values; its presence bits stay zero.
            defaultInstance = new Feed(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Nested message with an optional category (field 1) and text and caption strings (fields 4
     * and 5), built, parsed and serialized in the same way as Feed.
     */
    public static final class Card extends
            GeneratedMessageLite
            implements CardOrBuilder {
        // Use Card.newBuilder() to construct.
        private Card(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Card(boolean noInit) {
        }

        private static final Card defaultInstance;

        public static Card getDefaultInstance() {
            return defaultInstance;
        }

        public Card getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Tag 8 is field 1 with varint wire type; 34 is field 4 and 42 is field 5, both
         * length-delimited. Unknown tags, and the end tag 0, are handled as in Feed.
         */
        private Card(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Unknown enum numbers are read and dropped: category and its bit stay
                            // as they were, so a stream carrying 7 reads back without a category.
                            int rawValue = input.readEnum();
                            CardCategory value = CardCategory.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                category = value;
                            }
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            text = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            caption = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by the static parseFrom and by Builder.mergeFrom from a stream, building through
         * the stream constructor above.
         */
        public static Parser<Card> PARSER =
                new AbstractParser<Card>() {
                    public Card parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Card(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 category, 0x2 text, 0x4 caption.
         */
        private int bitField0_;
        private CardCategory category;

        public boolean hasCategory() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns UNDEFINED, set by initFields, when no category was read or built.
         */
        public CardCategory getCategory() {
            return category;
        }

        private Object text;

        public boolean hasText() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes lazily and caches only valid UTF-8, as Feed.getTitle does.
         */
        public String getText() {
            Object ref = text;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    text = s;
                }
                return s;
            }
        }

        /**
         * Converts and caches the bytes; writeTo and getSerializedSize use this form.
         */
        public ByteString getTextBytes() {
            Object ref = text;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                text = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object caption;

        public boolean hasCaption() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same decoding and caching rules as getText.
         */
        public String getCaption() {
            Object ref = caption;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    caption = s;
                }
                return s;
            }
        }

        public ByteString getCaptionBytes() {
            Object ref = caption;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                caption = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Gives every field a non-null default, including UNDEFINED for the enum, used by the
         * stream constructor and the default instance.
         */
        private void initFields() {
            category = CardCategory.UNDEFINED;
            text = "";
            caption = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the memoized size before writing, as in Feed.writeTo.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes the enum's wire number, so AVAST goes out as varint 1 under field 1.
                output.writeEnum(1, category.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Field numbers 4 and 5 match the tags 34 and 42 that the stream constructor
                // reads.
                output.writeBytes(4, getTextBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, getCaptionBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // An enum costs 1 tag byte plus its varint; each of the three categories fits in
                // one byte, so this adds 2 bytes.
                size += CodedOutputStream
                        .computeEnumSize(1, category.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getTextBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getCaptionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the stream to its end as one Card message.
         */
        public static Card parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder holding the present fields of prototype; Feed's mergeCard uses it to
         * layer one card over another.
         */
        public static Builder newBuilder(Card prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable collector of Card fields with its own presence bits, snapshot into a new Card by
         * build or buildPartial.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Card, Builder>
                implements CardOrBuilder {
            public Card getDefaultInstanceForType() {
                return Card.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return cloneBuilder();
            }
            // Construct using com.avast.analytics.proto.blob.feed.FeedBurgerProto.Card.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder cloneBuilder() {
                // Snapshots this builder and merges the result into a new one, so the clone
                // changes independently.
                return create().mergeFrom(buildPartial());
            }

            public Card build() {
                Card result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * As in Feed.buildPartial, values are always copied but only set bits carry over; with
             * only setCaption called the result has bits 0x4, category UNDEFINED and empty text.
             */
            public Card buildPartial() {
                Card result = new Card(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.category = category;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.text = text;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.caption = caption;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Category goes through setCategory, which also sets its bit; text and caption copy
             * the raw field value, String or ByteString.
             */
            public Builder mergeFrom(Card other) {
                if (other == Card.getDefaultInstance()) return this;
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000002;
                    text = other.text;

                }
                if (other.hasCaption()) {
                    bitField0_ |= 0x00000004;
                    caption = other.caption;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {

                return true;
            }

            /**
             * Merges whatever was parsed, even when parsing fails partway, before rethrowing the
             * error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Card parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Card) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Default category, returned by the built message when no category was set or merged.
             */
            private CardCategory category = CardCategory.UNDEFINED;

            /**
             * Rejects null so that writeTo can call getNumber on the category without a check.
             */
            public Builder setCategory(CardCategory value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                category = value;

                return this;
            }

            private Object text = "";

            public Builder setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                text = value;

                return this;
            }

            private Object caption = "";

            public Builder setCaption(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                caption = value;

                return this;
            }

        }

        static {
            // Builds the empty default instance without any setup, then applies initFields; its
            // presence bits stay zero.
            defaultInstance = new Card(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Marker interfaces shared by each message and its builder; they add nothing beyond the lite
     * base interface.
     */
    public interface FeedOrBuilder extends
            MessageLiteOrBuilder {
    }

    public interface CardOrBuilder extends
            MessageLiteOrBuilder {
    }

}
