// Stand-in for the Play services client library's measurement internals: the clock that measurement times its events by.
package com.google.android.gms.internal;

public class MeasurementClock {
  /** The current wall-clock time in milliseconds. */
  public long now() {
    return System.currentTimeMillis();
  }
}
