/*
 * Runnable that keeps one callback and one event and, when run, passes that event to the
 * callback's onEventSelected; requestEvent queues it to deliver a cached event.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.events.MajorEvent;

final class DeliverEventTask implements Runnable {
  private final MajorEventCallback listener;
  private final MajorEvent event;

  DeliverEventTask(MajorEventCallback callback, MajorEvent eventObject) {
    listener = callback;
    event = eventObject;
  }

  @Override public final void run() {
    listener.onEventSelected(event);
  }
}
