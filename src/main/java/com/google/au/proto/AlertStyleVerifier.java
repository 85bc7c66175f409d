/*
 * Accepts a number only when AlertStyle.forNumber maps it to nonzero, so 0 to 3 pass while 4 and
 * -1 fail.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class AlertStyleVerifier implements bx  {
  private AlertStyleVerifier() {
  }

  public static final bx
      INSTANCE = new AlertStyleVerifier();

  @Override
  public final boolean a(int number) {
    return AlertStyle.forNumber(number) != 0;
  }
}
