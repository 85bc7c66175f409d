package com.google.android.apps.gmm.car.mapinteraction;

import android.graphics.Point;

import com.google.android.apps.gmm.car.base.ActionCallback;
import com.google.android.apps.gmm.map.MapController;

/**
 * Moves the map cursor to the middle of the screen when the center button is pressed.
 */
final class RecenterCallback implements ActionCallback {
  private final MapInteractionController controller;

  RecenterCallback(MapInteractionController controller) {
    this.controller = controller;
  }

  @Override
  public void onActivated() {
    MapController map = controller.interactionState.map;
    Point screenCenter = map.screenCenter;
    // Halves each coordinate with integer division. For example, (801, 481) moves the cursor to
    // (400, 240).
    map.rendererProvider.get().cursor.moveTo(screenCenter.x / 2, screenCenter.y / 2);
  }
}
