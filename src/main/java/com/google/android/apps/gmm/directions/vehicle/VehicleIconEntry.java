/*
 * Describes a cached vehicle icon: the icon ids still using it, plus the line layer and marker
 * list freed once that set empties.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;

import java.util.List;
import java.util.Set;

abstract class VehicleIconEntry {
  abstract Set<String> getIconIds();

  abstract LineLayer getRouteInfo();

  abstract List<MutableCameraConfig> getRouteSteps();
}
