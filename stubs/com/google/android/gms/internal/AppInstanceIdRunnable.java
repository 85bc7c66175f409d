// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppInstanceIdRunnable implements Runnable {
  private final java.util.concurrent.atomic.AtomicReference reference;
  private final AppMetadata metadata;
  public AppInstanceIdRunnable(com.google.android.gms.internal.MeasurementTaskExecutor a0, java.util.concurrent.atomic.AtomicReference a1, com.google.android.gms.internal.AppMetadata a2) {
    this.reference = a1;
    this.metadata = a2;
  }
  public AppInstanceIdRunnable() {
    this(null, null, null);
  }
  /** Hands the snapshot's app instance id to the waiting caller through the shared reference. */
  @SuppressWarnings("unchecked")
  @Override
  public void run() {
    if (reference == null) {
      return;
    }
    synchronized (reference) {
      reference.set(metadata == null ? null : metadata.appInstanceId);
      reference.notifyAll();
    }
  }
}
