/*
 * Accepts an int exactly when ServerStatus.forNumber returns a non-null constant for it, and
 * rejects every other value.
 */
package com.google.o.source;

import com.google.ag.bx;

final class TertiaryEnumVerifier implements bx {
  public static final bx INSTANCE = new TertiaryEnumVerifier();

  private TertiaryEnumVerifier() {}

  @Override
  public final boolean a(int value) {
    if(ServerStatus.forNumber(value) != null) {
      return true;
    } else {
      return false;
    }
  }
}
