/*
 * Single-method callback; MapView.addMapReadyListener accepts instances of it.
 */
package com.google.android.apps.gmm.map;

public interface MapReadyListener {

  void onMapReady();
}
