/*
 * Fragment callback contract through which a directions screen is handed a waypoint, which may be
 * null, and reports whether directions are available.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

import javax.annotation.Nullable;

/**
 * An interface for setting the relevant directions attributes.
 */
public interface DirectionsPlaceListener extends FragmentCallbacks {
  void setPlace(@Nullable Waypoint place);

  boolean isDirectionsAvailable();
}
