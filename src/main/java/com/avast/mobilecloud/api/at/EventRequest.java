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
 * An event that the device reports (POST /device/event): its type and, for the types that carry
 * one, an encoded payload (Data.SimChanged, Data.FailedSmsCommand, DataRequest.Content.Locate or
 * .Get, FileAttachment, an int).
 */
public final class EventRequest extends Message<EventRequest, EventRequest.Builder> {
  public static final ProtoAdapter<EventRequest> ADAPTER = new ProtoAdapter_EventRequest();

  private static final long serialVersionUID = 0L;

  public static final EventType DEFAULT_EVENT_TYPE = EventType.SIM_CHANGED;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.avast.mobilecloud.api.at.EventRequest$EventType#ADAPTER"
  )
  public final EventType event_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString data;

  public EventRequest(EventType event_type, ByteString data) {
    this(event_type, data, ByteString.EMPTY);
  }

  public EventRequest(EventType event_type, ByteString data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_type = event_type;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_type = event_type;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventRequest)) return false;
    EventRequest o = (EventRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(event_type, o.event_type)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_type != null) builder.append(", event_type=").append(event_type);
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, 2, "EventRequest{").append('}').toString();
  }

  public enum EventType implements WireEnum {
    SIM_CHANGED(1),

    PASSWORD_CHECK_FAILURE(2),

    LOCATION(3),

    GET(4),

    GEOFENCE_LEFT_AREA(5),

    FAILED_SMS_COMMAND(6),

    CLOUD_CONNECTION_FAILED(7),

    BLUETOOTH_DEVICE_DISCONNECTED(8),

    BATTERY_LOW(9);

    public static final ProtoAdapter<EventType> ADAPTER = ProtoAdapter.newEnumAdapter(EventType.class);

    private final int value;

    EventType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static EventType fromValue(int value) {
      switch (value) {
        case 1: return SIM_CHANGED;
        case 2: return PASSWORD_CHECK_FAILURE;
        case 3: return LOCATION;
        case 4: return GET;
        case 5: return GEOFENCE_LEFT_AREA;
        case 6: return FAILED_SMS_COMMAND;
        case 7: return CLOUD_CONNECTION_FAILED;
        case 8: return BLUETOOTH_DEVICE_DISCONNECTED;
        case 9: return BATTERY_LOW;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<EventRequest, Builder> {
    public EventType event_type;

    public ByteString data;

    public Builder() {
    }

    public Builder event_type(EventType event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    @Override
    public EventRequest build() {
      return new EventRequest(event_type, data, buildUnknownFields());
    }
  }

  /**
   * Payloads of the event types that carry a message of their own.
   */
  public static final class Data extends Message<Data, Data.Builder> {
    public static final ProtoAdapter<Data> ADAPTER = new ProtoAdapter_Data();

    private static final long serialVersionUID = 0L;

    public Data() {
      this(ByteString.EMPTY);
    }

    public Data(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Data;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Data{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Data, Builder> {
      public Builder() {
      }

      @Override
      public Data build() {
        return new Data(buildUnknownFields());
      }
    }

    /**
     * The SIM cards found after a SIM change.
     */
    public static final class SimChanged extends Message<SimChanged, SimChanged.Builder> {
      public static final ProtoAdapter<SimChanged> ADAPTER = new ProtoAdapter_SimChanged();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.avast.mobilecloud.api.at.Sim#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<Sim> sims;

      public SimChanged(List<Sim> sims) {
        this(sims, ByteString.EMPTY);
      }

      public SimChanged(List<Sim> sims, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sims = Internal.immutableCopyOf("sims", sims);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sims = Internal.copyOf("sims", sims);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SimChanged)) return false;
        SimChanged o = (SimChanged) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(sims, o.sims);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (sims != null ? sims.hashCode() : 1);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sims != null) builder.append(", sims=").append(sims);
        return builder.replace(0, 2, "SimChanged{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<SimChanged, Builder> {
        public List<Sim> sims;

        public Builder() {
          sims = Internal.newMutableList();
        }

        public Builder sims(List<Sim> sims) {
          Internal.checkElementsNotNull(sims);
          this.sims = sims;
          return this;
        }

        @Override
        public SimChanged build() {
          return new SimChanged(sims, buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SimChanged extends ProtoAdapter<SimChanged> {
        ProtoAdapter_SimChanged() {
          super(FieldEncoding.LENGTH_DELIMITED, SimChanged.class);
        }

        @Override
        public int encodedSize(SimChanged value) {
          return Sim.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sims)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SimChanged value) throws IOException {
          if (value.sims != null) Sim.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sims);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SimChanged decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.sims.add(Sim.ADAPTER.decode(reader)); break;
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
        public SimChanged redact(SimChanged value) {
          Builder builder = value.newBuilder();
          Internal.redactElements(builder.sims, Sim.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Why an SMS command was refused.
     */
    public static final class FailedSmsCommand extends Message<FailedSmsCommand, FailedSmsCommand.Builder> {
      public static final ProtoAdapter<FailedSmsCommand> ADAPTER = new ProtoAdapter_FailedSmsCommand();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_REASON = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String reason;

      public FailedSmsCommand(String reason) {
        this(reason, ByteString.EMPTY);
      }

      public FailedSmsCommand(String reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reason = reason;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reason = reason;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FailedSmsCommand)) return false;
        FailedSmsCommand o = (FailedSmsCommand) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(reason, o.reason);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (reason != null ? reason.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (reason != null) builder.append(", reason=").append(reason);
        return builder.replace(0, 2, "FailedSmsCommand{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<FailedSmsCommand, Builder> {
        public String reason;

        public Builder() {
        }

        public Builder reason(String reason) {
          this.reason = reason;
          return this;
        }

        @Override
        public FailedSmsCommand build() {
          return new FailedSmsCommand(reason, buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_FailedSmsCommand extends ProtoAdapter<FailedSmsCommand> {
        ProtoAdapter_FailedSmsCommand() {
          super(FieldEncoding.LENGTH_DELIMITED, FailedSmsCommand.class);
        }

        @Override
        public int encodedSize(FailedSmsCommand value) {
          return (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FailedSmsCommand value) throws IOException {
          if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FailedSmsCommand decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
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
        public FailedSmsCommand redact(FailedSmsCommand value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_Data extends ProtoAdapter<Data> {
      ProtoAdapter_Data() {
        super(FieldEncoding.LENGTH_DELIMITED, Data.class);
      }

      @Override
      public int encodedSize(Data value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Data value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Data decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Data redact(Data value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_EventRequest extends ProtoAdapter<EventRequest> {
    ProtoAdapter_EventRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, EventRequest.class);
    }

    @Override
    public int encodedSize(EventRequest value) {
      return (value.event_type != null ? EventType.ADAPTER.encodedSizeWithTag(1, value.event_type) : 0)
          + (value.data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EventRequest value) throws IOException {
      if (value.event_type != null) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type);
      if (value.data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EventRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.event_type(EventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public EventRequest redact(EventRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
