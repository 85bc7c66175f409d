package com.google.android.apps.gmm.navigation.ui.freenav2;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.entity.geo.directions.TravelMode;

import java.io.Serializable;
import java.util.List;

/**
 * Stored free navigation state: travel mode, implicit destinations and arrival behaviour.
 */
public abstract class CalloutUi implements Serializable {

  public abstract TravelMode getTravelMode();

  public abstract List<Waypoint> getWaypoints();

  public abstract boolean isExitOnArrival();

}
