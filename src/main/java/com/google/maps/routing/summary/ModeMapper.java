/*
 * Translates a sparse set of zero-based indices into mode numbers one above each index, and gives
 * 0 for any index it does not list.
 */
package com.google.maps.routing.summary;

public final class ModeMapper {
   private static final int MODE_ONE;
   private static final int MODE_FIVE;
   private static final int MODE_SIX;
   private static final int MODE_SEVEN;
   private static final int MODE_EIGHT;
   private static final int MODE_NINE;
   private static final int MODE_ELEVEN;
   private static final int[] MODES;

   // Maps a zero-based index to its mode value; unknown indices give 0.
   public static int forNumber(int number) {
      int mode;
      // Only indices 0, 4, 5, 6, 7, 8 and 10 are accepted. For example, forNumber(4) returns
      // MODE_FIVE, which is 5, while forNumber(1), forNumber(9) and forNumber(-1) all give 0.
      switch(number) {
      case 0:
         mode = MODE_ONE;
         break;
      case 4:
         mode = MODE_FIVE;
         break;
      case 5:
         mode = MODE_SIX;
         break;
      case 6:
         mode = MODE_SEVEN;
         break;
      case 7:
         mode = MODE_EIGHT;
         break;
      case 8:
         mode = MODE_NINE;
         break;
      case 10:
         mode = MODE_ELEVEN;
         break;
      default:
         mode = 0;
         break;
      }

      return mode;
   }

   static {
      // These static finals have no initializer at their declarations, so Java requires each to be
      // assigned exactly once here during class initialization.
      MODE_FIVE = 5;
      MODE_SIX = 6;
      MODE_ELEVEN = 11;
      MODE_SEVEN = 7;
      MODE_EIGHT = 8;
      MODE_NINE = 9;
      MODE_ONE = 1;
      MODES = new int[]{MODE_FIVE, MODE_SIX, MODE_ELEVEN, MODE_SEVEN, MODE_EIGHT, MODE_NINE, MODE_ONE};
   }
}
