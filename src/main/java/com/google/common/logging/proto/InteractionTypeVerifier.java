/*
 * Accepts a number when InteractionType.forNumber maps it to a nonzero constant, so 0 to 2 pass
 * and 3 fails.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class InteractionTypeVerifier implements bx {
  public static final bx INSTANCE = new InteractionTypeVerifier();

  private InteractionTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return InteractionType.forNumber(number) != 0;
  }
}
