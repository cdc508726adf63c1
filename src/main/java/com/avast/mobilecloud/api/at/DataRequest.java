/*
 * Protocol Buffers message classes built on the Wire runtime: a top-level request with a string
 * id, opaque bytes and a command type, plus nested messages grouped under Content. Get holds lists
 * of SMS, contact and call records, and Locate holds a position fix with an enum source. Each
 * message pairs immutable public fields with a mutable Builder and a private ProtoAdapter. The
 * adapter's encodedSize and encode walk the non-null fields in tag order and then append the
 * retained unknown bytes. Its decode reads tags until the end of the message, sends each known tag
 * to a builder setter or list, and keeps every other tag as an unknown field, so round-tripping
 * preserves data this code does not understand.
 */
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
 * Immutable top-level message; any of its three fields may be null, and a null field is simply
 * left off the wire because encode skips it and decode never fills it in.
 */
public final class DataRequest extends Message<DataRequest, DataRequest.Builder> {
	  private static final long serialVersionUID = 0L;

	  /**
	   * The single adapter instance for this type, passed to the Message superclass by every
	   * constructor so the base class can serialize through it; ProtoAdapter_DataRequest holds the
	   * actual field logic.
	   */
	  public static final ProtoAdapter<DataRequest> ADAPTER = new ProtoAdapter_DataRequest();

	  /**
	   * Field 1, a length-prefixed UTF-8 string; if the tag occurs more than once in the input,
	   * decode calls the setter each time, so the last occurrence wins.
	   */
	  @WireField(
	      tag = 1,
	      adapter = "com.squareup.wire.ProtoAdapter#STRING"
	  )
	  public final String command_id;

	  /**
	   * Field 2, raw bytes carried as they are; this class never looks inside them, so their
	   * meaning is up to the sender and receiver.
	   */
	  @WireField(
	      tag = 2,
	      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
	  )
	  public final ByteString content;

	  /**
	   * Field 3, an enum from the package-level Type; a number on the wire that Type cannot map is
	   * not dropped but stored among the unknown fields, and this field then stays null.
	   */
	  @WireField(
	      tag = 3,
	      adapter = "com.avast.mobilecloud.api.at.Type#ADAPTER"
	  )
	  public final Type command_type;

	  /**
	   * None of these DEFAULT_ values is applied by the constructors, the builder or decode: a
	   * field absent from the input decodes as null, so a caller wanting the default must
	   * substitute it explicitly.
	   */
	  public static final String DEFAULT_COMMAND_ID = "";

	  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

	  public static final Type DEFAULT_COMMAND_TYPE = Type.UNKNOWN;

	  /**
	   * Convenience constructor for messages built in code; it passes ByteString.EMPTY, meaning no
	   * unknown fields are carried.
	   */
	  public DataRequest(String command_id, ByteString content, Type command_type) {
	    this(command_id, content, command_type, ByteString.EMPTY);
	  }

	  /**
	   * Full constructor used by Builder.build(); it stores arguments as given, so nulls are
	   * accepted and mean "not set".
	   */
	  public DataRequest(String command_id, ByteString content, Type command_type, ByteString unknownFields) {
	    super(ADAPTER, unknownFields);
	    this.command_id = command_id;
	    this.content = content;
	    this.command_type = command_type;
	  }

	  /**
	   * Copies every field and the unknown bytes into a fresh builder, so building it unchanged
	   * yields a message equal to this one.
	   */
	  @Override
	  public Builder newBuilder() {
	    Builder builder = new Builder();
	    builder.command_id = command_id;
	    builder.content = content;
	    builder.command_type = command_type;
	    builder.addUnknownFields(unknownFields());
	    return builder;
	  }

	  /**
	   * Equality includes the unknown fields: two requests with the same id, content and type are
	   * unequal if one was decoded with an extra tag the other lacks.
	   */
	  @Override
	  public boolean equals(Object other) {
	    if (other == this) return true;
	    if (!(other instanceof DataRequest)) return false;
	    DataRequest o = (DataRequest) other;
	    return Internal.equals(unknownFields(), o.unknownFields())
	        && Internal.equals(command_id, o.command_id)
	        && Internal.equals(content, o.content)
	        && Internal.equals(command_type, o.command_type);
	  }

	  /**
	   * The cached value in the inherited hashCode field is reused; 0 means "not computed", so a
	   * message whose hash really comes out as 0 is recomputed on every call. Each field folds in
	   * as result * 37 plus its hash, with 0 standing in for null.
	   */
	  @Override
	  public int hashCode() {
	    int result = hashCode;
	    if (result == 0) {
	      result = unknownFields().hashCode();
	      result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
	      result = result * 37 + (content != null ? content.hashCode() : 0);
	      result = result * 37 + (command_type != null ? command_type.hashCode() : 0);
	      hashCode = result;
	    }
	    return result;
	  }

	  /**
	   * Each present field is appended with a leading ", ", then replace(0, 2, ...) swaps that
	   * first separator for the class prefix. Example: only command_id "a" set gives ",
	   * command_id=a" then "DataRequest{command_id=a}"; with no fields set the empty buffer
	   * becomes "DataRequest{}".
	   */
	  @Override
	  public String toString() {
	    StringBuilder builder = new StringBuilder();
	    if (command_id != null) builder.append(", command_id=").append(command_id);
	    if (content != null) builder.append(", content=").append(content);
	    if (command_type != null) builder.append(", command_type=").append(command_type);
	    return builder.replace(0, 2, "DataRequest{").append('}').toString();
	  }

	  /**
	   * Mutable builder with public fields; setters return this for chaining and do no validation,
	   * so build() accepts any combination including all nulls.
	   */
	  public static final class Builder extends Message.Builder<DataRequest, Builder> {
	    public String command_id;

	    public ByteString content;

	    public Type command_type;

	    public Builder() {
	    }

	    public Builder command_id(String command_id) {
	      this.command_id = command_id;
	      return this;
	    }

	    public Builder content(ByteString content) {
	      this.content = content;
	      return this;
	    }

	    public Builder command_type(Type command_type) {
	      this.command_type = command_type;
	      return this;
	    }

	    /**
	     * buildUnknownFields() collects the unknown fields added via addUnknownFields or
	     * addUnknownField, which is how decode and newBuilder carry unrecognized data into the
	     * built message.
	     */
	    @Override
	    public DataRequest build() {
	      return new DataRequest(command_id, content, command_type, buildUnknownFields());
	    }
	  }

	  /**
	   * Adapter registered as LENGTH_DELIMITED, so when a DataRequest is nested in another message
	   * it is written as a tag, a byte length and then the body produced by encode.
	   */
	  private static final class ProtoAdapter_DataRequest extends ProtoAdapter<DataRequest> {
	    ProtoAdapter_DataRequest() {
	      super(FieldEncoding.LENGTH_DELIMITED, DataRequest.class);
	    }

