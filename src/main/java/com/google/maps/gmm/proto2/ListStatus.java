/*
 * Defines two status constants valued 1 and 2. toStatus shifts inputs 0 and 1 up by one and
 * returns 0 for anything else.
 */
package com.google.maps.gmm.proto2;

public final class ListStatus {
  public static final int FIRST = 1;
  public static final int SECOND = 2;

  private static final int[] VALUES = {
    FIRST,
    SECOND
  };

  public static com.google.ag.bx internalValueVerifier() {
    return ListStatusVerifier.INSTANCE;
  }

  /**
   * For example, 1 gives SECOND (2), and 2 gives 0.
   */
  public static int toStatus(int number) {
    switch (number) {
      case 0: return FIRST;
      case 1: return SECOND;
      default: return 0;
    }
  }
}
