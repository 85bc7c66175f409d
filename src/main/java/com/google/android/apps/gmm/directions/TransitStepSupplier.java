/*
 * Supplies the directions state's route for the stored activity as an Optional, absent when
 * getRoute returns null. The route is looked up again on each get(), not fixed at construction.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

final class TransitStepSupplier implements Supplier {
  private final DirectionsFragment fragment;
  private final Activity activity;

  TransitStepSupplier(DirectionsFragment fragment, Activity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override
  public final Object get() {
      DirectionsFragment fragment = this.fragment;
      Activity activity = this.activity;
      Route r = fragment.directionsState.getRoute(activity);
      return r != null ? Optional.of(r) : Optional.absent();
  }
}
