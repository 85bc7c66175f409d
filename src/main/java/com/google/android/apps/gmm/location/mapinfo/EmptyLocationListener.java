/*
 * Location listener whose four callbacks all do nothing, so a platform location request can stay
 * registered while every fix and provider change is discarded.
 */
package com.google.android.apps.gmm.location.mapinfo;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * A no-op {@link LocationListener}.
 * 
 */
final class EmptyLocationListener implements LocationListener {

  @Override
  public final void onLocationChanged(Location location) {}

  @Override
  public final void onProviderDisabled(String provider) {}

  @Override
  public final void onProviderEnabled(String provider) {}

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {}

}
