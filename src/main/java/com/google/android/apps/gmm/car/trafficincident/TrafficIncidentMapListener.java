/*
 * Handles a new map location for the incident. It stores the place, shows the place's name as the
 * title, recenters the map and requests the incident again.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.map.features.EntityFeature;

final class TrafficIncidentMapListener implements OnLocationChangeListener {

  private final TrafficIncidentController controller;

  @Override
  public final void onLocationChanged(EntityFeature place) {
    TrafficIncidentController val = controller;
    if (place == null) {
      throw new NullPointerException();
    }
    // The place is replaced before recentering and requesting, so both of those use the new
    // location and the new source-handle id.
    val.place = place;

    String name = val.place.name;
    if (name == null) {
      throw new NullPointerException();
    }
    val.model.title = name;
    val.model.subtitle = "";
    // requestIncident below overwrites STATE_SHOWN with STATE_LOADING right away and is also the
    // step that passes the model on.
    val.model.state = TrafficIncidentState.STATE_SHOWN;

    controller.centerOnIncident();
    controller.requestIncident();
  }

  TrafficIncidentMapListener(TrafficIncidentController controller) {
    this.controller = controller;
  }
}
