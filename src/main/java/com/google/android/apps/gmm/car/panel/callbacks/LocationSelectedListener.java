package com.google.android.apps.gmm.car.panel.callbacks;

import com.google.android.apps.gmm.map.geometry.LatLng2;

/** Told when a location is picked, with the zoom to show it at. */
public interface LocationSelectedListener {
  void onLocationSelected(LatLng2 location, float zoom);
}
