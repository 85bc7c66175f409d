/*
 * An event whose payload must be a TrackerHolder; handling it calls beginSession on every span in
 * the tracker's activeSpans and leaves the map unchanged.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class SpanStopCallback<T> extends TypedEvent<T> {

  private final int flags;

  public SpanStopCallback(Class<?> cls, T obj) {
    super(cls, obj);
    flags = 0;
  }

  @Override
  public void handleEvent(Object obj) {
    for (com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker tracker : (
        (TrackerHolder) this.payload).tracker.activeSpans
        .values()) {
      tracker.beginSession();
    }
  }
}
