/*
 * Maps zero-based indices 0 to 3 onto category values 1 to 4, and hands out the shared verifier
 * that is built on this same mapping.
 */
package com.google.maps.routing.summary;

import com.google.ag.bx;

public final class CategoryMapper {
   public static final int CATEGORY_ONE = 1;
   /**
    * Equals the value that forNumber gives for index 0.
    */
   public static final int DEFAULT_VALUE = CATEGORY_ONE;
   private static final int CATEGORY_TWO = 2;
   private static final int CATEGORY_THREE = 3;
   private static final int CATEGORY_FOUR = 4;
   private static final int[] CATEGORIES = new int[]{1, 2, 3, 4};

   // Maps a zero-based index to its category value; unknown indices give 0.
   public static int forNumber(int number) {
      // The parameter is reused as the result, so forNumber(2) overwrites number with 3 and
      // returns it.
      switch(number) {
      case 0:
         number = 1;
         break;
      case 1:
         number = 2;
         break;
      case 2:
         number = 3;
         break;
      case 3:
         number = 4;
         break;
      default:
         number = 0;
      }

      return number;
   }

   /**
    * Every call returns the same CategoryVerifier singleton.
    */
   public static bx getCategoryVerifier() {
      return CategoryVerifier.BANANA;
   }
}
