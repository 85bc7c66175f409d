/*
 * Names four compression kinds with wire numbers 0 to 3; a() gives the number and forNumber maps
 * it back.
 */
package com.google.transit.delta;

import com.google.ag.bv;

public enum CompressionType
    implements bv {
  NONE(0),
  GZIP(1),
  BROTLI(2),
  UNKNOWN(3),
  ;

  @Override
  public final int a() {return value;}

  // Maps a wire number to its constant; null if unknown.
  public static CompressionType forNumber(int value) {
    // Numbers above 3 or below 0 give null.
    switch (value) {
      case 0: return NONE;
      case 1: return GZIP;
      case 2: return BROTLI;
      case 3: return UNKNOWN;
      default: return null;
    }
  }

  CompressionType(int value) {
    this.value = value;
  }

  private final int value;
}
