package com.google.android.gms.internal;

/**
 * Passes a new record for the given key to the service, or null when no name is given.
 */
final class EventLogTask
    implements Runnable {
  private final jt owner;
  private final String name;
  private final String key;
  private final String origin;
  private final long timestamp;

  EventLogTask(jt owner, String name, String key, String origin, long timestamp) {
    this.owner = owner;
    this.name = name;
    this.key = key;
    this.origin = origin;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    // A null name passes null for key. Otherwise an lf built from origin, name and timestamp is
    // passed under key. owner.a.f() is not called here.
    if (name == null) {
      jn service = owner.a;
      jn.a(service.w);
      service.w.a(key, null);
    } else {
      lf record = new lf();
      record.a = origin;
      record.b = name;
      record.c = timestamp;
      jn service2 = owner.a;
      jn.a(service2.w);
      service2.w.a(key, record);
    }
  }
}
