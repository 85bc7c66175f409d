/*
 * Receives the Candidate chosen for one CarEntry of a CarsLayer, copies its point and the
 * candidate onto that entry, resets its score and asks the layer's listener to refresh.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.routematch.Candidate;
import com.google.common.util.a.bj;

final class CarsFetchCallback implements bj {
  private final CarsLayer layer;
  private final CarEntry entry;

  CarsFetchCallback(CarsLayer layer, CarEntry entry) {
    this.layer = layer;
    this.entry = entry;
  }

  @Override public void a_(Object value) {
    EntityGroup group;
    CarEntry entry;

    Candidate car = (Candidate) value;
    group = this.layer;
    entry = this.entry;
    // A null value leaves the entry unchanged and triggers no refresh.
    if (car != null) {
      entry.location = car.point.toLatLng();
      entry.car = car;
      entry.score = 0.0;
      if (group.listener != null) {
        group.listener.refresh();
      }
    }
  }

  @Override public void a(Throwable exception) {
  }
}
