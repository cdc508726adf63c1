/*
 * Holds immutable Protocol Buffers lite message classes, each paired with a mutable Builder, plus
 * the enums whose wire numbers those messages carry. A DeviceEnvelope nests DeviceMessage,
 * AppEnvelope and DeviceControlCommandState records; an AppEnvelope nests AppIdentity, ProductCode
 * and AppMessage; DeviceControlReceiverResponse carries DeviceControlCommand entries with Param
 * pairs; DeviceInfo, DeviceInetInfo, AndroidInfo, OSInfo, CellPhoneInfo, AppVersion and
 * BatteryInfo carry device details. Every message is read by a private stream constructor reached
 * through its static parser, which loops over wire tags, sets a presence bit per scalar field and
 * freezes its lists when it finishes. Writing calls getSerializedSize first, which caches sizes
 * across the whole nested tree, and writeTo then emits only present scalars and every list
 * element. Builders keep their own presence and list-ownership bits, which buildPartial remaps
 * onto the message's bit layout.
 */
package com.avast.control.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with no instance state; it only groups the nested message classes, builders and
 * enums so they share one top-level name.
 */
public final class DeviceControlProto {

    /**
     * Platform codes carried as protobuf enum numbers 1 to 5. The first constructor argument is a
     * declaration index that is never stored; only the second becomes the wire number, so WIN is
     * sent as 1, not 0.
     */
    public enum DevicePlatform implements Internal.EnumLite {
        WIN(0, 1),
        OSX(1, 2),
        IOS(2, 3),
        LINUX(3, 4),
        ANDROID(4, 5),;

