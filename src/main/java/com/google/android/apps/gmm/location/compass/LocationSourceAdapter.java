package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.location.updates.LastLocationProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;

/**
 * Bridges the LocationProvider interface with LastLocationProvider, to allow CompassManager to be
 * fed locations.
 */
final class LocationSourceAdapter implements LastLocationProvider {

  private final LocationProvider source;

  public LocationSourceAdapter(LocationProvider source) {
    this.source = source;
  }

  @Override
  @f.a.a_2
  public LocationFix getLastLocation() {
    // Each call forwards to the wrapped provider, so it returns that provider's current last fix.
    return source.getLastLocation();
  }
}
