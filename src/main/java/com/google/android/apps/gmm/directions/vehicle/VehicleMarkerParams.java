/*
 * Declares the inputs for a vehicle marker: a position, start and end times in milliseconds, and
 * optional float and int values.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;

public abstract class VehicleMarkerParams {
  abstract LatLng2 getPosition();

  abstract long getStartTimeMs();

  abstract long getEndTimeMs();

  abstract Optional<Float> getOptionalFloats();

  abstract Optional<Integer> getOptionalInts();
}
