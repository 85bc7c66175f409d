/*
 * Mutable per-car record held by CarsLayer: a fixed carId, plus a location, matched Candidate,
 * tracker and score that CarsFetchCallback and ExpireCarsTask overwrite.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.routematch.Candidate;

final class CarEntry {
  public LatLng2 location;
  @f.a.a_2 public RenderableAnimation tracker;
  @f.a.a_2 public Candidate car;
  @f.a.a_2
  public final String carId;
  public double score;

  CarEntry(LatLng2 location, @f.a.a_2 String carId) {
    this.location = location;
    this.carId = carId;
  }
}
