// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class MeasurementSessionState {
  public MeasurementSessionState() {}
  public java.lang.Object appInstanceId;
  public java.lang.Object appInstanceIdLock;
  public java.lang.Object appInstanceIdTimestamp;
  public java.lang.Object sessionTimeoutSource;
  public <R> R clock() { return null; }
}
