package com.google.android.gms.internal;

/**
 * Hands off setting a user property to the service.
 */
final class UserPropertySetTask
    implements Runnable {
  private final jt owner;
  /** The user property to set. */
  private final zzdex propertyRecord;
  /** The app metadata. */
  private final zzczl eventRecord;

  UserPropertySetTask(jt owner, zzdex propertyRecord, zzczl eventRecord) {
    this.owner = owner;
    this.propertyRecord = propertyRecord;
    this.eventRecord = eventRecord;
  }

  @Override
  public final void run() {
    // owner.a.f() runs first, as in the other tasks, before the property and metadata are handed
    // over.
    owner.a.f();
    owner.a.a(propertyRecord, eventRecord);
  }
}