	    /**
	     * Must count exactly what encode writes, because the writer uses this size as the length
	     * prefix of an embedded message. Example: command_id "abc" alone costs 1 tag byte plus 1
	     * length byte plus 3 bytes, so 5, plus the size of any unknown bytes.
	     */
	    @Override
	    public int encodedSize(DataRequest value) {
	      return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
	          + (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content) : 0)
	          + (value.command_type != null ? Type.ADAPTER.encodedSizeWithTag(3, value.command_type) : 0)
	          + value.unknownFields().size();
	    }

	    /**
	     * Known fields are written in tag order 1, 2, 3 and the unknown bytes last, so unknown
	     * fields that arrived between known ones come out moved to the end.
	     */
	    @Override
	    public void encode(ProtoWriter writer, DataRequest value) throws IOException {
	      if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
	      if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
	      if (value.command_type != null) Type.ADAPTER.encodeWithTag(writer, 3, value.command_type);
	      writer.writeBytes(value.unknownFields());
	    }

	    /**
	     * Rebuilds a message from the reader's current position; a fresh builder collects fields
	     * as tags arrive, in whatever order the input has them.
	     */
	    @Override
	    public DataRequest decode(ProtoReader reader) throws IOException {
	      Builder builder = new Builder();
	      // The token from beginMessage must be handed back to endMessage so the reader can
	      // restore the enclosing message's bounds; nextTag reports -1 once this message's bytes
	      // are used up.
	      long token = reader.beginMessage();
	      for (int tag; (tag = reader.nextTag()) != -1;) {
	        switch (tag) {
	          case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
	          case 2: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
	          // The enum read is wrapped because an unmapped number ends in
	          // EnumConstantNotFoundException; catching it keeps the rest of the message
	          // decodable.
	          case 3: {
	            try {
	              builder.command_type(Type.ADAPTER.decode(reader));
	            } catch (EnumConstantNotFoundException e) {
	              // The unmapped number is re-recorded under the same tag as a VARINT unknown
	              // field, so encoding this message again writes the original value back out.
	              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
	            }
	            break;
	          }
	          // Any tag this message does not declare: its wire type is peeked first so the
	          // matching raw adapter can consume exactly that field's bytes, and the value is kept
	          // as an unknown field instead of being discarded.
	          default: {
	            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
	            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
	            builder.addUnknownField(tag, fieldEncoding, value);
	          }
	        }
	      }
	      // Closing the message here, after the loop, is what lets the caller continue reading its
	      // own remaining fields after this embedded one.
	      reader.endMessage(token);
	      return builder.build();
	    }

