/*
 * Screen-state check modes, each with an int code that is written into check-in bundles.
 */
package com.google.android.apps.gmm.offline.control.options;

public enum ScreenCheckType {
   UNKNOWN(0),
   NONE(1),
   REQUIRE_SCREEN_OFF(2);

   public final int code;

   private ScreenCheckType(int code) {
      this.code = code;
   }
}
