// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppInstanceIdRunnable {
  public AppInstanceIdRunnable(com.google.android.gms.internal.MeasurementTaskExecutor a0, java.util.concurrent.atomic.AtomicReference a1, com.google.android.gms.internal.AppMetadata a2) {}
  public AppInstanceIdRunnable() {}
}
