/*
 * Maps inputs 0 through 3 to the state constants 1 through 4, each one above its input; other
 * inputs return 0, the value ItemStateVerifier reads as invalid. For example toStateValue(2)
 * returns STATE_THREE, which is 3.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ItemState {
  public static bx getVerifier() {
    return ItemStateVerifier.INSTANCE;
  }

  public static int toStateValue(int number) {
    switch (number) {
      case 0:
        return STATE_ONE;
      case 1:
        return STATE_TWO;
      case 2:
        return STATE_THREE;
      case 3:
        return STATE_FOUR;
      default:
        return 0;
    }
  }

  public static final int STATE_ONE = 1;
  private static final int STATE_TWO = 2;
  private static final int STATE_THREE = 3;
  private static final int STATE_FOUR = 4;
  private static final int[] VALUES = new int[]{STATE_ONE, STATE_TWO, STATE_THREE, STATE_FOUR};
}
