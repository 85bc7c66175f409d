/*
 * Adapts the bus's TypedEvent to DelayedImpressionLogger. onEvent casts the stored payload to that
 * logger and the incoming event to AdImpressionEvent, then forwards the event to
 * onDelayedImpression. A payload or event of any other type throws ClassCastException.
 */
package com.google.android.apps.gmm.place.ads.logging;

import com.google.android.apps.gmm.place.ads.events.AdImpressionEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/** Delivers ad impression events to a {@link DelayedImpressionLogger}. */
public final class ImpressionEventHandler<T> extends TypedEvent<T> {
  private final int priority;

  public ImpressionEventHandler(Class<?> eventType, T payload) {
    super(eventType, payload);
    priority = 0;
  }

  @Override
  public final void onEvent(Object event) {
    DelayedImpressionLogger payload = (DelayedImpressionLogger) this.payload;
    payload.onDelayedImpression((AdImpressionEvent) event);
  }
}
