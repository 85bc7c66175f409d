/*
 * Possible outcomes of a check-in attempt: OK, or one of six named conditions.
 */
package com.google.android.apps.gmm.offline.control.options;

public enum CheckInResult {
   OK,
   NO_CONNECTIVITY,
   RATE_LIMIT_EXCEEDED,
   LOW_BATTERY,
   NOT_LOGGED_IN,
   BATTERY_BUDGET_EXCEEDED,
   SCREEN_ON
}
