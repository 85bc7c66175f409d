/*
 * Turns wire numbers into type constants by adding one, and uses 0 for any number it doesn't know.
 * validator() hands out DeviceTypeChecker.INSTANCE, which accepts a number exactly when typeFor
 * gives a nonzero result for it.
 */
package com.google.am.devicetype;

import com.google.ag.bx;

public final class DeviceType {
   /**
    * The 15 results typeFor can give for a known number, in ascending order.
    */
   private static final int[] VALUES = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 101, 201, 202, 203, 204};
   private static final int TYPE_1 = 1;
   private static final int TYPE_2 = 2;
   public static final int TYPE_3 = 3;
   private static final int TYPE_4 = 4;
   private static final int TYPE_5 = 5;
   private static final int TYPE_6 = 6;
   private static final int TYPE_7 = 7;
   private static final int TYPE_8 = 8;
   private static final int TYPE_9 = 9;
   private static final int TYPE_10 = 10;
   private static final int TYPE_101 = 101;
   private static final int TYPE_201 = 201;
   private static final int TYPE_202 = 202;
   private static final int TYPE_203 = 203;
   private static final int TYPE_204 = 204;

   /**
    * Returns the same shared checker on every call.
    */
   public static bx validator() {
      return DeviceTypeChecker.INSTANCE;
   }

   // Maps a wire number to its type constant, or 0 if the number is unknown.
   public static int typeFor(int number) {
      int type;
      // Known numbers are 0 to 9, 100 and 200 to 203. For example, 100 gives 101 and 203 gives
      // 204, while 10 or 99 fall to default and give 0.
      switch(number) {
      case 0:
         type = 1;
         break;
      case 1:
         type = 2;
         break;
      case 2:
         type = 3;
         break;
      case 3:
         type = 4;
         break;
      case 4:
         type = 5;
         break;
      case 5:
         type = 6;
         break;
      case 6:
         type = 7;
         break;
      case 7:
         type = 8;
         break;
      case 8:
         type = 9;
         break;
      case 9:
         type = 10;
         break;
      case 100:
         type = 101;
         break;
      case 200:
         type = 201;
         break;
      case 201:
         type = 202;
         break;
      case 202:
         type = 203;
         break;
      case 203:
         type = 204;
         break;
      default:
         type = 0;
      }

      return type;
   }
}
