/*
 * Forwards every touch on a carousel item to that item's gesture detector, which turns a confirmed
 * single tap into a call to HeroImageTapListener.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class HeroImageTouchListener implements TouchCallback {
  private final HeroImageCarouselItem owner;

  HeroImageTouchListener(HeroImageCarouselItem owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(ViewModel view, MotionEvent event) {
    // Hands the touch to the gesture detector's implementation.
    owner.gestureDetector.a.a(event);
    // Returns true for every event, whatever the detector made of it.
    return true;
  }
}
