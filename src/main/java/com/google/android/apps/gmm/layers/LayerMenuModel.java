package com.google.android.apps.gmm.layers;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** View model of the layer menu popup. */
public interface LayerMenuModel extends di {
  // Menu item callbacks.
  dk dismissPopup();

  /**
   * In the implementation, this turns off both base layers, satellite and terrain. Transit,
   * traffic, bicycling and My Maps are left as they are.
   */
  dk clearLayers();

  dk selectSatellite();

  dk selectTerrain();

  dk toggleTransit();

  dk toggleTraffic();

  dk toggleBicycling();

  dk toggleMyMaps();

  // Binding boolean states in menu items.
  Boolean isNoLayerSelected();

  Boolean isSatelliteOn();

  Boolean isTerrainOn();

  Boolean isTransitOn();

  Boolean isTrafficOn();

  Boolean isBicyclingOn();

  Boolean isMyMapsOn();

  // Binding CharSequence titles in menu items.
  CharSequence getMyMapsTitle();
}
