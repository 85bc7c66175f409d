/*
 * Abstract description of one route step as the commute board shows it, pairing its text label and
 * path with markers for both ends and its Tags.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.routing2.Tags;

public abstract class TransitStepModel {
   public abstract String getLabel();

   public abstract Polyline getPath();

   public abstract Waypoint getStartMarker();

   public abstract Waypoint getEndMarker();

   public abstract Tags getStepDetails();
}
