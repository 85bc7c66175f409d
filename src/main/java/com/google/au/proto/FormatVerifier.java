/*
 * A singleton that accepts a number only when Format.forNumber gives a non-zero result, that is,
 * for 0, 1 or 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class FormatVerifier implements bx {
  public static final bx INSTANCE = new FormatVerifier();

  private FormatVerifier() {}

  @Override
  public final boolean a(int number) {
    return Format.forNumber(number) != 0;
  }
}
