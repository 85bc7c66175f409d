package com.google.android.gms.internal;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that returns a {@code byte[]}. It is not supported on the
 * client side and always throws.
 */
final class ClientOnlyByteCallable
    implements Callable<byte[]> {
  private final jt owner;
  /** The event. */
  private final zzdad eventRecord;
  /** The name of the requesting package. */
  private final String packageName;

  ClientOnlyByteCallable(jt owner, zzdad eventRecord, String packageName) {
    this.owner = owner;
    this.eventRecord = eventRecord;
    this.packageName = packageName;
  }

  @Override
  public final byte[] call() {
    owner.a.f();
    jn appMeasurementService = owner.a;
    // This method never returns. When a is set, the n check runs and then the client-side error is
    // thrown; otherwise the not-initialized error is thrown.
    if (appMeasurementService.a) {
      jn.a(appMeasurementService.n);
      appMeasurementService.n.start();
      throw new IllegalStateException("Unexpected call on client side");
    } else {
      throw new IllegalStateException("AppMeasurement is not initialized");
    }
  }
}
