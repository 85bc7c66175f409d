/*
 * Maps wire numbers to level constants and supplies LevelVerifier, which accepts a number only
 * when forNumber maps it to non-zero. The table skips inputs 2 and 5, so forNumber(2) and
 * forNumber(5) both give 0. Any input below 0 or above 9 also gives 0.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

public final class LevelConstants {
   private static final int LEVEL_ONE = 1;
   private static final int LEVEL_TWO = 2;
   private static final int LEVEL_FOUR = 4;
   private static final int LEVEL_FIVE = 5;
   private static final int LEVEL_SEVEN = 7;
   private static final int LEVEL_EIGHT = 8;
   private static final int LEVEL_NINE = 9;
   private static final int LEVEL_TEN = 10;
   private static final int[] LEVEL_VALUES;

   static {
      LEVEL_VALUES = new int[]{LEVEL_ONE, LEVEL_TWO, LEVEL_FOUR, LEVEL_FIVE, LEVEL_SEVEN, LEVEL_EIGHT, LEVEL_NINE, LEVEL_TEN};
   }

   public static bx getVerifier() {
      return LevelVerifier.INSTANCE;
   }

   // Maps a wire number to its constant; 0 means unknown.
   public static int forNumber(int i) {
      // Each accepted input i maps to i + 1. For example, forNumber(3) returns 4 and forNumber(6)
      // returns 7.
      return i == 0?LEVEL_ONE:(i == 1?LEVEL_TWO:(i == 3?LEVEL_FOUR:(i == 4?LEVEL_FIVE:(i == 6?LEVEL_SEVEN:(i == 7?LEVEL_EIGHT:(i == 8?LEVEL_NINE:(i == 9?LEVEL_TEN:0)))))));
   }
}
