/*
 * Range checks for two int enums: each returns its argument unchanged when it lies in range and
 * otherwise throws IllegalArgumentException whose message starts with the value.
 */
package com.google.am.b.a.a.a.entries;

public final class EnumValidators {
   public static int validateRequestMaskContainer(int value) {
      // Accepts 0 through 13 inclusive, so 14 or -1 throws.
      if(value >= 0 && value <= 13) {
         return value;
      } else {
         StringBuilder sb = new StringBuilder(52);
         sb.append(value);
         sb.append(" is not a valid enum RequestMaskContainer");
         throw new IllegalArgumentException(sb.toString());
      }
   }

   public static int validatePartialFailureState(int value) {
      // Only 0, 1 and 2 pass.
      if(value >= 0 && value <= 2) {
         return value;
      } else {
         StringBuilder sb = new StringBuilder(51);
         sb.append(value);
         sb.append(" is not a valid enum PartialFailureState");
         throw new IllegalArgumentException(sb.toString());
      }
   }
}
