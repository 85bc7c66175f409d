package com.google.android.gms.internal;

import java.util.concurrent.Callable;

/**
 * Callable that runs a database query for the app's id.
 */
final class ValueQueryCallable
    implements Callable {
  private final jt owner;
  private final zzczl eventRecord;

  ValueQueryCallable(jt owner, zzczl eventRecord) {
    this.owner = owner;
    this.eventRecord = eventRecord;
  }

  @Override
  public final Object call() {
    owner.a.f();
    jn service = owner.a;
    jn.a(service.z);
    // The result of service.z.a is returned unchanged, with no null check.
    return service.z.a(eventRecord.a);
  }
}
