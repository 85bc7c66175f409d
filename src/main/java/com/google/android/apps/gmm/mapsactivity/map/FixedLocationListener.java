/*
 * Callback that FloatingPinController calls with each newly accepted fixed pin location.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.android.apps.gmm.map.geometry.LatLng2;

public abstract interface FixedLocationListener {
  public abstract void onFixedLocation(LatLng2 location);
}
