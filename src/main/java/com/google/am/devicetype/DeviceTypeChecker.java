/*
 * Accepts a number when DeviceType.typeFor gives nonzero, so only 0 to 9, 100 and 200 to 203 pass.
 */
package com.google.am.devicetype;

import com.google.ag.bx;

final class DeviceTypeChecker implements bx {
   public static final bx INSTANCE = new DeviceTypeChecker();

   private DeviceTypeChecker() {
   }

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(DeviceType.typeFor(number) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
