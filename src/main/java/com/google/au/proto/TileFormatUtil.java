/*
 * Maps inputs 0–3 to the format constants 1–4 and all other inputs to 0. It also hands out the
 * shared TileFormatVerifier, which rejects inputs that map to 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TileFormatUtil {
  public static final int FORMAT_1 = 1;
  private static final int FORMAT_2 = 2;
  private static final int FORMAT_3 = 3;
  /**
   * FORMAT_4 is still returned for input 3, so the verifier keeps accepting 3.
   */
  @Deprecated
  private static final int FORMAT_4 = 4;
  private static final int[] FORMAT_VALUES;
  
  public static bx getVerifier() {
    return TileFormatVerifier.INSTANCE;
  }
  
  public static int forNumber(int value) {
    int result;
    switch (value) {
      default:
        result = 0;
        break;
      case 0: 
        result = FORMAT_1;
        break;
      case 1: 
        result = FORMAT_2;
        break;
      case 2: 
        result = FORMAT_3;
        break;
      case 3: 
        result = FORMAT_4;
        break;
    }
    return result;
  }
  
  static {
    // Index i holds forNumber(i); for example, FORMAT_VALUES[1] is FORMAT_2 = 2.
    FORMAT_VALUES = new int[] { FORMAT_1, FORMAT_2, FORMAT_3, FORMAT_4 };
  }
}
