/*
 * While the fragment is busy, each camera-move trip is stored as the fragment's pending trip and
 * the place is refreshed; moves while idle are ignored.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mylocation.api.CameraListener;

final class MyLocationListener implements CameraListener {
  private final PlaceSheetFragment fragment;

  MyLocationListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCameraMove(Trip trip) {
    PlaceSheetFragment fragment = this.fragment;
    if (fragment.isBusy()) {
      if (trip == null) {
        throw new NullPointerException();
      }
      // An existing pending callback is updated in place, so only the latest trip is kept; the
      // first move creates the callback.
      if (fragment.pendingTrip != null) {
        fragment.pendingTrip.set(trip);
      } else {
        fragment.pendingTrip = new ResultCallback<>(null, trip, true, true);
      }
      this.fragment.refreshPlace();
    }
  }
}
