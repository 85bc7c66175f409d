/*
 * Accepts a number only when Compression.fromNumber finds a constant for it: 0 and 1 pass, 2
 * fails.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bx;

final class CompressionVerifier implements bx {
  public static final bx INSTANCE;

  @Override
  public final boolean a(int number) {
    return (Compression.fromNumber(number) != null);
  }

  private CompressionVerifier() {}

  static {
    INSTANCE = new CompressionVerifier();
  }
}
