package com.google.maps.fuel;

import com.google.protobuf.Internal;

/**
 * A singleton range check that accepts a number only when PostType.forNumber returns a constant,
 * so 0 through 5.
 */
final class PostTypeVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new PostTypeVerifier();

  private PostTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return PostType.forNumber(i) != null;
  }
}
