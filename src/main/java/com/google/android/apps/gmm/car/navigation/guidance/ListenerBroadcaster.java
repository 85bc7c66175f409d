/*
 * Fans one route-steps update out to every listener in the controller's listeners list, in
 * insertion order. Sessions hold this object as their single listener, so listeners added after a
 * session was built still receive its update.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.RouteStepsListener;
import com.google.common.c.en;

/**
 * Forwards route steps changes to listeners.
 */
final class ListenerBroadcaster implements RouteStepsListener {
  private final CarNavigationController controller;

  ListenerBroadcaster(CarNavigationController controller) {
    this.controller = controller;
  }

  @Override
  public void onRouteSteps(en<PlaceListItem> items) {
    // The loop runs over the live ArrayList, so a listener must not add or remove step listeners
    // from inside onRouteSteps.
    if (!controller.listeners.isEmpty()) {
      for (RouteStepsListener listener : controller.listeners) {
        listener.onRouteSteps(items);
      }
    }
  }
}
