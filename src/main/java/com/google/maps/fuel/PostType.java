/*
 * Post types as a protobuf-lite enum, each carrying its wire number from 0 to 5, with a lookup by
 * number and a verifier for range checks.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

public enum PostType implements Internal.EnumLite {
  UNKNOWN_POST_TYPE(0),
  STANDARD(1),
  EVENT(2),
  OFFER(3),
  PRODUCT(4),
  WELCOME_OFFER(5);

  private final int number;

  @Override
  public final int getNumber() {
    return this.number;
  }

  /**
   * Returns null for any number outside 0 to 5, for example 6 or -1. PostTypeVerifier relies on
   * that null to reject the number.
   */
  public static PostType forNumber(int i) {
    PostType subtype = null;
    switch (i) {
      case 0:
        subtype = UNKNOWN_POST_TYPE;
        break;
      case 1:
        subtype = STANDARD;
        break;
      case 2:
        subtype = EVENT;
        break;
      case 3:
        subtype = OFFER;
        break;
      case 4:
        subtype = PRODUCT;
        break;
      case 5:
        subtype = WELCOME_OFFER;
        break;
    }
    return subtype;
  }

  public static Internal.EnumVerifier internalGetVerifier() {
    return PostTypeVerifier.INSTANCE;
  }

  private PostType(int i) {
    this.number = i;
  }
}
