/*
 * Immutable PlaceSample holding a non-null placemark, a non-null location and a likelihood.
 * toString comes from PlaceSample, where it is final. equals accepts any PlaceSample with an equal
 * placemark and location and a bit-identical likelihood, and hashCode combines the same three
 * fields.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public final class PlacemarkSample extends PlaceSample {
  /**
   * Unlike NotificationPlace, both the placemark and the location are null-checked, with placemark
   * checked first.
   */
  public PlacemarkSample(Place placemark, LatLng2 latLng, float likelihood) {
    if (placemark == null) {
      throw new NullPointerException("Null placemark");
    }

    this.placemark = placemark;
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }

    this.latLng = latLng;
    this.likelihood = likelihood;
  }

  @Override
  public final Place getPlacemark() {
    return this.placemark;
  }

  @Override
  public final LatLng2 getLatLng() {
    return this.latLng;
  }

  @Override
  public final float getLikelihood() {
    return this.likelihood;
  }

  @Override
  public final boolean equals(Object another) {
    boolean z = false;
    if (another == this) {
      return true;
    }
    // floatToIntBits makes NaN likelihoods equal each other and keeps 0.0f distinct from -0.0f.
    if ((another instanceof PlaceSample) && this.placemark.equals(((PlaceSample) another).getPlacemark()) && this.latLng.equals(((PlaceSample) another).getLatLng()) && Float.floatToIntBits(this.likelihood) == Float.floatToIntBits(((PlaceSample) another).getLikelihood())) {
      z = true;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // This is the same 1000003 xor-multiply chain as the other model classes, over placemark,
    // location and likelihood bits.
    return ((((this.placemark.hashCode() ^ 1000003) * 1000003) ^ this.latLng.hashCode()) * 1000003) ^ Float.floatToIntBits(this.likelihood);
  }

  private final Place placemark;
  private final LatLng2 latLng;
  private final float likelihood;
}
