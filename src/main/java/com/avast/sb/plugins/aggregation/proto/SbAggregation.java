/*
 * Defines a protobuf-lite message carrying two optional string fields, key as field 1 and value as
 * field 2, whose presence is tracked in a bit mask. Messages arrive either through PARSER, which
 * runs the stream constructor, or through Builder, whose setters record a String and set a
 * presence bit before buildPartial copies both into a new message. Serialization always computes
 * and caches the size first, then writes only the fields whose bits are set. Field contents start
 * as Strings and are turned into UTF-8 ByteStrings on first read, and the result replaces the
 * String.
 */
package com.avast.sb.plugins.aggregation.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class SbAggregation {
	public static final class SbAggregationMetadata extends GeneratedMessageLite
			implements SbAggregationMetadataOrBuilder {
		/**
		 * Parsing goes through the stream constructor; parseFrom and Builder.mergeFrom both reach
		 * it here.
		 */
		public static Parser<SbAggregationMetadata> PARSER = new AbstractParser<SbAggregationMetadata>() {
			@Override
			public SbAggregationMetadata parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new SbAggregationMetadata(input, extensionRegistry);
			}
		};
		/**
		 * Built with the no-init constructor plus initFields, so both fields hold empty strings
		 * and no presence bit is set; Builder.mergeFrom recognises it by identity and skips it.
		 */
		private static final SbAggregationMetadata defaultInstance;
		/**
		 * Bit 1 marks key as present and bit 2 marks value; for example, 3 means both are set.
		 */
		private int bitField0;
		/**
		 * Holds a String after initFields or a builder setter, or a ByteString after parsing or
		 * after getKeyBytes has converted it.
		 */
		private Object key;
		/**
		 * -1 means not yet computed; 1 means initialized.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private Object value;

		static {
			defaultInstance = new SbAggregationMetadata(true);
			defaultInstance.initFields();
		}

		private SbAggregationMetadata(GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		private SbAggregationMetadata(boolean noInit) {
		}

		public static SbAggregationMetadata getDefaultInstance() {
			return defaultInstance;
		}

        public SbAggregationMetadata getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

		/**
		 * Tag 10 is field 1 with wire type 2 (1 << 3 | 2) and tag 18 is field 2 (2 << 3 | 2). The
		 * loop ends on tag 0, or when parseUnknownField returns false.
		 */
		private SbAggregationMetadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			boolean done = false;
			while (!done) {
				try {
					try {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							// end of input
							done = true;
							break;
						case 10:
							// field 1, length-delimited
							bitField0 |= 1;
							key = input.readBytes();
							break;
						case 18:
							// field 2, length-delimited
							bitField0 |= 2;
							value = input.readBytes();
							break;
						default:
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					} catch (InvalidProtocolBufferException e) {
						// Attaching this partly filled message lets Builder.mergeFrom still merge
						// the fields read before the error.
						throw e.setUnfinishedMessage(this);
					} catch (IOException e) {
						throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
					}
				} catch (Throwable e) {
					// Extensions are made immutable on the failure path as well, before the
					// exception propagates.
					makeExtensionsImmutable();
					throw e;
				}
			}
			makeExtensionsImmutable();
		}

		public static SbAggregationMetadata parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public boolean hasKey() {
			return (bitField0 & 0x1) == 1;
		}

		/**
		 * The first call replaces a String with its UTF-8 ByteString, so later calls return that
		 * cached object; an unset key yields an empty ByteString.
		 */
		public ByteString getKeyBytes() {
			Object ref = key;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				key = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasValue() {
			return (bitField0 & 0x2) == 2;
		}

		public ByteString getValueBytes() {
			Object ref = value;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				value = b;
				return b;
			}
			return (ByteString) ref;
		}

		private void initFields() {
			key = "";
			value = "";
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			// No fields are required, so the answer is always true and is cached as 1.
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Called first so the size is cached and any String fields are already converted to
			// ByteStrings before writing.
			getSerializedSize();
			if ((bitField0 & 0x1) == 1) {
				output.writeBytes(1, getKeyBytes());
			}
			if ((bitField0 & 0x2) == 2) {
				output.writeBytes(2, getValueBytes());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 0x1) == 1) {
				// The size counts the tag, the length prefix and the bytes; for example, a 3-byte
				// key adds 1 + 1 + 3 = 5.
				size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
			}
			if ((bitField0 & 0x2) == 2) {
				size += CodedOutputStream.computeBytesSize(2, getValueBytes());
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static final class Builder extends
                GeneratedMessageLite.Builder<SbAggregationMetadata, Builder>
                implements SbAggregation.SbAggregationMetadataOrBuilder {
            public SbAggregationMetadata getDefaultInstanceForType() {
                return SbAggregationMetadata.getDefaultInstance();
            }

			private int bitField0;
			private Object key = "";
			private Object value = "";

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clone() {
				// Snapshots the current state through buildPartial, then merges that snapshot into
				// a fresh builder.
				return create().mergeFrom(buildPartial());
			}

			public SbAggregation.SbAggregationMetadata build() {
				SbAggregation.SbAggregationMetadata result = buildPartial();
				if (!result.isInitialized()) {
					// Unreachable here, because isInitialized never returns false for this
					// message.
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public SbAggregation.SbAggregationMetadata buildPartial() {
				SbAggregation.SbAggregationMetadata result = new SbAggregation.SbAggregationMetadata(this);
				int fromBitField0 = bitField0;
				int toBitField0 = 0;
				if ((fromBitField0 & 0x1) == 1) {
					toBitField0 |= 1;
				}
				// Both fields are copied even when their bit is clear, so an unset field carries
				// its empty-string default.
				result.key = key;
				if ((fromBitField0 & 0x2) == 2) {
					toBitField0 |= 2;
				}
				result.value = value;
				result.bitField0 = toBitField0;
				return result;
			}

			public Builder mergeFrom(SbAggregation.SbAggregationMetadata other) {
				// Fields from other overwrite this builder's fields only where other has them
				// present.
				if (other == SbAggregation.SbAggregationMetadata.getDefaultInstance()) {
					return this;
				}
				if (other.hasKey()) {
					bitField0 |= 1;
					key = other.key;
				}
				if (other.hasValue()) {
					bitField0 |= 2;
					value = other.value;
				}
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				SbAggregation.SbAggregationMetadata parsedMessage = null;
				try {
					parsedMessage = SbAggregation.SbAggregationMetadata.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SbAggregation.SbAggregationMetadata) e.getUnfinishedMessage();
					throw e;
				} finally {
					// The finally block merges whatever was read, including the unfinished message
					// taken from the exception, before the exception leaves the method.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public Builder setKey(String value) {
				// A null value is rejected. The String is stored as it is, and its conversion to
				// bytes waits until serialization or a get*Bytes call.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 1;
				key = value;
				return this;
			}

			public Builder setValue(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 2;
				this.value = value;
				return this;
			}
		}
	}

	/**
	 * Implemented by both the message and its Builder; it adds no members beyond
	 * MessageLiteOrBuilder.
	 */
	public static abstract interface SbAggregationMetadataOrBuilder
			extends MessageLiteOrBuilder
	{
	}
}
