/*
 * Handles map taps while the parking-location fragment is shown. When the fragment is added and
 * still has an activity, it makes a call on the activity and reports the tap as consumed.
 * Otherwise it returns false so other listeners can handle the tap.
 */
package com.google.android.apps.gmm.parkinglocation;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

/**
 * Map tap listener for {@link ParkingLocationFragment}.
 */
final class ParkingLocationMapTapListener implements MapTapListener {

  private final ParkingLocationFragment fragment;

  ParkingLocationMapTapListener(ParkingLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMapTap(MapObjectHolder holder) {
    FragmentActivity activity = fragment.activity;
    if (fragment.isAdded && activity != null) {
      // Calls into the activity's shrunk support-library internals.
      activity.a.a.c.d();
      return true;
    }
    // Reached when the fragment is detached or has lost its activity.
    return false;
  }
}
