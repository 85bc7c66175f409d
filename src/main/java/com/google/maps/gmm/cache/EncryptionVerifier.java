/*
 * Returns true only for numbers Encryption.fromNumber maps to a constant, so 1 passes and 5 fails.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bx;

final class EncryptionVerifier implements bx {
  public static final bx INSTANCE;

  @Override
  public final boolean a(int number) {
    return (Encryption.fromNumber(number) != null);
  }

  private EncryptionVerifier() {}

  static {
    INSTANCE = new EncryptionVerifier();
  }
}
