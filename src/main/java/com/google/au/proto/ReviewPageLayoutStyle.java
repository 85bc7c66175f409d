/*
 * Protobuf lite enum of four page layout styles numbered 0 to 3, each reporting its number through
 * getNumber.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public enum ReviewPageLayoutStyle implements Internal.EnumLite {
  UNKNOWN_REVIEW_PAGE_COMPACT_LAYOUT_STYLE(0),
  LARGE_STYLE(1),
  COMPACT_STARS(2),
  COMPACT_TOOLBAR_AND_STARS(3),
  ;

  private final int value;

  ReviewPageLayoutStyle(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Unknown numbers such as 4 return null rather than throwing; ReviewPageLayoutStyleVerifier
   * turns that null into a failed range check.
   */
  public static ReviewPageLayoutStyle forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_REVIEW_PAGE_COMPACT_LAYOUT_STYLE;
      case 1: return LARGE_STYLE;
      case 2: return COMPACT_STARS;
      case 3: return COMPACT_TOOLBAR_AND_STARS;
      default: return null;
    }
  }

  public static Internal.EnumVerifier internalGetVerifier() {
    return ReviewPageLayoutStyleVerifier.INSTANCE;
  }
}
