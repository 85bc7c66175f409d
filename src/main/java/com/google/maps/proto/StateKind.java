/*
 * Integer constants for two states, a lookup from zero-based index, and an enum verifier built on
 * that lookup.
 */
package com.google.maps.proto;

import com.google.protobuf.Internal;

public final class StateKind {
   public static final int STATE_ONE = 1;
   public static final int STATE_TWO = 2;
   private static final int[] values;

   /**
    * Returns the singleton whose isInRange accepts exactly 0 and 1, the indexes that forNumber
    * maps.
    */
   public static Internal.EnumVerifier stateVerifier() {
      return StateKindVerifier.INSTANCE;
   }

   // Maps a zero-based index to its constant; 0 when out of range.
   public static int forNumber(int value) {
      switch (value) {
         case 0:
            return STATE_ONE;
         case 1:
            return STATE_TWO;
         default:
            return 0;
      }
   }

   static {
      values = new int[]{STATE_ONE, STATE_TWO};
   }
}
