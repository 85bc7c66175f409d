/*
 * Accepts an int only when ScanState.toInternalValue maps it to a state, so 0 to 5 pass and 6
 * fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ScanStateVerifier implements bx {
  public static final bx INSTANCE = new ScanStateVerifier();

  private ScanStateVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return ScanState.toInternalValue(i) != 0;
  }
}
