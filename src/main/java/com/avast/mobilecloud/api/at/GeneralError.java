/*
 * Lists general error codes as a protobuf enum whose wire number comes from getValue().
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GeneralError implements WireEnum {
  DEVICE_NOT_FOUND(1);

  public static final ProtoAdapter<GeneralError> ADAPTER = ProtoAdapter.newEnumAdapter(GeneralError.class);

  private final int value;

  GeneralError(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant, returning null for any number other than 1.
   */
  public static GeneralError fromValue(int value) {
    switch (value) {
      case 1: return DEVICE_NOT_FOUND;
      default: return null;
    }
  }
}
