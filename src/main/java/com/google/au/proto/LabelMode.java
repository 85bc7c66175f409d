package com.google.au.proto;

import com.google.ag.bx;

   public final class LabelMode {

   private static final int LABEL_NONE = 1;
   public static final int LABEL_SHORT = 2;
   private static final int LABEL_FULL = 3;

   private static final int[] VALUES = {LABEL_NONE, LABEL_SHORT, LABEL_FULL};

   /**
    * Maps a wire value to its constant, or 0 when the value is unknown.
    */
   public static int forNumber(int protoValue) {
      switch (protoValue) {
         case 0: return LABEL_NONE;
         case 1: return LABEL_SHORT;
         case 2: return LABEL_FULL;

         default: return 0;
      }
   }

   public static bx getVerifier() {
      return LabelModeVerifier.INSTANCE;
   }

}
