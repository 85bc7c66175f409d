/*
 * Bridges a place-state callback to a pending future. When notified, it runs the holder's geofence
 * setup with the name, index and request captured at construction and passes the result to the
 * future.
 */
package com.google.android.apps.gmm.directions.commute.geofence;

import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.common.util.a.cx;

/**
 * Completes the future with the result of setting up the geofence once the personal places
 * listener is called back.
 */
final class GeofenceSetupListener implements PlaceStateListener {
  private final GeofencingClientHolder holder;
  private final cx future;
  private final String name;
  private final int index;
  private final CommuteRouteRequest request;

  GeofenceSetupListener(
      GeofencingClientHolder holder,
      cx future,
      String name,
      int index,
      CommuteRouteRequest request) {
    this.holder = holder;
    this.future = future;
    this.name = name;
    this.index = index;
    this.request = request;
  }

  @Override
  public void onStateChanged(boolean state) {
    GeofencingClientHolder holder = this.holder;
    // The state flag is ignored, so any callback, true or false, triggers setup.
    future.b(holder.setUpGeofence(name, index, request));
  }
}
