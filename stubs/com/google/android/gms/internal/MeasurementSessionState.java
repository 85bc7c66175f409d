// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class MeasurementSessionState {
  public MeasurementSessionState() {}
  public java.lang.Object appInstanceId;
  public final java.lang.Object appInstanceIdLock = new java.lang.Object();
  public java.lang.Object appInstanceIdTimestamp;
  /** The stored session timeout in milliseconds; 0 when none is stored. */
  public java.util.concurrent.atomic.AtomicLong sessionTimeoutSource = new java.util.concurrent.atomic.AtomicLong();
  public MeasurementClock clock = new MeasurementClock();
  public MeasurementClock clock() { return clock; }
  /** The app instance id, read under its lock; null until one is known. */
  public String getAppInstanceId() {
    synchronized (appInstanceIdLock) {
      return (String) appInstanceId;
    }
  }
}
