/*
 * A singleton that accepts a number only when Priority.forNumber gives a non-zero result, that is,
 * for 0, 1 or 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class PriorityVerifier implements bx {
  public static final bx INSTANCE = new PriorityVerifier();

  private PriorityVerifier() {}

  @Override
  public final boolean a(int number) {
    return Priority.forNumber(number) != 0;
  }
}
