/*
 * Defines protocol-buffer lite messages for an analytics payload. An Envelope holds repeated
 * Records. Each Record carries an Identity, a Product, a Connection, a flags integer and repeated
 * Events, and each Event holds packed integer codes, scalar fields, a byte payload and repeated
 * CustomParam entries. Every message follows one cycle: a Builder collects values and presence
 * bits, buildPartial copies them into an immutable message, getSerializedSize computes and caches
 * the wire length, and writeTo emits the same fields in the same order under the same presence
 * tests. Parsing runs the other way through each class's PARSER, whose private stream constructor
 * switches on wire tags and descends into the child parsers. Platform and Origin map constants to
 * wire numbers, and a parsed number with no matching constant is dropped.
 */
package com.avast.analytics.sender.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticsProto {

    /**
     * Wire values start at 1, not 0. The constructor's first argument is accepted but not stored;
     * only the second becomes the value returned by getNumber, so reordering the constants does
     * not change their encoding.
     */
    public enum Platform implements Internal.EnumLite {
        WINDOWS(0, 1),
        OSX(1, 2),
        IOS(2, 3),
        LINUX(3, 4),
        ANDROID(4, 5);

        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * Reverse lookup used while parsing Product. Any number outside 1 to 5, such as 0 or 6,
         * yields null, which the parser treats as "leave the field unset" rather than as an error.
         */
        public static Platform forNumber(int value) {
            switch (value) {
                case 1:
                    return WINDOWS;
                case 2:
                    return OSX;
                case 3:
                    return IOS;
                case 4:
                    return LINUX;
                case 5:
                    return ANDROID;
            }
            return null;
        }

        /**
         * Adapts forNumber to the library's EnumLiteMap lookup interface, so an unknown number
         * maps to null here as well.
         */
        private static Internal.EnumLiteMap<Platform> internalValueMap = new Internal.EnumLiteMap<Platform>() {
            public Platform findValueByNumber(int number) {
                return Platform.forNumber(number);
            }

        };

        Platform(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Same scheme as Platform with wire values 1 to 3. CLIENT (1) is also the value Connection
     * reports when no origin was ever set.
     */
    public enum Origin implements Internal.EnumLite {
        CLIENT(0, 1),
        BACKEND(1, 2),
        PROXY(2, 3);

        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for any number other than 1, 2 or 3. Connection's parser then keeps its
         * CLIENT default and leaves the presence bit clear.
         */
        public static Origin forNumber(int value) {
            switch (value) {
                case 1:
                    return CLIENT;
                case 2:
                    return BACKEND;
                case 3:
                    return PROXY;
            }
            return null;
        }

        /**
         * Adapts forNumber to the library's EnumLiteMap lookup interface; numbers without a
         * constant give null.
         */
        private static Internal.EnumLiteMap<Origin> internalValueMap = new Internal.EnumLiteMap<Origin>() {
            public Origin findValueByNumber(int number) {
                return Origin.forNumber(number);
            }

        };

        Origin(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Marker interface shared by Envelope and its Builder; it declares no accessors of its own.
     */
    public interface EnvelopeOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Top-level message with a single repeated field 1 of Record messages. Once built or parsed it
     * is immutable: its list is either the shared empty list or an unmodifiable wrapper.
     */
    public static final class Envelope extends
            GeneratedMessageLite
            implements EnvelopeOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns records_ after this constructor returns.
         * Both caches start at -1, meaning "not computed yet".
         */
        private Envelope(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used for the default instance. Its fields stay null until the static block runs
         * initFields.
         */
        private Envelope(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Never null after construction. initFields sets the shared empty list, and parsing or
         * buildPartial replaces it with an unmodifiable list.
         */
        private List<Record> records_;

        /**
         * Returns the stored list itself, not a copy. Callers cannot change it, because the list
         * is always an empty or unmodifiable one.
         */
        public List<Record> getRecordsList() {
            return this.records_;
        }

        public int getRecordsCount() {
            return this.records_.size();
        }

        private void initFields() {
            this.records_ = Collections.emptyList();
        }

        /**
         * Cache with two states: -1 for unknown, 1 for initialized. No other value is stored,
         * because the message has no required fields to fail.
         */
        private byte memoizedIsInitialized;

        /**
         * The first call stores 1 and returns true, and later calls read the cache. Since nothing
         * can make it false, Builder.build never throws the uninitialized-message exception.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Cached byte length, where -1 means not computed yet. Caching is sound because the
         * message cannot change after construction.
         */
        private int memoizedSerializedSize;

        /**
         * Sums the framed size of each record under field 1: one tag byte, a varint length, then
         * the record's own bytes. A record whose body is 20 bytes adds 1 + 1 + 20 = 22. The total
         * is cached so that writeTo and any enclosing message do not recompute it.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.records_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.records_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook. It defers to GeneratedMessageLite for the object actually
         * written in place of this message.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Must emit exactly the bytes counted by getSerializedSize, in the same order. If the two
         * disagree, the length prefix written by an enclosing message no longer matches the body.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills this message's size cache and, through
            // computeMessageSize, each record's cache before any bytes are written.
            getSerializedSize();
            for (int i = 0; i < this.records_.size(); i++) {
                output.writeMessage(1, this.records_.get(i));
            }
        }

        /**
         * Shared empty Envelope. Builders compare against it by reference so that merging it can
         * be skipped at once.
         */
        private static final Envelope defaultInstance = new Envelope(true);

        static {
            // Runs after the instance exists and gives its list the empty value, so accessors on
            // the default never see null.
            defaultInstance.initFields();
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        public Envelope getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a fresh builder and merges this message into it. The builder first shares this
         * message's unmodifiable list and copies it only on the first add.
         */
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        /**
         * Entry point for all Envelope parsing. Each call builds a new message through the private
         * stream constructor below.
         */
        public static Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };

        /**
         * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. Each
         * tag 10, meaning field 1 with wire type 2 (1 << 3 | 2), appends one Record parsed by
         * Record.PARSER, so records keep their wire order.
         */
        private Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flag whose bit 0 is set once records_ has been replaced by a private
            // ArrayList. It keeps the shared empty list from being mutated and limits the final
            // wrapping to the case where a list was created.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unrecognised tags go to the base class to be skipped. A false return
                            // stops the loop as though the input had ended.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {

                                done = true;
                            }
                            break;
                        // Listed after default, but switch order has no effect; tag 10 still
                        // matches here.
                        case 10:
                            // Allocates the list lazily on the first record only. Later records
                            // append to the same ArrayList.
                            if ((mutable_bitField0_ & 0x1) != 1) {
                                this.records_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.records_.add(input.readMessage(Record.PARSER, extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so that Builder.mergeFrom
                // can still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the
                // partial message, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out
                // through the exception holds an unmodifiable list.
                if ((mutable_bitField0_ & 0x1) == 1) {
                    this.records_ = Collections.unmodifiableList(this.records_);
                }
                // Base-class step run at the end of every parse. This message type declares no
                // extensions of its own.
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Reads the whole stream as one Envelope through PARSER. Malformed bytes surface as
         * InvalidProtocolBufferException, a subtype of IOException.
         */
        public static Envelope parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Mutable accumulator for Envelope. Here bitField0_ bit 0 does not mean "field present";
         * it means "records_ is a private ArrayList this builder may modify".
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Envelope, Builder>
                implements EnvelopeOrBuilder {
            public Envelope getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            /**
             * Bit 0 records that records_ is owned and mutable. It is cleared whenever the list is
             * handed to a built message or adopted from another message.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list. The first add replaces it with a private
             * copy.
             */
            private List<Record> records_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copies by building a partial message and merging it into a new builder. Afterwards
             * both builders share one unmodifiable list until either of them adds a record.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Same as buildPartial plus the initialization check, which cannot fail for this
             * message.
             */
            public Envelope build() {
                Envelope result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes the current list by wrapping it and clearing the ownership bit, then hands
             * it to the result. The next addRecords therefore copies into a fresh ArrayList
             * instead of changing the list the built message holds. With 0 records the result
             * receives the shared empty list.
             */
            public Envelope buildPartial() {
                Envelope result = new Envelope(this);
                int from_bitField0_ = this.bitField0_;
                if ((this.bitField0_ & 0x1) == 1) {
                    this.records_ = Collections.unmodifiableList(this.records_);
                    this.bitField0_ &= -2;
                }
                result.records_ = this.records_;
                return result;
            }

            /**
             * Appends other's records after this builder's own. The default instance is skipped by
             * a reference check.
             */
            public Builder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) {
                    return this;
                }
                // When this builder has no records yet, it adopts other's immutable list without
                // copying and clears the ownership bit, so a later add copies first. Otherwise it
                // copies its own list if needed and appends.
                if (!other.records_.isEmpty()) {
                    if (this.records_.isEmpty()) {
                        this.records_ = other.records_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureRecordsIsMutable();
                        this.records_.addAll(other.records_);
                    }

                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Envelope and merges it in. On a parse error, the partial message
             * carried by the exception is merged in the finally block before the exception
             * propagates, so records read before the error are kept.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Envelope parsedMessage = null;
                try {
                    parsedMessage = (
                            Envelope.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Envelope) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    // Null only when the parser threw without attaching a message; in that case
                    // nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write guard. If the builder does not own its list, it copies the list into a
             * new ArrayList and marks it owned. After buildPartial with 3 records, for example,
             * the next add copies those 3 and appends the fourth to the copy only.
             */
            private void ensureRecordsIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.records_ = new ArrayList(this.records_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Rejects null with NullPointerException before touching the list, then appends after
             * the copy-on-write check.
             */
            public Builder addRecords(Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecordsIsMutable();
                this.records_.add(value);

                return this;
            }

        }

    }

    /**
     * Marker interface shared by Record and its Builder; it declares no accessors.
     */
    public static abstract interface RecordOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * One reporting unit: an Identity (field 1), repeated Events (field 2), a Product (field 4),
     * an int32 flags value (field 8) and a Connection (field 10). Singular sub-messages default to
     * their type's default instance, so getters return a message even when the has method reports
     * false.
     */
    public static final class Record extends
            GeneratedMessageLite
            implements RecordOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns every field and the presence bits after this
         * returns.
         */
        private Record(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used for the default instance; initFields fills its fields in the static block.
         */
        private Record(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence bits of the built message: 0x1 flags, 0x2 identity, 0x4 product, 0x8
         * connection. The Builder keeps its own layout, which buildPartial translates into this
         * one.
         */
        private int bitField0_;
        private int flags_;

        /**
         * Tells an explicit flags value of 0 apart from an unset one; getFlags returns 0 in both
         * cases.
         */
        public boolean hasFlags() {
            return (this.bitField0_ & 0x1) == 1;
        }


        public int getFlags() {
            return this.flags_;
        }

        /**
         * Never null: the empty list by default, and an unmodifiable list once parsed or built.
         */
        private List<Event> events_;

        public List<Event> getEventsList() {
            return this.events_;
        }

        public int getEventsCount() {
            return this.events_.size();
        }

        /**
         * Holds Identity's default instance until a value is parsed or built in; hasIdentity, not
         * a null test, tells the two apart.
         */
        private Identity identity_;

        public boolean hasIdentity() {
            return (this.bitField0_ & 0x2) == 2;
        }


        /**
         * Returns the default Identity when unset, never null.
         */
        public Identity getIdentity() {
            return this.identity_;
        }

        private Product product_;

        public boolean hasProduct() {
            return (this.bitField0_ & 0x4) == 4;
        }


        public Product getProduct() {
            return this.product_;
        }

        private Connection connection_;

        public boolean hasConnection() {
            return (this.bitField0_ & 0x8) == 8;
        }


        public Connection getConnection() {
            return this.connection_;
        }

        /**
         * Sets every field to its proto default. It is called for the default instance and at the
         * start of parsing before any tag is read, so fields absent from the input read as
         * defaults.
         */
        private void initFields() {
            this.flags_ = 0;
            this.events_ = Collections.emptyList();
            this.identity_ = Identity.getDefaultInstance();
            this.product_ = Product.getDefaultInstance();
            this.connection_ = Connection.getDefaultInstance();
        }

        private byte memoizedIsInitialized;

        /**
         * Returns true once the cache is filled. Nested messages are not checked, because none of
         * these types has required fields.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize;

        /**
         * Adds only fields whose presence bit is set, in ascending field-number order 1, 2, 4, 8,
         * 10, the same order writeTo uses. For example, an identity with a 10-byte body plus flags
         * 5 gives (1 + 1 + 10) + (1 + 1) = 14 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeMessageSize(1, this.identity_);
            for (int i = 0; i < this.events_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.events_.get(i));
            }
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeMessageSize(4, this.product_);
            // computeInt32Size sign-extends negative values to ten-byte varints, so flags of -1
            // costs 11 bytes including the tag.
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeInt32Size(8, this.flags_);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeMessageSize(10, this.connection_);
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mirrors getSerializedSize field by field. Any change to a presence test or to the field
         * order must be made in both methods.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size caches of this record and its nested messages before writing begins.
            getSerializedSize();
            if ((this.bitField0_ & 0x2) == 2)
                output.writeMessage(1, this.identity_);
            for (int i = 0; i < this.events_.size(); i++) {
                output.writeMessage(2, this.events_.get(i));
            }
            if ((this.bitField0_ & 0x4) == 4)
                output.writeMessage(4, this.product_);
            if ((this.bitField0_ & 0x1) == 1)
                output.writeInt32(8, this.flags_);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeMessage(10, this.connection_);
        }

        /**
         * Shared empty Record. Builders compare against it by reference to skip merging.
         */
        private static final Record defaultInstance = new Record(true);

        static {
            defaultInstance.initFields();
        }

        public static Record getDefaultInstance() {
            return defaultInstance;
        }

        public Record getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Entry point for Record parsing; Envelope's parser calls it once for every tag 10.
         */
        public static Parser<Record> PARSER = new AbstractParser<Record>() {
            @Override
            public Record parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Record(input, extensionRegistry);
            }
        };

        /**
         * Reads tags until 0 or until parseUnknownField returns false. A tag is the field number
         * shifted left by three, ORed with the wire type: 10 is field 1 length-delimited, 18 is
         * field 2, 34 is field 4, 64 is field 8 as a varint and 82 is field 10.
         */
        private Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Bit 0x2 is set once events_ is a freshly allocated ArrayList, so that only then does
            // the finally block wrap it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // If an identity already appeared earlier in the stream, the new
                        // occurrence is merged over the old one instead of replacing it: fields
                        // set in the second copy win and the rest are kept. For example, a first
                        // copy that sets guid and a second that sets auid give a result holding
                        // both.
                        case 10: {
                            Identity.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x2) == 2) {
                                subBuilder = this.identity_.toBuilder();
                            }
                            this.identity_ = input.readMessage(Identity.PARSER, extensionRegistry);
                            // subBuilder exists only for a repeat. It holds the earlier value and
                            // receives the newer one on top before being rebuilt.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.identity_);
                                this.identity_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        // Each tag 18 appends one Event, allocating the private list on the first
                        // one.
                        case 18:
                            if ((mutable_bitField0_ & 0x2) != 2) {
                                this.events_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.events_.add(input.readMessage(Event.PARSER, extensionRegistry));
                            break;
                        // Same merge-on-repeat handling as identity, keyed on presence bit 0x4.
                        case 34: {
                            Product.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x4) == 4) {
                                subBuilder = this.product_.toBuilder();
                            }
                            this.product_ = input.readMessage(Product.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.product_);
                                this.product_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        }
                        // A repeated flags tag overwrites the earlier value; the last one read
                        // wins.
                        case 64:
                            this.bitField0_ |= 1;
                            this.flags_ = input.readInt32();
                            break;
                        // Same merge-on-repeat handling as identity, keyed on presence bit 0x8.
                        case 82: {
                            Connection.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x8) == 8) {
                                subBuilder = this.connection_.toBuilder();
                            }
                            this.connection_ = input.readMessage(Connection.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.connection_);
                                this.connection_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 8;
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {

                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the events list only if this parse allocated it. Otherwise events_ is
                // still the shared empty list from initFields.
                if ((mutable_bitField0_ & 0x2) == 2) {
                    this.events_ = Collections.unmodifiableList(this.events_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns a builder pre-filled from prototype; toBuilder delegates here.
         */
        public static Builder newBuilder(Record prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The new builder shares this record's immutable events list until it adds an event.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Reads the whole stream as one Record through PARSER.
         */
        public static Record parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Parses the complete array as one Record through PARSER and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The Builder's presence bits differ from the message's: 0x1 flags, 0x2 "events_ owned and
         * mutable", 0x4 identity, 0x8 product and 0x10 connection. buildPartial maps 0x4 to 0x2,
         * 0x8 to 0x4 and 0x10 to 0x8, and 0x2 never reaches the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Record, Builder>
                implements RecordOrBuilder {
            public Record getDefaultInstanceForType() {
                return Record.getDefaultInstance();
            }

            /**
             * Uses the Builder layout described on the class, not the message layout.
             */
            private int bitField0_;
            private int flags_;
            private List<Event> events_ = Collections.emptyList();
            private Identity identity_ = Identity.getDefaultInstance();
            private Product product_ = Product.getDefaultInstance();
            private Connection connection_ = Connection.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copies through a partial build, so both builders share the events list until either
             * one adds.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Runs buildPartial and the initialization check, which cannot fail for this message.
             */
            public Record build() {
                Record result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not it is present, but sets result bits only for
             * present fields, so an unset identity still carries the default instance. For
             * example, builder bits 0x1|0x4|0x10 (flags, identity, connection) become message bits
             * 0x1|0x2|0x8.
             */
            public Record buildPartial() {
                Record result = new Record(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.flags_ = this.flags_;
                // Freezes the events list and drops ownership, so that later addEvents calls copy
                // first instead of changing the built Record.
                if ((this.bitField0_ & 0x2) == 2) {
                    this.events_ = Collections.unmodifiableList(this.events_);
                    this.bitField0_ &= -3;
                }
                result.events_ = this.events_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.identity_ = this.identity_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 4;
                }
                result.product_ = this.product_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 8;
                }
                result.connection_ = this.connection_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * flags is overwritten when set in other, and events are appended. Identity, product
             * and connection are merged field by field through the merge helpers rather than
             * replaced.
             */
            public Builder mergeFrom(Record other) {
                if (other == Record.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }

                // If this builder has no events yet, it adopts other's immutable list and clears
                // ownership bit 0x2. Otherwise it copies its own list if needed and appends.
                if (!other.events_.isEmpty()) {
                    if (this.events_.isEmpty()) {
                        this.events_ = other.events_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureEventsIsMutable();
                        this.events_.addAll(other.events_);
                    }

                }

                // Passes through mergeIdentity, so a present identity on both sides is combined
                // rather than overwritten.
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }

                if (other.hasProduct()) {
                    mergeProduct(other.getProduct());
                }

                if (other.hasConnection()) {
                    mergeConnection(other.getConnection());
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a Record and merges it. Even on failure, the partial record attached to the
             * exception is merged before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Record parsedMessage = null;
                try {
                    parsedMessage = (
                            Record.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Record) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets builder bit 0x1, which keeps the same position in the message.
             */
            public Builder setFlags(int value) {
                this.bitField0_ |= 1;
                this.flags_ = value;

                return this;
            }

            /**
             * Copy-on-write guard for events, keyed on builder bit 0x2. It copies an adopted or
             * frozen list into a new ArrayList before the first change.
             */
            private void ensureEventsIsMutable() {
                if ((this.bitField0_ & 0x2) != 2) {
                    this.events_ = new ArrayList(this.events_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Rejects null, then appends after making sure the list is private to this builder.
             */
            public Builder addEvents(Event value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventsIsMutable();
                this.events_.add(value);

                return this;
            }

            /**
             * Replaces the whole identity, unlike mergeIdentity, and sets builder bit 0x4.
             */
            public Builder setIdentity(Identity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.identity_ = value;

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * When an identity is already set and is not the shared default, builds a merged copy
             * in which value's set fields override the current ones; otherwise value is stored as
             * given. In both cases bit 0x4 ends up set.
             */
            public Builder mergeIdentity(Identity value) {
                if (((this.bitField0_ & 0x4) == 4) &&
                        (this.identity_ != Identity.getDefaultInstance())) {
                    this.identity_ = Identity.newBuilder(this.identity_).mergeFrom(value).buildPartial();
                } else {
                    this.identity_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces the whole product and sets builder bit 0x8.
             */
            public Builder setProduct(Product value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.product_ = value;

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Merges field by field when a non-default product is already present; otherwise
             * stores value. Bit 0x8 is set either way.
             */
            public Builder mergeProduct(Product value) {
                if (((this.bitField0_ & 0x8) == 8) &&
                        (this.product_ != Product.getDefaultInstance())) {
                    this.product_ = Product.newBuilder(this.product_).mergeFrom(value).buildPartial();
                } else {
                    this.product_ = value;
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Returns Connection's default instance until a connection is set or merged.
             */
            public Connection getConnection() {
                return this.connection_;
            }

            /**
             * Calls build on the given builder at this moment, so later changes to that builder do
             * not reach this record. Builder bit 0x10 becomes message bit 0x8.
             */
            public Builder setConnection(Connection.Builder builderForValue) {
                this.connection_ = builderForValue.build();

                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Same merge rule as mergeIdentity, keyed on builder bit 0x10.
             */
            public Builder mergeConnection(Connection value) {
                if (((this.bitField0_ & 0x10) == 16) &&
                        (this.connection_ != Connection.getDefaultInstance())) {
                    this.connection_ = Connection.newBuilder(this.connection_).mergeFrom(value).buildPartial();
                } else {
                    this.connection_ = value;
                }

                this.bitField0_ |= 16;
                return this;
            }
        }
    }

    /**
     * Marker interface shared by Event and its Builder; it declares no accessors.
     */
    public static abstract interface EventOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * One recorded event: packed int32 codes (field 1), a sint64 timestamp (field 2), repeated
     * CustomParam (field 3), a sint32 sequence (field 5), a byte payload (field 11) and an int32
     * category (field 12). Unlike the other messages, its caches get -1 from field initializers
     * rather than from every constructor.
     */
    public static final class Event extends
            GeneratedMessageLite
            implements EventOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns all fields afterwards; the caches already
         * hold -1 from their initializers.
         */
        private Event(Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, which the static block fills through initFields.
         */
        private Event(boolean noInit) {
        }

        /**
         * Never null; unmodifiable after parsing or building.
         */
        private List<Integer> codes_;

        public List<Integer> getCodesList() {
            return this.codes_;
        }

        public int getCodesCount() {
            return this.codes_.size();
        }

        /**
         * Unboxes the element at index. An index outside 0 to count - 1 throws
         * IndexOutOfBoundsException from the list.
         */
        public int getCodes(int index) {
            return this.codes_.get(index);
        }

        /**
         * Encoded as sint64, so negative values stay short on the wire.
         */
        private long timestamp_;

        public boolean hasTimestamp() {
            return (this.bitField0_ & 0x1) == 1;
        }


        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Encoded as sint32 under field 5 and present only when bit 0x2 is set.
         */
        private int sequence_;

        public boolean hasSequence() {
            return (this.bitField0_ & 0x2) == 2;
        }


        public int getSequence() {
            return this.sequence_;
        }

        /**
         * Defaults to ByteString.EMPTY. hasPayload tells an explicitly empty payload apart from an
         * absent one.
         */
        private ByteString payload_;

        public boolean hasPayload() {
            return (this.bitField0_ & 0x4) == 4;
        }


        public ByteString getPayload() {
            return this.payload_;
        }

        private int category_;

        public boolean hasCategory() {
            return (this.bitField0_ & 0x8) == 8;
        }


        public int getCategory() {
            return this.category_;
        }

        /**
         * Never null; unmodifiable after parsing or building.
         */
        private List<CustomParam> params_;

        public List<CustomParam> getParamsList() {
            return this.params_;
        }

        public int getParamsCount() {
            return this.params_.size();
        }

        public CustomParam getParams(int index) {
            return this.params_.get(index);
        }

        /**
         * Proto defaults for every field, applied to the default instance and before each parse.
         */
        private void initFields() {
            this.codes_ = Collections.emptyList();
            this.timestamp_ = 0L;
            this.sequence_ = 0;
            this.payload_ = ByteString.EMPTY;
            this.category_ = 0;
            this.params_ = Collections.emptyList();
        }

        /**
         * Starts at -1 through its initializer, so no constructor needs to reset it.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Byte length of the packed codes body alone, without tag or length prefix.
         * getSerializedSize writes it and writeTo reads it as the length prefix.
         */
        private int memoizedDataSize = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Codes use packed encoding: one tag byte, a varint byte count, then each value as an
         * untagged varint. For example, codes [1, 300] give dataSize 1 + 2 = 3 and a field size of
         * 1 + 1 + 3 = 5. A negative code costs 10 bytes, because int32 varints sign-extend.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            int dataSize = 0;
            for (int i = 0; i < this.codes_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.codes_.get(i));
            }
            size += dataSize;
            // An empty codes list adds nothing, not even a tag or a zero length, and dataSize
            // stays 0.
            if (!getCodesList().isEmpty()) {
                size++;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.memoizedDataSize = dataSize;
            if ((this.bitField0_ & 0x1) == 1) {
                // sint64 uses zig-zag encoding: -1 maps to 1 and 1 maps to 2, so small values of
                // either sign fit in one byte.
                size += CodedOutputStream.computeSInt64Size(2, this.timestamp_);
            }
            for (int i = 0; i < this.params_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.params_.get(i));
            }
            // Zig-zag encoded like timestamp but as 32 bits, under field 5.
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeSInt32Size(5, this.sequence_);
            // Counts tag, varint length and the raw payload bytes; an empty payload that is set
            // still costs 2 bytes.
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeBytesSize(11, this.payload_);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeInt32Size(12, this.category_);
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes codes first, then fields 2, 3, 5, 11 and 12, matching the order and presence
         * tests in getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Required before the packed header below, because this call fills memoizedDataSize.
            // Without it, a fresh message would write the initial -1 as the length.
            getSerializedSize();
            if (getCodesList().size() > 0) {
                // Raw 10 is the tag for field 1 with wire type 2 (1 << 3 | 2). It is written by
                // hand because the values that follow carry no tags of their own.
                output.writeRawVarint32(10);
                output.writeRawVarint32(this.memoizedDataSize);
            }
            // Values are written without tags; the prefix above already gives their total byte
            // length.
            for (int i = 0; i < this.codes_.size(); i++) {
                output.writeInt32NoTag(this.codes_.get(i));
            }
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeSInt64(2, this.timestamp_);
            }
            for (int i = 0; i < this.params_.size(); i++) {
                output.writeMessage(3, this.params_.get(i));
            }
            if ((this.bitField0_ & 0x2) == 2)
                output.writeSInt32(5, this.sequence_);
            if ((this.bitField0_ & 0x4) == 4)
                output.writeBytes(11, this.payload_);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeInt32(12, this.category_);
        }

        /**
         * Presence bits of the message: 0x1 timestamp, 0x2 sequence, 0x4 payload, 0x8 category.
         * codes and params have no presence bit; an empty list means absent.
         */
        private int bitField0_;
        /**
         * Shared empty Event used as the default and as the reference checked by
         * Builder.mergeFrom.
         */
        private static final Event defaultInstance = new Event(true);

        static {
            defaultInstance.initFields();
        }

        public static Event getDefaultInstance() {
            return defaultInstance;
        }

        public Event getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Entry point for Event parsing; Record's parser calls it once for every tag 18.
         */
        public static Parser<Event> PARSER = new AbstractParser<Event>() {
            @Override
            public Event parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Event(input, extensionRegistry);
            }
        };

        /**
         * Accepts codes in both encodings: tag 8 (field 1 as a varint) for a single unpacked value
         * and tag 10 (field 1, length-delimited) for a packed run, both appending to one list in
         * wire order. The other tags are 16 timestamp, 26 params, 40 sequence, 90 payload and 96
         * category.
         */
        private Event(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // A single unpacked code; several tag 8 entries and packed runs may be
                        // mixed and all append.
                        case 8:
                            // Allocates the private list on the first code, from either the
                            // unpacked or the packed branch, and sets bit 0x1 so it is wrapped at
                            // the end.
                            if ((mutable_bitField0_ & 0x1) != 1) {
                                this.codes_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.codes_.add(Integer.valueOf(input.readInt32()));
                            break;
                        // Starts a packed run. The byte count read next bounds the loop through
                        // pushLimit.
                        case 10:
                            // packed encoding of the codes list
                            int limit = input.pushLimit(input.readRawVarint32());
                            // The list is allocated only when the run has bytes, so a zero-length
                            // run leaves the shared empty list untouched.
                            if (((mutable_bitField0_ & 0x1) != 1) &&
                                    (input.getBytesUntilLimit() > 0)) {
                                this.codes_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            // Reads varints until no bytes remain before the limit set for this
                            // run.
                            while (input.getBytesUntilLimit() > 0) {
                                this.codes_.add(Integer.valueOf(input.readInt32()));
                            }
                            // Restores the outer limit returned by pushLimit, so the remaining
                            // Event fields are read against the enclosing boundary.
                            input.popLimit(limit);
                            break;
                        case 16:
                            this.bitField0_ |= 1;
                            this.timestamp_ = input.readSInt64();
                            break;
                        case 26:
                            // Bit 0x20 of the local flag marks params_ as freshly allocated. It is
                            // kept apart from bit 0x1, which is used for codes.
                            if ((mutable_bitField0_ & 0x20) != 32) {
                                this.params_ = new ArrayList();
                                mutable_bitField0_ |= 32;
                            }
                            this.params_.add(input.readMessage(CustomParam.PARSER, extensionRegistry));
                            break;
                        case 40:
                            this.bitField0_ |= 2;
                            this.sequence_ = input.readSInt32();
                            break;
                        case 90:
                            this.bitField0_ |= 4;
                            this.payload_ = input.readBytes();
                            break;
                        case 96:
                            this.bitField0_ |= 8;
                            this.category_ = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Each list is wrapped only if this parse allocated it; the other stays the shared
                // empty list.
                if ((mutable_bitField0_ & 0x1) == 1) {
                    this.codes_ = Collections.unmodifiableList(this.codes_);
                }
                if ((mutable_bitField0_ & 0x20) == 32) {
                    this.params_ = Collections.unmodifiableList(this.params_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns a builder pre-filled from prototype; toBuilder delegates here.
         */
        public static Builder newBuilder(Event prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Parses the complete array as one Event through PARSER.
         */
        public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Event parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder bits: 0x1 codes owned, 0x2 timestamp, 0x4 sequence, 0x8 payload, 0x10 category,
         * 0x20 params owned. buildPartial shifts each scalar bit down one place into the message
         * layout.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Event, Builder>
                implements AnalyticsProto.EventOrBuilder {
            public Event getDefaultInstanceForType() {
                return Event.getDefaultInstance();
            }

            /**
             * Uses the Builder layout described on the class, where two bits track list ownership
             * rather than presence.
             */
            private int bitField0_;
            private List<Integer> codes_ = Collections.emptyList();
            private long timestamp_;
            private int sequence_;
            private ByteString payload_ = ByteString.EMPTY;
            private int category_;
            private List<AnalyticsProto.CustomParam> params_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AnalyticsProto.Event build() {
                AnalyticsProto.Event result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder bits 0x2|0x10 (timestamp and category), for example, become message bits
             * 0x1|0x8. Both lists are frozen and their ownership bits cleared, so the next add on
             * this builder copies before writing.
             */
            public AnalyticsProto.Event buildPartial() {
                AnalyticsProto.Event result = new AnalyticsProto.Event(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Freezes codes; clearing bit 0x1 forces a copy before the next change.
                if ((this.bitField0_ & 0x1) == 1) {
                    this.codes_ = Collections.unmodifiableList(this.codes_);
                    this.bitField0_ &= -2;
                }
                result.codes_ = this.codes_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 1;
                }
                result.timestamp_ = this.timestamp_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.sequence_ = this.sequence_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 4;
                }
                result.payload_ = this.payload_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 8;
                }
                result.category_ = this.category_;
                // Freezes params; clearing bit 0x20 forces a copy before the next change.
                if ((this.bitField0_ & 0x20) == 32) {
                    this.params_ = Collections.unmodifiableList(this.params_);
                    this.bitField0_ &= -33;
                }
                result.params_ = this.params_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * codes and params from other are appended after this builder's own. Scalars set in
             * other overwrite the builder's values, and unset ones leave them alone.
             */
            public Builder mergeFrom(AnalyticsProto.Event other) {
                if (other == AnalyticsProto.Event.getDefaultInstance()) {
                    return this;
                }
                // With no codes of its own yet, the builder adopts other's immutable list without
                // copying and clears bit 0x1.
                if (!other.codes_.isEmpty()) {
                    if (this.codes_.isEmpty()) {
                        this.codes_ = other.codes_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureCodesIsMutable();
                        this.codes_.addAll(other.codes_);
                    }

                }

                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }

                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }

                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }

                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }

                // Same adopt-or-append rule for params, using ownership bit 0x20.
                if (!other.params_.isEmpty()) {
                    if (this.params_.isEmpty()) {
                        this.params_ = other.params_;
                        this.bitField0_ &= -33;
                    } else {
                        ensureParamsIsMutable();
                        this.params_.addAll(other.params_);
                    }

                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses an Event and merges it, including the partial result of a failed parse,
             * before any exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AnalyticsProto.Event parsedMessage = null;
                try {
                    parsedMessage = (AnalyticsProto.Event.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnalyticsProto.Event) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    // Null only when the parser threw without attaching a message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write guard for codes, keyed on builder bit 0x1.
             */
            private void ensureCodesIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.codes_ = new ArrayList(this.codes_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Replaces the element at index after the copy-on-write check. It cannot append, so an
             * index not yet present throws IndexOutOfBoundsException. The int is autoboxed.
             */
            public Builder setCodes(int index, int value) {
                ensureCodesIsMutable();

                this.codes_.set(index, value);

                return this;
            }

            /**
             * Makes the list private, then appends every element through the inherited addAll
             * helper.
             */
            public Builder addAllCodes(Iterable<? extends Integer> values) {
                ensureCodesIsMutable();
                addAll(values, this.codes_);
                return this;
            }

            /**
             * Builder bit 0x2 maps to message bit 0x1 in buildPartial.
             */
            public Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp_ = value;

                return this;
            }

            /**
             * Builder bit 0x4 maps to message bit 0x2.
             */
            public Builder setSequence(int value) {
                this.bitField0_ |= 4;
                this.sequence_ = value;

                return this;
            }

            /**
             * Rejects null. Builder bit 0x8 maps to message bit 0x4.
             */
            public Builder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.payload_ = value;

                return this;
            }

            /**
             * Builder bit 0x10 maps to message bit 0x8.
             */
            public Builder setCategory(int value) {
                this.bitField0_ |= 16;
                this.category_ = value;

                return this;
            }

            /**
             * Copy-on-write guard for params, keyed on builder bit 0x20.
             */
            private void ensureParamsIsMutable() {
                if ((this.bitField0_ & 0x20) != 32) {
                    this.params_ = new ArrayList(this.params_);
                    this.bitField0_ |= 32;
                }
            }

            /**
             * Makes the params list private, then appends every element through the inherited
             * addAll helper.
             */
            public Builder addAllParams(Iterable<? extends AnalyticsProto.CustomParam> values) {
                ensureParamsIsMutable();
                addAll(values, this.params_);
                return this;
            }

        }
    }

    /**
     * Marker interface shared by CustomParam and its Builder; it declares no accessors.
     */
    public static abstract interface CustomParamOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * A key/value entry with an optional int64 number. key (field 1) and value (field 2) are
     * strings held lazily as either a String or UTF-8 bytes, and number is field 3.
     */
    public static final class CustomParam extends
            GeneratedMessageLite
            implements CustomParamOrBuilder {
        private CustomParam(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private CustomParam(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence bits: 0x1 key, 0x2 value, 0x4 number. The Builder uses the same positions.
         */
        private int bitField0_;
        /**
         * Holds a String, when set through the builder or cached by getKey, or a ByteString, after
         * parsing or getKeyBytes. The two getters switch it between forms and cache the result.
         */
        private Object key_;

        public boolean hasKey() {
            return (this.bitField0_ & 0x1) == 1;
        }


        /**
         * Decodes stored bytes as UTF-8. The decoded String replaces the bytes only when they are
         * valid UTF-8, so malformed input keeps its exact bytes for re-serialization while callers
         * still get a best-effort String.
         */
        public String getKey() {
            Object ref = this.key_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches only after validation; invalid bytes are decoded again on every call.
            if (bs.isValidUtf8()) {
                this.key_ = s;
            }
            return s;
        }


        /**
         * Encodes a String once and caches the ByteString. Serialization calls this, so writing a
         * message turns its strings into bytes in place.
         */
        public ByteString getKeyBytes() {
            Object ref = this.key_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same dual String or ByteString storage as key_.
         */
        private Object value_;

        public boolean hasValue() {
            return (this.bitField0_ & 0x2) == 2;
        }


        /**
         * Same lazy UTF-8 decoding and conditional caching as getKey.
         */
        public String getValue() {
            Object ref = this.value_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.value_ = s;
            }
            return s;
        }


        /**
         * Same encode-once caching as getKeyBytes; writeTo relies on it.
         */
        public ByteString getValueBytes() {
            Object ref = this.value_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.value_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Written as a plain int64 varint, so a negative number costs 10 bytes.
         */
        private long number_;

        public boolean hasNumber() {
            return (this.bitField0_ & 0x4) == 4;
        }


        public long getNumber() {
            return this.number_;
        }

        /**
         * Empty strings and 0 as the proto defaults; the presence bits stay clear.
         */
        private void initFields() {
            this.key_ = "";
            this.value_ = "";
            this.number_ = 0L;
        }

        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize;

        /**
         * Key "a" with number 7, for example, gives (1 + 1 + 1) + (1 + 1) = 5 bytes. An empty key
         * that is set still costs 2 bytes for tag and zero length.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeBytesSize(2, getValueBytes());
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeInt64Size(3, this.number_);
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Must match getSerializedSize. It uses the bytes getters, which may swap a stored String
         * for its ByteString.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1)
                output.writeBytes(1, getKeyBytes());
            if ((this.bitField0_ & 0x2) == 2)
                output.writeBytes(2, getValueBytes());
            if ((this.bitField0_ & 0x4) == 4)
                output.writeInt64(3, this.number_);
        }

        private static final CustomParam defaultInstance = new CustomParam(true);

        static {
            defaultInstance.initFields();
        }

        public static CustomParam getDefaultInstance() {
            return defaultInstance;
        }

        public CustomParam getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Pre-fills a new builder by merging this entry, which copies the stored key and value
         * objects as they are.
         */
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        /**
         * Entry point for CustomParam parsing; Event's parser calls it for every tag 26.
         */
        public static Parser<CustomParam> PARSER = new AbstractParser<CustomParam>() {
            @Override
            public CustomParam parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CustomParam(input, extensionRegistry);
            }
        };

        /**
         * Tags 10 and 18 store raw bytes without decoding, so UTF-8 decoding waits until getKey or
         * getValue is called. Tag 24 (field 3 as a varint) reads the int64 number.
         */
        private CustomParam(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {

                                done = true;
                            }
                            break;
                        // A repeated key tag overwrites the earlier bytes; the last one wins.
                        case 10:
                            this.bitField0_ |= 1;
                            this.key_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.value_ = input.readBytes();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.number_ = input.readInt64();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static CustomParam parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder bits match the message layout (0x1 key, 0x2 value, 0x4 number), so buildPartial
         * copies them unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<CustomParam, Builder>
                implements AnalyticsProto.CustomParamOrBuilder {
            public CustomParam getDefaultInstanceForType() {
                return CustomParam.getDefaultInstance();
            }

            /**
             * Same bit positions as the message.
             */
            private int bitField0_;
            private Object key_ = "";
            private Object value_ = "";
            private long number_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AnalyticsProto.CustomParam build() {
                AnalyticsProto.CustomParam result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each stored object as is; a String set here reaches the message as a String.
             */
            public AnalyticsProto.CustomParam buildPartial() {
                AnalyticsProto.CustomParam result = new AnalyticsProto.CustomParam(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.key_ = this.key_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.value_ = this.value_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.number_ = this.number_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies the raw key_ and value_ objects in whatever form they hold, so merging does
             * not force a UTF-8 conversion.
             */
            public Builder mergeFrom(AnalyticsProto.CustomParam other) {
                if (other == AnalyticsProto.CustomParam.getDefaultInstance()) {
                    return this;
                }
                // Reads other's field directly, not through getKey, to avoid decoding bytes.
                if (other.hasKey()) {
                    this.bitField0_ |= 1;
                    this.key_ = other.key_;
                }

                if (other.hasValue()) {
                    this.bitField0_ |= 2;
                    this.value_ = other.value_;
                }

                if (other.hasNumber()) {
                    setNumber(other.getNumber());
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AnalyticsProto.CustomParam parsedMessage = null;
                try {
                    parsedMessage = (AnalyticsProto.CustomParam.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnalyticsProto.CustomParam) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Rejects null. The String is stored as is and converted to bytes on first
             * serialization of the built message.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.key_ = value;

                return this;
            }

            /**
             * Rejects null and stores the String, to be encoded when first serialized.
             */
            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.value_ = value;

                return this;
            }

            /**
             * Sets bit 0x4; 0 counts as present once set.
             */
            public Builder setNumber(long value) {
                this.bitField0_ |= 4;
                this.number_ = value;

                return this;
            }
        }


    }

    /**
     * Marker interface shared by Identity and its Builder; it declares no accessors.
     */
    public static abstract interface IdentityOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Device and installation identity with sixteen optional fields numbered 2 to 9 and 11 to 18,
     * each with a presence bit. Several string-like fields (device, hardware and installation ids,
     * OS version, locale, timezone, carrier, network type, language) are exposed only as
     * ByteString; the others have both String and ByteString getters.
     */
    public static final class Identity extends
            GeneratedMessageLite
            implements IdentityOrBuilder {
        private Identity(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private Identity(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence bits in field order: 0x1 deviceId through 0x800 language, then 0x1000 guid,
         * 0x2000 profileId, 0x4000 auid and 0x8000 vpnName. The Builder uses the same layout.
         */
        private int bitField0_;

        /**
         * Holds either a String or UTF-8 bytes, switched and cached by the two getters below.
         */
        private Object guid_;

        public boolean hasGuid() {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        /**
         * Decodes stored bytes and caches the String only when they are valid UTF-8, keeping
         * malformed bytes unchanged for re-serialization.
         */
        public String getGuid() {
            Object ref = this.guid_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.guid_ = s;
            }
            return s;
        }

        /**
         * Encodes a String once and caches the bytes; getSerializedSize and writeTo go through
         * this.
         */
        public ByteString getGuidBytes() {
            Object ref = this.guid_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.guid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object profileId_;

        public boolean hasProfileId() {
            return (this.bitField0_ & 0x2000) == 8192;
        }

        public String getProfileId() {
            Object ref = this.profileId_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.profileId_ = s;
            }
            return s;
        }

        public ByteString getProfileIdBytes() {
            Object ref = this.profileId_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.profileId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object auid_;

        public boolean hasAuid() {
            return (this.bitField0_ & 0x4000) == 16384;
        }

        public String getAuid() {
            Object ref = this.auid_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.auid_ = s;
            }
            return s;
        }

        public ByteString getAuidBytes() {
            Object ref = this.auid_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.auid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object vpnName_;

        public boolean hasVpnName() {
            return (this.bitField0_ & 0x8000) == 32768;
        }

        public String getVpnName() {
            Object ref = this.vpnName_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.vpnName_ = s;
            }
            return s;
        }

        public ByteString getVpnNameBytes() {
            Object ref = this.vpnName_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.vpnName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object deviceId_;

        public boolean hasDeviceId() {
            return (this.bitField0_ & 0x1) == 1;
        }


        /**
         * Returns bytes only. A stored String, such as the empty default set by initFields, is
         * encoded once and the ByteString cached in its place.
         */
        public ByteString getDeviceId() {
            Object ref = this.deviceId_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.deviceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object hardwareId_;

        public boolean hasHardwareId() {
            return (this.bitField0_ & 0x2) == 2;
        }


        public ByteString getHardwareId() {
            Object ref = this.hardwareId_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.hardwareId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object installationId_;

        public boolean hasInstallationId() {
            return (this.bitField0_ & 0x4) == 4;
        }


        public ByteString getInstallationId() {
            Object ref = this.installationId_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.installationId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Written as a plain int64 varint under field 5.
         */
        private long timestamp_;

        public boolean hasTimestamp() {
            return (this.bitField0_ & 0x8) == 8;
        }


        public long getTimestamp() {
            return this.timestamp_;
        }

        private Object osVersion_;

        public boolean hasOsVersion() {
            return (this.bitField0_ & 0x10) == 16;
        }


        public ByteString getOsVersion() {
            Object ref = this.osVersion_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.osVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object locale_;

        public boolean hasLocale() {
            return (this.bitField0_ & 0x20) == 32;
        }


        public ByteString getLocale() {
            Object ref = this.locale_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.locale_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object appVersion_;

        public boolean hasAppVersion() {
            return (this.bitField0_ & 0x40) == 64;
        }


        public String getAppVersion() {
            Object ref = this.appVersion_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.appVersion_ = s;
            }
            return s;
        }


        public ByteString getAppVersionBytes() {
            Object ref = this.appVersion_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.appVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object countryCode_;

        public boolean hasCountryCode() {
            return (this.bitField0_ & 0x80) == 128;
        }


        public String getCountryCode() {
            Object ref = this.countryCode_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.countryCode_ = s;
            }
            return s;
        }


        public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.countryCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object timezone_;

        public boolean hasTimezone() {
            return (this.bitField0_ & 0x100) == 256;
        }


        public ByteString getTimezone() {
            Object ref = this.timezone_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.timezone_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object carrier_;

        /**
         * Marked deprecated, but the field is still parsed, merged and written as field 12.
         */
        @Deprecated
        public boolean hasCarrier() {
            return (this.bitField0_ & 0x200) == 512;
        }


        @Deprecated
        public ByteString getCarrier() {
            Object ref = this.carrier_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.carrier_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object networkType_;

        public boolean hasNetworkType() {
            return (this.bitField0_ & 0x400) == 1024;
        }


        public ByteString getNetworkType() {
            Object ref = this.networkType_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.networkType_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object language_;

        public boolean hasLanguage() {
            return (this.bitField0_ & 0x800) == 2048;
        }


        public ByteString getLanguage() {
            Object ref = this.language_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.language_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Empty strings and 0 as defaults for all sixteen fields; the presence bits stay clear.
         */
        private void initFields() {
            this.deviceId_ = "";
            this.hardwareId_ = "";
            this.installationId_ = "";
            this.timestamp_ = 0L;
            this.osVersion_ = "";
            this.locale_ = "";
            this.appVersion_ = "";
            this.countryCode_ = "";
            this.timezone_ = "";
            this.carrier_ = "";
            this.networkType_ = "";
            this.language_ = "";
            this.guid_ = "";
            this.profileId_ = "";
            this.auid_ = "";
            this.vpnName_ = "";
        }

        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize;

        /**
         * Fields are counted in field-number order. From field 16 on, the tag needs two bytes
         * (field 16 gives 130, above the one-byte limit of 127). A 36-character ASCII guid (field
         * 15) therefore costs 1 + 1 + 36 = 38 bytes, and the same text as profileId (field 16)
         * costs 2 + 1 + 36 = 39.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeBytesSize(2, getDeviceId());
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeBytesSize(3, getHardwareId());
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeBytesSize(4, getInstallationId());
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeInt64Size(5, this.timestamp_);
            if ((this.bitField0_ & 0x10) == 16)
                size += CodedOutputStream.computeBytesSize(6, getOsVersion());
            if ((this.bitField0_ & 0x20) == 32)
                size += CodedOutputStream.computeBytesSize(7, getLocale());
            if ((this.bitField0_ & 0x40) == 64)
                size += CodedOutputStream.computeBytesSize(8, getAppVersionBytes());
            if ((this.bitField0_ & 0x80) == 128)
                size += CodedOutputStream.computeBytesSize(9, getCountryCodeBytes());
            if ((this.bitField0_ & 0x100) == 256)
                size += CodedOutputStream.computeBytesSize(11, getTimezone());
            if ((this.bitField0_ & 0x200) == 512)
                size += CodedOutputStream.computeBytesSize(12, getCarrier());
            if ((this.bitField0_ & 0x400) == 1024)
                size += CodedOutputStream.computeBytesSize(13, getNetworkType());
            if ((this.bitField0_ & 0x800) == 2048)
                size += CodedOutputStream.computeBytesSize(14, getLanguage());
            // The last four fields use the high bits 0x1000 to 0x8000 but come last in field
            // order.
            if ((this.bitField0_ & 0x1000) == 4096)
            size += CodedOutputStream.computeBytesSize(15, getGuidBytes());
            if ((this.bitField0_ & 0x2000) == 8192)
            size += CodedOutputStream.computeBytesSize(16, getProfileIdBytes());
            if ((this.bitField0_ & 0x4000) == 16384)
            size += CodedOutputStream.computeBytesSize(17, getAuidBytes());
            if ((this.bitField0_ & 0x8000) == 32768)
            size += CodedOutputStream.computeBytesSize(18, getVpnNameBytes());
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes in the same field order and under the same bits as getSerializedSize, converting
         * stored Strings to bytes through the getters.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1)
                output.writeBytes(2, getDeviceId());
            if ((this.bitField0_ & 0x2) == 2)
                output.writeBytes(3, getHardwareId());
            if ((this.bitField0_ & 0x4) == 4)
                output.writeBytes(4, getInstallationId());
            if ((this.bitField0_ & 0x8) == 8)
                output.writeInt64(5, this.timestamp_);
            if ((this.bitField0_ & 0x10) == 16)
                output.writeBytes(6, getOsVersion());
            if ((this.bitField0_ & 0x20) == 32)
                output.writeBytes(7, getLocale());
            if ((this.bitField0_ & 0x40) == 64)
                output.writeBytes(8, getAppVersionBytes());
            if ((this.bitField0_ & 0x80) == 128)
                output.writeBytes(9, getCountryCodeBytes());
            if ((this.bitField0_ & 0x100) == 256)
                output.writeBytes(11, getTimezone());
            if ((this.bitField0_ & 0x200) == 512)
                output.writeBytes(12, getCarrier());
            if ((this.bitField0_ & 0x400) == 1024)
                output.writeBytes(13, getNetworkType());
            if ((this.bitField0_ & 0x800) == 2048)
                output.writeBytes(14, getLanguage());
            if ((this.bitField0_ & 0x1000) == 4096)
                output.writeBytes(15, getGuidBytes());
            if ((this.bitField0_ & 0x2000) == 8192)
                output.writeBytes(16, getProfileIdBytes());
            if ((this.bitField0_ & 0x4000) == 16384)
                output.writeBytes(17, getAuidBytes());
            if ((this.bitField0_ & 0x8000) == 32768)
                output.writeBytes(18, getVpnNameBytes());
        }

        /**
         * Shared empty Identity. Record defaults to it, and mergeIdentity checks for it by
         * reference.
         */
        private static final Identity defaultInstance = new Identity(true);

        static {
            defaultInstance.initFields();
        }

        public static Identity getDefaultInstance() {
            return defaultInstance;
        }

        public Identity getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Parser<Identity> PARSER = new AbstractParser<Identity>() {
            @Override
            public Identity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Identity(input, extensionRegistry);
            }
        };

        /**
         * Case order in the switch has no effect; each tag maps to one field. String tags are
         * field << 3 | 2, for example 18 for field 2 and 146 for field 18, while 40 is field 5 as
         * an int64 varint. A field seen twice keeps the last value.
         */
        private Identity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 122 is field 15; tags 130 and above arrive as two-byte varints but
                        // compare as plain ints here.
                        case 122:
                            this.bitField0_ |= 4096;
                            this.guid_ = input.readBytes();
                            break;
                        case 130:
                            this.bitField0_ |= 8192;
                            this.profileId_ = input.readBytes();
                            break;
                        case 138:
                            this.bitField0_ |= 16384;
                            this.auid_ = input.readBytes();
                            break;
                        case 146:
                            this.bitField0_ |= 32768;
                            this.vpnName_ = input.readBytes();
                            break;
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 18:
                            this.bitField0_ |= 1;
                            this.deviceId_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 2;
                            this.hardwareId_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 4;
                            this.installationId_ = input.readBytes();
                            break;
                        // The only varint field in Identity; all the others are length-delimited.
                        case 40:
                            this.bitField0_ |= 8;
                            this.timestamp_ = input.readInt64();
                            break;
                        case 50:
                            this.bitField0_ |= 16;
                            this.osVersion_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 32;
                            this.locale_ = input.readBytes();
                            break;
                        case 66:
                            this.bitField0_ |= 64;
                            this.appVersion_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 128;
                            this.countryCode_ = input.readBytes();
                            break;
                        case 90:
                            this.bitField0_ |= 256;
                            this.timezone_ = input.readBytes();
                            break;
                        case 98:
                            this.bitField0_ |= 512;
                            this.carrier_ = input.readBytes();
                            break;
                        case 106:
                            this.bitField0_ |= 1024;
                            this.networkType_ = input.readBytes();
                            break;
                        case 114:
                            this.bitField0_ |= 2048;
                            this.language_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Identity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Identity parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder with the same presence-bit layout as the message. Several fields have no setter
         * and are filled only through mergeFrom.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Identity, Builder>
                implements AnalyticsProto.IdentityOrBuilder {
            public Identity getDefaultInstanceForType() {
                return Identity.getDefaultInstance();
            }

            /**
             * Same bit positions as the message, so buildPartial copies them one to one.
             */
            private int bitField0_;
            private Object guid_ = "";
            private Object profileId_ = "";
            private Object auid_ = "";
            private Object vpnName_ = "";
            private Object deviceId_ = "";
            private Object hardwareId_ = "";
            private Object installationId_ = "";
            private long timestamp_;
            private Object osVersion_ = "";
            private Object locale_ = "";
            private Object appVersion_ = "";
            private Object countryCode_ = "";
            private Object timezone_ = "";
            private Object carrier_ = "";
            private Object networkType_ = "";
            private Object language_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Identity build() {
                Identity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bits are copied one to one. Values are copied even when unset, carrying the
             * empty-string defaults.
             */
            public Identity buildPartial() {
                Identity result = new Identity(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.deviceId_ = this.deviceId_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.hardwareId_ = this.hardwareId_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.installationId_ = this.installationId_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.timestamp_ = this.timestamp_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 16;
                }
                result.osVersion_ = this.osVersion_;
                if ((from_bitField0_ & 0x20) == 32) {
                    to_bitField0_ |= 32;
                }
                result.locale_ = this.locale_;
                if ((from_bitField0_ & 0x40) == 64) {
                    to_bitField0_ |= 64;
                }
                result.appVersion_ = this.appVersion_;
                if ((from_bitField0_ & 0x80) == 128) {
                    to_bitField0_ |= 128;
                }
                result.countryCode_ = this.countryCode_;
                if ((from_bitField0_ & 0x100) == 256) {
                    to_bitField0_ |= 256;
                }
                result.timezone_ = this.timezone_;
                if ((from_bitField0_ & 0x200) == 512) {
                    to_bitField0_ |= 512;
                }
                result.carrier_ = this.carrier_;
                if ((from_bitField0_ & 0x400) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.networkType_ = this.networkType_;
                if ((from_bitField0_ & 0x800) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.language_ = this.language_;
                if ((from_bitField0_ & 0x1000) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.guid_ = this.guid_;
                if ((from_bitField0_ & 0x2000) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.profileId_ = this.profileId_;
                if ((from_bitField0_ & 0x4000) == 16384) {
                    to_bitField0_ |= 16384;
                }
                result.auid_ = this.auid_;
                if ((from_bitField0_ & 0x8000) == 32768) {
                    to_bitField0_ |= 32768;
                }
                result.vpnName_ = this.vpnName_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each set field's stored object, String or ByteString, without conversion;
             * timestamp goes through setTimestamp. Fields with no setter on this builder are
             * filled this way too.
             */
            public Builder mergeFrom(Identity other) {
                if (other == Identity.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDeviceId()) {
                    this.bitField0_ |= 1;
                    this.deviceId_ = other.deviceId_;
                }

                if (other.hasHardwareId()) {
                    this.bitField0_ |= 2;
                    this.hardwareId_ = other.hardwareId_;
                }

                if (other.hasInstallationId()) {
                    this.bitField0_ |= 4;
                    this.installationId_ = other.installationId_;
                }

                // Uses the setter because timestamp is a primitive with no lazy form.
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }

                if (other.hasOsVersion()) {
                    this.bitField0_ |= 16;
                    this.osVersion_ = other.osVersion_;
                }

                if (other.hasLocale()) {
                    this.bitField0_ |= 32;
                    this.locale_ = other.locale_;
                }

                if (other.hasAppVersion()) {
                    this.bitField0_ |= 64;
                    this.appVersion_ = other.appVersion_;
                }

                if (other.hasCountryCode()) {
                    this.bitField0_ |= 128;
                    this.countryCode_ = other.countryCode_;
                }

                if (other.hasTimezone()) {
                    this.bitField0_ |= 256;
                    this.timezone_ = other.timezone_;
                }

                if (other.hasCarrier()) {
                    this.bitField0_ |= 512;
                    this.carrier_ = other.carrier_;
                }

                if (other.hasNetworkType()) {
                    this.bitField0_ |= 1024;
                    this.networkType_ = other.networkType_;
                }

                if (other.hasLanguage()) {
                    this.bitField0_ |= 2048;
                    this.language_ = other.language_;
                }

                if (other.hasGuid()) {
                    this.bitField0_ |= 4096;
                    this.guid_ = other.guid_;
                }

                if (other.hasProfileId()) {
                    this.bitField0_ |= 8192;
                    this.profileId_ = other.profileId_;
                }

                if (other.hasAuid()) {
                    this.bitField0_ |= 16384;
                    this.auid_ = other.auid_;
                }

                if (other.hasVpnName()) {
                    this.bitField0_ |= 32768;
                    this.vpnName_ = other.vpnName_;
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Identity parsedMessage = null;
                try {
                    parsedMessage = (Identity.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Identity) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets bit 0x8 for field 5; 0 counts as present once set.
             */
            public Builder setTimestamp(long value) {
                this.bitField0_ |= 8;
                this.timestamp_ = value;

                return this;
            }

            /**
             * Rejects null and stores a String. The built message's getOsVersion encodes it to
             * bytes on first access.
             */
            public Builder setOsVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.osVersion_ = value;

                return this;
            }

            public Builder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.appVersion_ = value;

                return this;
            }

            public Builder setCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.countryCode_ = value;

                return this;
            }

            public Builder setNetworkType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1024;
                this.networkType_ = value;

                return this;
            }
        
            /**
             * Rejects null and sets bit 0x1000. The String becomes bytes when the message is
             * serialized.
             */
            public Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4096;
                this.guid_ = value;

                return this;
            }

            public Builder setProfileId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.profileId_ = value;

                return this;
            }

            public Builder setAuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16384;
                this.auid_ = value;

                return this;
            }

            public Builder setVpnName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32768;
                this.vpnName_ = value;

                return this;
            }

        }

    }

    /**
     * Marker interface shared by Product and its Builder; it declares no accessors.
     */
    public static abstract interface ProductOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Describes a product build, with fields numbered 2 to 4 and 6 to 16: mostly int32 values and
     * strings, plus a Platform enum (field 3) and two raw byte fields, digest (field 2) and
     * version (field 12).
     */
    public static final class Product extends
            GeneratedMessageLite
            implements ProductOrBuilder {
        private Product(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private Product(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence bits: 0x1 productId, 0x2 digest, 0x4 timestamp, 0x8 revision, 0x10 buildNumber,
         * 0x20 productName, 0x40 platform, 0x80 productVersion, then 0x100 to 0x2000 for
         * productCode, version, buildVariant, platformVersion, deviceInfo and partnerId. The
         * Builder uses the same bits.
         */
        private int bitField0_;

        private int productCode_;

        public boolean hasProductCode() {
            return (this.bitField0_ & 0x100) == 256;
        }

        public int getProductCode() {
            return this.productCode_;
        }

        /**
         * Raw bytes, not a lazy string; there is no String getter for it.
         */
        private ByteString version_;

        public boolean hasVersion() {
            return (this.bitField0_ & 0x200) == 512;
        }

        public ByteString getVersion() {
            return this.version_;
        }

        private int buildVariant_;

        public boolean hasBuildVariant() {
            return (this.bitField0_ & 0x400) == 1024;
        }

        public int getBuildVariant() {
            return this.buildVariant_;
        }

        private Object platformVersion_;

        public boolean hasPlatformVersion() {
            return (this.bitField0_ & 0x800) == 2048;
        }

        public String getPlatformVersion() {
            Object ref = this.platformVersion_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.platformVersion_ = s;
            }
            return s;
        }

        public ByteString getPlatformVersionBytes() {
            Object ref = this.platformVersion_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.platformVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object deviceInfo_;

        public boolean hasDeviceInfo() {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        public String getDeviceInfo() {
            Object ref = this.deviceInfo_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.deviceInfo_ = s;
            }
            return s;
        }

        public ByteString getDeviceInfoBytes() {
            Object ref = this.deviceInfo_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceInfo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Object partnerId_;

        public boolean hasPartnerId() {
            return (this.bitField0_ & 0x2000) == 8192;
        }

        public String getPartnerId() {
            Object ref = this.partnerId_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.partnerId_ = s;
            }
            return s;
        }

        public ByteString getPartnerIdBytes() {
            Object ref = this.partnerId_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.partnerId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private int productId_;

        public boolean hasProductId() {
            return (this.bitField0_ & 0x1) == 1;
        }


        public int getProductId() {
            return this.productId_;
        }

        private ByteString digest_;

        public boolean hasDigest() {
            return (this.bitField0_ & 0x2) == 2;
        }


        public ByteString getDigest() {
            return this.digest_;
        }

        /**
         * An int32 under field 9, unlike the int64 timestamp in Identity and the sint64 one in
         * Event.
         */
        private int timestamp_;

        public boolean hasTimestamp() {
            return (this.bitField0_ & 0x4) == 4;
        }


        public int getTimestamp() {
            return this.timestamp_;
        }

        private int revision_;

        public boolean hasRevision() {
            return (this.bitField0_ & 0x8) == 8;
        }


        public int getRevision() {
            return this.revision_;
        }

        private int buildNumber_;

        public boolean hasBuildNumber() {
            return (this.bitField0_ & 0x10) == 16;
        }


        public int getBuildNumber() {
            return this.buildNumber_;
        }

        private Object productName_;

        public boolean hasProductName() {
            return (this.bitField0_ & 0x20) == 32;
        }


        public String getProductName() {
            Object ref = this.productName_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.productName_ = s;
            }
            return s;
        }


        public ByteString getProductNameBytes() {
            Object ref = this.productName_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.productName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Defaults to WINDOWS. hasPlatform tells that default apart from an explicit WINDOWS.
         */
        private AnalyticsProto.Platform platform_;

        public boolean hasPlatform() {
            return (this.bitField0_ & 0x40) == 64;
        }


        public AnalyticsProto.Platform getPlatform() {
            return this.platform_;
        }

        private Object productVersion_;

        public boolean hasProductVersion() {
            return (this.bitField0_ & 0x80) == 128;
        }


        public String getProductVersion() {
            Object ref = this.productVersion_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.productVersion_ = s;
            }
            return s;
        }


        public ByteString getProductVersionBytes() {
            Object ref = this.productVersion_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.productVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Proto defaults for every field, including WINDOWS for platform; the presence bits stay
         * clear.
         */
        private void initFields() {
            this.productId_ = 0;
            this.digest_ = ByteString.EMPTY;
            this.timestamp_ = 0;
            this.revision_ = 0;
            this.buildNumber_ = 0;
            this.productName_ = "";
            this.platform_ = AnalyticsProto.Platform.WINDOWS;
            this.productVersion_ = "";
            this.productCode_ = 0;
            this.version_ = ByteString.EMPTY;
            this.buildVariant_ = 0;
            this.platformVersion_ = "";
            this.deviceInfo_ = "";
            this.partnerId_ = "";
        }

        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize;

        /**
         * Counts fields in field-number order 2, 3, 4, 6 to 16, which is why the presence tests
         * are not in bit order. Platform is counted by its wire number, so WINDOWS (1) under field
         * 3 costs 2 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeBytesSize(2, this.digest_);
            // Uses the enum's wire number, not its position in the enum.
            if ((this.bitField0_ & 0x40) == 64)
                size += CodedOutputStream.computeEnumSize(3, this.platform_.getNumber());
            if ((this.bitField0_ & 0x80) == 128)
                size += CodedOutputStream.computeBytesSize(4, getProductVersionBytes());
            if ((this.bitField0_ & 0x10) == 16)
                size += CodedOutputStream.computeInt32Size(6, this.buildNumber_);
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeInt32Size(7, this.productId_);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeInt32Size(8, this.revision_);
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeInt32Size(9, this.timestamp_);
            if ((this.bitField0_ & 0x20) == 32)
                size += CodedOutputStream.computeBytesSize(10, getProductNameBytes());
            if ((this.bitField0_ & 0x100) == 256)
            size += CodedOutputStream.computeInt32Size(11, this.productCode_);
            if ((this.bitField0_ & 0x200) == 512)
            size += CodedOutputStream.computeBytesSize(12, this.version_);
            if ((this.bitField0_ & 0x400) == 1024)
            size += CodedOutputStream.computeInt32Size(13, this.buildVariant_);
            if ((this.bitField0_ & 0x800) == 2048)
            size += CodedOutputStream.computeBytesSize(14, getPlatformVersionBytes());
            if ((this.bitField0_ & 0x1000) == 4096)
            size += CodedOutputStream.computeBytesSize(15, getDeviceInfoBytes());
            if ((this.bitField0_ & 0x2000) == 8192)
            size += CodedOutputStream.computeBytesSize(16, getPartnerIdBytes());
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Same order and presence tests as getSerializedSize; the string fields are encoded
         * through their bytes getters.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x2) == 2)
                output.writeBytes(2, this.digest_);
            if ((this.bitField0_ & 0x40) == 64)
                output.writeEnum(3, this.platform_.getNumber());
            if ((this.bitField0_ & 0x80) == 128)
                output.writeBytes(4, getProductVersionBytes());
            if ((this.bitField0_ & 0x10) == 16)
                output.writeInt32(6, this.buildNumber_);
            if ((this.bitField0_ & 0x1) == 1)
                output.writeInt32(7, this.productId_);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeInt32(8, this.revision_);
            if ((this.bitField0_ & 0x4) == 4)
                output.writeInt32(9, this.timestamp_);
            if ((this.bitField0_ & 0x20) == 32)
                output.writeBytes(10, getProductNameBytes());
            if ((this.bitField0_ & 0x100) == 256)
                output.writeInt32(11, this.productCode_);
            if ((this.bitField0_ & 0x200) == 512)
                output.writeBytes(12, this.version_);
            if ((this.bitField0_ & 0x400) == 1024)
                output.writeInt32(13, this.buildVariant_);
            if ((this.bitField0_ & 0x800) == 2048)
                output.writeBytes(14, getPlatformVersionBytes());
            if ((this.bitField0_ & 0x1000) == 4096)
                output.writeBytes(15, getDeviceInfoBytes());
            if ((this.bitField0_ & 0x2000) == 8192)
                output.writeBytes(16, getPartnerIdBytes());
        }

        private static final Product defaultInstance = new Product(true);

        static {
            defaultInstance.initFields();
        }

        public static Product getDefaultInstance() {
            return defaultInstance;
        }

        public Product getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Parser<Product> PARSER = new AbstractParser<Product>() {
            @Override
            public Product parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Product(input, extensionRegistry);
            }
        };

        /**
         * Case 24 reads the platform as a varint and keeps it only if forNumber knows it. An
         * unknown number such as 9 leaves platform_ at WINDOWS with its presence bit clear, and
         * this constructor does not store the raw value.
         */
        private Product(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 88:
                            this.bitField0_ |= 256;
                            this.productCode_ = input.readInt32();
                            break;
                        case 98:
                            this.bitField0_ |= 512;
                            this.version_ = input.readBytes();
                            break;
                        case 104:
                            this.bitField0_ |= 1024;
                            this.buildVariant_ = input.readInt32();
                            break;
                        case 114:
                            this.bitField0_ |= 2048;
                            this.platformVersion_ = input.readBytes();
                            break;
                        case 122:
                            this.bitField0_ |= 4096;
                            this.deviceInfo_ = input.readBytes();
                            break;
                        case 130:
                            this.bitField0_ |= 8192;
                            this.partnerId_ = input.readBytes();
                            break;
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                done = true;
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.digest_ = input.readBytes();
                            break;
                        // Tag 24 is field 3 as a varint, the platform enum.
                        case 24:
                            int rawValue = input.readEnum();
                            AnalyticsProto.Platform value = AnalyticsProto.Platform.forNumber(rawValue);
                            if (value != null) {
                                this.bitField0_ |= 64;
                                this.platform_ = value;
                            }
                            break;
                        case 34:
                            this.bitField0_ |= 128;
                            this.productVersion_ = input.readBytes();
                            break;
                        case 48:
                            this.bitField0_ |= 16;
                            this.buildNumber_ = input.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 1;
                            this.productId_ = input.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 8;
                            this.revision_ = input.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 4;
                            this.timestamp_ = input.readInt32();
                            break;
                        case 82:
                            this.bitField0_ |= 32;
                            this.productName_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Product prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Product parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder with the same presence-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Product, Builder>
                implements AnalyticsProto.ProductOrBuilder {
            public Product getDefaultInstanceForType() {
                return Product.getDefaultInstance();
            }

            private int bitField0_;
            private int productCode_ = 0;
            private ByteString version_ = ByteString.EMPTY;
            private int buildVariant_ = 0;
            private Object platformVersion_ = "";
            private Object deviceInfo_ = "";
            private Object partnerId_ = "";
            private int productId_;
            private ByteString digest_ = ByteString.EMPTY;
            private int timestamp_;
            private int revision_;
            private int buildNumber_;
            private Object productName_ = "";
            private AnalyticsProto.Platform platform_ = AnalyticsProto.Platform.WINDOWS;
            private Object productVersion_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Product build() {
                Product result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bits are copied one to one. Every value is copied, so unset fields carry their
             * defaults into the message.
             */
            public Product buildPartial() {
                Product result = new Product(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.productId_ = this.productId_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.digest_ = this.digest_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.timestamp_ = this.timestamp_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.revision_ = this.revision_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 16;
                }
                result.buildNumber_ = this.buildNumber_;
                if ((from_bitField0_ & 0x20) == 32) {
                    to_bitField0_ |= 32;
                }
                result.productName_ = this.productName_;
                if ((from_bitField0_ & 0x40) == 64) {
                    to_bitField0_ |= 64;
                }
                result.platform_ = this.platform_;
                if ((from_bitField0_ & 0x80) == 128) {
                    to_bitField0_ |= 128;
                }
                result.productVersion_ = this.productVersion_;
                if ((from_bitField0_ & 0x100) == 256) {
                    to_bitField0_ |= 256;
                }
                result.productCode_ = this.productCode_;
                if ((from_bitField0_ & 0x200) == 512) {
                    to_bitField0_ |= 512;
                }
                result.version_ = this.version_;
                if ((from_bitField0_ & 0x400) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.buildVariant_ = this.buildVariant_;
                if ((from_bitField0_ & 0x800) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.platformVersion_ = this.platformVersion_;
                if ((from_bitField0_ & 0x1000) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.deviceInfo_ = this.deviceInfo_;
                if ((from_bitField0_ & 0x2000) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.partnerId_ = this.partnerId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars go through the setters, while string fields copy the raw stored object, so
             * no UTF-8 conversion happens. Every field set in other overwrites this builder's
             * value.
             */
            public Builder mergeFrom(Product other) {
                if (other == Product.getDefaultInstance()) {
                    return this;
                }
                if (other.hasProductId()) {
                    setProductId(other.getProductId());
                }

                if (other.hasDigest()) {
                    setDigest(other.getDigest());
                }

                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }

                if (other.hasRevision()) {
                    setRevision(other.getRevision());
                }

                if (other.hasBuildNumber()) {
                    setBuildNumber(other.getBuildNumber());
                }

                // Copies the stored String or ByteString directly; calling setProductName would
                // force decoding.
                if (other.hasProductName()) {
                    this.bitField0_ |= 32;
                    this.productName_ = other.productName_;
                }

                // Passes through setPlatform, whose null check never sees null here because a set
                // platform always holds a constant.
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }

                if (other.hasProductVersion()) {
                    this.bitField0_ |= 128;
                    this.productVersion_ = other.productVersion_;
                }

                if (other.hasProductCode()) {
                    this.bitField0_ |= 256;
                    this.productCode_ = other.productCode_;
                }

                if (other.hasVersion()) {
                    this.bitField0_ |= 512;
                    this.version_ = other.version_;
                }

                if (other.hasBuildVariant()) {
                    this.bitField0_ |= 1024;
                    this.buildVariant_ = other.buildVariant_;
                }

                if (other.hasPlatformVersion()) {
                    this.bitField0_ |= 2048;
                    this.platformVersion_ = other.platformVersion_;
                }

                if (other.hasDeviceInfo()) {
                    this.bitField0_ |= 4096;
                    this.deviceInfo_ = other.deviceInfo_;
                }

                if (other.hasPartnerId()) {
                    this.bitField0_ |= 8192;
                    this.partnerId_ = other.partnerId_;
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Product parsedMessage = null;
                try {
                    parsedMessage = (Product.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Product) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setProductId(int value) {
                this.bitField0_ |= 1;
                this.productId_ = value;

                return this;
            }

            public Builder setDigest(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.digest_ = value;

                return this;
            }

            /**
             * An int, matching the int32 field 9; it sets bit 0x4.
             */
            public Builder setTimestamp(int value) {
                this.bitField0_ |= 4;
                this.timestamp_ = value;

                return this;
            }

            public Builder setRevision(int value) {
                this.bitField0_ |= 8;
                this.revision_ = value;

                return this;
            }

            public Builder setBuildNumber(int value) {
                this.bitField0_ |= 16;
                this.buildNumber_ = value;

                return this;
            }

            public Builder setProductName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.productName_ = value;

                return this;
            }

            /**
             * Rejects null and sets bit 0x40, so even WINDOWS is then written.
             */
            public Builder setPlatform(AnalyticsProto.Platform value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.platform_ = value;

                return this;
            }

            public Builder setProductVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.productVersion_ = value;

                return this;
            }
        
            public Builder setProductCode(int value) {
                this.bitField0_ |= 256;
                this.productCode_ = value;

                return this;
            }

            /**
             * Rejects null. ByteString is immutable, so the value is stored without copying.
             */
            public Builder setVersion(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                this.version_ = value;

                return this;
            }

            public Builder setBuildVariant(int value) {
                this.bitField0_ |= 1024;
                this.buildVariant_ = value;

                return this;
            }

            public Builder setPlatformVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2048;
                this.platformVersion_ = value;

                return this;
            }

            public Builder setDeviceInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4096;
                this.deviceInfo_ = value;

                return this;
            }

            public Builder setPartnerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.partnerId_ = value;

                return this;
            }

        }

    }

    /**
     * Marker interface shared by Connection and its Builder; it declares no accessors.
     */
    public static abstract interface ConnectionOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Transfer statistics: an Origin enum (field 1), int64 bytes sent and received (fields 2 and
     * 3) and two raw byte addresses (fields 4 and 5). Presence bits 0x1 to 0x10 follow field order
     * in both the message and the Builder.
     */
    public static final class Connection extends
            GeneratedMessageLite
            implements ConnectionOrBuilder {
        private Connection(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private Connection(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private int bitField0_;
        /**
         * Defaults to CLIENT; hasOrigin tells that apart from an explicit CLIENT.
         */
        private AnalyticsProto.Origin origin_;

        public boolean hasOrigin() {
            return (this.bitField0_ & 0x1) == 1;
        }


        public AnalyticsProto.Origin getOrigin() {
            return this.origin_;
        }

        /**
         * An int64 varint, so 300, for example, takes 2 bytes plus a 1-byte tag.
         */
        private long bytesSent_;

        public boolean hasBytesSent() {
            return (this.bitField0_ & 0x2) == 2;
        }


        public long getBytesSent() {
            return this.bytesSent_;
        }

        private long bytesReceived_;

        public boolean hasBytesReceived() {
            return (this.bitField0_ & 0x4) == 4;
        }


        public long getBytesReceived() {
            return this.bytesReceived_;
        }

        /**
         * Raw bytes, EMPTY by default. hasRemoteAddress tells an explicitly empty value from an
         * absent one.
         */
        private ByteString remoteAddress_;

        public boolean hasRemoteAddress() {
            return (this.bitField0_ & 0x8) == 8;
        }


        public ByteString getRemoteAddress() {
            return this.remoteAddress_;
        }

        private ByteString localAddress_;

        public boolean hasLocalAddress() {
            return (this.bitField0_ & 0x10) == 16;
        }


        public ByteString getLocalAddress() {
            return this.localAddress_;
        }

        /**
         * Proto defaults, including CLIENT for origin; the presence bits stay clear.
         */
        private void initFields() {
            this.origin_ = AnalyticsProto.Origin.CLIENT;
            this.bytesSent_ = 0L;
            this.bytesReceived_ = 0L;
            this.remoteAddress_ = ByteString.EMPTY;
            this.localAddress_ = ByteString.EMPTY;
        }

        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize;

        /**
         * Origin BACKEND, bytesSent 300 and a 4-byte remoteAddress, for example, give 2 + 3 + (1 +
         * 1 + 4) = 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeEnumSize(1, this.origin_.getNumber());
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeInt64Size(2, this.bytesSent_);
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeInt64Size(3, this.bytesReceived_);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeBytesSize(4, this.remoteAddress_);
            if ((this.bitField0_ & 0x10) == 16)
                size += CodedOutputStream.computeBytesSize(5, this.localAddress_);
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1 to 5 in order under the same bits that getSerializedSize tests.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1)
                output.writeEnum(1, this.origin_.getNumber());
            if ((this.bitField0_ & 0x2) == 2)
                output.writeInt64(2, this.bytesSent_);
            if ((this.bitField0_ & 0x4) == 4)
                output.writeInt64(3, this.bytesReceived_);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeBytes(4, this.remoteAddress_);
            if ((this.bitField0_ & 0x10) == 16)
                output.writeBytes(5, this.localAddress_);
        }

        private static final Connection defaultInstance = new Connection(true);

        static {
            defaultInstance.initFields();
        }

        public static Connection getDefaultInstance() {
            return defaultInstance;
        }

        public Connection getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Parser<Connection> PARSER = new AbstractParser<Connection>() {
            @Override
            public Connection parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Connection(input, extensionRegistry);
            }
        };

        /**
         * Tags 8, 16, 24, 34 and 42 are fields 1 to 5. Unknown Origin numbers are dropped as in
         * Product: origin_ stays CLIENT and hasOrigin remains false.
         */
        private Connection(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                done = true;
                            break;
                        // Reads the enum as a varint and keeps it only if Origin.forNumber
                        // recognises it.
                        case 8:
                            int rawValue = input.readEnum();
                            AnalyticsProto.Origin value = AnalyticsProto.Origin.forNumber(rawValue);
                            if (value != null) {
                                this.bitField0_ |= 1;
                                this.origin_ = value;
                            }
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.bytesSent_ = input.readInt64();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.bytesReceived_ = input.readInt64();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.remoteAddress_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.localAddress_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Connection prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Connection parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder with the same bit layout as the message, so buildPartial copies bits unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Connection, Builder>
                implements AnalyticsProto.ConnectionOrBuilder {
            public Connection getDefaultInstanceForType() {
                return Connection.getDefaultInstance();
            }

            private int bitField0_;
            private AnalyticsProto.Origin origin_ = AnalyticsProto.Origin.CLIENT;
            private long bytesSent_;
            private long bytesReceived_;
            private ByteString remoteAddress_ = ByteString.EMPTY;
            private ByteString localAddress_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Connection build() {
                Connection result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bits are copied one to one, and every value is copied whether present or not.
             */
            public Connection buildPartial() {
                Connection result = new Connection(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.origin_ = this.origin_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.bytesSent_ = this.bytesSent_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.bytesReceived_ = this.bytesReceived_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.remoteAddress_ = this.remoteAddress_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 16;
                }
                result.localAddress_ = this.localAddress_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Every field set in other is copied through its setter, overwriting this builder's
             * value.
             */
            public Builder mergeFrom(Connection other) {
                if (other == Connection.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOrigin()) {
                    setOrigin(other.getOrigin());
                }

                if (other.hasBytesSent()) {
                    setBytesSent(other.getBytesSent());
                }

                if (other.hasBytesReceived()) {
                    setBytesReceived(other.getBytesReceived());
                }

                if (other.hasRemoteAddress()) {
                    setRemoteAddress(other.getRemoteAddress());
                }

                if (other.hasLocalAddress()) {
                    setLocalAddress(other.getLocalAddress());
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Connection parsedMessage = null;
                try {
                    parsedMessage = (Connection.PARSER.parsePartialFrom(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Connection) e.getUnfinishedMessage();

                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Rejects null and sets bit 0x1, so CLIENT is then written explicitly.
             */
            public Builder setOrigin(AnalyticsProto.Origin value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.origin_ = value;

                return this;
            }

            public Builder setBytesSent(long value) {
                this.bitField0_ |= 2;
                this.bytesSent_ = value;

                return this;
            }

            public Builder setBytesReceived(long value) {
                this.bitField0_ |= 4;
                this.bytesReceived_ = value;

                return this;
            }

            /**
             * Rejects null. ByteString is immutable, so the value is stored without copying.
             */
            public Builder setRemoteAddress(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.remoteAddress_ = value;

                return this;
            }

            public Builder setLocalAddress(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.localAddress_ = value;

                return this;
            }
        }

    }
}
