// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class DiagnosticLogger {
  public DiagnosticLogger() {}
  /** A channel at the android.util.Log priority. */
  public DiagnosticLogger(int level) { this.tag = level; }
  public MeasurementLog logger = new MeasurementLog("Measurement");
  public java.lang.Object sessionKey;
  public java.lang.Object source;
  public java.lang.Object tag;
}
