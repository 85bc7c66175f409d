/*
 * Declares a chained setter for each VehicleMarkerParams value, each returning the builder, and
 * build() to produce the params. The optional float and int setters take plain primitives and are
 * protected.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.map.geometry.LatLng2;

public abstract class VehicleMarkerParamsBuilder extends VehicleMarkerParams {
  abstract VehicleMarkerParamsBuilder setPosition(LatLng2 position);

  abstract VehicleMarkerParamsBuilder setStartTimeMs(long startTimeMs);

  abstract VehicleMarkerParamsBuilder setEndTimeMs(long endTimeMs);

  protected abstract VehicleMarkerParamsBuilder setOptionalFloat(float value);

  protected abstract VehicleMarkerParamsBuilder setOptionalInt(int value);

  abstract VehicleMarkerParams build();
}
