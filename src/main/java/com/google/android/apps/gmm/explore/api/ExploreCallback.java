package com.google.android.apps.gmm.explore.api;

import com.google.maps.fuel.TripPlan;

/** A callback for receiving an Explore result. */
public interface ExploreCallback {

  void onExploreResult(TripPlan tripPlan);
}
