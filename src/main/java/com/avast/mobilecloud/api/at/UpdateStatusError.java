/*
 * Wire enum for an update status error with a single constant, FAILED_PARTIALLY, carried as the
 * number 201.
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UpdateStatusError implements WireEnum {
	
  FAILED_PARTIALLY(201);

  public static final ProtoAdapter<UpdateStatusError> ADAPTER = ProtoAdapter.newEnumAdapter(UpdateStatusError.class);

  private final int value;

  UpdateStatusError(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UpdateStatusError fromValue(int value) {
    // Only 201 maps to a constant; any other number returns null.
    switch (value) {
      case 201: return FAILED_PARTIALLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
