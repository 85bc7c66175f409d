package com.google.maps.transit.modes;

import com.google.ag.bx;

public final class Mode {
   private static final int[] VALUES;
   public static final int metro;
   private static final int transit;
   /** The first mode, which unknown wire numbers fall back to. */
   public static final int MODE_FIRST;

   static {
      metro = 1;
      transit = 2;
      MODE_FIRST = metro;
      VALUES = new int[]{metro, transit};
   }

   // Maps a wire number to its constant; 0 means the number is not known.
   public static int forNumber(int number) {
      int value;
      switch(number) {
      case 0:
         value = metro;
         break;
      case 1:
         value = transit;
         break;
      default:
         value = 0;
         break;
      }

      return value;
   }

   public static bx verifier() {
      return ModeVerifier.INSTANCE;
   }
}
