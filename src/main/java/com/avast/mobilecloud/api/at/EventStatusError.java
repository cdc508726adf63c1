package com.avast.mobilecloud.api.at;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Status error codes of the event call.
 */
public enum EventStatusError implements WireEnum {

  FAILED(201);

  public static final ProtoAdapter<EventStatusError> ADAPTER = ProtoAdapter.newEnumAdapter(EventStatusError.class);

  private final int value;

  EventStatusError(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static EventStatusError fromValue(int value) {
    switch (value) {
      case 201: return FAILED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
