/*
 * Integer codes for two elapsed-time wordings; describe names 1 and 2 and returns "null" for
 * anything else.
 */
package com.google.android.apps.gmm.locationsharing.ui.text;

public final class ReportFormat {
  public static final int SHARING_FOR_DURATION = 1;
  public static final int LAST_UPDATED = 2;

  public static String describe(int i) {
    return i != 0 ? i != 1 ? i != 2 ? "null" : "LAST_UPDATED" : "SHARING_FOR_DURATION" : "null";
  }
}
