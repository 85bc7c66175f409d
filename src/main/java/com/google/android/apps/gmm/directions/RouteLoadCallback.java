package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.model.state.DirectionsState;
import com.google.common.a.ca;

/**
 * Callback for when the route is loaded.
 */
final class RouteLoadCallback implements ca {
  /**
   * The saved route manager that owns the callback.
   */
  private final SavedRouteManager owner;

  /**
   * Stores the loaded route. Owner callbacks are notified only if loadComplete is already set when
   * the route arrives.
   */
  @Override
  public final void a(Object reference) {
    SavedRouteManager owner = this.owner;
    owner.route = (DirectionsState) reference;
    if (owner.loadComplete.get()) {
      owner.notifyCallbacks();
    }
  }

  RouteLoadCallback(SavedRouteManager owner) {
    this.owner = owner;
  }
}
