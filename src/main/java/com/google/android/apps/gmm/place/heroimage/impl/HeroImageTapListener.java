/*
 * Opens the place showing the owning item's photo when a single tap is confirmed, using that
 * item's place actions and place context.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.apps.gmm.cache.ResultCallback;

final class HeroImageTapListener extends GestureDetector.SimpleOnGestureListener {
  private final HeroImageCarouselItem owner;

  HeroImageTapListener(HeroImageCarouselItem owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent e) {
    owner.placeActions.openPlaceWithPhoto(new ResultCallback<>(
        null, owner.placeContext, true, true), owner.photoInfo);
    // Returning true reports the tap as handled to the gesture machinery.
    return true;
  }
}
