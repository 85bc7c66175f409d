/*
 * Protobuf lite enum of four list styles numbered 0 to 3, with lookup by number and a verifier for
 * range checks.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public enum PhotoListStyle implements Internal.EnumLite {
  UNKNOWN_PICKED_PHOTO_LIST_STYLE(0),
  THREE_COLUMN_GRID(1),
  SINGLE_COLUMN(2),
  SINGLE_COLUMN_WITH_CAPTION_FIELD(3),
  ;

  private final int value;

  PhotoListStyle(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Returns null rather than throwing for numbers outside 0 to 3, for example 4 or -1;
   * PhotoListStyleVerifier relies on that null.
   */
  public static PhotoListStyle forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_PICKED_PHOTO_LIST_STYLE;
      case 1: return THREE_COLUMN_GRID;
      case 2: return SINGLE_COLUMN;
      case 3: return SINGLE_COLUMN_WITH_CAPTION_FIELD;
      default: return null;
    }
  }

  public static Internal.EnumVerifier internalGetVerifier() {
    return PhotoListStyleVerifier.INSTANCE;
  }
}
