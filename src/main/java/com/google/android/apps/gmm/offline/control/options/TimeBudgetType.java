/*
 * Time budget modes, each with an int code that is written into check-in bundles.
 */
package com.google.android.apps.gmm.offline.control.options;

public enum TimeBudgetType {
   UNKNOWN(0),
   NONE(1),
   BATTERY_BUDGET_IF_APPLICABLE(2);

   public final int code;

   private TimeBudgetType(int code) {
      this.code = code;
   }
}
