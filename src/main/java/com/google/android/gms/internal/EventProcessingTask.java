package com.google.android.gms.internal;

/** Hands the app metadata to the service. */
final class EventProcessingTask
    implements Runnable {

  private final jt owner;
  /** The app metadata to process. */
  private final zzczl eventRecord;

  EventProcessingTask(jt owner, zzczl eventRecord) {
    this.owner = owner;
    this.eventRecord = eventRecord;
  }

  @Override
  public final void run() {
    // owner.a.f() runs before the metadata is passed to owner.a.a.
    owner.a.f();
    owner.a.a(eventRecord);
  }
}
