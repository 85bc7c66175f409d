/*
 * Holds the two mode numbers and a lookup that ModeVerifier2 uses to accept or reject a number.
 */
package com.google.common.logging.proto;

public final class Mode2 {
   @Deprecated private static final int ONE = 1;
   private static final int TWO = 2;

   private static final int[] VALUES = {
      ONE, TWO
   };

   public static com.google.ag.bx getVerifier() {
      return ModeVerifier2.INSTANCE;
   }

   // Returns the value for a known number, else 0.
   public static int fromIndex(int number) {
      switch (number) {
         case 1: return ONE;
         case 2: return TWO;
         // 0 marks not found, so 0 and 3 both fail the verifier.
         default: return 0;
      }
   }
}
