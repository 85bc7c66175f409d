/*
 * Callback telling its owner that a stop layer became active or inactive.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.maps.fuel.MapLayer;

interface StopToggleListener {
  void onStopToggled(MapLayer stop, boolean active);
}
