/*
 * A singleton range check that accepts a number only when RequestMode.forNumber returns non-zero,
 * which holds for 0, 1 and 2.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

final class RequestModeVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new RequestModeVerifier();

  private RequestModeVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return RequestMode.forNumber(i) != 0;
  }
}
