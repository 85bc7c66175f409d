/*
 * Declares a fluent builder for CalloutUi. Each setter returns the builder so calls can be
 * chained, and build produces a CalloutUi from the values set.
 */
package com.google.android.apps.gmm.navigation.ui.freenav2;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.entity.geo.directions.TravelMode;

import java.util.List;

/**
 * Builder for {@code CalloutUi}.
 */
public abstract class CalloutUiBuilder {

  public abstract CalloutUiBuilder setTravelMode(TravelMode travelMode);

  public abstract CalloutUiBuilder setWaypoints(List<Waypoint> list);

  public abstract CalloutUiBuilder setExitOnArrival(boolean exitOnArrival);

  public abstract CalloutUi build();

}
