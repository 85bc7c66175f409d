/*
 * Accepts an int exactly when ActivityKind.toInternalValue maps it to a non-zero code, that is for
 * 0 through 8.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ActivityKindVerifier implements bx {
  public static final bx INSTANCE = new ActivityKindVerifier();

  private ActivityKindVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return ActivityKind.toInternalValue(i) != 0;
  }
}
