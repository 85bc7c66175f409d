// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ScreenUpdateRunnable implements Runnable {
  public ScreenUpdateRunnable(com.google.android.gms.internal.MeasurementTaskExecutor a0, Object a1) {}
  public ScreenUpdateRunnable() {}
  /** The screen update goes to the measurement service, which is not on this device: nothing to do. */
  @Override public void run() {}
}
