package com.google.am.lookup;

public final class LookupTypeValues {
   private static final int[] VALUES = new int[]{1, 2, 3};
   private static final int FIRST = 1;
   private static final int SECOND = 2;
   private static final int THIRD = 3;

   // Maps a wire number to its constant, or 0 if the number is unknown.
   public static int valueFor(int number) {
      int value;
      switch(number) {
      case 0:
         value = 1;
         break;
      case 1:
         value = 2;
         break;
      case 2:
         value = 3;
         break;
      default:
         value = 0;
      }

      return value;
   }
}
