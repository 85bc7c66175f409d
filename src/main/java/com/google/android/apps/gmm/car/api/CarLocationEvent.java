/*
 * Location event from the car, built either by wrapping an existing Location through fromLocation
 * or from replayed field values. Both routes end in the private constructor, which hands the
 * Location to the superclass. The replay constructor passes its nullable values to the inherited
 * buildLocation, and it forwards every field except the time.
 */
package com.google.android.apps.gmm.car.api;

import android.location.Location;

import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationEvent;
import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

@ReplayAnnotation(label = "car-location", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
@PerformanceMonitored
public class CarLocationEvent extends RawLocationEvent {

  public static final String PROVIDER = "Car-GPS";

  private CarLocationEvent(Location l) {
    super(l);
  }

  /**
   * Wraps the given Location as is, with no checks made in this class.
   */
  public static CarLocationEvent fromLocation(Location location) {
    return new CarLocationEvent(location);
  }

  // The time value is not passed on; buildLocation receives null in its place.
  public CarLocationEvent(
      @ReplayFieldAnnotation(fieldName = "provider") String provider,
      @ReplayFieldAnnotation(fieldName = "lat") double lat,
      @ReplayFieldAnnotation(fieldName = "lng") double lng,
      @ReplayFieldAnnotation(fieldName = "time") @f.a.a_2 Long time,
      @ReplayFieldAnnotation(fieldName = "altitude") @f.a.a_2 Double altitude,
      @ReplayFieldAnnotation(fieldName = "bearing") @f.a.a_2 Float bearing,
      @ReplayFieldAnnotation(fieldName = "speed") @f.a.a_2 Float speed,
      @ReplayFieldAnnotation(fieldName = "accuracy") @f.a.a_2 Float accuracy,
      @ReplayFieldAnnotation(fieldName = "numSatellites") @f.a.a_2 Integer numSatellites,
      @ReplayFieldAnnotation(fieldName = "fusedLocationType") @f.a.a_2 Integer fusedLocationType) {
    // A call to this(...) must be the first statement, so the Location is built by a static helper
    // call inside the argument list.
    this(buildLocation(
        provider, lat, lng, null, altitude, bearing, speed, accuracy,
        numSatellites, fusedLocationType));
  }
}
