/*
 * Lists the encryption kinds numbered 0 and 1; a() returns a constant's number and fromNumber
 * reverses it.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bv;
import com.google.ag.bx;

/**
 * The type of encryption.
 */
public enum Encryption implements bv {
  UNKNOWN_ENCRYPTION(0),
  AES_GCM_CTR_IV_PREFIXED_ENCRYPTION(1);

  private final int number;

  @Override
  public final int a() {
    return number;
  }

  public static Encryption fromNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_ENCRYPTION;
      case 1:
        return AES_GCM_CTR_IV_PREFIXED_ENCRYPTION;
      // Any other number, negative ones included, yields null rather than throwing;
      // EncryptionVerifier relies on that null.
      default:
        return null;
    }
  }

  public static bx getVerifier() {
    return EncryptionVerifier.INSTANCE;
  }

  private Encryption(int number) {
    this.number = number;
  }
}
