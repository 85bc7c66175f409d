// Stand-in for the Play services client library's measurement internals: the information and error log channels of the measurement store.
package com.google.android.gms.internal;

public class MeasurementLoggers {
  public LogChannel info = new LogChannel(android.util.Log.INFO);
  public LogChannel error = new LogChannel(android.util.Log.ERROR);
}
