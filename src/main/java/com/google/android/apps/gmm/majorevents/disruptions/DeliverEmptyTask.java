/*
 * Runnable that, when run, calls the callback's onUpdate with no event; requestEvent queues it for
 * input it cannot use.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

final class DeliverEmptyTask implements Runnable {
  private final MajorEventCallback listener;

  DeliverEmptyTask(MajorEventCallback callback) {
    listener = callback;
  }

  @Override public final void run() {
    listener.onUpdate();
  }
}
