/*
 * A singleton range check that accepts a number only when PostKind.forNumber returns non-zero,
 * which holds for 0 through 3.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

final class PostKindVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new PostKindVerifier();

  private PostKindVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return PostKind.forNumber(i) != 0;
  }
}
