/*
 * Reads and writes parking state on Waypoint objects. withParkingOption builds a ParkingRequest
 * whose MapContext holds another waypoint's place details, and returns a new Waypoint carrying it.
 * shouldShowDriveParking and getParkingPresence both parse a waypoint's parkingData as a SnapState
 * and return false or UNKNOWN_PARKING_PRESENCE when it is absent. shouldShowDriveParking also
 * relies on countFlagged, and getParkingWalkingTimeText turns a number of seconds into display
 * text.
 */
package com.google.android.apps.gmm.directions.parking;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.c.gu;
import com.google.maps.entity.ParkingPresence;
import com.google.maps.entity.PresenceDetails;
import com.google.maps.entity.travel.TravelMode;
import com.google.maps.routing2.MapContext;
import com.google.maps.routing2.MapContextBuilder;
import com.google.maps.routing2.ParkingRequest;
import com.google.maps.routing2.ParkingRequestBuilder;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.SnapState;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Utility methods for parking. */
public final class ParkingUtils {
  /**
   * Returns a copy of the given waypoint carrying a parking request for the place details of
   * {@code placeSource}.
   */
  public static Waypoint withParkingOption(Waypoint waypoint, Waypoint placeSource) {
    // The builder is seeded from the target waypoint, and only its parkingRequest is assigned
    // below.
    PlaceMarkerBuilder builder = new PlaceMarkerBuilder(waypoint);
    ParkingRequestBuilder parkingRequest =
        (ParkingRequestBuilder) ParkingRequest.DEFAULT_INSTANCE.a(br.e, null);
    MapContextBuilder mapContextBuilder =
        (MapContextBuilder) MapContext.DEFAULT_INSTANCE.a(br.e, null);
    // Place details come from placeSource, not from waypoint; a null value ends the method with
    // NullPointerException before anything is stored.
    PlaceDetails placeDetails = placeSource.getPlaceDetails();
    mapContextBuilder.G();
    MapContext mapContext = (MapContext) mapContextBuilder.b_3;
    if (placeDetails == null) {
      throw new NullPointerException();
    }
    mapContext.placeDetails_ = placeDetails;
    mapContext.bitField0_ |= 1;
    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    // Bits 1 and 2 of bitField0_ go with placeDetails_ and enabled_, and enabled_ is switched on
    // here.
    mapContext.bitField0_ |= 2;
    mapContext.enabled_ = true;
    parkingRequest.G();
    ParkingRequest request = (ParkingRequest) parkingRequest.b_3;
    request.mapContext_ = (MapContext) mapContextBuilder.L();
    request.bitField0_ |= 1;
    // Assigned on the builder, so the Waypoint constructed next takes this request.
    builder.parkingRequest = (ParkingRequest) parkingRequest.L();
    return new Waypoint(builder);
  }

  /** Returns whether any of the given waypoints has a transit line. */
  public static boolean hasAnyTransitLine(List<Waypoint> waypoints) {
    // An empty list returns false; the loop stops at the first waypoint with a non-null
    // transitLine.
    for (Waypoint waypoint : waypoints) {
      if (waypoint.transitLine != null) {
        return true;
      }
    }

    return false;
  }

  /** Returns whether the drive parking entry point should be shown to the user. */
  public static boolean shouldShowDriveParking(List<Waypoint> waypoints, TravelMode travelMode) {
    Waypoint start = gu.a(waypoints);

    // Any mode other than DRIVE, or a start waypoint without parkingInfo, rules out drive parking
    // before parkingData is parsed.
    if (travelMode != TravelMode.DRIVE || start.parkingInfo == null) {
      return false;
    }

    SerializableProto parkingData = start.parkingData;
    dp parser = (dp) SnapState.DEFAULT_INSTANCE.a(br.d, null);
    SnapState snapState =
        (SnapState)
            (parkingData != null
                ? parkingData.parseValue(parser, SnapState.DEFAULT_INSTANCE)
                : null);

    // Both the available and confirmed flags must be true; a missing parkingData gives a null
    // snapState and so false.
    if (snapState == null
        || !snapState.driveParkingAvailable_
        || !snapState.driveParkingConfirmed_) {
      return false;
    }

    // At most two of the waypoints may be unflagged.
    return waypoints.size() - ParkingUtils.countFlagged(waypoints) <= 2;
  }

  /** Returns the number of flagged waypoints in the given waypoints. */
  public static int countFlagged(List<Waypoint> waypoints) {
    // Counts waypoints whose flagged field is true. shouldShowDriveParking subtracts this from the
    // list size: with 4 waypoints and 2 flagged, the unflagged count is 2 and the check passes,
    // while 1 flagged gives 3 and fails.
    int count = 0;

    for (Waypoint waypoint : waypoints) {
      if (waypoint.flagged) {
        count++;
      }
    }

    return count;
  }

  /** Returns the parking presence of the given waypoint. */
  public static ParkingPresence getParkingPresence(Waypoint waypoint) {
    SerializableProto parkingData = waypoint.parkingData;
    dp parser = (dp) SnapState.DEFAULT_INSTANCE.a(br.d, null);
    SnapState snapState =
        (SnapState)
            (parkingData != null
                ? parkingData.parseValue(parser, SnapState.DEFAULT_INSTANCE)
                : null);

    // No parkingData means no SnapState, reported as UNKNOWN_PARKING_PRESENCE.
    if (snapState == null) {
      return ParkingPresence.UNKNOWN_PARKING_PRESENCE;
    } else {
      PresenceDetails presence = snapState.presence_;
      // An unset presence_ falls back to the default instance's number_. forNumber returns null
      // for a number with no enum constant, and that case is also mapped to
      // UNKNOWN_PARKING_PRESENCE.
      ParkingPresence parkingPresence =
          ParkingPresence.forNumber(
              (presence == null ? PresenceDetails.DEFAULT_INSTANCE : presence).number_);
      if (parkingPresence == null) {
        parkingPresence = ParkingPresence.UNKNOWN_PARKING_PRESENCE;
      }
      return parkingPresence;
    }
  }

  /**
   * Returns the formatted string indicating the walking time from the parking lot to the
   * destination.
   */
  public static String getParkingWalkingTimeText(Context context, int walkingTimeSeconds) {
    // The threshold is 60 seconds. 59 gives the less-than-one-minute string, while 60 or more is
    // formatted as a duration and inserted into the other string. Negative values also take the
    // first branch.
    if (walkingTimeSeconds < TimeUnit.MINUTES.toSeconds(1L)) {
      return context.getString(R.string.PARKING_WALKING_TIME_ADDITION_LESS_THAN_ONE);
    } else {
      CharSequence durationString =
          TimeFormatter.formatDurationSpanned(
              context.getResources(), walkingTimeSeconds, DayCodes.DAY_2);
      return context.getString(
          R.string.PARKING_WALKING_TIME_ADDITION_GREATER_THAN_ONE, durationString);
    }
  }
}
