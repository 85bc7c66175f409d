/*
 * Kinds of map features whose labels are scored; each is used as Candidate.kind and as a key of
 * the per-kind counts.
 */
package com.google.android.apps.gmm.map.scoring;

public enum FeatureKind {

    NAVIGATION_SEARCH_RESULT, REMOVE_WAYPOINT, NAVIGATION_MANEUVER, TRANSIT_VEHICLE, ROUTE_DURATION,
    IMPLICIT_DESTINATION, JAMCIDENTS, DIRECTIONS_MANEUVER, PLACEMARK, TAXI, TRANSIT_REALTIME, TRANSIT_ROUTE,
    POST_TRIP_UGC_MANEUVER, FOR_TESTING
}
