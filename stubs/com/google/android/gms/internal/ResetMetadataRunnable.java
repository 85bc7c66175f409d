// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ResetMetadataRunnable implements Runnable {
  public ResetMetadataRunnable(com.google.android.gms.internal.MeasurementTaskExecutor a0, com.google.android.gms.internal.AppMetadata a1) {}
  public ResetMetadataRunnable() {}
  /** Nothing to reset here: no measurement service keeps metadata on this device. */
  @Override public void run() {}
}
