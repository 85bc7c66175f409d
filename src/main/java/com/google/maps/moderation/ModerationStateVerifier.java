/*
 * Tests for null rather than zero, so 0 (UNKNOWN_STATE) is accepted along with 1 through 4.
 */
package com.google.maps.moderation;

import com.google.ag.bx;

final class ModerationStateVerifier implements bx {
  public static final bx INSTANCE = new ModerationStateVerifier();

  private ModerationStateVerifier() {}

  @Override
  public final boolean a(int number) {
    return ModerationState.fromValue(number) != null;
  }
}
