/*
 * A route callback whose onRouteReady does nothing; the stopover controller passes it into its
 * directions state machine.
 */
package com.google.android.apps.gmm.car.stopover;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;

final class NoOpPlaceListener implements RouteCallback {

  @Override
  public final void onRouteReady(PlaceListItem route) {
  }
}
