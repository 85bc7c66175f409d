/*
 * Accepts an int exactly when ConstantTable.lookupCode returns nonzero for it, through one shared
 * INSTANCE, since the constructor is private.
 */
package com.google.am.devicetype;

import com.google.ag.bx;

final class ApplicationTypeChecker implements bx {
   public static final bx INSTANCE = new ApplicationTypeChecker();

   private ApplicationTypeChecker() {
   }

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(ConstantTable.lookupCode(number) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
