// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class placeHeaderLoaderProvider extends AppInstanceIdRunnable {
  /** The same hand-over as AppInstanceIdRunnable; the flag asks for a fresh snapshot, which this stand-in always is. */
  public placeHeaderLoaderProvider(com.google.android.gms.internal.MeasurementTaskExecutor a0, java.util.concurrent.atomic.AtomicReference a1, com.google.android.gms.internal.AppMetadata a2, boolean a3) {
    super(a0, a1, a2);
  }
  public placeHeaderLoaderProvider() {}
}
