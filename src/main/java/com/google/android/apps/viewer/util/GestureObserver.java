package com.google.android.apps.viewer.util;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

/**
 * Default gesture observer. Clients override the gesture callbacks they need, as well as
 * {@link #onStateChanged(GestureState)}, {@link #onReset()} and
 * {@link #onScale(ScaleGestureDetector)}. Scale begin and end events are consumed here.
 */
public class GestureObserver extends GestureDetector.SimpleOnGestureListener
    implements ScaleGestureDetector.OnScaleGestureListener {

  /** Notifies listening components that the current gesture state changed */
  public void onStateChanged(GestureState state) {
    // to override
  }

  /** Called when the current gesturing state is reset */
  public void onReset() {
    // to override
  }

  /**
   * Final, so subclasses cannot take over scale begin or end. The false returned here is ignored
   * by GestureDispatcher, which returns true itself, so scale tracking still continues.
   */
  @Override public final boolean onScaleBegin(ScaleGestureDetector detector) {
    return false;
  }

  // Consumes onScaleEnd
  @Override public final void onScaleEnd(ScaleGestureDetector detector) {/* consume */}

  // To override, returns a boolean determining if the event was consumed or not
  @Override public boolean onScale(ScaleGestureDetector detector) {
    // to override
    return false;
  }
}
