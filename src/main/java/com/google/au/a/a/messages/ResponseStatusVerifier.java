/*
 * Accepts a number only when ResponseStatus.forNumber maps it to nonzero, so 0 through 4 pass and
 * 5 fails.
 */
package com.google.au.a.a.messages;

final class ResponseStatusVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ResponseStatusVerifier();

  private ResponseStatusVerifier() {
  }

  @java.lang.Override
  public final boolean a(int number) {
    return (ResponseStatus.forNumber(number) != 0);
  }
}
