/*
 * Resolves colors for drawing transit lines: either a segment's own line color, or the color of
 * the ride just before a given ride, looking back across step boundaries when needed. Colors are
 * parsed from the Transfer color string with a fixed fallback color, and 0 means that no ride
 * precedes. An instance only loads a light station color from resources.
 */
package com.google.android.apps.gmm.directions.transitdetails.segment.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.google.android.apps.gmm.shared.util.ColorParser;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.proto.routing.TransitSegment;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import javax.annotation.Nullable;

/** Finds the color for a transit line */
public final class TransitLineColors {
  /**
   * Color value 0, the same value getAdjacentLineColor returns when no ride precedes.
   */
  public static final ColorValue defaultColor =
      new ColorValue(0);
  /**
   * White at alpha 127 out of 255, which is about half opacity.
   */
  public static final int whiteHalfAlpha = Color.argb(127, 255, 255, 255);

  public final int lightStationColor;

  public TransitLineColors(Context context) {
    Resources resources = context.getResources();
    lightStationColor = resources.getColor(R.color.light_line_station_color);
  }

  /**
   * Returns the color of the transit ride preceding the given ride.
   */
  public static ColorValue2 getLineColor(
      TripLeg route, int segmentIndex, int rideIndex) {
    // The int is wrapped directly, so a missing preceding ride gives a ColorValue of 0.
    int adjacentRideColor = getAdjacentLineColor(route, segmentIndex, rideIndex);
    return new ColorValue(adjacentRideColor);
  }

  public static ColorValue2 getSegmentColor(TransitSegment segment) {
    Transfer transfer = segment.line;
    if (transfer == null) {
      transfer = Transfer.DEFAULT_INSTANCE;
    }
    // The second argument is the default color passed to ColorParser, the same one
    // getAdjacentLineColor uses.
    int color =
        ColorParser.parseColor(transfer.color, -12417548);
    return new ColorValue(color);
  }

  /**
   * Determines the color of the transit ride preceding the given ride, or 0 if there is none.
   */
  public static int getAdjacentLineColor(TripLeg route, int segmentIndex, int rideIndex) {
    // For example, segmentIndex 3 with rideIndex 2 gives ride 1 of step 3, while rideIndex 0 gives
    // the last ride of step 2.
    int color = 0;
    TransitSegment rideSegment = null;
    if (rideIndex != 0) {
      rideSegment = findTransitStep(route, segmentIndex, rideIndex - 1);
    } else {
      // The previous step index is bounds-checked here, so step 0 at ride 0 yields 0.
      int prevSegmentIndex = segmentIndex - 1;
      if (prevSegmentIndex >= 0 && prevSegmentIndex < route.steps.size()) {
        TripStep prevStep = route.steps.get(prevSegmentIndex);
        TransitRouteDetails transitRouteDetails = prevStep.transitDetails;
        if (transitRouteDetails == null) {
          transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        // A previous step with no segments asks for ride -1, which findTransitStep rejects.
        rideSegment = findTransitStep(
            route, prevSegmentIndex, transitRouteDetails.segments.size() - 1);
      }
    }
    if (rideSegment != null) {
      Transfer transfer = rideSegment.line;
      if (transfer == null) {
        transfer = Transfer.DEFAULT_INSTANCE;
      }
      color = ColorParser.parseColor(
          transfer.color, -12417548);
    }
    return color;
  }

  @Nullable
  private static TransitSegment findTransitStep(TripLeg route, int segmentIndex, int rideIndex) {
    // Returns null for a negative index, a step index past the end, a non-transit step, or a ride
    // index past that step's segments. A step whose travel mode number is unknown is treated as
    // DRIVE, so it never matches.
    if (segmentIndex >= 0 && rideIndex >= 0 && segmentIndex < route.steps.size()) {
      TripStep transitStep = route.steps.get(segmentIndex);
      RouteDetails routeDetails = transitStep.routeDetails;
      if (routeDetails == null) {
        routeDetails = RouteDetails.DEFAULT_INSTANCE;
      }
      TravelMode travelMode = TravelMode.forNumber(routeDetails.travelMode);
      if (travelMode == null) {
        travelMode = TravelMode.DRIVE;
      }
      if (travelMode == TravelMode.TRANSIT) {
        TransitRouteDetails transitRouteDetails = transitStep.transitDetails;
        if (transitRouteDetails == null) {
          transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        return rideIndex < transitRouteDetails.segments.size()
            ? transitRouteDetails.segments.get(rideIndex)
            : null;
      }
    }
    return null;
  }
}
