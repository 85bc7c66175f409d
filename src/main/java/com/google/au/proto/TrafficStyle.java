package com.google.au.proto;

import com.google.ag.bx;

   public final class TrafficStyle {

   private static final int STYLE_NONE = 1;
   public static final int STYLE_LIGHT = 2;
   public static final int STYLE_DARK = 3;

   private static final int[] VALUES = {STYLE_NONE, STYLE_LIGHT, STYLE_DARK};

   /**
    * Maps a wire value to its constant, or 0 when the value is unknown.
    */
   public static int forNumber(int protoValue) {
      switch (protoValue) {
         case 0: return STYLE_NONE;
         case 1: return STYLE_LIGHT;
         case 2: return STYLE_DARK;

         default: return 0;
      }
   }

   public static bx getVerifier() {
      return TrafficStyleVerifier.INSTANCE;
   }

}
