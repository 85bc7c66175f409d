/*
 * Scale provider whose per-point scale is the camera's current zoom raised to at least 17,
 * whatever point is given, and whose overall scale is fixed at 2.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapScaleProvider;

/** Provides zoom scale for the map. */
final class ZoomLimitProvider implements MapScaleProvider {

  private final CarMapInteractionController owner;

  ZoomLimitProvider(CarMapInteractionController owner) {
    this.owner = owner;
  }

  @Override
  public float getScaleAt(WorldPoint worldPoint) {
    float zoom = owner.map.mapRendererProvider.get().getCameraController().position.zoom;
    float zoomLimit = 17.0f;
    // Example: zoom 14 gives 17, zoom 18.5 gives 18.5.
    return Math.max(zoomLimit, zoom);
  }

  @Override
  public float getScale() {
    return 2.0f;
  }
}
