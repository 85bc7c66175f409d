/*
 * Callback that receives the RouteStep selected on the map.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;

public interface MapObjectListener {
  void onMapObjectSelected(RouteStep step);
}
