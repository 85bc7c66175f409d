/*
 * Accepts a number only when NearbyAlertRadius.forNumber returns a constant rather than null; the
 * private constructor leaves INSTANCE as the one object.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class EnumValidator implements bx  {
  private EnumValidator() {
  }

  public static final bx
      INSTANCE = new EnumValidator();

  @Override
  public final boolean a(int number) {
    return NearbyAlertRadius.forNumber(number) != null;
  }
}