	    /**
	     * Redaction here only strips unknown fields; no declared field is marked for redaction, so
	     * command_id, content and command_type pass through unchanged.
	     */
	    @Override
	    public DataRequest redact(DataRequest value) {
	      Builder builder = value.newBuilder();
	      builder.clearUnknownFields();
	      return builder.build();
	    }
	  }

	  /**
	   * Message with no fields of its own; everything decode reads lands in unknown fields. It
	   * encloses Get and Locate.
	   */
	  public static final class Content extends Message<Content, Content.Builder> {
		  private static final long serialVersionUID = 0L;

		  public static final ProtoAdapter<Content> ADAPTER = new ProtoAdapter_Content();

		  /**
		   * A Content built in code carries nothing and encodes to zero bytes.
		   */
		  public Content() {
		    this(ByteString.EMPTY);
		  }

		  /**
		   * Used by build(); the unknown bytes are the message's entire content.
		   */
		  public Content(ByteString unknownFields) {
		    super(ADAPTER, unknownFields);
		  }

		  /**
		   * Only unknown fields exist to copy, so the builder is otherwise empty.
		   */
		  @Override
		  public Builder newBuilder() {
		    Builder builder = new Builder();
		    builder.addUnknownFields(unknownFields());
		    return builder;
		  }

		  /**
		   * With no declared fields, equality reduces to comparing the unknown bytes.
		   */
		  @Override
		  public boolean equals(Object other) {
		    if (other == this) return true;
		    if (!(other instanceof Content)) return false;
		    return unknownFields().equals(((Content) other).unknownFields());
		  }

		  /**
		   * Not cached, unlike the other messages here; it just returns the unknown bytes' hash.
		   */
		  @Override
		  public int hashCode() {
		    return unknownFields().hashCode();
		  }

		  /**
		   * Nothing is ever appended, so the replace on the empty buffer yields exactly
		   * "Content{}"; StringBuilder.replace clamps the end index 2 to the length 0.
		   */
		  @Override
		  public String toString() {
		    StringBuilder builder = new StringBuilder();
		    return builder.replace(0, 2, "Content{").append('}').toString();
		  }

		  public static final class Builder extends Message.Builder<Content, Builder> {
		    public Builder() {
		    }

		    @Override
		    public Content build() {
		      return new Content(buildUnknownFields());
		    }
		  }

		  /**
		   * Same LENGTH_DELIMITED registration as the other adapters, so an embedded Content is
		   * prefixed by its byte length.
		   */
		  private static final class ProtoAdapter_Content extends ProtoAdapter<Content> {
		    ProtoAdapter_Content() {
		      super(FieldEncoding.LENGTH_DELIMITED, Content.class);
		    }

		    /**
		     * The size is just the unknown bytes, since those are all encode writes.
		     */
		    @Override
		    public int encodedSize(Content value) {
		      return value.unknownFields().size();
		    }

		    @Override
		    public void encode(ProtoWriter writer, Content value) throws IOException {
		      writer.writeBytes(value.unknownFields());
		    }

		    /**
		     * The switch has only a default arm, so every tag of the input is preserved as an
		     * unknown field in the order it appeared.
		     */
		    @Override
		    public Content decode(ProtoReader reader) throws IOException {
		      Builder builder = new Builder();
		      long token = reader.beginMessage();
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

		    /**
		     * Clearing unknown fields leaves nothing, so a redacted Content is always empty.
		     */
		    @Override
		    public Content redact(Content value) {
		      Builder builder = value.newBuilder();
		      builder.clearUnknownFields();
		      return builder.build();
		    }
		  }

		  /**
		   * Message holding three repeated fields of nested records; an element list can be empty,
		   * and its order is the order the elements were added or decoded.
		   */
		  public static final class Get extends Message<Get, Get.Builder> {
		    private static final long serialVersionUID = 0L;

		    public static final ProtoAdapter<Get> ADAPTER = new ProtoAdapter_Get();

		    @WireField(
		        tag = 1,
		        adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Get$Sms#ADAPTER",
		        label = WireField.Label.REPEATED
		    )
		    public final List<Sms> sms_messages;

		    @WireField(
		        tag = 2,
		        adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Get$Contact#ADAPTER",
		        label = WireField.Label.REPEATED
		    )
		    public final List<Contact> contacts;

		    @WireField(
		        tag = 3,
		        adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Get$Call#ADAPTER",
		        label = WireField.Label.REPEATED
		    )
		    public final List<Call> calls;

		    /**
		     * Convenience constructor for code that builds a Get without unknown fields.
		     */
		    public Get(List<Sms> sms_messages, List<Contact> contacts, List<Call> calls) {
		      this(sms_messages, contacts, calls, ByteString.EMPTY);
		    }

		    /**
		     * Each list goes through Internal.immutableCopyOf with its field name, the name
		     * serving as a label for that call; build() passes the builder's lists here.
		     */
		    public Get(List<Sms> sms_messages, List<Contact> contacts, List<Call> calls,
		        ByteString unknownFields) {
		      super(ADAPTER, unknownFields);
		      this.sms_messages = Internal.immutableCopyOf("sms_messages", sms_messages);
		      this.contacts = Internal.immutableCopyOf("contacts", contacts);
		      this.calls = Internal.immutableCopyOf("calls", calls);
		    }

		    /**
		     * The builder receives its lists through Internal.copyOf rather than this message's
		     * own list objects.
		     */
		    @Override
		    public Builder newBuilder() {
		      Builder builder = new Builder();
		      builder.sms_messages = Internal.copyOf("sms_messages", sms_messages);
		      builder.contacts = Internal.copyOf("contacts", contacts);
		      builder.calls = Internal.copyOf("calls", calls);
		      builder.addUnknownFields(unknownFields());
		      return builder;
		    }

		    /**
		     * List equality is element by element and order-sensitive, so the same SMS records in
		     * a different order make two Get messages unequal.
		     */
		    @Override
		    public boolean equals(Object other) {
		      if (other == this) return true;
		      if (!(other instanceof Get)) return false;
		      Get o = (Get) other;
		      return Internal.equals(unknownFields(), o.unknownFields())
		          && Internal.equals(sms_messages, o.sms_messages)
		          && Internal.equals(contacts, o.contacts)
		          && Internal.equals(calls, o.calls);
		    }

		    /**
		     * Same cached fold as the other messages, but a null list contributes 1 instead of 0,
		     * so a null list and a list whose hash is 0 land on different results.
		     */
		    @Override
		    public int hashCode() {
		      int result = hashCode;
		      if (result == 0) {
		        result = unknownFields().hashCode();
		        result = result * 37 + (sms_messages != null ? sms_messages.hashCode() : 1);
		        result = result * 37 + (contacts != null ? contacts.hashCode() : 1);
		        result = result * 37 + (calls != null ? calls.hashCode() : 1);
		        hashCode = result;
		      }
		      return result;
		    }

		    /**
		     * Every non-null list is printed, including empty ones, because the check is for null
		     * and not for emptiness.
		     */
		    @Override
		    public String toString() {
		      StringBuilder builder = new StringBuilder();
		      if (sms_messages != null) builder.append(", sms_messages=").append(sms_messages);
		      if (contacts != null) builder.append(", contacts=").append(contacts);
		      if (calls != null) builder.append(", calls=").append(calls);
		      return builder.replace(0, 2, "Get{").append('}').toString();
		    }

		    /**
		     * Builder whose list fields are public and mutated directly by decode, which appends
		     * to them one element at a time.
		     */
		    public static final class Builder extends Message.Builder<Get, Builder> {
		      public List<Sms> sms_messages;

		      public List<Contact> contacts;

		      public List<Call> calls;

		      /**
		       * The lists start as empty mutable lists so decode can call add on them without
		       * first assigning them.
		       */
		      public Builder() {
		        sms_messages = Internal.newMutableList();
		        contacts = Internal.newMutableList();
		        calls = Internal.newMutableList();
		      }

		      /**
		       * The caller's list object is stored as is, not copied, so changes the caller makes
		       * to it afterwards are visible until build() is called; each of the three setters
		       * works the same way.
		       */
		      public Builder sms_messages(List<Sms> sms_messages) {
		        Internal.checkElementsNotNull(sms_messages);
		        this.sms_messages = sms_messages;
		        return this;
		      }

		      public Builder contacts(List<Contact> contacts) {
		        Internal.checkElementsNotNull(contacts);
		        this.contacts = contacts;
		        return this;
		      }

		      public Builder calls(List<Call> calls) {
		        Internal.checkElementsNotNull(calls);
		        this.calls = calls;
		        return this;
		      }

		      @Override
		      public Get build() {
		        return new Get(sms_messages, contacts, calls, buildUnknownFields());
		      }
		    }

		    /**
		     * Adapter for Get; each element of the three lists is itself encoded through the
		     * element type's own adapter.
		     */
		    private static final class ProtoAdapter_Get extends ProtoAdapter<Get> {
		      ProtoAdapter_Get() {
		        super(FieldEncoding.LENGTH_DELIMITED, Get.class);
		      }

		      /**
		       * Each element costs a tag byte, a length varint and its own encoded size. Example:
		       * two Sms records of 5 and 7 bytes add (1+1+5) + (1+1+7) = 16 bytes for field 1.
		       */
		      @Override
		      public int encodedSize(Get value) {
		        return Sms.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sms_messages)
		            + Contact.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contacts)
		            + Call.ADAPTER.asRepeated().encodedSizeWithTag(3, value.calls)
		            + value.unknownFields().size();
		      }

		      /**
		       * Elements are written one tag occurrence each, lists in tag order 1, 2, 3 and then
		       * the unknown bytes, so on the wire all SMS entries precede all contacts and calls.
		       */
		      @Override
		      public void encode(ProtoWriter writer, Get value) throws IOException {
		        if (value.sms_messages != null) Sms.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sms_messages);
		        if (value.contacts != null) Contact.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contacts);
		        if (value.calls != null) Call.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.calls);
		        writer.writeBytes(value.unknownFields());
		      }

		      /**
		       * Repeated message fields arrive as separate tag occurrences, possibly interleaved;
		       * each occurrence decodes one element and appends it, so per-list order matches the
		       * input.
		       */
		      @Override
		      public Get decode(ProtoReader reader) throws IOException {
		        Builder builder = new Builder();
		        long token = reader.beginMessage();
		        for (int tag; (tag = reader.nextTag()) != -1;) {
		          switch (tag) {
		            case 1: builder.sms_messages.add(Sms.ADAPTER.decode(reader)); break;
		            case 2: builder.contacts.add(Contact.ADAPTER.decode(reader)); break;
		            case 3: builder.calls.add(Call.ADAPTER.decode(reader)); break;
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

		      /**
		       * Besides dropping this message's unknown fields, each element of every list is
		       * redacted through its own adapter, which for Sms, Contact and Call strips their
		       * unknown fields too.
		       */
		      @Override
		      public Get redact(Get value) {
		        Builder builder = value.newBuilder();
		        Internal.redactElements(builder.sms_messages, Sms.ADAPTER);
		        Internal.redactElements(builder.contacts, Contact.ADAPTER);
		        Internal.redactElements(builder.calls, Call.ADAPTER);
		        builder.clearUnknownFields();
		        return builder.build();
		      }
		    }

		    /**
		     * One call record: phone number, direction enum, duration and time, each optional and
		     * null when absent.
		     */
		    public static final class Call extends Message<Call, Call.Builder> {
		      private static final long serialVersionUID = 0L;

		      public static final ProtoAdapter<Call> ADAPTER = new ProtoAdapter_Call();

		      /**
		       * As with the other DEFAULT_ values in this file, these are never applied
		       * automatically; decode leaves missing fields null.
		       */
		      public static final String DEFAULT_PHONE_NUMBER = "";

		      public static final Type DEFAULT_TYPE = Type.UNKNOWN;

		      public static final Integer DEFAULT_DURATION = 0;

		      public static final Long DEFAULT_TIME = 0L;

		      @WireField(
		          tag = 1,
		          adapter = "com.squareup.wire.ProtoAdapter#STRING"
		      )
		      public final String phone_number;

		      /**
		       * Uses Call's own nested Type (0 to 3), not the package-level Type used by
		       * DataRequest, which shares the simple name.
		       */
		      @WireField(
		          tag = 2,
		          adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Get$Call$Type#ADAPTER"
		      )
		      public final Type type;

		      /**
		       * Encoded as a plain int32 varint: non-negative values take 1 to 5 bytes, and per
		       * the protobuf rules a negative value is sign-extended and always takes 10 bytes.
		       */
		      @WireField(
		          tag = 3,
		          adapter = "com.squareup.wire.ProtoAdapter#INT32"
		      )
		      public final Integer duration;

		      /**
		       * int64 varint; small values are cheap (0 encodes as a single byte) while large or
		       * negative ones grow toward 10 bytes.
		       */
		      @WireField(
		          tag = 4,
		          adapter = "com.squareup.wire.ProtoAdapter#INT64"
		      )
		      public final Long time;

		      /**
		       * Convenience constructor with no unknown fields.
		       */
		      public Call(String phone_number, Type type, Integer duration, Long time) {
		        this(phone_number, type, duration, time, ByteString.EMPTY);
		      }

		      /**
		       * Full constructor used by build(); no range or null checks are made on any
		       * argument.
		       */
		      public Call(String phone_number, Type type, Integer duration, Long time,
		          ByteString unknownFields) {
		        super(ADAPTER, unknownFields);
		        this.phone_number = phone_number;
		        this.type = type;
		        this.duration = duration;
		        this.time = time;
		      }

		      /**
		       * Field-by-field copy plus the unknown bytes, so an untouched builder rebuilds an
		       * equal Call.
		       */
		      @Override
		      public Builder newBuilder() {
		        Builder builder = new Builder();
		        builder.phone_number = phone_number;
		        builder.type = type;
		        builder.duration = duration;
		        builder.time = time;
		        builder.addUnknownFields(unknownFields());
		        return builder;
		      }

		      /**
		       * All four fields and the unknown bytes must match; null equals only null through
		       * Internal.equals.
		       */
		      @Override
		      public boolean equals(Object other) {
		        if (other == this) return true;
		        if (!(other instanceof Call)) return false;
		        Call o = (Call) other;
		        return Internal.equals(unknownFields(), o.unknownFields())
		            && Internal.equals(phone_number, o.phone_number)
		            && Internal.equals(type, o.type)
		            && Internal.equals(duration, o.duration)
		            && Internal.equals(time, o.time);
		      }

		      /**
		       * Cached fold over unknown bytes and four fields, multiplying by 37 at each step
		       * with 0 for null.
		       */
		      @Override
		      public int hashCode() {
		        int result = hashCode;
		        if (result == 0) {
		          result = unknownFields().hashCode();
		          result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
		          result = result * 37 + (type != null ? type.hashCode() : 0);
		          result = result * 37 + (duration != null ? duration.hashCode() : 0);
		          result = result * 37 + (time != null ? time.hashCode() : 0);
		          hashCode = result;
		        }
		        return result;
		      }

		      /**
		       * Only non-null fields appear; e.g. type MISSED and duration 5 render as
		       * "Call{type=MISSED, duration=5}".
		       */
		      @Override
		      public String toString() {
		        StringBuilder builder = new StringBuilder();
		        if (phone_number != null) builder.append(", phone_number=").append(phone_number);
		        if (type != null) builder.append(", type=").append(type);
		        if (duration != null) builder.append(", duration=").append(duration);
		        if (time != null) builder.append(", time=").append(time);
		        return builder.replace(0, 2, "Call{").append('}').toString();
		      }

		      /**
		       * Call direction; the number in parentheses is what getValue returns and what goes
		       * on the wire.
		       */
		      public enum Type implements WireEnum {
		        UNKNOWN(0),

		        INCOMING(1),

		        OUTGOING(2),

		        MISSED(3);

		        /**
		         * Enum adapter whose decoding of a number that fromValue maps to null ends in
		         * EnumConstantNotFoundException, which Call's adapter catches and turns into an
		         * unknown field.
		         */
		        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

		        private final int value;

		        Type(int value) {
		          this.value = value;
		        }

		        /**
		         * Maps wire numbers back to constants; any number outside 0 to 3 yields null, e.g.
		         * fromValue(4) returns null.
		         */
		        public static Type fromValue(int value) {
		          switch (value) {
		            case 0: return UNKNOWN;
		            case 1: return INCOMING;
		            case 2: return OUTGOING;
		            case 3: return MISSED;
		            default: return null;
		          }
		        }

		        /**
		         * The wire number of the constant; encodedSize and encode rely on it, so changing
		         * a number breaks compatibility with previously encoded data.
		         */
		        @Override
		        public int getValue() {
		          return value;
		        }
		      }

		      /**
		       * Mutable builder for Call; setters store values without checks and return this.
		       */
		      public static final class Builder extends Message.Builder<Call, Builder> {
		        public String phone_number;

		        public Type type;

		        public Integer duration;

		        public Long time;

		        public Builder() {
		        }

		        public Builder phone_number(String phone_number) {
		          this.phone_number = phone_number;
		          return this;
		        }

		        public Builder type(Type type) {
		          this.type = type;
		          return this;
		        }

		        public Builder duration(Integer duration) {
		          this.duration = duration;
		          return this;
		        }

		        public Builder time(Long time) {
		          this.time = time;
		          return this;
		        }

		        /**
		         * Passes the collected unknown fields so data kept during decode survives into the
		         * message.
		         */
		        @Override
		        public Call build() {
		          return new Call(phone_number, type, duration, time, buildUnknownFields());
		        }
		      }

		      /**
		       * LENGTH_DELIMITED adapter, which is why each Call inside Get is preceded by its
		       * byte length.
		       */
		      private static final class ProtoAdapter_Call extends ProtoAdapter<Call> {
		        ProtoAdapter_Call() {
		          super(FieldEncoding.LENGTH_DELIMITED, Call.class);
		        }

		        /**
		         * Example: type MISSED (tag byte plus varint 3) is 2 bytes, duration 300 (varint
		         * 0xAC 0x02) is 1 + 2 = 3 bytes, time 0 is 2 bytes, giving 7 with phone_number
		         * null and no unknown fields.
		         */
		        @Override
		        public int encodedSize(Call value) {
		          return (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number) : 0)
		              + (value.type != null ? Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
		              + (value.duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration) : 0)
		              + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.time) : 0)
		              + value.unknownFields().size();
		        }

		        /**
		         * Writes in tag order and skips nulls, mirroring encodedSize term by term so the
		         * declared length prefix matches the bytes written.
		         */
		        @Override
		        public void encode(ProtoWriter writer, Call value) throws IOException {
		          if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number);
		          if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 2, value.type);
		          if (value.duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration);
		          if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time);
		          writer.writeBytes(value.unknownFields());
		        }

		        /**
		         * Same loop as the other adapters; the tag values here are Call's own field
		         * numbers.
		         */
		        @Override
		        public Call decode(ProtoReader reader) throws IOException {
		          Builder builder = new Builder();
		          long token = reader.beginMessage();
		          for (int tag; (tag = reader.nextTag()) != -1;) {
		            switch (tag) {
		              case 1: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
		              // An unmapped direction number, e.g. 7, is stored as an unknown VARINT field
		              // with tag 2, and type keeps whatever it held before, null if tag 2 had not
		              // yet been seen.
		              case 2: {
		                try {
		                  builder.type(Type.ADAPTER.decode(reader));
		                } catch (EnumConstantNotFoundException e) {
		                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
		                }
		                break;
		              }
		              case 3: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
		              case 4: builder.time(ProtoAdapter.INT64.decode(reader)); break;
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

		        /**
		         * Only unknown fields are stripped; the phone number and times are left in place.
		         */
		        @Override
		        public Call redact(Call value) {
		          Builder builder = value.newBuilder();
		          builder.clearUnknownFields();
		          return builder.build();
		        }
		      }
		    }

		    /**
		     * One contact: a single optional name and two repeated string lists, which may be
		     * empty.
		     */
		    public static final class Contact extends Message<Contact, Contact.Builder> {
		      private static final long serialVersionUID = 0L;

		      public static final ProtoAdapter<Contact> ADAPTER = new ProtoAdapter_Contact();

		      public static final String DEFAULT_NAME = "";

		      @WireField(
		          tag = 1,
		          adapter = "com.squareup.wire.ProtoAdapter#STRING"
		      )
		      public final String name;

		      /**
		       * Each number is written as its own tag-2 string field; strings are never packed in
		       * protobuf, so n numbers cost n tags.
		       */
		      @WireField(
		          tag = 2,
		          adapter = "com.squareup.wire.ProtoAdapter#STRING",
		          label = WireField.Label.REPEATED
		      )
		      public final List<String> phone_numbers;

		      /**
		       * Same layout as phone_numbers under tag 3.
		       */
		      @WireField(
		          tag = 3,
		          adapter = "com.squareup.wire.ProtoAdapter#STRING",
		          label = WireField.Label.REPEATED
		      )
		      public final List<String> emails;

		      /**
		       * Convenience constructor; both lists are required in the same way as in the full
		       * constructor.
		       */
		      public Contact(String name, List<String> phone_numbers, List<String> emails) {
		        this(name, phone_numbers, emails, ByteString.EMPTY);
		      }

		      /**
		       * Lists go through Internal.immutableCopyOf under their field names, while name is
		       * stored as given.
		       */
		      public Contact(String name, List<String> phone_numbers, List<String> emails,
		          ByteString unknownFields) {
		        super(ADAPTER, unknownFields);
		        this.name = name;
		        this.phone_numbers = Internal.immutableCopyOf("phone_numbers", phone_numbers);
		        this.emails = Internal.immutableCopyOf("emails", emails);
		      }

		      /**
		       * The list fields are handed to the builder through Internal.copyOf.
		       */
		      @Override
		      public Builder newBuilder() {
		        Builder builder = new Builder();
		        builder.name = name;
		        builder.phone_numbers = Internal.copyOf("phone_numbers", phone_numbers);
		        builder.emails = Internal.copyOf("emails", emails);
		        builder.addUnknownFields(unknownFields());
		        return builder;
		      }

		      /**
		       * Order of phone numbers and emails matters for equality, since lists compare
		       * element by element.
		       */
		      @Override
		      public boolean equals(Object other) {
		        if (other == this) return true;
		        if (!(other instanceof Contact)) return false;
		        Contact o = (Contact) other;
		        return Internal.equals(unknownFields(), o.unknownFields())
		            && Internal.equals(name, o.name)
		            && Internal.equals(phone_numbers, o.phone_numbers)
		            && Internal.equals(emails, o.emails);
		      }

		      /**
		       * Mixed fold: 0 stands in for a null name but 1 for a null list, matching the
		       * convention in Get.
		       */
		      @Override
		      public int hashCode() {
		        int result = hashCode;
		        if (result == 0) {
		          result = unknownFields().hashCode();
		          result = result * 37 + (name != null ? name.hashCode() : 0);
		          result = result * 37 + (phone_numbers != null ? phone_numbers.hashCode() : 1);
		          result = result * 37 + (emails != null ? emails.hashCode() : 1);
		          hashCode = result;
		        }
		        return result;
		      }

		      @Override
		      public String toString() {
		        StringBuilder builder = new StringBuilder();
		        if (name != null) builder.append(", name=").append(name);
		        if (phone_numbers != null) builder.append(", phone_numbers=").append(phone_numbers);
		        if (emails != null) builder.append(", emails=").append(emails);
		        return builder.replace(0, 2, "Contact{").append('}').toString();
		      }

		      /**
		       * Builder whose list fields are public and appended to directly by decode.
		       */
		      public static final class Builder extends Message.Builder<Contact, Builder> {
		        public String name;

		        public List<String> phone_numbers;

		        public List<String> emails;

		        /**
		         * Lists start empty and mutable so repeated tags can be added one by one.
		         */
		        public Builder() {
		          phone_numbers = Internal.newMutableList();
		          emails = Internal.newMutableList();
		        }

		        public Builder name(String name) {
		          this.name = name;
		          return this;
		        }

		        /**
		         * Stores the caller's list object itself after the element check, so later edits
		         * by the caller show through until build().
		         */
		        public Builder phone_numbers(List<String> phone_numbers) {
		          Internal.checkElementsNotNull(phone_numbers);
		          this.phone_numbers = phone_numbers;
		          return this;
		        }

		        public Builder emails(List<String> emails) {
		          Internal.checkElementsNotNull(emails);
		          this.emails = emails;
		          return this;
		        }

		        @Override
		        public Contact build() {
		          return new Contact(name, phone_numbers, emails, buildUnknownFields());
		        }
		      }

		      /**
		       * LENGTH_DELIMITED adapter, used when Get embeds each Contact under tag 2.
		       */
		      private static final class ProtoAdapter_Contact extends ProtoAdapter<Contact> {
		        ProtoAdapter_Contact() {
		          super(FieldEncoding.LENGTH_DELIMITED, Contact.class);
		        }

		        /**
		         * The repeated adapters are given the lists directly. Example: phone_numbers
		         * ["12", "345"] cost (1+1+2) + (1+1+3) = 9 bytes; an empty emails list contributes
		         * 0.
		         */
		        @Override
		        public int encodedSize(Contact value) {
		          return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
		              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.phone_numbers)
		              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.emails)
		              + value.unknownFields().size();
		        }

		        /**
		         * The name is written first, then each phone number and each email in list order,
		         * then the unknown bytes.
		         */
		        @Override
		        public void encode(ProtoWriter writer, Contact value) throws IOException {
		          if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
		          if (value.phone_numbers != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.phone_numbers);
		          if (value.emails != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.emails);
		          writer.writeBytes(value.unknownFields());
		        }

		        /**
		         * Each tag-2 or tag-3 occurrence appends one string, so duplicate numbers in the
		         * input stay duplicated in the list.
		         */
		        @Override
		        public Contact decode(ProtoReader reader) throws IOException {
		          Builder builder = new Builder();
		          long token = reader.beginMessage();
		          for (int tag; (tag = reader.nextTag()) != -1;) {
		            switch (tag) {
		              case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
		              case 2: builder.phone_numbers.add(ProtoAdapter.STRING.decode(reader)); break;
		              case 3: builder.emails.add(ProtoAdapter.STRING.decode(reader)); break;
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

		        /**
		         * Strips unknown fields only; personal fields such as name and emails are not
		         * cleared.
		         */
		        @Override
		        public Contact redact(Contact value) {
		          Builder builder = value.newBuilder();
		          builder.clearUnknownFields();
		          return builder.build();
		        }
		      }
		    }

		    /**
		     * One SMS record: number, direction, time and text, each optional and null when
		     * absent.
		     */
		    public static final class Sms extends Message<Sms, Sms.Builder> {
		      private static final long serialVersionUID = 0L;

		      public static final ProtoAdapter<Sms> ADAPTER = new ProtoAdapter_Sms();

		      /**
		       * Not applied by decode or build; an SMS without text decodes with text null rather
		       * than "".
		       */
		      public static final String DEFAULT_PHONE_NUMBER = "";

		      public static final Type DEFAULT_TYPE = Type.UNKNOWN;

		      public static final Long DEFAULT_TIME = 0L;

		      public static final String DEFAULT_TEXT = "";

		      @WireField(
		          tag = 1,
		          adapter = "com.squareup.wire.ProtoAdapter#STRING"
		      )
		      public final String phone_number;

		      /**
		       * Uses Sms's own nested Type, whose range (0 to 2) differs from Call's.
		       */
		      @WireField(
		          tag = 2,
		          adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Get$Sms$Type#ADAPTER"
		      )
		      public final Type type;

		      /**
		       * Tag 3 here is an int64 time, while in Call tag 3 is duration and time is tag 4;
		       * the field numbers are per message.
		       */
		      @WireField(
		          tag = 3,
		          adapter = "com.squareup.wire.ProtoAdapter#INT64"
		      )
		      public final Long time;

		      /**
		       * Free text as a length-prefixed UTF-8 string; its length is bounded only by the
		       * encoded message.
		       */
		      @WireField(
		          tag = 4,
		          adapter = "com.squareup.wire.ProtoAdapter#STRING"
		      )
		      public final String text;

		      /**
		       * Convenience constructor with no unknown fields.
		       */
		      public Sms(String phone_number, Type type, Long time, String text) {
		        this(phone_number, type, time, text, ByteString.EMPTY);
		      }

		      /**
		       * Full constructor used by build(); arguments are stored unchecked.
		       */
		      public Sms(String phone_number, Type type, Long time, String text,
		          ByteString unknownFields) {
		        super(ADAPTER, unknownFields);
		        this.phone_number = phone_number;
		        this.type = type;
		        this.time = time;
		        this.text = text;
		      }

		      /**
		       * Copies the four fields and unknown bytes so the builder can rebuild an equal Sms.
		       */
		      @Override
		      public Builder newBuilder() {
		        Builder builder = new Builder();
		        builder.phone_number = phone_number;
		        builder.type = type;
		        builder.time = time;
		        builder.text = text;
		        builder.addUnknownFields(unknownFields());
		        return builder;
		      }

		      /**
		       * Equality over all four fields plus unknown bytes, null matching only null.
		       */
		      @Override
		      public boolean equals(Object other) {
		        if (other == this) return true;
		        if (!(other instanceof Sms)) return false;
		        Sms o = (Sms) other;
		        return Internal.equals(unknownFields(), o.unknownFields())
		            && Internal.equals(phone_number, o.phone_number)
		            && Internal.equals(type, o.type)
		            && Internal.equals(time, o.time)
		            && Internal.equals(text, o.text);
		      }

		      /**
		       * Cached fold with multiplier 37 and 0 for each null field; a true hash of 0 is
		       * recomputed on every call.
		       */
		      @Override
		      public int hashCode() {
		        int result = hashCode;
		        if (result == 0) {
		          result = unknownFields().hashCode();
		          result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
		          result = result * 37 + (type != null ? type.hashCode() : 0);
		          result = result * 37 + (time != null ? time.hashCode() : 0);
		          result = result * 37 + (text != null ? text.hashCode() : 0);
		          hashCode = result;
		        }
		        return result;
		      }

		      /**
		       * The text is printed in full, so toString output can be as long as the message
		       * body.
		       */
		      @Override
		      public String toString() {
		        StringBuilder builder = new StringBuilder();
		        if (phone_number != null) builder.append(", phone_number=").append(phone_number);
		        if (type != null) builder.append(", type=").append(type);
		        if (time != null) builder.append(", time=").append(time);
		        if (text != null) builder.append(", text=").append(text);
		        return builder.replace(0, 2, "Sms{").append('}').toString();
		      }

		      /**
		       * SMS direction; it has no constant for 3, so a value of 3 under tag 2, valid for
		       * Call, becomes an unknown field when read as an Sms.
		       */
		      public enum Type implements WireEnum {
		        UNKNOWN(0),

		        INCOMING(1),

		        OUTGOING(2);

		        /**
		         * Enum adapter; numbers that fromValue rejects surface as
		         * EnumConstantNotFoundException during decode.
		         */
		        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

		        private final int value;

		        Type(int value) {
		          this.value = value;
		        }

		        /**
		         * Any number outside 0 to 2 yields null, e.g. fromValue(3) returns null.
		         */
		        public static Type fromValue(int value) {
		          switch (value) {
		            case 0: return UNKNOWN;
		            case 1: return INCOMING;
		            case 2: return OUTGOING;
		            default: return null;
		          }
		        }

		        /**
		         * The number written on the wire for this constant.
		         */
		        @Override
		        public int getValue() {
		          return value;
		        }
		      }

		      /**
		       * Mutable builder for Sms; setters store values without checks and return this.
		       */
		      public static final class Builder extends Message.Builder<Sms, Builder> {
		        public String phone_number;

		        public Type type;

		        public Long time;

		        public String text;

		        public Builder() {
		        }

		        public Builder phone_number(String phone_number) {
		          this.phone_number = phone_number;
		          return this;
		        }

		        public Builder type(Type type) {
		          this.type = type;
		          return this;
		        }

		        public Builder time(Long time) {
		          this.time = time;
		          return this;
		        }

		        public Builder text(String text) {
		          this.text = text;
		          return this;
		        }

		        /**
		         * Includes the collected unknown fields so unrecognized input survives into the
		         * built Sms.
		         */
		        @Override
		        public Sms build() {
		          return new Sms(phone_number, type, time, text, buildUnknownFields());
		        }
		      }

		      /**
		       * LENGTH_DELIMITED adapter, which Get uses for each element under tag 1.
		       */
		      private static final class ProtoAdapter_Sms extends ProtoAdapter<Sms> {
		        ProtoAdapter_Sms() {
		          super(FieldEncoding.LENGTH_DELIMITED, Sms.class);
		        }

		        /**
		         * Example: phone_number "123" is 1 + 1 + 3 = 5 bytes and type INCOMING is 2 bytes,
		         * so 7 when time and text are null and no unknown fields are held.
		         */
		        @Override
		        public int encodedSize(Sms value) {
		          return (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number) : 0)
		              + (value.type != null ? Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
		              + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.time) : 0)
		              + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.text) : 0)
		              + value.unknownFields().size();
		        }

		        /**
		         * Tag order 1 to 4 with nulls skipped, then unknown bytes; must stay consistent
		         * with encodedSize.
		         */
		        @Override
		        public void encode(ProtoWriter writer, Sms value) throws IOException {
		          if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number);
		          if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 2, value.type);
		          if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time);
		          if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
		          writer.writeBytes(value.unknownFields());
		        }

		        /**
		         * Decodes fields in any order; a repeated tag overwrites the earlier value for the
		         * same field.
		         */
		        @Override
		        public Sms decode(ProtoReader reader) throws IOException {
		          Builder builder = new Builder();
		          long token = reader.beginMessage();
		          for (int tag; (tag = reader.nextTag()) != -1;) {
		            switch (tag) {
		              case 1: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
		              // An out-of-range direction is kept as an unknown VARINT field under tag 2
		              // instead of failing the whole SMS.
		              case 2: {
		                try {
		                  builder.type(Type.ADAPTER.decode(reader));
		                } catch (EnumConstantNotFoundException e) {
		                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
		                }
		                break;
		              }
		              case 3: builder.time(ProtoAdapter.INT64.decode(reader)); break;
		              case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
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

		        /**
		         * Only unknown fields are cleared; the text and number remain.
		         */
		        @Override
		        public Sms redact(Sms value) {
		          Builder builder = value.newBuilder();
		          builder.clearUnknownFields();
		          return builder.build();
		        }
		      }
		    }
		  }

		  /**
		   * Position fix: four doubles, a source enum and a bearing, each optional and null when
		   * absent.
		   */
		  public static final class Locate extends Message<Locate, Locate.Builder>{
			  private static final long serialVersionUID = 0L;

			  public static final ProtoAdapter<Locate> ADAPTER = new ProtoAdapter_Locate();

			  /**
			   * These zero defaults are never applied automatically; a Locate missing latitude
			   * decodes with latitude null, which callers must tell apart from 0.0.
			   */
			  public static final Double DEFAULT_LATITUDE = 0D;

			  public static final Double DEFAULT_LONGITUDE = 0D;

			  public static final Double DEFAULT_ACCURACY = 0D;

			  public static final Double DEFAULT_SPEED = 0D;

			  public static final Source DEFAULT_SOURCE = Source.UNKNOWN;

			  public static final Double DEFAULT_BEARING = 0D;

			  /**
			   * Doubles use the fixed 64-bit wire type, so each present double costs 1 tag byte
			   * plus 8 bytes whatever its value.
			   */
			  @WireField(
			      tag = 1,
			      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
			  )
			  public final Double latitude;

			  @WireField(
			      tag = 2,
			      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
			  )
			  public final Double longitude;

			  @WireField(
			      tag = 3,
			      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
			  )
			  public final Double accuracy;

			  @WireField(
			      tag = 4,
			      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
			  )
			  public final Double speed;

			  /**
			   * Source is the enum nested below; unmapped numbers under tag 5 are kept as unknown
			   * fields.
			   */
			  @WireField(
			      tag = 5,
			      adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Locate$Source#ADAPTER"
			  )
			  public final Source source;

			  /**
			   * Tag 6, even though it is declared after source; decode and encode go by tag
			   * number, not field order.
			   */
			  @WireField(
			      tag = 6,
			      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
			  )
			  public final Double bearing;

			  /**
			   * Convenience constructor with no unknown fields.
			   */
			  public Locate(Double latitude, Double longitude, Double accuracy, Double speed,
			      Source source, Double bearing) {
			    this(latitude, longitude, accuracy, speed, source, bearing, ByteString.EMPTY);
			  }

			  /**
			   * Full constructor used by build(); values are stored without range checks, so NaN
			   * or out-of-range coordinates are accepted.
			   */
			  public Locate(Double latitude, Double longitude, Double accuracy, Double speed,
			      Source source, Double bearing, ByteString unknownFields) {
			    super(ADAPTER, unknownFields);
			    this.latitude = latitude;
			    this.longitude = longitude;
			    this.accuracy = accuracy;
			    this.speed = speed;
			    this.source = source;
			    this.bearing = bearing;
			  }

			  /**
			   * Copies all six fields and the unknown bytes into a fresh builder.
			   */
			  @Override
			  public Builder newBuilder() {
			    Builder builder = new Builder();
			    builder.latitude = latitude;
			    builder.longitude = longitude;
			    builder.accuracy = accuracy;
			    builder.speed = speed;
			    builder.source = source;
			    builder.bearing = bearing;
			    builder.addUnknownFields(unknownFields());
			    return builder;
			  }

			  /**
			   * Doubles compare through Double.equals, so 0.0 and -0.0 count as different while
			   * NaN equals NaN.
			   */
			  @Override
			  public boolean equals(Object other) {
			    if (other == this) return true;
			    if (!(other instanceof Locate)) return false;
			    Locate o = (Locate) other;
			    return Internal.equals(unknownFields(), o.unknownFields())
			        && Internal.equals(latitude, o.latitude)
			        && Internal.equals(longitude, o.longitude)
			        && Internal.equals(accuracy, o.accuracy)
			        && Internal.equals(speed, o.speed)
			        && Internal.equals(source, o.source)
			        && Internal.equals(bearing, o.bearing);
			  }

			  /**
			   * Double.hashCode follows the same bit-level rule as Double.equals, keeping equal
			   * messages on equal hashes; each step multiplies by 37 and adds 0 for null.
			   */
			  @Override
			  public int hashCode() {
			    int result = hashCode;
			    if (result == 0) {
			      result = unknownFields().hashCode();
			      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
			      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
			      result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
			      result = result * 37 + (speed != null ? speed.hashCode() : 0);
			      result = result * 37 + (source != null ? source.hashCode() : 0);
			      result = result * 37 + (bearing != null ? bearing.hashCode() : 0);
			      hashCode = result;
			    }
			    return result;
			  }

			  /**
			   * Doubles print in Java's default form, e.g. latitude 50.0 shows as "latitude=50.0".
			   */
			  @Override
			  public String toString() {
			    StringBuilder builder = new StringBuilder();
			    if (latitude != null) builder.append(", latitude=").append(latitude);
			    if (longitude != null) builder.append(", longitude=").append(longitude);
			    if (accuracy != null) builder.append(", accuracy=").append(accuracy);
			    if (speed != null) builder.append(", speed=").append(speed);
			    if (source != null) builder.append(", source=").append(source);
			    if (bearing != null) builder.append(", bearing=").append(bearing);
			    return builder.replace(0, 2, "Locate{").append('}').toString();
			  }

			  /**
			   * Mutable builder for Locate; setters store values unchecked and return this.
			   */
			  public static final class Builder extends Message.Builder<Locate, Builder> {
			    public Double latitude;

			    public Double longitude;

			    public Double accuracy;

			    public Double speed;

			    public Source source;

			    public Double bearing;

			    public Builder() {
			    }

			    public Builder latitude(Double latitude) {
			      this.latitude = latitude;
			      return this;
			    }

			    public Builder longitude(Double longitude) {
			      this.longitude = longitude;
			      return this;
			    }

			    public Builder accuracy(Double accuracy) {
			      this.accuracy = accuracy;
			      return this;
			    }

			    public Builder speed(Double speed) {
			      this.speed = speed;
			      return this;
			    }

			    public Builder source(Source source) {
			      this.source = source;
			      return this;
			    }

			    public Builder bearing(Double bearing) {
			      this.bearing = bearing;
			      return this;
			    }

			    /**
			     * Passes the collected unknown fields so unrecognized tags survive into the built
			     * Locate.
			     */
			    @Override
			    public Locate build() {
			      return new Locate(latitude, longitude, accuracy, speed, source, bearing,
			          buildUnknownFields());
			    }
			  }

			  /**
			   * LENGTH_DELIMITED adapter, so an embedded Locate is written with its byte length
			   * first.
			   */
			  private static final class ProtoAdapter_Locate extends ProtoAdapter<Locate> {
			    ProtoAdapter_Locate() {
			      super(FieldEncoding.LENGTH_DELIMITED, Locate.class);
			    }

			    /**
			     * Example: all five doubles set cost 5 x 9 = 45 bytes, and source GPS adds 1 tag
			     * byte plus varint 1, so 47 plus any unknown bytes.
			     */
			    @Override
			    public int encodedSize(Locate value) {
			      return (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude) : 0)
			          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude) : 0)
			          + (value.accuracy != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.accuracy) : 0)
			          + (value.speed != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.speed) : 0)
			          + (value.source != null ? Source.ADAPTER.encodedSizeWithTag(5, value.source) : 0)
			          + (value.bearing != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.bearing) : 0)
			          + value.unknownFields().size();
			    }

			    /**
			     * Tag order 1 to 6 with nulls skipped and unknown bytes last; the terms match
			     * encodedSize one for one.
			     */
			    @Override
			    public void encode(ProtoWriter writer, Locate value) throws IOException {
			      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
			      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
			      if (value.accuracy != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.accuracy);
			      if (value.speed != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.speed);
			      if (value.source != null) Source.ADAPTER.encodeWithTag(writer, 5, value.source);
			      if (value.bearing != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.bearing);
			      writer.writeBytes(value.unknownFields());
			    }

			    /**
			     * Reads fields in whatever order they arrive; a repeated tag replaces the earlier
			     * value.
			     */
			    @Override
			    public Locate decode(ProtoReader reader) throws IOException {
			      Builder builder = new Builder();
			      long token = reader.beginMessage();
			      for (int tag; (tag = reader.nextTag()) != -1;) {
			        switch (tag) {
			          case 1: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
			          case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
			          case 3: builder.accuracy(ProtoAdapter.DOUBLE.decode(reader)); break;
			          case 4: builder.speed(ProtoAdapter.DOUBLE.decode(reader)); break;
			          // An unmapped source number, e.g. 9, is kept as an unknown VARINT field
			          // under tag 5 and source stays unset.
			          case 5: {
			            try {
			              builder.source(Source.ADAPTER.decode(reader));
			            } catch (EnumConstantNotFoundException e) {
			              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
			            }
			            break;
			          }
			          case 6: builder.bearing(ProtoAdapter.DOUBLE.decode(reader)); break;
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

			    /**
			     * Only unknown fields are stripped; the coordinates remain in the redacted copy.
			     */
			    @Override
			    public Locate redact(Locate value) {
			      Builder builder = value.newBuilder();
			      builder.clearUnknownFields();
			      return builder.build();
			    }
			  }

			  /**
			   * Origin of the fix; the number in parentheses is what goes on the wire.
			   */
			  public enum Source implements WireEnum {
			    UNKNOWN(0),

			    GPS(1),

			    NETWORK(2);

			    private final int value;

			    private Source(int value) {
			      this.value = value;
			    }

			    /**
			     * Numbers outside 0 to 2 return null, e.g. fromValue(3) gives null.
			     */
			    public static Source fromValue(int value) {
			      switch (value) {
			        case 0: return UNKNOWN;
			        case 1: return GPS;
			        case 2: return NETWORK;
			        default: return null;
			      }
			    }

			    /**
			     * The wire number used by the enum adapter and by Locate's encodedSize and encode.
			     */
			    @Override
			    public int getValue() {
			      return value;
			    }

			    /**
			     * Declared after the constants, which Java initializes first, so the adapter is
			     * created when all three Source values already exist.
			     */
			    public static final ProtoAdapter<Source> ADAPTER = ProtoAdapter.newEnumAdapter(Source.class);

			  }
		  }
	  }
}
