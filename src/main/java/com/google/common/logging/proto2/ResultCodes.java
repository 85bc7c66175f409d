/*
 * Holds five int codes and translates positions 0 through 4 into them; getVerifier hands out the
 * single static ResultCodeVerifier, which checks the same mapping.
 */
package com.google.common.logging.proto2;

import com.google.ag.bx;

 public final class ResultCodes
 {
   public static final int VALUE_ONE;
   public static final int VALUE_TWO;
   public static final int VALUE_THREE;
   private static final int VALUE_FOUR;
   @Deprecated
   private static final int VALUE_FIVE;
   private static final int[] VALUES;
 
  static
  {
    VALUE_ONE = 1;
    VALUE_TWO = 2;
    VALUE_THREE = 3;
    VALUE_FOUR = 4;
    VALUE_FIVE = 5;
    int[] arrayOfInt = new int[5];
    arrayOfInt[0] = VALUE_ONE;
    arrayOfInt[1] = VALUE_TWO;
    arrayOfInt[2] = VALUE_THREE;
    arrayOfInt[3] = VALUE_FOUR;
    arrayOfInt[4] = VALUE_FIVE;
    VALUES = arrayOfInt;
 }

  public static bx getVerifier()
  {
    return ResultCodeVerifier.INSTANCE;
  }

  /**
   * Maps n to n + 1 for 0 through 4 and returns 0 for anything else; for example 2 gives
   * VALUE_THREE (3), and input 4 falls out of the switch to the final return of VALUE_FIVE (5).
   */
  public static int mapValue(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return 0;
    case 0:
      return VALUE_ONE;
    case 1:
      return VALUE_TWO;
    case 2:
      return VALUE_THREE;
    case 3:
      return VALUE_FOUR;
    case 4:
    }
    return VALUE_FIVE;
  }
}
