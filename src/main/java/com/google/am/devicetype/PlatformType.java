/*
 * Turns the wire numbers 0 to 4, 10 and 20 into kind constants by adding one, and gives 0 for any
 * other number. validator() returns PlatformTypeChecker.INSTANCE, which accepts exactly those
 * seven numbers.
 */
package com.google.am.devicetype;

import com.google.ag.bx;

public final class PlatformType {
   /**
    * The seven results kindFor can give, in ascending order.
    */
   private static final int[] VALUES = new int[]{1, 2, 3, 4, 5, 11, 21};
   private static final int KIND_1 = 1;
   private static final int KIND_2 = 2;
   public static final int KIND_3 = 3;
   private static final int KIND_4 = 4;
   private static final int KIND_5 = 5;
   private static final int KIND_11 = 11;
   private static final int KIND_21 = 21;

   public static bx validator() {
      return PlatformTypeChecker.INSTANCE;
   }

   // Maps a wire number to its kind constant, or 0 if the number is unknown.
   public static int kindFor(int number) {
      int kind;
      // Example: kindFor(10) is 11, but kindFor(5) falls to default and gives 0.
      switch(number) {
      case 0:
         kind = 1;
         break;
      case 1:
         kind = 2;
         break;
      case 2:
         kind = 3;
         break;
      case 3:
         kind = 4;
         break;
      case 4:
         kind = 5;
         break;
      case 10:
         kind = 11;
         break;
      case 20:
         kind = 21;
         break;
      default:
         kind = 0;
      }

      return kind;
   }
}
