/*
 * Defines five public int codes, 1 through 5, and a forNumber lookup that shifts its input up by
 * one: 0 gives 1 and 4 gives 5.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ProfileAction {
  public static final int ACTION_ONE = 1;
  public static final int ACTION_TWO = 2;
  public static final int ACTION_THREE = 3;
  public static final int ACTION_FOUR = 4;
  public static final int ACTION_FIVE = 5;

  private static final int[] VALUES =
      new int[] {
          ACTION_ONE,
          ACTION_TWO,
          ACTION_THREE,
          ACTION_FOUR,
          ACTION_FIVE,
      };

  /**
   * Returns the one shared verifier instance.
   */
  public static bx actionVerifier() {
    return ProfileActionVerifier.INSTANCE;
  }

  public static int forNumber(int number) {
    switch (number) {
      case 0:
        return ACTION_ONE;
      case 1:
        return ACTION_TWO;
      case 2:
        return ACTION_THREE;
      case 3:
        return ACTION_FOUR;
      case 4:
        return ACTION_FIVE;
      // Inputs outside 0 to 4, such as 5 or -1, give 0, the value ProfileActionVerifier rejects.
      default:
        return 0;
    }
  }
}
