// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppMeasurementHost {
  public AppMeasurementHost() {}
  public boolean initialized;
  public <R> R app() { return null; }
  public void checkState() {}
  public <R> R clock() { return null; }
  public <R> R diagnostics() { return null; }
  public <R> R executor() { return null; }
  public <R> R sessionState() { return null; }
  public <R> R threadChecker() { return null; }
  public <R> R waitForAppInstanceId(long a0) { return null; }
}
