/*
 * Callback that PlaceDetailsResponseHandler uses to show a place waypoint in DEFAULT or NAVIGATION
 * directions mode.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/**
 * Callback for external invocation handlers.
 */
public interface PlaceCallback {

  Runnable showPlace(Waypoint request, DirectionsMode directionsMode);

}
