package com.google.android.apps.gmm.directions.api;

/**
 * How the directions page is shown: the usual route list, for navigation, as transit trip
 * guidance or trip details, or as the immersive commute view. DirectionsFragment maps ordinal 0
 * to the directions list and ordinal 3 to an external invocation when it starts transit guidance.
 */
public enum DirectionsMode {
  DEFAULT,
  NAVIGATION,
  TRANSIT_TRIP_GUIDANCE,
  TRANSIT_TRIP_DETAILS,
  COMMUTE_IMMERSIVE
}
