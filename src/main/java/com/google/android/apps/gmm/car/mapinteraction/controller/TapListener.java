/*
 * Forwards a single tap to the car state's action callback, read at tap time; the tap counts as
 * consumed whether or not a callback is set.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;
import com.google.android.apps.gmm.car.base.ActionCallback;

final class TapListener extends GestureDetector.SimpleOnGestureListener {

  private final TouchHandler owner;

  TapListener(TouchHandler owner) {
    this.owner = owner;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    ActionCallback callback = owner.carContext.callback;
    if (callback != null) {
      callback.onActivated();
    }
    return true;
  }
}
