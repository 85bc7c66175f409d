package com.google.android.apps.gmm.map.routing.trip;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.routing.common.mode.TravelMode;
import com.google.au.proto.RouteRequest4;

import java.io.Serializable;

/**
 * Describes the insertion of a search target waypoint into a {@link Trip}.
 */
public final class WaypointInsertion implements Serializable {
  /**
   * The trip the waypoint is inserted into.
   */
  public final @f.a.a_2 Trip trip;

  /**
   * The index of the active trip.
   */
  public final int activeIndex;

  /**
   * The index within {@link #waypoints} at which the search target waypoint is inserted.
   */
  public final int insertionIndex;

  /**
   * Describes the insertion's modification to {@link #waypoints}.
   */
  public final InsertType insertType;

  /**
   * The waypoints of the trip.
   */
  public final Waypoint[] waypoints;

  /**
   * The travel mode of the active trip, or the trip's travel mode if the active trip has none.
   */
  public final TravelMode travelMode;

  /**
   * The request options.
   */
  public final @f.a.a_2 SerializableProto<RouteRequest4> options;

  /**
   * Creates an insertion of the search target at {@code insertionIndex} for the trip at
   * {@code activeIndex}.
   */
  public static WaypointInsertion create(final Trip trip, final int activeIndex, final int insertionIndex) {
    // The active index must name one of the route data's trips, or creation throws.
    if (activeIndex < 0 || activeIndex >= trip.routeData.trips.size())
      throw new IllegalArgumentException("Active trip index is out of bounds");
    // The upper bound is inclusive: an index equal to waypoints.length appends after the last
    // waypoint.
    if (insertionIndex < 0 || insertionIndex > trip.waypoints.length)
      throw new IllegalArgumentException("Search target waypoint insertion index is out of bounds");
    // This is null when the active trip has no leg data, and the trip's own travel mode is used
    // instead.
    final TravelMode travelMode = trip.getTravelModeForLeg(activeIndex);
    // The trip's waypoints array is passed and stored as is. Options fall back to the default
    // request.
    return new WaypointInsertion(trip, activeIndex, insertionIndex,
        InsertType.INSERT,
        trip.waypoints,
        travelMode != null ? travelMode : trip.travelMode,
        trip.requestOptions.parseValue((dp) RouteRequest4.defaultInstance.a(br.d, null), RouteRequest4.defaultInstance));
  }

  /**
   * Unlike create, nothing here checks the indices against the trip or the waypoints.
   */
  public WaypointInsertion(final @f.a.a_2 Trip input, final int activeIndex, final int insertionIndex,
      final InsertType insertType, final Waypoint[] waypoints, final TravelMode travelMode,
      final @f.a.a_2 RouteRequest4 options) {
    this.trip = input;
    this.activeIndex = activeIndex;
    this.insertionIndex = insertionIndex;
    this.waypoints = waypoints;
    this.travelMode = travelMode;
    // The options are wrapped so that the insertion stays Serializable. Null options leave this
    // field null.
    this.options = options != null ? new SerializableProto<RouteRequest4>(options) : null;
    this.insertType = insertType;
  }

  /**
   * Returns the first or last waypoint when the insertion index lies at or beyond either end of
   * the waypoints, and null otherwise or when there are no waypoints.
   */
  public final @f.a.a_2 Waypoint getInsertionWaypoint() {
    // With three waypoints, index 0 gives waypoints[0], index 3 gives waypoints[2], and index 1 or
    // 2 gives null.
    if (this.insertionIndex <= 0 || this.insertionIndex >= this.waypoints.length) {
      if (this.waypoints.length != 0) {
        return this.insertionIndex != 0 ? this.waypoints[this.waypoints.length - 1] : this.waypoints[0];
      }
    }
    return null;
  }
}
