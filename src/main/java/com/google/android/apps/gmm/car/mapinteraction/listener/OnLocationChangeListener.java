/*
 * Callback type that receives the new LocationState when the location changes.
 */
package com.google.android.apps.gmm.car.mapinteraction.listener;

import com.google.android.apps.gmm.map.location.LocationState;

public interface OnLocationChangeListener {
  void onLocationChanged(LocationState location);
}
