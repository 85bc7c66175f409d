/*
 * Holds two int codes, 1 and 2; only CODE_TWO is public.
 */
package com.google.geo.data.media;

public final class RecordCodes {
  private static final int CODE_ONE = 1;
  public static final int CODE_TWO = 2;

  private static final int[] CODES = {
    CODE_ONE,
    CODE_TWO
  };
}
