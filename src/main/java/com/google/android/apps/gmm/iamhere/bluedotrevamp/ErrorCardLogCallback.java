/*
 * Timeline callback that counts one CARD_SHOWN event, keyed by the event type's code, per display
 * cycle of an error card. The owning ErrorCardStateListener's loggedOnce flag guards the count:
 * this callback sets the flag, and the listener clears it when visibility changes.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.place.timeline.util.TimelineCallback;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Callback to log when an error card is shown.
 */
final class ErrorCardLogCallback implements TimelineCallback {
  private final ErrorCardStateListener tracker;

  ErrorCardLogCallback(ErrorCardStateListener tracker) {
    this.tracker = tracker;
  }

  @Override
  public final DefaultInstanceHolder onShown(Object viewAndVeType) {
    // The cast relies on the scheduled value being a ClearcutEventType, which
    // ErrorCardStateListener supplies as parent.eventType.
    ClearcutEventType veType = (ClearcutEventType) viewAndVeType;
    // Repeated onShown calls add nothing until onVisibilityChanged resets the flag.
    if (!tracker.loggedOnce) {
      ClearcutCounter counter = (ClearcutCounter) tracker.parent.holder.loggerProvider.a()
          .getCounter(ClearcutEventCode.CARD_SHOWN);
      int code = veType.code;
      i_2 histogram = counter.counter;
      // When the counter has no histogram, nothing is recorded, but the flag is still set.
      if (histogram != null) {
        histogram.a(code, 1L);
      }
      tracker.loggedOnce = true;
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Nothing happens on hide; the listener's onVisibilityChanged does the reset.
   */
  @Override
  public final void onHidden(Object unused) {
  }
}
