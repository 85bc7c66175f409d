/*
 * Minimum-interval check modes, each with an int code that is written into check-in bundles.
 */
package com.google.android.apps.gmm.offline.control.options;

public enum IntervalCheckType {
   UNKNOWN(0),
   UNUSED_1(1),
   NONE(2),
   RELAXED(3);

   public final int code;

   private IntervalCheckType(int code) {
      this.code = code;
   }
}
