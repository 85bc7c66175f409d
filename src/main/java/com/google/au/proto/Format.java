/*
 * Holds int constants for three formats, valued 1 to 3. Its forNumber method maps 0, 1 and 2 onto
 * those constants.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class Format {

  private static final int FORMAT_JSON = 1;

  public static final int FORMAT_XML = 2;

  private static final int FORMAT_PROTO = 3;

  private static final int[] VALUES = {
      FORMAT_JSON,
      FORMAT_XML,
      FORMAT_PROTO,
  };

  public static bx getVerifier() {
    return FormatVerifier.INSTANCE;
  }

  /**
   * Any other input gives 0, which FormatVerifier treats as a rejection. For example, forNumber(3)
   * returns 0.
   */
  public static int forNumber(int number) {
    switch (number) {
      case 0:
        return FORMAT_JSON;
      case 1:
        return FORMAT_XML;
      case 2:
        return FORMAT_PROTO;
      default:
        return 0;
    }
  }
}
