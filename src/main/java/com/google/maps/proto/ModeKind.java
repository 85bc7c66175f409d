/*
 * Integer constants for three modes, with a lookup from zero-based index and an enum verifier
 * built on that lookup.
 */
package com.google.maps.proto;

import com.google.protobuf.Internal;

public final class ModeKind {
   public static final int MODE_ONE = 1;
   public static final int MODE_TWO = 2;
   private static final int MODE_THREE = 3;
   private static final int[] values;

   /**
    * The verifier treats a number as valid when forNumber gives a nonzero result, so it accepts 0,
    * 1 and 2.
    */
   public static Internal.EnumVerifier modeVerifier() {
      return ModeKindVerifier.INSTANCE;
   }

   // Maps a zero-based index to its constant; 0 when out of range.
   public static int forNumber(int value) {
      switch (value) {
         case 0:
            return MODE_ONE;
         case 1:
            return MODE_TWO;
         case 2:
            return MODE_THREE;
         default:
            return 0;
      }
   }

   static {
      values = new int[]{MODE_ONE, MODE_TWO, MODE_THREE};
   }
}
