/*
 * Battery check modes, each carrying a fixed int code that CheckInOptions writes into both of its
 * bundles.
 */
package com.google.android.apps.gmm.offline.control.options;

public enum BatteryCheckType {
   UNKNOWN(0),
   UNUSED_1(1),
   REQUIRE_CHARGER(2),
   RELAXED(3);

   public final int code;

   private BatteryCheckType(int code) {
      this.code = code;
   }
}
