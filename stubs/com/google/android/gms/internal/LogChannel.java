// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class LogChannel {
  public LogChannel() {}
  /** A channel at the android.util.Log priority. */
  public LogChannel(int level) { this.level = level; }
  public java.lang.Object level;
  public java.lang.Object localEnabled;
  public MeasurementLog logger = new MeasurementLog("Measurement");
  public java.lang.Object serviceEnabled;
}