        /**
         * Returns the wire number, not the ordinal; encoders call this, so ANDROID goes out as 5
         * even though its ordinal is 4.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to a constant by an explicit switch. Any number outside 1 to 5,
         * such as 0 or 6, returns null, and the DeviceInfo parser treats that null as "platform
         * not sent" rather than as an error.
         */
        public static DevicePlatform forNumber(int value) {
            switch (value) {
                case 1:
                    return WIN;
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
         * Lookup adapter for the EnumLiteMap interface; it forwards to forNumber and therefore
         * also answers null for unknown numbers.
         */
        private static Internal.EnumLiteMap<DevicePlatform> internalValueMap =
                new Internal.EnumLiteMap<DevicePlatform>() {
                        public DevicePlatform findValueByNumber(int number) {
                            return DevicePlatform.forNumber(number);
                        }
                    };

        /**
         * Wire number taken from the second constructor argument; the first argument is discarded.
         */
        private final int value;

        /**
         * Only value is kept; index matches the declaration order and is not needed because Java
         * enums already know their ordinal.
         */
        private DevicePlatform(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Command lifecycle states whose wire numbers have gaps (1, 2, 3, then 8, 10, 12, 15), so
     * ordinal and wire number differ from the fourth constant onward: SENT has ordinal 3 but is
     * encoded as 8.
     */
    public enum CommandState implements Internal.EnumLite {
        UNKNOWN(0, 1),
        FAILED(1, 2),
        NOT_DELIVERED(2, 3),
        SENT(3, 8),
        DELIVERED(4, 10),
        RUNNING(5, 12),
        FINISHED(6, 15),;

        /**
         * Encoders such as DeviceControlCommand.writeTo use this value, so FINISHED is written as
         * 15 rather than its ordinal 6.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Switches on the sparse wire numbers; numbers in the gaps, for example 4 to 7, 9, 11, 13
         * or 14, return null, which the command and command-state parsers take to mean the state
         * field was absent.
         */
        public static CommandState forNumber(int value) {
            switch (value) {
                case 1:
                    return UNKNOWN;
                case 2:
                    return FAILED;
                case 3:
                    return NOT_DELIVERED;
                case 8:
                    return SENT;
                case 10:
                    return DELIVERED;
                case 12:
                    return RUNNING;
                case 15:
                    return FINISHED;
            }
            return null;
        }

        /**
         * Forwards lookups to forNumber, so it shares the null result for numbers in the gaps.
         */
        private static Internal.EnumLiteMap<CommandState> internalValueMap =
                new Internal.EnumLiteMap<CommandState>() {
                        public CommandState findValueByNumber(int number) {
                            return CommandState.forNumber(number);
                        }
                    };

        /**
         * Sparse wire number from the second constructor argument.
         */
        private final int value;

        /**
         * The index argument is dropped; only the wire number is retained.
         */
        private CommandState(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Marker interface shared by DeviceEnvelope and its Builder; it adds nothing beyond the lite
     * base interface.
     */
    public interface DeviceEnvelopeOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Top-level container with repeated DeviceMessage under field 2, repeated AppEnvelope under
     * field 3, an optional MessageType under field 5 (default REGULAR), an optional protocol
     * version under field 6 (default 1) and repeated DeviceControlCommandState under field 8.
     */
    public static final class DeviceEnvelope extends
            GeneratedMessageLite implements
            DeviceEnvelopeOrBuilder {
        // Use DeviceEnvelope.newBuilder() to construct.
        private DeviceEnvelope(GeneratedMessageLite.Builder builder) {
            // Builder path: the base class is set up here, and Builder.buildPartial assigns every
            // field and presence bit right after this returns.
            super(builder);
        }

        /**
         * Leaves all fields null; only the static block uses it, calling initFields straight
         * afterwards to produce the shared default instance.
         */
        private DeviceEnvelope(boolean noInit) {
        }

        /**
         * Shared empty envelope; Builder.mergeFrom compares against it by reference to skip
         * merging entirely.
         */
        private static final DeviceEnvelope defaultInstance;

        /**
         * Returns the one shared default, so reference comparison with it is meaningful.
         */
        public static DeviceEnvelope getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor run by parser: reads tags until the end marker, stores each
         * recognised field, and on failure attaches itself as the unfinished message.
         */
        private DeviceEnvelope(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before the loop because absent fields are never assigned
            // inside it; without this the lists would stay null and writeTo would fail on size().
            initFields();
            // Local bits recording which repeated lists were freshly allocated during this parse,
            // so the finally block wraps only those; 0x1 is messages_, 0x2 appEnvelopes and 0x10
            // states.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, and 0 means the input or the
                    // enclosing length limit is exhausted; for example 18 is field 2 with wire
                    // type 2, length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are skipped by the base class; it returns false
                            // only for an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 18 is field 2. The first occurrence swaps the shared empty list for
                        // a private ArrayList; each further occurrence appends, so wire order is
                        // preserved.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                messages_ = new ArrayList<DeviceMessage>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            messages_.add(input.readMessage(DeviceMessage.parser,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3, an AppEnvelope submessage; the same
                        // allocate-once-then-append rule applies with bit 0x2.
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                appEnvelopes = new ArrayList<AppEnvelope>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            appEnvelopes.add(input.readMessage(
                                    AppEnvelope.parser, extensionRegistry));
                            break;
                        }
                        // Tag 40 is field 5 as a varint. An unknown number such as 7 makes
                        // forNumber return null, so the value is discarded, hasType stays false
                        // and type_ keeps its REGULAR default.
                        case 40: {
                            int rawValue = input.readEnum();
                            MessageType value = MessageType.forNumber(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        }
                        // Tag 48 is field 6; the int32 is stored exactly as read, with no range
                        // check, and a later occurrence overwrites an earlier one.
                        case 48: {
                            bitField0_ |= 0x00000002;
                            protocolVersion_ = input.readInt32();
                            break;
                        }
                        // Tag 66 is field 8. Its list uses mutable bit 0x10 rather than 0x4, the
                        // same bit the Builder uses for owning states.
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                states = new ArrayList<DeviceControlCommandState>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            states.add(
                                    input.readMessage(
                                            DeviceControlCommandState.parser,
                                            extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom(CodedInputStream) can
                // still merge what was read before the exception propagates.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as the protobuf exception type, again
                // carrying the partial message, so callers see one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message never exposes a
                // list that can be changed.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    messages_ = Collections.unmodifiableList(messages_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    appEnvelopes = Collections.unmodifiableList(appEnvelopes);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    states = Collections.unmodifiableList(states);
                }
                // Lets the lite base class finish its own post-parse state as the final step.
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point for this type; top-level parseFrom and nested readMessage calls both
         * end in parsePartialFrom, which builds through the stream constructor.
         */
        public static Parser<DeviceEnvelope> parser =
                new AbstractParser<DeviceEnvelope>() {
                    @Override
                    public DeviceEnvelope parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceEnvelope(input, extensionRegistry);
                    }
                };

        /**
         * Envelope kind, encoded as 1 for REGULAR and 2 for PUSH.
         */
        public enum MessageType implements Internal.EnumLite {
            REGULAR(0, 1),
            PUSH(1, 2),;

            public final int getNumber() {
                return value;
            }

            /**
             * Anything other than 1 or 2 returns null, which the envelope parser treats as the
             * field being absent.
             */
            public static MessageType forNumber(int value) {
                switch (value) {
                    case 1:
                        return REGULAR;
                    case 2:
                        return PUSH;
                }
                return null;
            }

            /**
             * Forwards to forNumber, sharing its null-for-unknown rule.
             */
            private static Internal.EnumLiteMap<MessageType> internalValueMap =
                    new Internal.EnumLiteMap<MessageType>() {
                            public MessageType findValueByNumber(int number) {
                                return MessageType.forNumber(number);
                            }
                        };

            /**
             * Wire number from the second constructor argument.
             */
            private final int value;

            private MessageType(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Presence bits for scalar fields only: 0x1 for type_ and 0x2 for protocolVersion_;
         * repeated fields carry no presence bit and are judged by list size.
         */
        private int bitField0_;
        /**
         * Holds either a shared empty list or one wrapped as unmodifiable by the parser or by
         * Builder.buildPartial.
         */
        private List<DeviceMessage> messages_;

        /**
         * Returns the stored list itself rather than a copy; it cannot be changed through this
         * reference.
         */
        public List<DeviceMessage> getMessagesList() {
            return messages_;
        }

        /**
         * Read directly by Builder.mergeFrom, which can reach the private field because both
         * classes sit in this file.
         */
        private List<AppEnvelope> appEnvelopes;
        /**
         * Never null after construction; defaults to REGULAR through initFields or the Builder.
         */
        private MessageType type_;

        /**
         * True only when field 5 was read with a known number or set on the Builder, even if the
         * value equals the default.
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns REGULAR when the field was absent, since initFields set that default.
         */
        public MessageType getType() {
            return type_;
        }

        /**
         * Defaults to 1, not 0, so an envelope that never carried field 6 still reports version 1.
         */
        private int protocolVersion_;

        /**
         * Distinguishes an explicit version 1 from the default 1, which getProtocolVersion alone
         * cannot.
         */
        public boolean hasProtocolVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getProtocolVersion() {
            return protocolVersion_;
        }

        /**
         * Repeated field 8, handled like the other lists; used by writeTo, getSerializedSize and
         * Builder.mergeFrom.
         */
        private List<DeviceControlCommandState> states;

        /**
         * Installs the values seen when a field is absent; both the stream constructor and the
         * static block depend on it running before anything reads the fields.
         */
        private void initFields() {
            messages_ = Collections.emptyList();
            appEnvelopes = Collections.emptyList();
            type_ = MessageType.REGULAR;
            protocolVersion_ = 1;
            states = Collections.emptyList();
        }

        /**
         * Cached result of isInitialized: -1 means not yet checked, 1 means initialized; this
         * message has no required fields, so the check always settles at 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Always returns true; the byte cache keeps the shape of the lite contract without doing
         * real work.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields in ascending field-number order, 2, 3, 5, 6, 8, which the protobuf format
         * recommends and matching readers expect.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first caches it here and, through computeMessageSize, in every
            // nested message, so the length prefixes writeMessage needs are already known.
            getSerializedSize();
            // Every element is written with its own tag, regardless of presence bits, since
            // repeated fields have none.
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(2, messages_.get(i));
            }
            for (int i = 0; i < appEnvelopes.size(); i++) {
                output.writeMessage(3, appEnvelopes.get(i));
            }
            // Type is written only when explicitly present, even when it equals REGULAR, so an
            // explicit default survives a round trip.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeEnum(5, type_.getNumber());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(6, protocolVersion_);
            }
            for (int i = 0; i < states.size(); i++) {
                output.writeMessage(8, states.get(i));
            }
        }

        /**
         * Cached byte size, -1 meaning not computed; it is never reset because no method changes
         * the fields after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag, length prefix and payload for each present field and every list element. For
         * example, an envelope with only protocolVersion 1 present gives 2 bytes: one tag byte
         * (48) and one varint byte.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            // computeMessageSize asks each nested message for its own size, which also primes that
            // message's cache.
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, messages_.get(i));
            }
            for (int i = 0; i < appEnvelopes.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, appEnvelopes.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeEnumSize(5, type_.getNumber());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(6, protocolVersion_);
            }
            for (int i = 0; i < states.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, states.get(i));
            }
            // Stored before returning so writeTo and enclosing messages reuse the value.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers Java serialization to the lite base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one envelope; malformed input surfaces as
         * InvalidProtocolBufferException, which is an IOException.
         */
        public static DeviceEnvelope parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        /**
         * Fresh builder with the same defaults as initFields.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns the shared default, matching the static getDefaultInstance.
         */
        public DeviceEnvelope getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder filled from prototype through mergeFrom, so only the prototype's
         * present scalars get presence bits and its lists are adopted by reference.
         */
        public static Builder newBuilder(DeviceEnvelope prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-on-write editing: the new builder shares the lists until it first adds to them.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart whose bitField0_ differs from the message's layout: 0x1 owns
         * messages_, 0x2 owns appEnvelopes, 0x4 marks type set, 0x8 marks protocol version set,
         * 0x10 owns states.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceEnvelope, Builder> implements
                DeviceEnvelopeOrBuilder {
            // Construct using DeviceEnvelope.newBuilder()
            private Builder() {
                // Hook kept for the lite builder shape; it does nothing here.
                maybeForceBuilderInitialization();
            }

            /**
             * Empty because the lite builder has no nested field builders to create eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Only factory for this builder; the constructor is private.
             */
            private static Builder create() {
                return new Builder();
            }

            public DeviceEnvelope getDefaultInstanceForType() {
                return DeviceEnvelope.getDefaultInstance();
            }

            /**
             * Copies by building a partial message and merging it into a new builder. buildPartial
             * freezes any owned lists, so afterwards neither builder can change lists the other
             * sees.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * isInitialized always returns true for this type, so build yields the same message as
             * buildPartial.
             */
            public DeviceEnvelope build() {
                DeviceEnvelope result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Moves the builder's values into a new message and remaps presence bits: builder 0x4
             * (type) becomes message 0x1 and builder 0x8 (version) becomes 0x2.
             */
            @Override
            public DeviceEnvelope buildPartial() {
                DeviceEnvelope result = new DeviceEnvelope(this);
                // Snapshot taken before the list bits are cleared below, so presence is read from
                // the original state.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // An owned list is frozen and handed to the result, and its ownership bit is
                // cleared, so a later add on this builder copies first instead of changing the
                // built message.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    messages_ = Collections.unmodifiableList(messages_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.messages_ = messages_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    appEnvelopes = Collections.unmodifiableList(appEnvelopes);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.appEnvelopes = appEnvelopes;
                // Scalar values are copied unconditionally; only the presence bit depends on
                // whether the field was set.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.protocolVersion_ = protocolVersion_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    states = Collections.unmodifiableList(states);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.states = states;
                // Only the two scalar presence bits reach the message; list-ownership bits stay
                // inside the builder.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Appends other's lists after this builder's and overwrites the scalars that other has
             * present; scalars absent in other leave this builder's values untouched.
             */
            public Builder mergeFrom(DeviceEnvelope other) {
                // Merging the shared default would change nothing, so it returns at once.
                if (other == DeviceEnvelope.getDefaultInstance()) {
                    return this;
                }
                if (!other.messages_.isEmpty()) {
                    // When this builder holds nothing yet, it adopts other's unmodifiable list by
                    // reference and clears the ownership bit, deferring any copy until the next
                    // add.
                    if (messages_.isEmpty()) {
                        messages_ = other.messages_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list becomes a private ArrayList first, then receives
                        // other's entries; two existing messages plus three merged gives five, in
                        // that order.
                        ensureMessagesIsMutable();
                        messages_.addAll(other.messages_);
                    }
                }
                if (!other.appEnvelopes.isEmpty()) {
                    if (appEnvelopes.isEmpty()) {
                        appEnvelopes = other.appEnvelopes;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAppEnvelopesIsMutable();
                        appEnvelopes.addAll(other.appEnvelopes);
                    }
                }
                // Goes through setType so the builder-side presence bit 0x4 is set as well.
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasProtocolVersion()) {
                    setProtocolVersion(other.getProtocolVersion());
                }
                // Same adopt-or-append rule for states under bit 0x10.
                if (!other.states.isEmpty()) {
                    if (states.isEmpty()) {
                        states = other.states;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureStatesIsMutable();
                        states.addAll(other.states);
                    }
                }
                return this;
            }

            /**
             * No required fields exist, so the builder always counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message and merges it in. On a malformed stream the partly read
             * message is still merged in the finally block before the exception is rethrown, so
             * fields read before the error are kept.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceEnvelope parsedMessage = null;
                try {
                    parsedMessage = DeviceEnvelope.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers whatever the stream constructor had filled before failing.
                    parsedMessage = (DeviceEnvelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence and ownership bits, laid out as described on the Builder class.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; ensureMessagesIsMutable replaces it
             * before the first add.
             */
            private List<DeviceMessage> messages_ = Collections.emptyList();

            /**
             * Copy-on-write: the first change replaces a shared or frozen list with a private
             * ArrayList, marked by bit 0x1; later calls do nothing.
             */
            private void ensureMessagesIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    messages_ = new ArrayList<DeviceMessage>(messages_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null is rejected with NullPointerException before the list is touched, so no null
             * element can reach writeTo.
             */
            public Builder addMessages(DeviceMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessagesIsMutable();
                messages_.add(value);
                return this;
            }

            /**
             * Shared empty list until ensureAppEnvelopesIsMutable copies it.
             */
            private List<AppEnvelope> appEnvelopes = Collections.emptyList();

            /**
             * Same copy-on-write rule under ownership bit 0x2.
             */
            private void ensureAppEnvelopesIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    appEnvelopes = new ArrayList<AppEnvelope>(appEnvelopes);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null is rejected before any copy is made.
             */
            public Builder addAppEnvelopes(AppEnvelope value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAppEnvelopesIsMutable();
                appEnvelopes.add(value);
                return this;
            }

            /**
             * Default matches the message's initFields, so an unset builder and a default message
             * agree.
             */
            private MessageType type_ = MessageType.REGULAR;

            /**
             * Null is rejected because writeTo would call getNumber on it; setting also marks
             * builder bit 0x4.
             */
            public Builder setType(MessageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                type_ = value;
                return this;
            }

            /**
             * Builder default is 1, the same default the message uses.
             */
            private int protocolVersion_ = 1;

            /**
             * Any int is accepted; builder bit 0x8 records that it was set.
             */
            public Builder setProtocolVersion(int value) {
                bitField0_ |= 0x00000008;
                protocolVersion_ = value;
                return this;
            }

            /**
             * Shared empty list until ensureStatesIsMutable copies it.
             */
            private List<DeviceControlCommandState> states = Collections.emptyList();

            /**
             * Copy-on-write for states under bit 0x10, used by mergeFrom when both sides hold
             * entries.
             */
            private void ensureStatesIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    states = new ArrayList<DeviceControlCommandState>(states);
                    bitField0_ |= 0x00000010;
                }
            }
        }

        static {
            // Creates the shared default without parsing; initFields supplies every default and
            // the presence bits stay 0.
            defaultInstance = new DeviceEnvelope(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker interface for DeviceMessage and its Builder.
     */
    public interface DeviceMessageOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A typed blob: an int32 type under field 1 and raw bytes under field 2.
     */
    public static final class DeviceMessage extends
            GeneratedMessageLite implements
            DeviceMessageOrBuilder {
        // Use DeviceMessage.newBuilder() to construct.
        private DeviceMessage(GeneratedMessageLite.Builder builder) {
            // Fields are assigned by Builder.buildPartial right after this constructor.
            super(builder);
        }

        /**
         * Leaves fields unset; only the static block uses it before calling initFields.
         */
        private DeviceMessage(boolean noInit) {
        }

        private static final DeviceMessage defaultInstance;

        public static DeviceMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor: reads tags until 0, sets a presence bit for each recognised field
         * and skips the rest.
         */
        private DeviceMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first because absent fields are never assigned in the loop.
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; the number is kept as a plain int, so
                        // values outside the nested enum are preserved as read.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; the bytes are stored without
                        // decoding.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            message_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message for the Builder's merge-on-error path.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Final base-class step after parsing.
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point used by parseFrom and by DeviceEnvelope when it reads field 2.
         */
        public static Parser<DeviceMessage> parser =
                new AbstractParser<DeviceMessage>() {
                    @Override
                    public DeviceMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceMessage(input, extensionRegistry);
                    }
                };

        /**
         * Names for values of the type field, numbers 1 to 9; the message itself stores the raw
         * int, so callers convert with forNumber when needed.
         */
        public enum MessageType implements Internal.EnumLite {
            HW_INFO(0, 1),
            CELLPHONE_INFO(1, 2),
            DEVICE_INET_INFO(2, 3),
            ANDROID_INFO(3, 4),
            BATTERY_INFO(4, 5),
            STORAGE_INFO(5, 6),
            DEVICE_INFO(6, 7),
            RECEIVED_INET_INFO(7, 8),
            OS_INFO(8, 9),;

            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for anything outside 1 to 9, for example 0, the default type_.
             */
            public static MessageType forNumber(int value) {
                switch (value) {
                    case 1:
                        return HW_INFO;
                    case 2:
                        return CELLPHONE_INFO;
                    case 3:
                        return DEVICE_INET_INFO;
                    case 4:
                        return ANDROID_INFO;
                    case 5:
                        return BATTERY_INFO;
                    case 6:
                        return STORAGE_INFO;
                    case 7:
                        return DEVICE_INFO;
                    case 8:
                        return RECEIVED_INET_INFO;
                    case 9:
                        return OS_INFO;
                }
                return null;
            }

            /**
             * Delegates to forNumber.
             */
            private static Internal.EnumLiteMap<MessageType> internalValueMap =
                    new Internal.EnumLiteMap<MessageType>() {
                            public MessageType findValueByNumber(int number) {
                                return MessageType.forNumber(number);
                            }
                        };

            /**
             * Wire number from the second constructor argument.
             */
            private final int value;

            private MessageType(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Presence bits: 0x1 for type_, 0x2 for message_.
         */
        private int bitField0_;
        /**
         * Raw int rather than the enum, so unrecognised numbers survive a parse-and-write round
         * trip.
         */
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getType() {
            return type_;
        }

        /**
         * Never null; defaults to ByteString.EMPTY.
         */
        private ByteString message_;

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString getMessage() {
            return message_;
        }

        /**
         * Type defaults to 0, which maps to no MessageType constant; hasType tells whether it was
         * sent.
         */
        private void initFields() {
            type_ = 0;
            message_ = ByteString.EMPTY;
        }

        /**
         * -1 until first checked, then 1; there are no required fields.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 then field 2, each only when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache before writing, as in the other messages.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, type_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, message_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, type 3 with a 10-byte message_ gives 2 bytes for field 1 (tag plus varint)
         * and 12 for field 2 (tag, length byte, 10 data bytes), 14 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, message_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one DeviceMessage.
         */
        public static DeviceMessage parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public DeviceMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from prototype's present fields.
         */
        public static Builder newBuilder(DeviceMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose presence bits use the same layout as the message: 0x1 for type, 0x2 for
         * message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceMessage, Builder> implements
                DeviceMessageOrBuilder {
            // Construct using DeviceMessage.newBuilder()
            private Builder() {
                // Empty hook call.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceMessage getDefaultInstanceForType() {
                return DeviceMessage.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                // Copies through a partial build followed by a merge.
                return create().mergeFrom(buildPartial());
            }

            public DeviceMessage build() {
                // Always succeeds because isInitialized is always true.
                DeviceMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceMessage buildPartial() {
                DeviceMessage result = new DeviceMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.message_ = message_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields that other has present; the shared default is skipped by
             * reference.
             */
            public Builder mergeFrom(DeviceMessage other) {
                if (other == DeviceMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges even a partial parse before rethrowing, like the other builders.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceMessage parsedMessage = null;
                try {
                    parsedMessage = DeviceMessage.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int type_;

            /**
             * Any int is accepted, including numbers outside MessageType.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000001;
                type_ = value;
                return this;
            }

            private ByteString message_ = ByteString.EMPTY;

            /**
             * Null is rejected; writeBytes would otherwise fail later.
             */
            public Builder setMessage(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                message_ = value;
                return this;
            }
        }

        static {
            // Shared default with type 0 and empty bytes, no presence bits.
            defaultInstance = new DeviceMessage(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker interface for AppEnvelope and its Builder.
     */
    public interface AppEnvelopeOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Carries one AppIdentity under field 1, repeated AppMessage under field 2, one ProductCode
     * under field 3 and a debug flag under field 4.
     */
    public static final class AppEnvelope extends
            GeneratedMessageLite implements
            AppEnvelopeOrBuilder {
        // Use AppEnvelope.newBuilder() to construct.
        private AppEnvelope(GeneratedMessageLite.Builder builder) {
            // Fields are assigned by Builder.buildPartial afterwards.
            super(builder);
        }

        /**
         * Used only by the static block, which calls initFields next.
         */
        private AppEnvelope(boolean noInit) {
        }

        private static final AppEnvelope defaultInstance;

        public static AppEnvelope getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor: singular submessages merge on repeat, the list appends, and unknown
         * tags are skipped.
         */
        private AppEnvelope(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Tracks whether messages was allocated here; 0x2 is used for it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1. A second occurrence of this singular submessage
                        // merges into the first instead of replacing it, so fields from both
                        // survive and the later one wins where both set the same field.
                        case 10: {
                            AppIdentity.Builder subBuilder = null;
                            // A sub-builder is made from the earlier value only when the field has
                            // already been seen; the first occurrence is stored directly.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = identity.toBuilder();
                            }
                            identity = input.readMessage(
                                    AppIdentity.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(identity);
                                // buildPartial, not build, so merging never adds an initialization
                                // check.
                                identity = subBuilder.buildPartial();
                            }
                            // Set after the merge so the check above refers only to earlier
                            // occurrences.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2; allocates once and then appends in wire order.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                messages = new ArrayList<AppMessage>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            messages.add(input.readMessage(AppMessage.parser,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3, ProductCode, with the same merge-on-repeat handling
                        // under presence bit 0x2.
                        case 26: {
                            ProductCode.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = productCode.toBuilder();
                            }
                            productCode = input.readMessage(
                                    ProductCode.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(productCode);
                                productCode = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 32 is field 4 as a varint; any non-zero varint reads as true.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            debug = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // messages is the only list here, so it is the only one frozen.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    messages = Collections.unmodifiableList(messages);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by DeviceEnvelope for field 3.
         */
        public static Parser<AppEnvelope> parser =
                new AbstractParser<AppEnvelope>() {
                    @Override
                    public AppEnvelope parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AppEnvelope(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 identity, 0x2 productCode, 0x4 debug.
         */
        private int bitField0_;
        /**
         * Never null; defaults to the shared AppIdentity default.
         */
        private AppIdentity identity;

        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the shared default instance when field 1 was absent, never null.
         */
        public AppIdentity getIdentity() {
            return identity;
        }

        /**
         * Repeated field 2, read directly by the Builder's mergeFrom.
         */
        private List<AppMessage> messages;
        /**
         * Defaults to the shared ProductCode default.
         */
        private ProductCode productCode;

        public boolean hasProductCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ProductCode getProductCode() {
            return productCode;
        }

        /**
         * Defaults to false; hasDebug separates an explicit false from an absent flag.
         */
        private boolean debug;

        public boolean hasDebug() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getDebug() {
            return debug;
        }

        /**
         * Nested defaults are the shared default instances, so an absent identity or product code
         * costs no allocation.
         */
        private void initFields() {
            identity = AppIdentity.getDefaultInstance();
            messages = Collections.emptyList();
            productCode = ProductCode.getDefaultInstance();
            debug = false;
        }

        /**
         * Cache for isInitialized, settling at 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 4 in order, with list elements in between.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Primes size caches in identity, every AppMessage and productCode.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, identity);
            }
            for (int i = 0; i < messages.size(); i++) {
                output.writeMessage(2, messages.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(3, productCode);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBool(4, debug);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, debug true alone gives 2 bytes: one tag byte (32) and one varint byte.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, identity);
            }
            for (int i = 0; i < messages.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, messages.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(3, productCode);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBoolSize(4, debug);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one AppEnvelope.
         */
        public static AppEnvelope parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public AppEnvelope getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder filled from prototype; identity and productCode go through the merge methods.
         */
        public static Builder newBuilder(AppEnvelope prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits differ from the message: 0x1 identity set, 0x2 owns messages, 0x4 product
         * code set, 0x8 debug set.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppEnvelope, Builder> implements
                AppEnvelopeOrBuilder {
            // Construct using AppEnvelope.newBuilder()
            private Builder() {
                // Empty hook call.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public AppEnvelope getDefaultInstanceForType() {
                return AppEnvelope.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                // Copy through a partial build and a merge.
                return create().mergeFrom(buildPartial());
            }

            public AppEnvelope build() {
                // Same result as buildPartial, since isInitialized is always true.
                AppEnvelope result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AppEnvelope buildPartial() {
                AppEnvelope result = new AppEnvelope(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.identity = identity;
                // Freezes an owned list and clears ownership so later adds copy rather than change
                // the built message.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    messages = Collections.unmodifiableList(messages);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.messages = messages;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.productCode = productCode;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.debug = debug;
                // The ownership bit 0x2 never reaches the message.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges submessages field by field and appends messages; the shared default is
             * skipped.
             */
            public Builder mergeFrom(AppEnvelope other) {
                if (other == AppEnvelope.getDefaultInstance()) {
                    return this;
                }
                // Uses mergeIdentity, not setIdentity, so fields already in this builder's
                // identity survive unless other sets them.
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (!other.messages.isEmpty()) {
                    // Adopts other's list by reference when this one is empty, clearing ownership
                    // so the next add copies.
                    if (messages.isEmpty()) {
                        messages = other.messages;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Otherwise copies to a private list and appends other's entries after the
                        // existing ones.
                        ensureMessagesIsMutable();
                        messages.addAll(other.messages);
                    }
                }
                if (other.hasProductCode()) {
                    mergeProductCode(other.getProductCode());
                }
                if (other.hasDebug()) {
                    setDebug(other.getDebug());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges even a partial parse before rethrowing.
                AppEnvelope parsedMessage = null;
                try {
                    parsedMessage = AppEnvelope.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppEnvelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits as described on this Builder class.
             */
            private int bitField0_;

            /**
             * Starts as the shared default so mergeIdentity can detect "nothing set yet".
             */
            private AppIdentity identity = AppIdentity.getDefaultInstance();

            /**
             * Replaces identity outright and marks it set; null is rejected.
             */
            public Builder setIdentity(AppIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges field by field only when identity is already set and is not the shared
             * default; otherwise value replaces it. An existing packageName merged with an
             * incoming guid ends with both.
             */
            public Builder mergeIdentity(AppIdentity value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        identity != AppIdentity.getDefaultInstance()) {
                    // The builder of the current value absorbs value, and buildPartial yields a
                    // new identity; the old one is left as it was.
                    identity = AppIdentity.newBuilder(identity).mergeFrom(value).buildPartial();
                } else {
                    identity = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Shared empty list until ensureMessagesIsMutable copies it.
             */
            private List<AppMessage> messages = Collections.emptyList();

            /**
             * Copy-on-write for messages under ownership bit 0x2.
             */
            private void ensureMessagesIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    messages = new ArrayList<AppMessage>(messages);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null is rejected before the list is touched.
             */
            public Builder addMessages(AppMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessagesIsMutable();
                messages.add(value);
                return this;
            }

            /**
             * Shared default until set or merged.
             */
            private ProductCode productCode = ProductCode.getDefaultInstance();

            /**
             * Replaces productCode and sets builder bit 0x4; null is rejected.
             */
            public Builder setProductCode(ProductCode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productCode = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Same rule as mergeIdentity: field-wise merge into an existing non-default value,
             * replacement otherwise.
             */
            public Builder mergeProductCode(ProductCode value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        productCode != ProductCode.getDefaultInstance()) {
                    productCode = ProductCode.newBuilder(productCode).mergeFrom(value).buildPartial();
                } else {
                    productCode = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            private boolean debug;

            /**
             * Marks builder bit 0x8, which buildPartial turns into message bit 0x4.
             */
            public Builder setDebug(boolean value) {
                bitField0_ |= 0x00000008;
                debug = value;
                return this;
            }
        }

        static {
            // Shared default with default submessages and no presence bits.
            defaultInstance = new AppEnvelope(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker interface for ProductCode and its Builder.
     */
    public interface ProductCodeOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Wraps a single int32 code under field 1.
     */
    public static final class ProductCode extends
            GeneratedMessageLite implements
            ProductCodeOrBuilder {
        // Use ProductCode.newBuilder() to construct.
        private ProductCode(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ProductCode(boolean noInit) {
        }

        private static final ProductCode defaultInstance;

        public static ProductCode getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor for the single code field; other tags are skipped.
         */
        private ProductCode(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the
                        // earlier value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by AppEnvelope for field 3.
         */
        public static Parser<ProductCode> parser =
                new AbstractParser<ProductCode>() {
                    @Override
                    public ProductCode parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ProductCode(input, extensionRegistry);
                    }
                };

        /**
         * Presence bit 0x1 for code_.
         */
        private int bitField0_;
        private int code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getCode() {
            return code_;
        }

        /**
         * Code defaults to 0; hasCode tells whether it was sent.
         */
        private void initFields() {
            code_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the code only when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, code_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * A code of -1 costs 11 bytes: one tag byte plus a 10-byte varint, because negative int32
         * values are sign-extended to 64 bits on the wire.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, code_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ProductCode parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builder filled from prototype; used by AppEnvelope.Builder.mergeProductCode.
         */
        public static Builder newBuilder(ProductCode prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public ProductCode getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder with the same one-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProductCode, Builder> implements
                ProductCodeOrBuilder {
            // Construct using ProductCode.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public ProductCode getDefaultInstanceForType() {
                return ProductCode.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ProductCode build() {
                ProductCode result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ProductCode buildPartial() {
                ProductCode result = new ProductCode(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies the code only when other has it present.
             */
            public Builder mergeFrom(ProductCode other) {
                if (other == ProductCode.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ProductCode parsedMessage = null;
                try {
                    parsedMessage = ProductCode.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ProductCode) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int code_;

            /**
             * Any int is accepted; the presence bit makes even 0 get written.
             */
            public Builder setCode(int value) {
                bitField0_ |= 0x00000001;
                code_ = value;
                return this;
            }
        }

        static {
            // Shared default with code 0 and no presence bit.
            defaultInstance = new ProductCode(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker interface for AppIdentity and its Builder.
     */
    public interface AppIdentityOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Four string fields, 1 to 4: packageName, signature, appClientId and guid.
     */
    public static final class AppIdentity extends
            GeneratedMessageLite implements
            AppIdentityOrBuilder {
        // Use AppIdentity.newBuilder() to construct.
        private AppIdentity(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AppIdentity(boolean noInit) {
        }

        private static final AppIdentity defaultInstance;

        public static AppIdentity getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; each string is kept as raw bytes and not decoded here.
         */
        private AppIdentity(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1; stored as a ByteString, so getPackageNameBytes
                        // returns it without conversion.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            packageName_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, stored as bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            signature_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, stored as bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            appClientId_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, stored as bytes.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            guid_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by AppEnvelope for field 1.
         */
        public static Parser<AppIdentity> parser =
                new AbstractParser<AppIdentity>() {
                    @Override
                    public AppIdentity parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AppIdentity(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits 0x1 to 0x8 for fields 1 to 4, in order.
         */
        private int bitField0_;
        /**
         * Holds a String when it came from the Builder or a ByteString when parsed; the getter
         * normalises it to bytes.
         */
        private Object packageName_;

        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts a String to UTF-8 once and writes the ByteString back into the field, so later
         * calls, getSerializedSize and writeTo all see the same bytes without encoding again.
         */
        public ByteString getPackageNameBytes() {
            Object ref = packageName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                packageName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object signature_;

        public boolean hasSignature() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy String-to-UTF-8 conversion and caching as getPackageNameBytes.
         */
        public ByteString getSignatureBytes() {
            Object ref = signature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                signature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object appClientId_;

        public boolean hasAppClientId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getAppClientIdBytes() {
            Object ref = appClientId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appClientId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object guid_;

        public boolean hasGuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getGuidBytes() {
            Object ref = guid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings as defaults; they convert to empty byte strings on first access.
         */
        private void initFields() {
            packageName_ = "";
            signature_ = "";
            appClientId_ = "";
            guid_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Goes through the byte getters, so a String from the Builder is encoded before writing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getPackageNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getSignatureBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getAppClientIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getGuidBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, a 5-character ASCII packageName alone adds 7 bytes: one tag byte, one
         * length byte and 5 data bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getPackageNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getSignatureBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getAppClientIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getGuidBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one AppIdentity.
         */
        public static AppIdentity parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builder filled from prototype, used by AppEnvelope.Builder.mergeIdentity.
         */
        public static Builder newBuilder(AppIdentity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public AppIdentity getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder with the same four-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppIdentity, Builder> implements
                AppIdentityOrBuilder {
            // Construct using AppIdentity.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public AppIdentity getDefaultInstanceForType() {
                return AppIdentity.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AppIdentity build() {
                AppIdentity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AppIdentity buildPartial() {
                AppIdentity result = new AppIdentity(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.signature_ = signature_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.appClientId_ = appClientId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.guid_ = guid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies other's raw field objects without converting them, so a parsed ByteString
             * stays a ByteString in the merged result.
             */
            public Builder mergeFrom(AppIdentity other) {
                if (other == AppIdentity.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPackageName()) {
                    bitField0_ |= 0x00000001;
                    packageName_ = other.packageName_;
                }
                if (other.hasSignature()) {
                    bitField0_ |= 0x00000002;
                    signature_ = other.signature_;
                }
                if (other.hasAppClientId()) {
                    bitField0_ |= 0x00000004;
                    appClientId_ = other.appClientId_;
                }
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000008;
                    guid_ = other.guid_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                AppIdentity parsedMessage = null;
                try {
                    parsedMessage = AppIdentity.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object packageName_ = "";

            /**
             * Stores the String as given; conversion to bytes happens lazily on the built message.
             * Null is rejected.
             */
            public Builder setPackageName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                packageName_ = value;
                return this;
            }

            private Object signature_ = "";

            /**
             * Null is rejected; the String is encoded only when the message is written.
             */
            public Builder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                signature_ = value;
                return this;
            }

            private Object appClientId_ = "";

            /**
             * Same null check and lazy encoding as the other string setters.
             */
            public Builder setAppClientId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                appClientId_ = value;
                return this;
            }

            private Object guid_ = "";

            /**
             * Null is rejected; sets presence bit 0x8.
             */
            public Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                guid_ = value;
                return this;
            }
        }

        static {
            // Shared default with empty strings and no presence bits.
            defaultInstance = new AppIdentity(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker interface for AppMessage and its Builder.
     */
    public interface AppMessageOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * An int32 type under field 1 and raw payload bytes under field 2.
     */
    public static final class AppMessage extends
            GeneratedMessageLite implements
            AppMessageOrBuilder {
        // Use AppMessage.newBuilder() to construct.
        private AppMessage(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AppMessage(boolean noInit) {
        }

        private static final AppMessage defaultInstance;

        public static AppMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; the payload is stored as read, not decoded.
         */
        private AppMessage(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1; the type stays a plain int with no enum check.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2; a later occurrence replaces the earlier payload.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            payload_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by AppEnvelope for field 2.
         */
        public static Parser<AppMessage> parser =
                new AbstractParser<AppMessage>() {
                    @Override
                    public AppMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AppMessage(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 type_, 0x2 payload_.
         */
        private int bitField0_;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getType() {
            return type_;
        }

        /**
         * Never null; defaults to ByteString.EMPTY.
         */
        private ByteString payload_;

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString getPayload() {
            return payload_;
        }

        /**
         * Type 0 and empty payload when absent.
         */
        private void initFields() {
            type_ = 0;
            payload_ = ByteString.EMPTY;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 then field 2 when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, type_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, payload_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, type 1 with a 200-byte payload gives 2 + (1 tag + 2 length bytes + 200) =
         * 205 bytes, since 200 needs a two-byte varint length.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, payload_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one AppMessage.
         */
        public static AppMessage parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public AppMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AppMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same two-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppMessage, Builder> implements
                AppMessageOrBuilder {
            // Construct using AppMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public AppMessage getDefaultInstanceForType() {
                return AppMessage.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AppMessage build() {
                AppMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AppMessage buildPartial() {
                AppMessage result = new AppMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.payload_ = payload_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields that other has present.
             */
            public Builder mergeFrom(AppMessage other) {
                if (other == AppMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppMessage parsedMessage = null;
                try {
                    parsedMessage = AppMessage.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int type_;

            /**
             * Any int is accepted.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000001;
                type_ = value;
                return this;
            }

            private ByteString payload_ = ByteString.EMPTY;

            /**
             * Null is rejected; sets presence bit 0x2.
             */
            public Builder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                payload_ = value;
                return this;
            }
        }

        static {
            // Shared default, type 0 and empty payload.
            defaultInstance = new AppMessage(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Marker interface for DeviceIdentity and its Builder.
     */
    public interface DeviceIdentityOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Four string identifiers under fields 2 to 5; field number 1 is not read, so a field-1 entry
     * is skipped as unknown.
     */
    public static final class DeviceIdentity extends
            GeneratedMessageLite implements
            DeviceIdentityOrBuilder {
        // Use DeviceIdentity.newBuilder() to construct.
        private DeviceIdentity(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private DeviceIdentity(boolean noInit) {
        }

        private static final DeviceIdentity defaultInstance;

        public static DeviceIdentity getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; strings are kept as raw bytes.
         */
        private DeviceIdentity(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 18 is field 2 and maps to presence bit 0x1, so field numbers and
                        // bits are offset by one.
                        case 18: {
                            bitField0_ |= 0x00000001;
                            deviceId_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, bit 0x2.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            androidId_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, bit 0x4.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            hardwareId_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5, bit 0x8.
                        case 42: {
                            bitField0_ |= 0x00000008;
                            legacyAuid_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by DeviceInfo for field 1.
         */
        public static Parser<DeviceIdentity> parser =
                new AbstractParser<DeviceIdentity>() {
                    @Override
                    public DeviceIdentity parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceIdentity(input, extensionRegistry);
                    }
                };

        /**
         * Bits 0x1, 0x2, 0x4 and 0x8 for fields 2, 3, 4 and 5.
         */
        private int bitField0_;
        /**
         * String from the Builder or ByteString from parsing; normalised by getDeviceIdBytes.
         */
        private Object deviceId_;

        public boolean hasDeviceId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in the field.
         */
        public ByteString getDeviceIdBytes() {
            Object ref = deviceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object androidId_;

        public boolean hasAndroidId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getAndroidIdBytes() {
            Object ref = androidId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                androidId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object hardwareId_;

        public boolean hasHardwareId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getHardwareIdBytes() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                hardwareId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object legacyAuid_;

        public boolean hasLegacyAuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getLegacyAuidBytes() {
            Object ref = legacyAuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                legacyAuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings until set or parsed.
         */
        private void initFields() {
            deviceId_ = "";
            androidId_ = "";
            hardwareId_ = "";
            legacyAuid_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes under field numbers 2 to 5 while testing bits 0x1 to 0x8, keeping the
         * offset-by-one mapping of the parser.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(2, getDeviceIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(3, getAndroidIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getHardwareIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(5, getLegacyAuidBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each present string adds one tag byte, its varint length and its UTF-8 bytes; a
         * 16-character ASCII deviceId adds 18.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(2, getDeviceIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(3, getAndroidIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getHardwareIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(5, getLegacyAuidBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one DeviceIdentity.
         */
        public static DeviceIdentity parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builder filled from prototype, used by DeviceInfo.Builder.mergeIdentity.
         */
        public static Builder newBuilder(DeviceIdentity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public DeviceIdentity getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder with the same four-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceIdentity, Builder> implements
                DeviceIdentityOrBuilder {
            // Construct using DeviceIdentity.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceIdentity getDefaultInstanceForType() {
                return DeviceIdentity.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DeviceIdentity build() {
                DeviceIdentity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceIdentity buildPartial() {
                DeviceIdentity result = new DeviceIdentity(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.deviceId_ = deviceId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.androidId_ = androidId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hardwareId_ = hardwareId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.legacyAuid_ = legacyAuid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies other's present fields raw, String or ByteString, without conversion.
             */
            public Builder mergeFrom(DeviceIdentity other) {
                if (other == DeviceIdentity.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDeviceId()) {
                    bitField0_ |= 0x00000001;
                    deviceId_ = other.deviceId_;
                }
                if (other.hasAndroidId()) {
                    bitField0_ |= 0x00000002;
                    androidId_ = other.androidId_;
                }
                if (other.hasHardwareId()) {
                    bitField0_ |= 0x00000004;
                    hardwareId_ = other.hardwareId_;
                }
                if (other.hasLegacyAuid()) {
                    bitField0_ |= 0x00000008;
                    legacyAuid_ = other.legacyAuid_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                DeviceIdentity parsedMessage = null;
                try {
                    parsedMessage = DeviceIdentity.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object deviceId_ = "";

            /**
             * Null is rejected; the String is encoded lazily later.
             */
            public Builder setDeviceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                deviceId_ = value;
                return this;
            }

            private Object androidId_ = "";

            /**
             * Null is rejected; sets bit 0x2.
             */
            public Builder setAndroidId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                androidId_ = value;
                return this;
            }

            private Object hardwareId_ = "";

            /**
             * Null is rejected; sets bit 0x4.
             */
            public Builder setHardwareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                hardwareId_ = value;
                return this;
            }

            private Object legacyAuid_ = "";

            /**
             * Null is rejected; sets bit 0x8.
             */
            public Builder setLegacyAuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                legacyAuid_ = value;
                return this;
            }
        }

        static {
            // Shared default with empty strings.
            defaultInstance = new DeviceIdentity(true);
            defaultInstance.initFields();
        }
    }

    /**
     * A timestamp (field 2, int64), a CommandState (field 4, enum) and a message string (field 5).
     */
    public static final class DeviceControlCommandState extends
            GeneratedMessageLite implements
            DeviceControlCommandStateOrBuilder {
        /**
         * Used only by the static block before initFields.
         */
        private DeviceControlCommandState(boolean noInit) {
        }

        /**
         * Shared default returned by getDefaultInstance and compared by reference in
         * Builder.mergeFrom.
         */
        private static final DeviceControlCommandState defaultInstance;

        /**
         * Stream constructor; unknown state numbers are dropped rather than rejected.
         */
        private DeviceControlCommandState(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 16 is field 2 as a varint, read as a 64-bit signed value.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4. A number in CommandState's gaps, such as 9, gives
                        // null, so state_ keeps UNKNOWN and presence bit 0x2 stays clear.
                        case 32: {
                            int rawValue = input.readEnum();
                            CommandState value = CommandState.forNumber(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                state_ = value;
                            }
                            break;
                        }
                        // Tag 42 is field 5; kept as bytes until getMessageBytes is called.
                        case 42: {
                            bitField0_ |= 0x00000004;
                            message_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by DeviceEnvelope for field 8.
         */
        public static Parser<DeviceControlCommandState> parser =
                new AbstractParser<DeviceControlCommandState>() {
                    @Override
                    public DeviceControlCommandState parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceControlCommandState(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 timestamp_, 0x2 state_, 0x4 message_.
         */
        private int bitField0_;
        private long timestamp_;
        /**
         * Never null; defaults to UNKNOWN, wire number 1.
         */
        private CommandState state_;
        /**
         * String or ByteString; normalised by getMessageBytes.
         */
        private Object message_;

        /**
         * Defaults: time 0, state UNKNOWN, empty message.
         */
        private void initFields() {
            timestamp_ = 0L;
            state_ = CommandState.UNKNOWN;
            message_ = "";
        }

        /**
         * Cache for isInitialized, settling at 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 2, 4 and 5 in ascending order, each only when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache before writing.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(2, timestamp_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeEnum(4, state_.getNumber());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(5, getMessageBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, a timestamp of 1000 alone gives 3 bytes: one tag byte and a two-byte
         * varint, because 1000 lies between 128 and 16383.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // Sizes the wire number, so FINISHED counts as 15 and fits in one varint byte.
                size += CodedOutputStream.computeEnumSize(4, state_.getNumber());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(5, getMessageBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one command state.
         */
        public static DeviceControlCommandState parseFrom(InputStream input)
                throws IOException {
            return parser.parseFrom(input);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in message_.
         */
        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Fields are copied in by Builder.buildPartial right after this.
         */
        private DeviceControlCommandState(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static DeviceControlCommandState getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder filled from prototype's present fields.
         */
        public static Builder newBuilder(DeviceControlCommandState prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose bits match the message layout: 0x1 timestamp, 0x2 state, 0x4 message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DeviceControlCommandState, Builder>
                implements DeviceControlCommandStateOrBuilder {
            /**
             * Plain constructor; the fields start at the defaults declared below.
             */
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceControlCommandState getDefaultInstanceForType() {
                return DeviceControlCommandState.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                // Copy through a partial build and a merge.
                return create().mergeFrom(buildPartial());
            }

            public DeviceControlCommandState build() {
                // Same result as buildPartial, since isInitialized is always true.
                DeviceControlCommandState result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Because builder and message share the bit layout, presence is copied by masking with
             * 0x7, keeping the three used bits.
             */
            public DeviceControlCommandState buildPartial() {
                DeviceControlCommandState result = new DeviceControlCommandState(this);
                result.timestamp_ = timestamp_;
                result.state_ = state_;
                result.message_ = message_;
                result.bitField0_ = bitField0_ & 0x00000007;
                return result;
            }

            /**
             * Reads other's bits directly and copies only the fields that are present; message_ is
             * copied raw.
             */
            public Builder mergeFrom(DeviceControlCommandState other) {
                if (other == DeviceControlCommandState.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 0x00000001) == 0x00000001) {
                    bitField0_ |= 0x00000001;
                    timestamp_ = other.timestamp_;
                }
                if ((other.bitField0_ & 0x00000002) == 0x00000002) {
                    bitField0_ |= 0x00000002;
                    state_ = other.state_;
                }
                if ((other.bitField0_ & 0x00000004) == 0x00000004) {
                    bitField0_ |= 0x00000004;
                    message_ = other.message_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                DeviceControlCommandState parsedMessage = null;
                try {
                    parsedMessage = DeviceControlCommandState.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceControlCommandState) e.getUnfinishedMessage();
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
             * Builder defaults mirror initFields, so an untouched builder builds a message equal
             * to the default.
             */
            private long timestamp_ = 0L;

            private CommandState state_ = CommandState.UNKNOWN;

            private Object message_ = "";
        }

        static {
            // Shared default with UNKNOWN state and no presence bits.
            defaultInstance = new DeviceControlCommandState(true);
            defaultInstance.initFields();
        }

        /**
         * Returns the shared default.
         */
        public DeviceControlCommandState getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    /**
     * Marker interface for DeviceControlCommandState and its Builder.
     */
    public interface DeviceControlCommandStateOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A name/value pair of strings under fields 1 and 2.
     */
    public static final class Param extends
            GeneratedMessageLite implements
            ParamOrBuilder {
        /**
         * Used only by the static block.
         */
        private Param(boolean noInit) {
        }

        /**
         * Stream constructor; both strings stay as bytes.
         */
        private Param(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, presence bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, presence bit 0x2.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by DeviceControlCommand for field 5.
         */
        public static Parser<Param> parser =
                new AbstractParser<Param>() {
                    @Override
                    public Param parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Param(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits 0x1 name_, 0x2 value_.
         */
        private int bitField0_;
        private Object name_;

        /**
         * Converts a String to UTF-8 once and caches the bytes in name_.
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object value_;

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings when absent.
         */
        private void initFields() {
            name_ = "";
            value_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes name then value when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getValueBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, name "a" and value "bc" give 3 + 4 = 7 bytes: a tag and a length byte per
         * field plus the data.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one Param.
         */
        public static Param parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        /**
         * Shared default, assigned in the static block below.
         */
        private static final Param defaultInstance;

        /**
         * Fields are filled by Builder.buildPartial.
         */
        private Param(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static Param getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder filled from prototype's present fields.
         */
        public static Builder newBuilder(Param prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same two-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Param, Builder>
                implements ParamOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Param getDefaultInstanceForType() {
                return Param.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Param build() {
                Param result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Masks presence with 0x3 since the layouts match.
             */
            public Param buildPartial() {
                Param result = new Param(this);
                result.name_ = name_;
                result.value_ = value_;
                result.bitField0_ = bitField0_ & 0x00000003;
                return result;
            }

            /**
             * Copies only other's present fields, raw.
             */
            public Builder mergeFrom(Param other) {
                if (other == Param.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 0x00000001) == 0x00000001) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if ((other.bitField0_ & 0x00000002) == 0x00000002) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                Param parsedMessage = null;
                try {
                    parsedMessage = Param.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Param) e.getUnfinishedMessage();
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
             * Builder defaults mirror initFields.
             */
            private Object name_ = "";

            private Object value_ = "";
        }

        static {
            // Shared default with empty strings.
            defaultInstance = new Param(true);
            defaultInstance.initFields();
        }

        public Param getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    /**
     * Marker interface for Param and its Builder.
     */
    public interface ParamOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A command: name (field 1), timestamp (2, int64), priority (3), CommandState (4), repeated
     * Param (5) and timeout (6).
     */
    public static final class DeviceControlCommand extends
            GeneratedMessageLite implements
            DeviceControlCommandOrBuilder {
        /**
         * Stream constructor; singular scalars overwrite on repeat and params append.
         */
        private DeviceControlCommand(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Parse-time ownership bits; 0x10 here marks the params list and is unrelated to
            // timeout_'s presence bit, which lives in bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1; the name stays as bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2, read as int64.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3, read as int32 with no range check.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            priority_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4; numbers in CommandState's gaps are dropped and state_
                        // stays UNKNOWN.
                        case 32: {
                            int rawValue = input.readEnum();
                            CommandState value = CommandState.forNumber(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                state_ = value;
                            }
                            break;
                        }
                        // Tag 42 is field 5; allocates once, then appends each Param in wire
                        // order.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                params = new ArrayList<Param>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            params.add(
                                    input.readMessage(
                                            Param.parser, extensionRegistry));
                            break;
                        }
                        // Tag 48 is field 6; presence bit 0x10 in bitField0_.
                        case 48: {
                            bitField0_ |= 0x00000010;
                            timeout_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes params only if it was allocated during this parse.
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    params = Collections.unmodifiableList(params);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by DeviceControlReceiverResponse for field 1.
         */
        public static Parser<DeviceControlCommand> parser =
                new AbstractParser<DeviceControlCommand>() {
                    @Override
                    public DeviceControlCommand parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceControlCommand(input,
                                extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 name_, 0x2 timestamp_, 0x4 priority_, 0x8 state_, 0x10 timeout_.
         */
        private int bitField0_;
        private Object name_;

        /**
         * Converts a String to UTF-8 once and caches the bytes in name_.
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long timestamp_;
        private int priority_;
        private CommandState state_;
        /**
         * Shared empty list or an unmodifiable one; never null after construction.
         */
        private List<Param> params;
        private int timeout_;

        /**
         * Defaults: empty name, zeros, UNKNOWN state, empty params.
         */
        private void initFields() {
            name_ = "";
            timestamp_ = 0L;
            priority_ = 0;
            state_ = CommandState.UNKNOWN;
            params = Collections.emptyList();
            timeout_ = 0;
        }

        /**
         * Cache for isInitialized, settling at 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Params are written between state and timeout so fields still go out in ascending order,
         * 1 to 6.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Primes size caches here and in every Param.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt64(2, timestamp_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, priority_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeEnum(4, state_.getNumber());
            }
            for (int i = 0; i < params.size(); i++) {
                output.writeMessage(5, params.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(6, timeout_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each Param adds one tag byte, its length varint and its own size; a Param of 7 bytes
         * therefore adds 9.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, priority_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeEnumSize(4, state_.getNumber());
            }
            for (int i = 0; i < params.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, params.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(6, timeout_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one command.
         */
        public static DeviceControlCommand parseFrom(InputStream input)
                throws IOException {
            return parser.parseFrom(input);
        }

        /**
         * Used only by the static block.
         */
        private DeviceControlCommand(boolean noInit) {
        }

        /**
         * Shared default, assigned in the static block.
         */
        private static final DeviceControlCommand defaultInstance;

        private DeviceControlCommand(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static DeviceControlCommand getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder filled from prototype; its params are copied into a new list.
         */
        public static Builder newBuilder(DeviceControlCommand prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits: 0x1 to 0x10 mirror the message's presence bits and 0x20 marks ownership of
         * params.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DeviceControlCommand, Builder>
                implements DeviceControlCommandOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceControlCommand getDefaultInstanceForType() {
                return DeviceControlCommand.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DeviceControlCommand build() {
                DeviceControlCommand result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Scalars copy through; an owned params list is frozen and its ownership bit cleared,
             * and the mask 0x1f passes only the five presence bits to the message.
             */
            public DeviceControlCommand buildPartial() {
                DeviceControlCommand result = new DeviceControlCommand(this);
                result.name_ = name_;
                result.timestamp_ = timestamp_;
                result.priority_ = priority_;
                result.state_ = state_;
                result.timeout_ = timeout_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    params = Collections.unmodifiableList(params);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.params = params;
                result.bitField0_ = bitField0_ & 0x0000001f;
                return result;
            }

            /**
             * Copies other's present scalars and appends its params.
             */
            public Builder mergeFrom(DeviceControlCommand other) {
                if (other == DeviceControlCommand.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 0x00000001) == 0x00000001) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if ((other.bitField0_ & 0x00000002) == 0x00000002) {
                    bitField0_ |= 0x00000002;
                    timestamp_ = other.timestamp_;
                }
                if ((other.bitField0_ & 0x00000004) == 0x00000004) {
                    bitField0_ |= 0x00000004;
                    priority_ = other.priority_;
                }
                if ((other.bitField0_ & 0x00000008) == 0x00000008) {
                    bitField0_ |= 0x00000008;
                    state_ = other.state_;
                }
                if ((other.bitField0_ & 0x00000010) == 0x00000010) {
                    bitField0_ |= 0x00000010;
                    timeout_ = other.timeout_;
                }
                if (!other.params.isEmpty()) {
                    // Unlike most builders here, params is always copied into a new ArrayList on
                    // the first merge rather than adopted by reference, so this builder owns it
                    // from then on.
                    if ((bitField0_ & 0x00000020) != 0x00000020) {
                        params = new ArrayList<Param>(params);
                        bitField0_ |= 0x00000020;
                    }
                    params.addAll(other.params);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                DeviceControlCommand parsedMessage = null;
                try {
                    parsedMessage = DeviceControlCommand.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceControlCommand) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name_ = "";

            private long timestamp_ = 0L;

            private int priority_ = 0;

            private CommandState state_ = CommandState.UNKNOWN;

            private int timeout_ = 0;

            /**
             * Shared empty list until mergeFrom copies it.
             */
            private List<Param> params = Collections.emptyList();
        }

        static {
            // Shared default with UNKNOWN state and no params.
            defaultInstance = new DeviceControlCommand(true);
            defaultInstance.initFields();
        }

        public DeviceControlCommand getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    /**
     * Marker interface for DeviceControlCommand and its Builder.
     */
    public interface DeviceControlCommandOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A list of DeviceControlCommand entries under field 1 and nothing else.
     */
    public static final class DeviceControlReceiverResponse extends
            GeneratedMessageLite implements
            DeviceControlReceiverResponseOrBuilder {
        private DeviceControlReceiverResponse(boolean noInit) {
        }

        private static final DeviceControlReceiverResponse defaultInstance;

        /**
         * Stream constructor that collects commands in wire order.
         */
        private DeviceControlReceiverResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1; allocates the list once, then appends each command.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                commands = new ArrayList<DeviceControlCommand>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            commands.add(input.readMessage(
                                    DeviceControlCommand.parser, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if it was allocated here.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    commands = Collections.unmodifiableList(commands);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point for a whole response.
         */
        public static Parser<DeviceControlReceiverResponse> parser =
                new AbstractParser<DeviceControlReceiverResponse>() {
                    @Override
                    public DeviceControlReceiverResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceControlReceiverResponse(input,
                                extensionRegistry);
                    }
                };

        /**
         * Shared empty list or an unmodifiable one.
         */
        private List<DeviceControlCommand> commands;

        /**
         * An empty list when no commands arrived.
         */
        private void initFields() {
            commands = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each command with its own tag.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < commands.size(); i++) {
                output.writeMessage(1, commands.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * The sum over commands of one tag byte, a length varint and the command's own size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            for (int i = 0; i < commands.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, commands.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one response.
         */
        public static DeviceControlReceiverResponse parseFrom(InputStream input)
                throws IOException {
            return parser.parseFrom(input);
        }

        private DeviceControlReceiverResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static DeviceControlReceiverResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DeviceControlReceiverResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with a single bit, 0x1, marking ownership of commands.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DeviceControlReceiverResponse, Builder>
                implements DeviceControlReceiverResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceControlReceiverResponse getDefaultInstanceForType() {
                return DeviceControlReceiverResponse.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DeviceControlReceiverResponse build() {
                DeviceControlReceiverResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes an owned list and clears ownership so later merges copy; the message itself
             * has no presence bits.
             */
            public DeviceControlReceiverResponse buildPartial() {
                DeviceControlReceiverResponse result = new DeviceControlReceiverResponse(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    commands = Collections.unmodifiableList(commands);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.commands = commands;
                return result;
            }

            /**
             * Always copies into a new ArrayList on the first merge, then appends other's
             * commands.
             */
            public Builder mergeFrom(DeviceControlReceiverResponse other) {
                if (other == DeviceControlReceiverResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.commands.isEmpty()) {
                    if ((bitField0_ & 0x00000001) != 0x00000001) {
                        commands = new ArrayList<DeviceControlCommand>(commands);
                        bitField0_ |= 0x00000001;
                    }
                    commands.addAll(other.commands);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                DeviceControlReceiverResponse parsedMessage = null;
                try {
                    parsedMessage = DeviceControlReceiverResponse.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceControlReceiverResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<DeviceControlCommand> commands = Collections.emptyList();
        }

        static {
            // Shared default with an empty command list.
            defaultInstance = new DeviceControlReceiverResponse(true);
            defaultInstance.initFields();
        }

        public DeviceControlReceiverResponse getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    /**
     * Marker interface for DeviceControlReceiverResponse and its Builder.
     */
    public interface DeviceControlReceiverResponseOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Version details: versionName (1), flag (2), detail (3), versionCode (4), displayVersion (5).
     */
    public static final class AppVersion extends
            GeneratedMessageLite implements
            AppVersionOrBuilder {
        // Use AppVersion.newBuilder() to construct.
        private AppVersion(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AppVersion(boolean noInit) {
        }

        private static final AppVersion defaultInstance;

        public static AppVersion getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; strings stay as bytes until their getters run.
         */
        private AppVersion(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            versionName_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2, a varint bool, bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            flag_ = input.readBool();
                            break;
                        }
                        // Tag 26 is field 3, bit 0x4.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            detail_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4, int32, bit 0x8.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            versionCode_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5, bit 0x10.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            displayVersion_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<AppVersion> parser =
                new AbstractParser<AppVersion>() {
                    @Override
                    public AppVersion parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AppVersion(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits 0x1 to 0x10 follow field numbers 1 to 5.
         */
        private int bitField0_;
        private Object versionName_;

        public boolean hasVersionName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in versionName_.
         */
        public ByteString getVersionNameBytes() {
            Object ref = versionName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                versionName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private boolean flag_;

        public boolean hasFlag() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getFlag() {
            return flag_;
        }

        private Object detail_;

        public boolean hasDetail() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getDetailBytes() {
            Object ref = detail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                detail_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getVersionCode() {
            return versionCode_;
        }

        private Object displayVersion_;

        public boolean hasDisplayVersion() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getDisplayVersionBytes() {
            Object ref = displayVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                displayVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings, false and 0 when absent.
         */
        private void initFields() {
            versionName_ = "";
            flag_ = false;
            detail_ = "";
            versionCode_ = 0;
            displayVersion_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 5 in order, each only when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getVersionNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBool(2, flag_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getDetailBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, versionCode_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getDisplayVersionBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, versionCode 42 alone gives 2 bytes: the tag byte 32 and one varint byte.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getVersionNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBoolSize(2, flag_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getDetailBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, versionCode_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getDisplayVersionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one AppVersion.
         */
        public static AppVersion parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public AppVersion getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AppVersion prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same five-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppVersion, Builder> implements
                AppVersionOrBuilder {
            // Construct using AppVersion.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public AppVersion getDefaultInstanceForType() {
                return AppVersion.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AppVersion build() {
                AppVersion result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AppVersion buildPartial() {
                AppVersion result = new AppVersion(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.versionName_ = versionName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.flag_ = flag_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.detail_ = detail_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.versionCode_ = versionCode_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.displayVersion_ = displayVersion_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Strings are copied raw while flag and versionCode go through their setters; either
             * way the matching presence bit is set.
             */
            public Builder mergeFrom(AppVersion other) {
                if (other == AppVersion.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVersionName()) {
                    bitField0_ |= 0x00000001;
                    versionName_ = other.versionName_;
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasDetail()) {
                    bitField0_ |= 0x00000004;
                    detail_ = other.detail_;
                }
                if (other.hasVersionCode()) {
                    setVersionCode(other.getVersionCode());
                }
                if (other.hasDisplayVersion()) {
                    bitField0_ |= 0x00000010;
                    displayVersion_ = other.displayVersion_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                AppVersion parsedMessage = null;
                try {
                    parsedMessage = AppVersion.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppVersion) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object versionName_ = "";

            /**
             * Null is rejected; the String is encoded lazily.
             */
            public Builder setVersionName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                versionName_ = value;
                return this;
            }

            private boolean flag_;

            /**
             * Marks bit 0x2 so even false gets written.
             */
            public Builder setFlag(boolean value) {
                bitField0_ |= 0x00000002;
                flag_ = value;
                return this;
            }

            private Object detail_ = "";

            /**
             * Null is rejected; sets bit 0x4.
             */
            public Builder setDetail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                detail_ = value;
                return this;
            }

            private int versionCode_;

            /**
             * Marks bit 0x8 so even 0 gets written.
             */
            public Builder setVersionCode(int value) {
                bitField0_ |= 0x00000008;
                versionCode_ = value;
                return this;
            }

            private Object displayVersion_ = "";

            /**
             * Null is rejected; sets bit 0x10.
             */
            public Builder setDisplayVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                displayVersion_ = value;
                return this;
            }
        }

        static {
            // Shared default with empty values and no presence bits.
            defaultInstance = new AppVersion(true);
            defaultInstance.initFields();
        }
    }

    public interface AppVersionOrBuilder extends
            MessageLiteOrBuilder {
    }

    public interface DeviceInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Describes a device: a DeviceIdentity (field 1), a DevicePlatform (field 2) and a name (field
     * 3).
     */
    public static final class DeviceInfo extends
            GeneratedMessageLite implements
            DeviceInfoOrBuilder {
        // Use DeviceInfo.newBuilder() to construct.
        private DeviceInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private DeviceInfo(boolean noInit) {
        }

        private static final DeviceInfo defaultInstance;

        public static DeviceInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; identity merges on repeat and unknown platforms are dropped.
         */
        private DeviceInfo(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Tag 10 is field 1; a repeated occurrence merges into the earlier
                            // identity field by field instead of replacing it.
                            DeviceIdentity.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = identity.toBuilder();
                            }
                            identity = input.readMessage(
                                    DeviceIdentity.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(identity);
                                // buildPartial keeps merging free of initialization checks.
                                identity = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // Tag 16 is field 2. A number outside 1 to 5 gives null, so platform
                            // stays WIN and hasPlatform stays false.
                            int rawValue = input.readEnum();
                            DevicePlatform value = DevicePlatform.forNumber(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                platform = value;
                            }
                            break;
                        }
                        // Tag 26 is field 3; the name stays as bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            name = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<DeviceInfo> parser =
                new AbstractParser<DeviceInfo>() {
                    @Override
                    public DeviceInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceInfo(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 identity, 0x2 platform, 0x4 name.
         */
        private int bitField0_;
        private DeviceIdentity identity;

        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the shared DeviceIdentity default when field 1 was absent, never null.
         */
        public DeviceIdentity getIdentity() {
            return identity;
        }

        private DevicePlatform platform;

        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns WIN when absent; check hasPlatform to tell an explicit WIN apart.
         */
        public DevicePlatform getPlatform() {
            return platform;
        }

        private Object name;

        public boolean hasName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in name.
         */
        public ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * WIN is the default because it is the constant with wire number 1.
         */
        private void initFields() {
            identity = DeviceIdentity.getDefaultInstance();
            platform = DevicePlatform.WIN;
            name = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 3 in order when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache in identity as well.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, identity);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeEnum(2, platform.getNumber());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getNameBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * The platform adds 2 bytes when present, since every wire number from 1 to 5 fits in one
         * varint byte after the tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, identity);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeEnumSize(2, platform.getNumber());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one DeviceInfo.
         */
        public static DeviceInfo parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public DeviceInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DeviceInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same three-bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceInfo, Builder> implements
                DeviceInfoOrBuilder {
            // Construct using DeviceInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceInfo getDefaultInstanceForType() {
                return DeviceInfo.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DeviceInfo build() {
                DeviceInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceInfo buildPartial() {
                DeviceInfo result = new DeviceInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.identity = identity;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.platform = platform;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.name = name;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Identity is merged field by field; platform and name overwrite when present in
             * other.
             */
            public Builder mergeFrom(DeviceInfo other) {
                if (other == DeviceInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000004;
                    name = other.name;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                DeviceInfo parsedMessage = null;
                try {
                    parsedMessage = DeviceInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private DeviceIdentity identity = DeviceIdentity.getDefaultInstance();

            /**
             * Builds the given builder at once, so later changes to that builder do not reach this
             * one.
             */
            public Builder setIdentity(DeviceIdentity.Builder builderForValue) {
                identity = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Field-wise merge when identity is already set and not the shared default; otherwise
             * value replaces it.
             */
            public Builder mergeIdentity(DeviceIdentity value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        identity != DeviceIdentity.getDefaultInstance()) {
                    identity = DeviceIdentity.newBuilder(identity).mergeFrom(value).buildPartial();
                } else {
                    identity = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            private DevicePlatform platform = DevicePlatform.WIN;

            /**
             * Null is rejected because writeTo would call getNumber on it.
             */
            public Builder setPlatform(DevicePlatform value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                platform = value;
                return this;
            }

            private Object name = "";

            /**
             * Null is rejected; the String is encoded lazily.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                name = value;
                return this;
            }
        }

        static {
            // Shared default with WIN, default identity and empty name.
            defaultInstance = new DeviceInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface LocalInetInterfaceOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * One network interface: name (1), address (2), netmask (3), hardwareAddress (4) and repeated
     * IPv4 (5) and IPv6 (6) entries, all as bytes except the name.
     */
    public static final class LocalInetInterface extends
            GeneratedMessageLite implements
            LocalInetInterfaceOrBuilder {
        // Use LocalInetInterface.newBuilder() to construct.
        private LocalInetInterface(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private LocalInetInterface(boolean noInit) {
        }

        private static final LocalInetInterface defaultInstance;

        public static LocalInetInterface getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor. Presence bits do not follow field numbers: hardwareAddress (field 4)
         * has 0x2, address (field 2) 0x4 and netmask (field 3) 0x8.
         */
        private LocalInetInterface(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 but sets bit 0x4, matching hasAddress.
                        case 18: {
                            bitField0_ |= 0x00000004;
                            address = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, bit 0x8.
                        case 26: {
                            bitField0_ |= 0x00000008;
                            netmask = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4 but sets bit 0x2, matching hasHardwareAddress.
                        case 34: {
                            bitField0_ |= 0x00000002;
                            hardwareAddress = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5; each entry is appended as raw bytes in wire order.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                ipv4Address_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            ipv4Address_.add(input.readBytes());
                            break;
                        }
                        // Tag 50 is field 6, handled the same way under ownership bit 0x20.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                ipv6Address_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            ipv6Address_.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes each list only if it was allocated during this parse.
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    ipv6Address_ = Collections.unmodifiableList(ipv6Address_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    ipv4Address_ = Collections.unmodifiableList(ipv4Address_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point, also used by DeviceInetInfo for field 1.
         */
        public static Parser<LocalInetInterface> parser =
                new AbstractParser<LocalInetInterface>() {
                    @Override
                    public LocalInetInterface parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LocalInetInterface(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 name, 0x2 hardwareAddress, 0x4 address, 0x8 netmask.
         */
        private int bitField0_;
        private Object name;

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in name.
         */
        public ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString hardwareAddress;

        public boolean hasHardwareAddress() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Never null; ByteString.EMPTY when absent.
         */
        public ByteString getHardwareAddress() {
            return hardwareAddress;
        }

        private ByteString address;

        public boolean hasAddress() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getAddress() {
            return address;
        }

        private ByteString netmask;

        public boolean hasNetmask() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString getNetmask() {
            return netmask;
        }

        private List<ByteString> ipv4Address_;

        /**
         * Returns the stored list itself; it cannot be changed through this reference.
         */
        public List<ByteString> getIpv4AddressList() {
            return ipv4Address_;
        }

        private List<ByteString> ipv6Address_;

        public List<ByteString> getIpv6AddressList() {
            return ipv6Address_;
        }

        /**
         * Byte fields default to ByteString.EMPTY and lists to the shared empty list.
         */
        private void initFields() {
            name = "";
            hardwareAddress = ByteString.EMPTY;
            address = ByteString.EMPTY;
            netmask = ByteString.EMPTY;
            ipv4Address_ = Collections.emptyList();
            ipv6Address_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes in field order 1, 2, 3, 4, so bits are tested as 0x1, 0x4, 0x8, 0x2.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(2, address);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(3, netmask);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(4, hardwareAddress);
            }
            for (int i = 0; i < ipv4Address_.size(); i++) {
                output.writeBytes(5, ipv4Address_.get(i));
            }
            for (int i = 0; i < ipv6Address_.size(); i++) {
                output.writeBytes(6, ipv6Address_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Scalar byte fields add tag, length and data when present.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(2, address);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(3, netmask);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(4, hardwareAddress);
            }
            {
                // Entries are not packed: each costs its own one-byte tag plus length and data.
                // Two 4-byte IPv4 entries add 2 × (1 + 4) + 2 = 12 bytes.
                int dataSize = 0;
                for (int i = 0; i < ipv4Address_.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(ipv4Address_.get(i));
                }
                size += dataSize;
                size += 1 * ipv4Address_.size();
            }
            {
                // Same per-entry cost for IPv6; a 16-byte entry adds 18.
                int dataSize = 0;
                for (int i = 0; i < ipv6Address_.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(ipv6Address_.get(i));
                }
                size += dataSize;
                size += 1 * ipv6Address_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one interface.
         */
        public static LocalInetInterface parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public LocalInetInterface getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LocalInetInterface prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits: 0x1 to 0x8 mirror the message's presence bits, 0x10 owns the IPv4 list and
         * 0x20 the IPv6 list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LocalInetInterface, Builder> implements
                LocalInetInterfaceOrBuilder {
            // Construct using LocalInetInterface.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public LocalInetInterface getDefaultInstanceForType() {
                return LocalInetInterface.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public LocalInetInterface build() {
                LocalInetInterface result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LocalInetInterface buildPartial() {
                LocalInetInterface result = new LocalInetInterface(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name = name;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hardwareAddress = hardwareAddress;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.address = address;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.netmask = netmask;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    ipv4Address_ = Collections.unmodifiableList(ipv4Address_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.ipv4Address_ = ipv4Address_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    ipv6Address_ = Collections.unmodifiableList(ipv6Address_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.ipv6Address_ = ipv6Address_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies present scalars and appends both lists with the adopt-or-copy rule.
             */
            public Builder mergeFrom(LocalInetInterface other) {
                if (other == LocalInetInterface.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name = other.name;
                }
                // Goes through the setters so builder bits 0x2 to 0x8 are set the same way direct
                // calls would set them.
                if (other.hasHardwareAddress()) {
                    setHardwareAddress(other.getHardwareAddress());
                }
                if (other.hasAddress()) {
                    setAddress(other.getAddress());
                }
                if (other.hasNetmask()) {
                    setNetmask(other.getNetmask());
                }
                if (!other.ipv4Address_.isEmpty()) {
                    // Adopts other's list by reference when this one is empty, clearing ownership
                    // bit 0x10.
                    if (ipv4Address_.isEmpty()) {
                        ipv4Address_ = other.ipv4Address_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureIpv4AddressIsMutable();
                        ipv4Address_.addAll(other.ipv4Address_);
                    }
                }
                if (!other.ipv6Address_.isEmpty()) {
                    // Same adopt-or-append handling for IPv6 under bit 0x20.
                    if (ipv6Address_.isEmpty()) {
                        ipv6Address_ = other.ipv6Address_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureIpv6AddressIsMutable();
                        ipv6Address_.addAll(other.ipv6Address_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                LocalInetInterface parsedMessage = null;
                try {
                    parsedMessage = LocalInetInterface.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocalInetInterface) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name = "";

            /**
             * Null is rejected; sets bit 0x1.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name = value;
                return this;
            }

            private ByteString hardwareAddress = ByteString.EMPTY;

            /**
             * Null is rejected; sets bit 0x2 to match the message's layout.
             */
            public Builder setHardwareAddress(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                hardwareAddress = value;
                return this;
            }

            private ByteString address = ByteString.EMPTY;

            /**
             * Null is rejected; sets bit 0x4.
             */
            public Builder setAddress(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                address = value;
                return this;
            }

            private ByteString netmask = ByteString.EMPTY;

            /**
             * Null is rejected; sets bit 0x8.
             */
            public Builder setNetmask(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                netmask = value;
                return this;
            }

            private List<ByteString> ipv4Address_ = Collections.emptyList();

            /**
             * Copy-on-write for the IPv4 list under bit 0x10.
             */
            private void ensureIpv4AddressIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    ipv4Address_ = new ArrayList<ByteString>(ipv4Address_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Null is rejected before the list is copied.
             */
            public Builder addIpv4Address(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpv4AddressIsMutable();
                ipv4Address_.add(value);
                return this;
            }

            private List<ByteString> ipv6Address_ = Collections.emptyList();

            /**
             * Copy-on-write for the IPv6 list under bit 0x20.
             */
            private void ensureIpv6AddressIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    ipv6Address_ = new ArrayList<ByteString>(ipv6Address_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Null is rejected before the list is copied.
             */
            public Builder addIpv6Address(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpv6AddressIsMutable();
                ipv6Address_.add(value);
                return this;
            }
        }

        static {
            // Shared default with empty bytes and lists.
            defaultInstance = new LocalInetInterface(true);
            defaultInstance.initFields();
        }
    }

    public interface DeviceInetInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A list of LocalInetInterface entries under field 1.
     */
    public static final class DeviceInetInfo extends
            GeneratedMessageLite implements
            DeviceInetInfoOrBuilder {
        // Use DeviceInetInfo.newBuilder() to construct.
        private DeviceInetInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private DeviceInetInfo(boolean noInit) {
        }

        private static final DeviceInetInfo defaultInstance;

        public static DeviceInetInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor that collects interfaces in wire order.
         */
        private DeviceInetInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1; allocates once, then appends.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                interfaces = new ArrayList<LocalInetInterface>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            interfaces.add(input.readMessage(
                                    LocalInetInterface.parser, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if it was allocated here.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    interfaces = Collections.unmodifiableList(interfaces);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<DeviceInetInfo> parser =
                new AbstractParser<DeviceInetInfo>() {
                    @Override
                    public DeviceInetInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceInetInfo(input, extensionRegistry);
                    }
                };

        /**
         * Shared empty list or an unmodifiable one.
         */
        private List<LocalInetInterface> interfaces;

        private void initFields() {
            interfaces = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each interface with its own tag.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < interfaces.size(); i++) {
                output.writeMessage(1, interfaces.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each interface adds a tag byte, a length varint and its own cached size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            for (int i = 0; i < interfaces.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, interfaces.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one DeviceInetInfo.
         */
        public static DeviceInetInfo parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public DeviceInetInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DeviceInetInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with one bit, 0x1, owning the interface list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceInetInfo, Builder> implements
                DeviceInetInfoOrBuilder {
            // Construct using DeviceInetInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceInetInfo getDefaultInstanceForType() {
                return DeviceInetInfo.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DeviceInetInfo build() {
                DeviceInetInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceInetInfo buildPartial() {
                DeviceInetInfo result = new DeviceInetInfo(this);
                int from_bitField0_ = bitField0_;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    interfaces = Collections.unmodifiableList(interfaces);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.interfaces = interfaces;
                return result;
            }

            /**
             * Adopts other's list when empty, otherwise copies and appends.
             */
            public Builder mergeFrom(DeviceInetInfo other) {
                if (other == DeviceInetInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.interfaces.isEmpty()) {
                    if (interfaces.isEmpty()) {
                        interfaces = other.interfaces;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureInterfacesIsMutable();
                        interfaces.addAll(other.interfaces);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                DeviceInetInfo parsedMessage = null;
                try {
                    parsedMessage = DeviceInetInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceInetInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<LocalInetInterface> interfaces = Collections.emptyList();

            /**
             * Copy-on-write for interfaces under bit 0x1.
             */
            private void ensureInterfacesIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    interfaces = new ArrayList<LocalInetInterface>(interfaces);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null is rejected before the list is touched.
             */
            public Builder addInterfaces(LocalInetInterface value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInterfacesIsMutable();
                interfaces.add(value);
                return this;
            }
        }

        static {
            // Shared default with no interfaces.
            defaultInstance = new DeviceInetInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface AndroidInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Wraps a single int32 SDK version under field 1.
     */
    public static final class AndroidInfo extends
            GeneratedMessageLite implements
            AndroidInfoOrBuilder {
        // Use AndroidInfo.newBuilder() to construct.
        private AndroidInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AndroidInfo(boolean noInit) {
        }

        private static final AndroidInfo defaultInstance;

        public static AndroidInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor for the one field; other tags are skipped.
         */
        private AndroidInfo(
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
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; a repeat overwrites.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            sdkVersion_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<AndroidInfo> parser =
                new AbstractParser<AndroidInfo>() {
                    @Override
                    public AndroidInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AndroidInfo(input, extensionRegistry);
                    }
                };

        /**
         * Presence bit 0x1 for sdkVersion_.
         */
        private int bitField0_;
        private int sdkVersion_;

        public boolean hasSdkVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSdkVersion() {
            return sdkVersion_;
        }

        /**
         * 0 when absent; hasSdkVersion tells the difference.
         */
        private void initFields() {
            sdkVersion_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the version only when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, sdkVersion_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * A version of 30 gives 2 bytes: one tag byte and one varint byte.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, sdkVersion_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one AndroidInfo.
         */
        public static AndroidInfo parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public AndroidInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AndroidInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with the same one-bit layout.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AndroidInfo, Builder> implements
                AndroidInfoOrBuilder {
            // Construct using AndroidInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public AndroidInfo getDefaultInstanceForType() {
                return AndroidInfo.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AndroidInfo build() {
                AndroidInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AndroidInfo buildPartial() {
                AndroidInfo result = new AndroidInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sdkVersion_ = sdkVersion_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies sdkVersion only when other has it.
             */
            public Builder mergeFrom(AndroidInfo other) {
                if (other == AndroidInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSdkVersion()) {
                    setSdkVersion(other.getSdkVersion());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AndroidInfo parsedMessage = null;
                try {
                    parsedMessage = AndroidInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AndroidInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int sdkVersion_;

            /**
             * Any int is accepted.
             */
            public Builder setSdkVersion(int value) {
                bitField0_ |= 0x00000001;
                sdkVersion_ = value;
                return this;
            }
        }

        static {
            // Shared default with version 0.
            defaultInstance = new AndroidInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface OSInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * OS details: name (1), repeated int32 codes (2), version (3) and codename (4).
     */
    public static final class OSInfo extends
            GeneratedMessageLite implements
            OSInfoOrBuilder {
        // Use OSInfo.newBuilder() to construct.
        private OSInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private OSInfo(boolean noInit) {
        }

        private static final OSInfo defaultInstance;

        public static OSInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; codes accepts both the unpacked and the packed encoding of field 2.
         */
        private OSInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Parse-time ownership bit 0x2 for codes, separate from version's presence bit 0x2 in
            // bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2 as a single varint, the unpacked form; each occurrence
                        // appends one code.
                        case 16: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                codes = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            codes.add(input.readInt32());
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, the packed form: a length prefix
                        // then varints back to back. The block bytes 03 01 02 03 append 1, 2 and
                        // 3.
                        case 18: {
                            // packed encoding of the codes
                            int length = input.readRawVarint32();
                            // Caps reading at the end of the packed block so the loop below stops
                            // there.
                            int limit = input.pushLimit(length);
                            // Allocates only when the block has bytes, so an empty block of length
                            // 0 leaves codes as the shared empty list.
                            if (((mutable_bitField0_ & 0x00000002) != 0x00000002) && input.getBytesUntilLimit() > 0) {
                                codes = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Reads varints until the capped region is used up; a varint running
                            // past the cap throws.
                            while (input.getBytesUntilLimit() > 0) {
                                codes.add(input.readInt32());
                            }
                            // Restores the enclosing limit so parsing continues after the block.
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 24 is field 3, presence bit 0x2.
                        case 24: {
                            bitField0_ |= 0x00000002;
                            version = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4, presence bit 0x4.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            codename = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes codes only if it was allocated here.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    codes = Collections.unmodifiableList(codes);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<OSInfo> parser =
                new AbstractParser<OSInfo>() {
                    @Override
                    public OSInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new OSInfo(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 name, 0x2 version, 0x4 codename; codes has none.
         */
        private int bitField0_;
        private Object name;

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in name.
         */
        public ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private List<Integer> codes;

        /**
         * Returns the stored list; it cannot be changed through this reference.
         */
        public List<Integer> getCodesList() {
            return codes;
        }

        private int version;

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getVersion() {
            return version;
        }

        private Object codename;

        public boolean hasCodename() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getCodenameBytes() {
            Object ref = codename;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                codename = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty name and codename, no codes, version 0.
         */
        private void initFields() {
            name = "";
            codes = Collections.emptyList();
            version = 0;
            codename = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Codes are written unpacked, one tag per element, even if they were read packed, which
         * readers accept either way.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            for (int i = 0; i < codes.size(); i++) {
                output.writeInt32(2, codes.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(3, version);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getCodenameBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Name, version and codename add tag plus payload when present.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            {
                // Each code costs its varint plus a one-byte tag, matching the unpacked writing;
                // codes 1 and 300 give 1 + 2 data bytes plus 2 tag bytes, 5 in total.
                int dataSize = 0;
                for (int i = 0; i < codes.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(codes.get(i));
                }
                size += dataSize;
                size += 1 * getCodesList().size();
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(3, version);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getCodenameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one OSInfo.
         */
        public static OSInfo parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public OSInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(OSInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits: 0x1 name, 0x2 owns codes, 0x4 version, 0x8 codename.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OSInfo, Builder> implements
                OSInfoOrBuilder {
            // Construct using OSInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public OSInfo getDefaultInstanceForType() {
                return OSInfo.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public OSInfo build() {
                OSInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OSInfo buildPartial() {
                OSInfo result = new OSInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name = name;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    codes = Collections.unmodifiableList(codes);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.codes = codes;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.version = version;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.codename = codename;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies present scalars and appends codes with the adopt-or-copy rule.
             */
            public Builder mergeFrom(OSInfo other) {
                if (other == OSInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name = other.name;
                }
                if (!other.codes.isEmpty()) {
                    if (codes.isEmpty()) {
                        // Adopts other's list when this one is empty, clearing ownership.
                        codes = other.codes;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureCodesIsMutable();
                        codes.addAll(other.codes);
                    }
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasCodename()) {
                    bitField0_ |= 0x00000008;
                    codename = other.codename;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                OSInfo parsedMessage = null;
                try {
                    parsedMessage = OSInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OSInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name = "";

            private List<Integer> codes = Collections.emptyList();

            /**
             * Copy-on-write for codes under bit 0x2.
             */
            private void ensureCodesIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    codes = new ArrayList<Integer>(codes);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Copies the list first, then lets the lite base helper append every value in
             * iteration order.
             */
            public Builder addAllCodes(Iterable<? extends Integer> values) {
                ensureCodesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, codes);
                return this;
            }

            private int version;

            /**
             * Sets builder bit 0x4, which buildPartial maps to message bit 0x2.
             */
            public Builder setVersion(int value) {
                bitField0_ |= 0x00000004;
                version = value;
                return this;
            }

            private Object codename = "";

            /**
             * Null is rejected; sets builder bit 0x8.
             */
            public Builder setCodename(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                codename = value;
                return this;
            }
        }

        static {
            // Shared default with no codes and empty strings.
            defaultInstance = new OSInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface CellPhoneInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Phone and network details: four identity strings (fields 1 to 4), repeated phone numbers
     * (5), repeated Sim (6), operator and country strings (10 to 13), a roaming flag (14) and a
     * build model (15).
     */
    public static final class CellPhoneInfo extends
            GeneratedMessageLite implements
            CellPhoneInfoOrBuilder {
        // Use CellPhoneInfo.newBuilder() to construct.
        private CellPhoneInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private CellPhoneInfo(boolean noInit) {
        }

        private static final CellPhoneInfo defaultInstance;

        public static CellPhoneInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor; numbers use a LazyStringArrayList and SIMs a plain list.
         */
        private CellPhoneInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            imei = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, bit 0x2.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            model = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, bit 0x4.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            manufacturer = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, bit 0x8.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            brand = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5; entries stay as raw bytes in a lazy string list,
                        // decoded to String only when read.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                phoneNumbers = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            phoneNumbers.add(input.readBytes());
                            break;
                        }
                        // Tag 50 is field 6; each Sim is appended in wire order.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                sims = new ArrayList<Sim>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            sims.add(input.readMessage(
                                    Sim.parser, extensionRegistry));
                            break;
                        }
                        // Tag 82 is field 10; presence bit 0x10, separate from the parse-time bit
                        // 0x10 for phone numbers.
                        case 82: {
                            bitField0_ |= 0x00000010;
                            networkOperator = input.readBytes();
                            break;
                        }
                        // Tag 90 is field 11, bit 0x20.
                        case 90: {
                            bitField0_ |= 0x00000020;
                            networkCountry = input.readBytes();
                            break;
                        }
                        // Tag 98 is field 12, bit 0x40.
                        case 98: {
                            bitField0_ |= 0x00000040;
                            simOperator = input.readBytes();
                            break;
                        }
                        // Tag 106 is field 13, bit 0x80.
                        case 106: {
                            bitField0_ |= 0x00000080;
                            simCountry = input.readBytes();
                            break;
                        }
                        // Tag 112 is field 14 as a varint bool, bit 0x100.
                        case 112: {
                            bitField0_ |= 0x00000100;
                            roamingFlag = input.readBool();
                            break;
                        }
                        // Tag 122 is field 15, bit 0x200.
                        case 122: {
                            bitField0_ |= 0x00000200;
                            buildModel_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    // The lazy string list gets its own unmodifiable wrapper, which keeps byte
                    // access through getByteString.
                    phoneNumbers = new UnmodifiableLazyStringList(phoneNumbers);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    // Freezes the SIM list only if it was allocated here.
                    sims = Collections.unmodifiableList(sims);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<CellPhoneInfo> parser =
                new AbstractParser<CellPhoneInfo>() {
                    @Override
                    public CellPhoneInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CellPhoneInfo(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits: 0x1 to 0x8 for fields 1 to 4, then 0x10 to 0x80 for fields 10 to 13,
         * 0x100 roaming and 0x200 build model.
         */
        private int bitField0_;
        private Object imei;

        public boolean hasImei() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts a String to UTF-8 once and caches the bytes in imei.
         */
        public ByteString getImeiBytes() {
            Object ref = imei;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imei = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object model;

        public boolean hasModel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getModelBytes() {
            Object ref = model;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                model = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object manufacturer;

        public boolean hasManufacturer() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getManufacturerBytes() {
            Object ref = manufacturer;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                manufacturer = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object brand;

        public boolean hasBrand() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getBrandBytes() {
            Object ref = brand;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brand = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Lazy string list holding wire bytes; writeTo takes them with getByteString, so unread
         * entries are never decoded.
         */
        private LazyStringList phoneNumbers;

        /**
         * Exposed as List<String>; entries are decoded as UTF-8 when fetched.
         */
        public List<String> getPhoneNumbersList() {
            return phoneNumbers;
        }

        /**
         * Repeated field 6, read directly by the Builder's mergeFrom.
         */
        private List<Sim> sims;

        private Object networkOperator;

        public boolean hasNetworkOperator() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getNetworkOperatorBytes() {
            Object ref = networkOperator;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                networkOperator = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object networkCountry;

        public boolean hasNetworkCountry() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getNetworkCountryBytes() {
            Object ref = networkCountry;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                networkCountry = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object simOperator;

        public boolean hasSimOperator() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getSimOperatorBytes() {
            Object ref = simOperator;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                simOperator = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object simCountry;

        public boolean hasSimCountry() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getSimCountryBytes() {
            Object ref = simCountry;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                simCountry = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Message-side name of the flag; the Builder stores the same value as roaming.
         */
        private boolean roamingFlag;

        /**
         * True only when field 14 was present, even if false.
         */
        public boolean hasRoaming() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public boolean getRoaming() {
            return roamingFlag;
        }

        private Object buildModel_;

        public boolean hasBuildModel() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Lazy UTF-8 conversion with caching.
         */
        public ByteString getBuildModelBytes() {
            Object ref = buildModel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buildModel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings, empty lists and false when absent.
         */
        private void initFields() {
            imei = "";
            model = "";
            manufacturer = "";
            brand = "";
            phoneNumbers = LazyStringArrayList.EMPTY;
            sims = Collections.emptyList();
            networkOperator = "";
            networkCountry = "";
            simOperator = "";
            simCountry = "";
            roamingFlag = false;
            buildModel_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 6, then 10 to 15, keeping ascending order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Primes size caches here and in each Sim.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getImeiBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getModelBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getManufacturerBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getBrandBytes());
            }
            // Writes each number's stored bytes, so entries that arrived from the wire are not
            // re-encoded.
            for (int i = 0; i < phoneNumbers.size(); i++) {
                output.writeBytes(5, phoneNumbers.getByteString(i));
            }
            for (int i = 0; i < sims.size(); i++) {
                output.writeMessage(6, sims.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(10, getNetworkOperatorBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(11, getNetworkCountryBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(12, getSimOperatorBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(13, getSimCountryBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBool(14, roamingFlag);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(15, getBuildModelBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Strings and the flag add tag plus payload when present; every tag here fits in one byte
         * because field numbers stay under 16.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getImeiBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getModelBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getManufacturerBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getBrandBytes());
            }
            {
                // Numbers are not packed: each costs one tag byte plus length and data. Two
                // 11-character ASCII numbers add 2 × (1 + 11) + 2 = 26 bytes.
                int dataSize = 0;
                for (int i = 0; i < phoneNumbers.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(phoneNumbers.getByteString(i));
                }
                size += dataSize;
                size += 1 * getPhoneNumbersList().size();
            }
            // Each Sim adds a tag byte, a length varint and its own size.
            for (int i = 0; i < sims.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, sims.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(10, getNetworkOperatorBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(11, getNetworkCountryBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(12, getSimOperatorBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(13, getSimCountryBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBoolSize(14, roamingFlag);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(15, getBuildModelBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one CellPhoneInfo.
         */
        public static CellPhoneInfo parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public CellPhoneInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CellPhoneInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits: 0x1 to 0x8 for fields 1 to 4, 0x10 owns numbers, 0x20 owns SIMs, then 0x40
         * to 0x200 for fields 10 to 13, 0x400 roaming and 0x800 build model.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CellPhoneInfo, Builder> implements
                CellPhoneInfoOrBuilder {
            // Construct using CellPhoneInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public CellPhoneInfo getDefaultInstanceForType() {
                return CellPhoneInfo.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CellPhoneInfo build() {
                CellPhoneInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CellPhoneInfo buildPartial() {
                CellPhoneInfo result = new CellPhoneInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.imei = imei;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.model = model;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.manufacturer = manufacturer;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.brand = brand;
                // An owned numbers list is wrapped unmodifiable and its ownership cleared, so
                // later adds make a fresh copy.
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    phoneNumbers = new UnmodifiableLazyStringList(phoneNumbers);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.phoneNumbers = phoneNumbers;
                // Same freeze-and-release for the SIM list.
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    sims = Collections.unmodifiableList(sims);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.sims = sims;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.networkOperator = networkOperator;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.networkCountry = networkCountry;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.simOperator = simOperator;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.simCountry = simCountry;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000100;
                }
                // The builder's roaming, bit 0x400, becomes the message's roamingFlag with bit
                // 0x100.
                result.roamingFlag = roaming;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.buildModel_ = buildModel_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies present scalars raw, appends both lists and sets roaming through its setter.
             */
            public Builder mergeFrom(CellPhoneInfo other) {
                if (other == CellPhoneInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasImei()) {
                    bitField0_ |= 0x00000001;
                    imei = other.imei;
                }
                if (other.hasModel()) {
                    bitField0_ |= 0x00000002;
                    model = other.model;
                }
                if (other.hasManufacturer()) {
                    bitField0_ |= 0x00000004;
                    manufacturer = other.manufacturer;
                }
                if (other.hasBrand()) {
                    bitField0_ |= 0x00000008;
                    brand = other.brand;
                }
                if (!other.phoneNumbers.isEmpty()) {
                    // Adopts other's list by reference when empty, clearing ownership bit 0x10.
                    if (phoneNumbers.isEmpty()) {
                        phoneNumbers = other.phoneNumbers;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensurePhoneNumbersIsMutable();
                        phoneNumbers.addAll(other.phoneNumbers);
                    }
                }
                if (!other.sims.isEmpty()) {
                    // Same adopt-or-append rule for SIMs under bit 0x20.
                    if (sims.isEmpty()) {
                        sims = other.sims;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureSimsIsMutable();
                        sims.addAll(other.sims);
                    }
                }
                if (other.hasNetworkOperator()) {
                    // Message bit 0x10 becomes builder bit 0x40, the inverse of the buildPartial
                    // shift.
                    bitField0_ |= 0x00000040;
                    networkOperator = other.networkOperator;
                }
                if (other.hasNetworkCountry()) {
                    bitField0_ |= 0x00000080;
                    networkCountry = other.networkCountry;
                }
                if (other.hasSimOperator()) {
                    bitField0_ |= 0x00000100;
                    simOperator = other.simOperator;
                }
                if (other.hasSimCountry()) {
                    // Message bit 0x80 becomes builder bit 0x200.
                    bitField0_ |= 0x00000200;
                    simCountry = other.simCountry;
                }
                if (other.hasRoaming()) {
                    setRoaming(other.getRoaming());
                }
                if (other.hasBuildModel()) {
                    // Message bit 0x200 becomes builder bit 0x800.
                    bitField0_ |= 0x00000800;
                    buildModel_ = other.buildModel_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                CellPhoneInfo parsedMessage = null;
                try {
                    parsedMessage = CellPhoneInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CellPhoneInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object imei = "";

            /**
             * Null is rejected; sets bit 0x1.
             */
            public Builder setImei(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                imei = value;
                return this;
            }

            private Object model = "";

            /**
             * Null is rejected; sets bit 0x2.
             */
            public Builder setModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                model = value;
                return this;
            }

            private Object manufacturer = "";

            /**
             * Null is rejected; sets bit 0x4.
             */
            public Builder setManufacturer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                manufacturer = value;
                return this;
            }

            private Object brand = "";

            /**
             * Null is rejected; sets bit 0x8.
             */
            public Builder setBrand(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                brand = value;
                return this;
            }

            /**
             * Starts as the shared empty lazy list, copied on first change.
             */
            private LazyStringList phoneNumbers = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write into a new LazyStringArrayList under bit 0x10, which keeps entries as
             * bytes or strings as they are.
             */
            private void ensurePhoneNumbersIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    phoneNumbers = new LazyStringArrayList(phoneNumbers);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Copies the list first, then lets the lite base helper append every value.
             */
            public Builder addAllPhoneNumbers(Iterable<String> values) {
                ensurePhoneNumbersIsMutable();
                GeneratedMessageLite.Builder.addAll(values, phoneNumbers);
                return this;
            }

            private List<Sim> sims = Collections.emptyList();

            /**
             * Copy-on-write for SIMs under bit 0x20.
             */
            private void ensureSimsIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    sims = new ArrayList<Sim>(sims);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Null is rejected before the list is touched.
             */
            public Builder addSims(Sim value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSimsIsMutable();
                sims.add(value);
                return this;
            }

            private Object networkOperator = "";

            /**
             * Null is rejected; sets builder bit 0x40, which becomes message bit 0x10.
             */
            public Builder setNetworkOperator(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                networkOperator = value;
                return this;
            }

            private Object networkCountry = "";

            /**
             * Null is rejected; sets builder bit 0x80.
             */
            public Builder setNetworkCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                networkCountry = value;
                return this;
            }

            private Object simOperator = "";

            /**
             * Null is rejected; sets builder bit 0x100.
             */
            public Builder setSimOperator(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                simOperator = value;
                return this;
            }

            private Object simCountry = "";

            private boolean roaming;

            /**
             * Sets builder bit 0x400, which buildPartial maps to message bit 0x100.
             */
            public Builder setRoaming(boolean value) {
                bitField0_ |= 0x00000400;
                roaming = value;
                return this;
            }

            private Object buildModel_ = "";

            /**
             * Null is rejected; sets builder bit 0x800.
             */
            public Builder setBuildModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                buildModel_ = value;
                return this;
            }
        }

        /**
         * One SIM entry: serialNumber (field 1) and carrier (field 2).
         */
        public static final class Sim extends
                GeneratedMessageLite implements
                SimOrBuilder {
            // Use Sim.newBuilder() to construct.
            private Sim(GeneratedMessageLite.Builder builder) {
                super(builder);
            }

            private Sim(boolean noInit) {
            }

            private static final Sim defaultInstance;

            public static Sim getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Stream constructor; both strings stay as bytes.
             */
            private Sim(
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
                                if (!parseUnknownField(input, extensionRegistry,
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1, bit 0x1.
                            case 10: {
                                bitField0_ |= 0x00000001;
                                serialNumber = input.readBytes();
                                break;
                            }
                            // Tag 18 is field 2, bit 0x2.
                            case 18: {
                                bitField0_ |= 0x00000002;
                                carrier = input.readBytes();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            /**
             * Parsing entry point, also used by CellPhoneInfo for field 6.
             */
            public static Parser<Sim> parser =
                    new AbstractParser<Sim>() {
                        @Override
                        public Sim parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new Sim(input, extensionRegistry);
                        }
                    };

            /**
             * Presence bits 0x1 serialNumber, 0x2 carrier.
             */
            private int bitField0_;
            private Object serialNumber;

            public boolean hasSerialNumber() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Converts a String to UTF-8 once and caches the bytes.
             */
            public ByteString getSerialNumberBytes() {
                Object ref = serialNumber;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    serialNumber = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            private Object carrier;

            public boolean hasCarrier() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Lazy UTF-8 conversion with caching.
             */
            public ByteString getCarrierBytes() {
                Object ref = carrier;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    carrier = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Empty strings when absent.
             */
            private void initFields() {
                serialNumber = "";
                carrier = "";
            }

            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1)
                    return isInitialized == 1;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes fields 1 and 2 when present.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    output.writeBytes(1, getSerialNumberBytes());
                }
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    output.writeBytes(2, getCarrierBytes());
                }
            }

            private int memoizedSerializedSize = -1;

            /**
             * A 20-character ASCII serial number alone adds 22 bytes: tag, length and data.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    size += CodedOutputStream.computeBytesSize(1, getSerialNumberBytes());
                }
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    size += CodedOutputStream.computeBytesSize(2, getCarrierBytes());
                }
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Parses a whole stream into one Sim.
             */
            public static Sim parseFrom(InputStream input) throws IOException {
                return parser.parseFrom(input);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public Sim getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(Sim prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder with the same two-bit layout.
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Sim, Builder> implements
                    SimOrBuilder {
                // Construct using Sim.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                }

                private static Builder create() {
                    return new Builder();
                }

                public Sim getDefaultInstanceForType() {
                    return Sim.getDefaultInstance();
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Sim build() {
                    Sim result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Sim buildPartial() {
                    Sim result = new Sim(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.serialNumber = serialNumber;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.carrier = carrier;
                    result.bitField0_ = to_bitField0_;
                    return result;
                }

                /**
                 * Copies other's present fields raw.
                 */
                public Builder mergeFrom(Sim other) {
                    if (other == Sim.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasSerialNumber()) {
                        bitField0_ |= 0x00000001;
                        serialNumber = other.serialNumber;
                    }
                    if (other.hasCarrier()) {
                        bitField0_ |= 0x00000002;
                        carrier = other.carrier;
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // Merges a partial parse before rethrowing.
                    Sim parsedMessage = null;
                    try {
                        parsedMessage = Sim.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Sim) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private int bitField0_;

                private Object serialNumber = "";

                /**
                 * Null is rejected; sets bit 0x1.
                 */
                public Builder setSerialNumber(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    serialNumber = value;
                    return this;
                }

                private Object carrier = "";

                /**
                 * Null is rejected; sets bit 0x2.
                 */
                public Builder setCarrier(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    carrier = value;
                    return this;
                }
            }

            static {
                // Shared default with empty strings.
                defaultInstance = new Sim(true);
                defaultInstance.initFields();
            }
        }

        /**
         * Marker interface for Sim and its Builder.
         */
        public interface SimOrBuilder extends
                MessageLiteOrBuilder {
        }

        static {
            // Shared default with empty lists and no presence bits.
            defaultInstance = new CellPhoneInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface BatteryInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * A list of BatteryStatus readings under field 1.
     */
    public static final class BatteryInfo extends
            GeneratedMessageLite implements
            BatteryInfoOrBuilder {
        // Use BatteryInfo.newBuilder() to construct.
        private BatteryInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private BatteryInfo(boolean noInit) {
        }

        private static final BatteryInfo defaultInstance;

        public static BatteryInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor that collects readings in wire order.
         */
        private BatteryInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1; allocates once, then appends.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                statuses = new ArrayList<BatteryStatus>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            statuses.add(input.readMessage(
                                    BatteryStatus.parser, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if it was allocated here.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    statuses = Collections.unmodifiableList(statuses);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parsing entry point.
         */
        public static Parser<BatteryInfo> parser =
                new AbstractParser<BatteryInfo>() {
                    @Override
                    public BatteryInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BatteryInfo(input, extensionRegistry);
                    }
                };

        /**
         * Shared empty list or an unmodifiable one.
         */
        private List<BatteryStatus> statuses;

        private void initFields() {
            statuses = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each reading with its own tag.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < statuses.size(); i++) {
                output.writeMessage(1, statuses.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each reading adds a tag byte, a length varint and its own size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            for (int i = 0; i < statuses.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, statuses.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole stream into one BatteryInfo.
         */
        public static BatteryInfo parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public BatteryInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BatteryInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with one bit, 0x1, owning the readings list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BatteryInfo, Builder> implements
                BatteryInfoOrBuilder {
            // Construct using BatteryInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public BatteryInfo getDefaultInstanceForType() {
                return BatteryInfo.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BatteryInfo build() {
                BatteryInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BatteryInfo buildPartial() {
                BatteryInfo result = new BatteryInfo(this);
                int from_bitField0_ = bitField0_;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    statuses = Collections.unmodifiableList(statuses);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.statuses = statuses;
                return result;
            }

            /**
             * Adopts other's list when this one is empty, otherwise copies and appends.
             */
            public Builder mergeFrom(BatteryInfo other) {
                if (other == BatteryInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.statuses.isEmpty()) {
                    if (statuses.isEmpty()) {
                        statuses = other.statuses;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureStatusesIsMutable();
                        statuses.addAll(other.statuses);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges a partial parse before rethrowing.
                BatteryInfo parsedMessage = null;
                try {
                    parsedMessage = BatteryInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BatteryInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<BatteryStatus> statuses = Collections.emptyList();

            /**
             * Copy-on-write for readings under bit 0x1.
             */
            private void ensureStatusesIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    statuses = new ArrayList<BatteryStatus>(statuses);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null is rejected before the list is touched.
             */
            public Builder addStatuses(BatteryStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStatusesIsMutable();
                statuses.add(value);
                return this;
            }
        }

        /**
         * One reading: timestamp (field 1, int64) and level (field 2, int32).
         */
        public static final class BatteryStatus extends
                GeneratedMessageLite implements
                BatteryStatusOrBuilder {
            // Use BatteryStatus.newBuilder() to construct.
            private BatteryStatus(GeneratedMessageLite.Builder builder) {
                super(builder);
            }

            private BatteryStatus(boolean noInit) {
            }

            private static final BatteryStatus defaultInstance;

            public static BatteryStatus getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Stream constructor for the two numeric fields.
             */
            private BatteryStatus(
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
                                if (!parseUnknownField(input, extensionRegistry,
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint, read as a 64-bit signed value.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                timestamp_ = input.readInt64();
                                break;
                            }
                            // Tag 16 is field 2 as a varint; no range check on the level.
                            case 16: {
                                bitField0_ |= 0x00000002;
                                level_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            /**
             * Parsing entry point, also used by BatteryInfo for field 1.
             */
            public static Parser<BatteryStatus> parser =
                    new AbstractParser<BatteryStatus>() {
                        @Override
                        public BatteryStatus parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new BatteryStatus(input, extensionRegistry);
                        }
                    };

            /**
             * Presence bits 0x1 timestamp, 0x2 level.
             */
            private int bitField0_;
            private long timestamp_;

            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getTimestamp() {
                return timestamp_;
            }

            private int level_;

            public boolean hasLevel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getLevel() {
                return level_;
            }

            /**
             * Zero for both when absent.
             */
            private void initFields() {
                timestamp_ = 0L;
                level_ = 0;
            }

            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1)
                    return isInitialized == 1;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes fields 1 and 2 when present.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    output.writeInt64(1, timestamp_);
                }
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    output.writeInt32(2, level_);
                }
            }

            private int memoizedSerializedSize = -1;

            /**
             * Level 85 with timestamp 1000 gives 2 + 3 = 5 bytes: one tag and one varint byte for
             * 85, one tag and two varint bytes for 1000.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    size += CodedOutputStream.computeInt64Size(1, timestamp_);
                }
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    size += CodedOutputStream.computeInt32Size(2, level_);
                }
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Parses a whole stream into one reading.
             */
            public static BatteryStatus parseFrom(InputStream input) throws IOException {
                return parser.parseFrom(input);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public BatteryStatus getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(BatteryStatus prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder with the same two-bit layout.
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            BatteryStatus, Builder> implements
                    BatteryStatusOrBuilder {
                // Construct using BatteryStatus.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                }

                private static Builder create() {
                    return new Builder();
                }

                public BatteryStatus getDefaultInstanceForType() {
                    return BatteryStatus.getDefaultInstance();
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public BatteryStatus build() {
                    BatteryStatus result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public BatteryStatus buildPartial() {
                    BatteryStatus result = new BatteryStatus(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.timestamp_ = timestamp_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.level_ = level_;
                    result.bitField0_ = to_bitField0_;
                    return result;
                }

                /**
                 * Copies only the fields that other has present, through the setters.
                 */
                public Builder mergeFrom(BatteryStatus other) {
                    if (other == BatteryStatus.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasTimestamp()) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.hasLevel()) {
                        setLevel(other.getLevel());
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // Merges a partial parse before rethrowing.
                    BatteryStatus parsedMessage = null;
                    try {
                        parsedMessage = BatteryStatus.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BatteryStatus) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private int bitField0_;

                private long timestamp_;

                /**
                 * Any long is accepted; bit 0x1 makes even 0 get written.
                 */
                public Builder setTimestamp(long value) {
                    bitField0_ |= 0x00000001;
                    timestamp_ = value;
                    return this;
                }

                private int level_;

                /**
                 * Any int is accepted; bit 0x2 makes even 0 get written.
                 */
                public Builder setLevel(int value) {
                    bitField0_ |= 0x00000002;
                    level_ = value;
                    return this;
                }
            }

            static {
                // Shared default with zero values.
                defaultInstance = new BatteryStatus(true);
                defaultInstance.initFields();
            }
        }

        /**
         * Marker interface for BatteryStatus and its Builder.
         */
        public interface BatteryStatusOrBuilder extends
                MessageLiteOrBuilder {
        }

        static {
            // Shared default with an empty list of readings.
            defaultInstance = new BatteryInfo(true);
            defaultInstance.initFields();
        }
    }
}
