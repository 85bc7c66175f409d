/*
 * Lists the compression kinds numbered 0 and 1; a() gives a constant's number and fromNumber maps
 * it back, so fromNumber(ZLIB_COMPRESSION.a()) is ZLIB_COMPRESSION.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bv;
import com.google.ag.bx;

/**
 * The type of compression.
 */
public enum Compression implements bv {
  UNKNOWN_COMPRESSION(0),
  ZLIB_COMPRESSION(1);

  private final int number;

  @Override
  public final int a() {
    return number;
  }

  public static Compression fromNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_COMPRESSION;
      case 1:
        return ZLIB_COMPRESSION;
      // Numbers without a constant, such as 2, give null instead of an exception.
      default:
        return null;
    }
  }

  public static bx getVerifier() {
    return CompressionVerifier.INSTANCE;
  }

  private Compression(int number) {
    this.number = number;
  }
}
