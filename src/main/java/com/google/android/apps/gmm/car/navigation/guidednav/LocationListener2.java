/*
 * Reacts to a location picked in a list: the interaction handler is told first, then the map
 * camera is moved to center on that location at the zoom supplied with it.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.panel.callbacks.LocationSelectedListener;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;

/** Moves the camera to a selected location. */
final class LocationListener2 implements LocationSelectedListener {
  private final GuidedNavController host;

  LocationListener2(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void onLocationSelected(LatLng2 location, float zoom) {
    host.guidedNavComponent.interactionHandler.onLocationPicked();
    host.mapController.moveCamera(CameraUpdateFactory.centerZoom(location, zoom), null);
  }
}
