/*
 * A singleton check that accepts a number exactly when StatusCode.forNumber maps it, that is 0
 * through 9.
 */
package com.google.settings.proto;

import com.google.ag.bx;

final class StatusCodeVerifier implements bx {
  public static final bx INSTANCE = new StatusCodeVerifier();
  private StatusCodeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return StatusCode.forNumber(number) != 0;
  }
}
