/*
 * Callback that takes a DirectionsRequest2, uses Trip.DEFAULT_INSTANCE when its arrival trip is
 * null, and reads that trip's step count without keeping it.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.entity.Trip;

final class ArrivalStepsSizeConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new ArrivalStepsSizeConsumer();

  @Override
  public final void onResult(Object obj) {
    // Any argument that is not a DirectionsRequest2 fails this cast with ClassCastException.
    Trip trip = ((DirectionsRequest2) obj).arrival;
    if (trip == null) {
      trip = Trip.DEFAULT_INSTANCE;
    }
    // Reads the list size; the result is discarded.
    trip.steps.size();
  }

  private ArrivalStepsSizeConsumer() {}
}
