/*
 * Declares three int constants, 1 to 3, only the first public, and a private array listing them.
 */
package com.google.au.proto;

public final class Flags3 {

  public static final int FLAG_ONE = 1;

  private static final int FLAG_TWO = 2;

  private static final int FLAG_THREE = 3;

  private static final int[] FLAGS =
      new int[] {
        FLAG_ONE,
        FLAG_TWO,
        FLAG_THREE,
      };
}
