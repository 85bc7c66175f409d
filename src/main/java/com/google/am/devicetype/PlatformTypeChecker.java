/*
 * Accepts a number when PlatformType.kindFor gives nonzero, so only 0 to 4, 10 and 20 pass.
 */
package com.google.am.devicetype;

import com.google.ag.bx;

final class PlatformTypeChecker implements bx {
   public static final bx INSTANCE = new PlatformTypeChecker();

   private PlatformTypeChecker() {
   }

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(PlatformType.kindFor(number) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
