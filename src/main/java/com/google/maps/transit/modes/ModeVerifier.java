/*
 * Accepts a number only when Mode.forNumber maps it to a nonzero constant, so 0 and 1 pass and 2
 * fails.
 */
package com.google.maps.transit.modes;

import com.google.ag.bx;

final class ModeVerifier implements bx {
   public static final bx INSTANCE = new ModeVerifier();

   private ModeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      boolean valid;
      if (Mode.forNumber(number) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
