/*
 * Integer constants selecting which screen ReportMissingRoadModeLoginHandler opens after sign-in.
 */
package com.google.android.apps.gmm.reportmissingroad;

final class ReportMissingRoadMode {
  public static final int MODE_PICK_POINT = 1;
  public static final int MODE_FORM = 2;
}
