/*
 * Accepts an int exactly when ShareTarget.forNumber returns a non-null constant for it, and
 * rejects every other value.
 */
package com.google.o.source;

import com.google.ag.bx;

final class SecondaryEnumVerifier implements bx {
  public static final bx INSTANCE = new SecondaryEnumVerifier();

  private SecondaryEnumVerifier() {}

  @Override
  public final boolean a(int value) {
    if(ShareTarget.forNumber(value) != null) {
      return true;
    } else {
      return false;
    }
  }
}
