/*
 * Single shared instance that accepts a number when TransportMode2.forNumber maps it to non-zero,
 * so 3 passes and 4 fails.
 */
package com.google.au.proto;

final class TransportModeVerifier2 implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new TransportModeVerifier2();
  private TransportModeVerifier2() {}

  @Override
  public final boolean a(int number) {
    return TransportMode2.forNumber(number) != 0;
  }
}
