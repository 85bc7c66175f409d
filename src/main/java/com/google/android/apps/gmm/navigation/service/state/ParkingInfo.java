package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.directions.parking.api.PromptType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Represents a parking prompt.
 */
public interface ParkingInfo extends NavigationItem {
  /**
   * May return null. ParkingState returns null when the waypoint has no coordinates.
   */
  @f.a.a_2
  WorldPoint getLocation();

  /**
   * Gets the type of parking prompt to be displayed.
   */
  PromptType getPromptType();
}
