package com.google.android.apps.gmm.mylocation.api;

import com.google.android.apps.gmm.map.routing.trip.Trip;

/** Receives trips from a location controller. */
public interface CameraListener {

  /**
   * Called with a trip.
   */
  void onCameraMove(Trip trip);

}
