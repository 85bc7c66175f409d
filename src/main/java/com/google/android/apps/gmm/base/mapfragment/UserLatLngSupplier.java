package com.google.android.apps.gmm.base.mapfragment;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.a.cu;

import javax.annotation.Nullable;

/** Supplies the user's last known position as a {@link LatLng2}, or null if there is none. */
public final class UserLatLngSupplier implements cu {
  private final LocationProvider locationProvider;

  public UserLatLngSupplier(LocationProvider locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  @Nullable
  public LatLng2 a() {
    // With no fix yet this returns null rather than a default position, so callers must handle the
    // declared null.
    LocationFix latLng = locationProvider.getLastLocation();
    if (latLng != null) {
      // Only latitude and longitude are copied into the result.
      return new LatLng2(latLng.getLatitude(), latLng.getLongitude());
    }
    return null;
  }
}
