/*
 * Timeline callback that counts one CARD_SHOWN event for a place card, using the Integer code
 * scheduled by PlaceCardStateListener. The listener's visible flag limits this to one count until
 * the listener clears the flag on a visibility change.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.place.timeline.util.TimelineCallback;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Callback to log when a place card is shown.
 */
final class PlaceCardLogCallback implements TimelineCallback {
  private final PlaceCardStateListener tracker;

  PlaceCardLogCallback(PlaceCardStateListener tracker) {
    this.tracker = tracker;
  }

  @Override
  public final DefaultInstanceHolder onShown(Object veTypeObj) {
    // The cast requires an Integer. A null value would throw NullPointerException when it is
    // unboxed to int below.
    Integer veType = (Integer) veTypeObj;
    // The listener resets visible in onVisibilityChanged, which allows the next count.
    if (!tracker.visible) {
      ClearcutCounter counter = (ClearcutCounter) tracker.parent.holder.loggerProvider.a()
          .getCounter(ClearcutEventCode.CARD_SHOWN);
      int code = veType;
      i_2 histogram = counter.counter;
      // With no histogram, nothing is counted, yet visible is still set.
      if (histogram != null) {
        histogram.a(code, 1L);
      }
      tracker.visible = true;
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void onHidden(Object unused) {
  }
}
