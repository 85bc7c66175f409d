/*
 * Maps wire numbers 0, 1 and 2 to the state constants 1, 2 and 3; any other input maps to 0. It
 * also supplies StateVerifier, which Config passes inside its du array.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

public final class StateConstants {
   private static final int STATE_ONE = 1;
   private static final int STATE_TWO = 2;
   private static final int STATE_THREE = 3;
   private static final int[] STATE_VALUES;

   static {
      STATE_VALUES = new int[]{STATE_ONE, STATE_TWO, STATE_THREE};
   }

   public static bx getVerifier() {
      return StateVerifier.INSTANCE;
   }

   // Maps a wire number to its constant; 0 means unknown.
   public static int forNumber(int i) {
      return i == 0?STATE_ONE:(i == 1?STATE_TWO:(i == 2?STATE_THREE:0));
   }
}
