package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Interface for a component that exposes scale factor information.
 */
public interface MapScaleProvider {
  /**
   * Returns the current scale.
   */
  float getScale();

  /**
   * Returns the scale at the given point in world space.
   */
  float getScaleAt(WorldPoint latLngAsWorldPoint);
}
