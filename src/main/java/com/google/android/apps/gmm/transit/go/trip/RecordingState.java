/*
 * Recording progress of a trip, as returned by Trip.getRecordingState.
 */
package com.google.android.apps.gmm.transit.go.trip;

public enum RecordingState {
  NOT_STARTED,
  RECORDING,
  FINISHED
}
