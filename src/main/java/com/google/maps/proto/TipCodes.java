/*
 * Maps input numbers 0, 1 and 2 to codes 1, 2 and 3 through remap, with 0 for anything else.
 */
package com.google.maps.proto;

public final class TipCodes {

   private static final int FIRST_CODE = 2;
   public static final int SECOND_CODE = 3;
   private static final int THIRD_CODE = 1;

   static {
      int[] codes = new int[]{2, 3, 1};
   }


   /**
    * For example, remap(1) returns 2 and remap(7) returns 0; the mapping does not use the
    * constants declared above.
    */
   public static int remap(int value) {
      byte code;
      switch(value) {
      case 0:
         code = 1;
         break;
      case 1:
         code = 2;
         break;
      case 2:
         code = 3;
         break;
      default:
         code = 0;
      }

      return code;
   }
}
