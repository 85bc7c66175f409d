package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.common.c.en;

/**
 * Listener for receiving a list of {@link PlaceListItem}s.
 */
public interface RouteStepsListener {
  /**
   * Receives route steps as a list of PlaceListItem entries.
   */
  void onRouteSteps(en<PlaceListItem> steps);
}
