package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.directions.SpeedLimitSegment;
import com.google.maps.proto.directions.SpeedLimitUnit;
import com.google.maps.proto.geo.travel.TravelMode;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Data model for speed limit display.
 */
public class SpeedLimitModel {

  /**
   * Distance along the current step up to which speed limit segments have been applied, or -1 if
   * none have been applied yet.
   */
  public int remainingDistance;

  /** Current speed limit; -1 when cleared. */
  public int speedLimit;

  /** The step whose speed limit segments are being applied, or null if there is none. */
  @Nullable
  public RouteStep currentStep;

  /** Travel mode last passed to the view. */
  @Nullable
  public TravelMode roadType;

  /**
   * Set by the first updateSpeedLimit. Until then the subscriber takes units from the first step
   * segment that yields any.
   */
  public boolean initialized = false;

  public final EventBus eventBus;
  @Nullable
  public SpeedLimitView view;

  public SpeedLimitModel(EventBus eventBus) {
    if (eventBus == null) { throw new NullPointerException(); }
    this.eventBus = eventBus;
  }

  /**
   * Stores the limit and pushes it to the view, then units and region. A limit of zero or less
   * clears the view. A view must be attached.
   */
  final void updateSpeedLimit(int limit, boolean isNA, DistanceUnit unit) {
    SpeedLimitView view = this.view;
    if (view == null) { throw new NullPointerException(); }
    if (unit == null) { throw new NullPointerException(); }
    this.speedLimit = limit;

    if (speedLimit <= 0) {
      view.clear();
    } else {
      if (unit == DistanceUnit.KILOMETERS) {
        view.setSpeedLimit(speedLimit);
      } else {
        // The limit is read as km/h. For miles, 100 becomes round(0.62137 * 100) = 62.
        view.setSpeedLimit(Math.round(MILES_PER_KILOMETER * speedLimit));
      }
    }

    view.setUnits(unit);
    applyRegion(isNA);
    initialized = true;
  }

  final void applyRegion(boolean isNorthAmerica) {
    SpeedLimitView view = this.view;
    if (view == null) { throw new NullPointerException(); }
    view.setRegion(isNorthAmerica ? SpeedLimitRegion.NORTH_AMERICA : SpeedLimitRegion.STANDARD);
  }

  final void applyUnits(boolean isUS) {
    SpeedLimitView view = this.view;
    if (view == null) { throw new NullPointerException(); }
    view.setUnits(isUS ? DistanceUnit.MILES : DistanceUnit.KILOMETERS);
  }

  /**
   * Uses the segment's own unit when it is KPH or MPH. Otherwise it decides from the route
   * regions: US gives miles, and AU, BR or CA give kilometres. More than one region, an empty list
   * or any other region gives null.
   */
  @Nullable
  static DistanceUnit unitsForSegment(SpeedLimitSegment s, List<String> regionCodes) {
    int unit = SpeedLimitUnit.fromValue(s.unit);
    // A raw unit value of zero counts as UNSPECIFIED.
    if ((unit == 0 ? SpeedLimitUnit.UNSPECIFIED : unit) == SpeedLimitUnit.KPH) {
      return DistanceUnit.KILOMETERS;
    }
    int otherUnit = SpeedLimitUnit.fromValue(s.unit);
    if ((otherUnit == 0 ? SpeedLimitUnit.UNSPECIFIED : otherUnit) == SpeedLimitUnit.MPH) {
      return DistanceUnit.MILES;
    }
    // The segment has no unit of its own, so fall back on the regions of the route.
    if (regionCodes.size() > 1) {
      return null;
    }

    if (regionCodes.contains("US")) {
      return DistanceUnit.MILES;
    }

    if (!regionCodes.contains("AU") && !regionCodes.contains("BR") &&
        !regionCodes.contains("CA")) {
      return null;
    }

    return DistanceUnit.KILOMETERS;
  }

  static final float MILES_PER_KILOMETER = 0.62137F;
}
