package com.google.android.apps.gmm.streetview.orientation;

import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.maps.entity.MapLayerInfo;

/**
 * Controls the state of the Street View.
 */

public interface StreetViewController {

  /**
   * Moves to a new image and positions the camera as indicated.
   */
  void moveTo(
      MapLayerInfo imageInfo, 
      @f.a.a_2 CoordinateParser coordinateParser,
      @f.a.a_2 UserOrientation orientation);

  /**
   * @return The current transition status.
   */
  boolean isTransitioning();

  /**
   * @return True if the Street View is ready.
   */
  boolean isReady();

  /**
   * @return A representation of the user's orientation.
   */
  UserOrientation getOrientation();
}
