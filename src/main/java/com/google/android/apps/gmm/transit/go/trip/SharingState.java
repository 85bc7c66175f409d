/*
 * Sharing status of a trip, as returned by Trip.getSharingState.
 */
package com.google.android.apps.gmm.transit.go.trip;

public enum SharingState {
  UNKNOWN,
  NOT_SHARING,
  STARTING_SHARE,
  SHARING
}
