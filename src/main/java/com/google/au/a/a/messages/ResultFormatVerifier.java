/*
 * Returns true only for numbers ResultFormat.forNumber maps to nonzero, so 0 to 3 pass and 4
 * fails.
 */
package com.google.au.a.a.messages;

final class ResultFormatVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ResultFormatVerifier();

  private ResultFormatVerifier() {
  }

  @java.lang.Override
  public final boolean a(int number) {
    return (ResultFormat.forNumber(number) != 0);
  }
}
