// Stand-in for the Play services client library's measurement settings: whether the user opted out of measurement.
package com.google.android.gms.internal;

public class MeasurementSettings {
  public boolean optedOut;
}
