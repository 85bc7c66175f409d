/*
 * Receives fixes from the platform network provider and forwards only those whose extras tag them
 * as "wifi", as NetworkLocationEvent on the provider's bus, stamped with the provider's clock.
 * Fixes without that tag and provider status callbacks are ignored.
 */
package com.google.android.apps.gmm.location.mapinfo;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Receives wifi locations from Android, and passes them on as
 * {@link NetworkLocationEvent} events.
 *
 */
final class NetworkLocationListener implements LocationListener {

  private final NetworkLocationProvider provider;

  NetworkLocationListener(NetworkLocationProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void onLocationChanged(Location location) {
    Bundle extras = location.getExtras();
    // Fixes with no extras or no type key are dropped.
    if ( extras != null && extras.containsKey("networkLocationType")) {
      // A type such as "cell" is dropped; only "wifi" is posted.
      if (extras.getString("networkLocationType").equals("wifi")) {
        provider.eventBus.post(new NetworkLocationEvent(provider.clock.now(),
            location.getLatitude(), location.getLongitude(), location.getAccuracy()));
      }
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {}

  @Override
  public final void onProviderEnabled(String provider) {}

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {}

}
