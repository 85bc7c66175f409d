/*
 * Immutable value type implementing the model Place, with a place ID, display name, location and
 * likelihood. equals, hashCode and toString cover all four fields. equals accepts any Place
 * subclass whose getters return matching values, so it compares by value across Place
 * implementations.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Value implementation of {@link Place}.
 */
public final class NotificationPlace extends Place {
  /**
   * placeId and name must be non-null or NullPointerException is thrown; latLng is stored without
   * a check and likelihood accepts any float.
   */
  public NotificationPlace(String placeId, String name, LatLng2 latLng, float likelihood) {
    if (placeId == null) {
      throw new NullPointerException("Null placeId");
    }

    this.placeId = placeId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }

    this.name = name;
    this.latLng = latLng;
    this.likelihood = likelihood;
  }

  @Override
  public final String getPlaceId() {
    return this.placeId;
  }

  @Override
  public final String getName() {
    return this.name;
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
  public final String toString() {
    String valueOf = String.valueOf(this.placeId);
    String valueOf2 = String.valueOf(this.name);
    String valueOf3 = String.valueOf(this.latLng);
    float f = this.likelihood;
    // Capacity 71 covers the 56 literal characters plus 15 for the likelihood; the builder grows
    // if the float needs more.
    StringBuilder sb = new StringBuilder((valueOf.length() + 71) + valueOf2.length() + valueOf3.length());
    sb.append("NotificationPlace{placeId=").append(valueOf).append(", name=").append(valueOf2).append(", latLng=").append(valueOf3).append(", likelihood=").append(f).append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object another) {
    boolean z = false;
    if (another == this) {
      return true;
    }
    // Likelihoods are compared by floatToIntBits, so NaN equals NaN while 0.0f and -0.0f differ,
    // matching hashCode.
    if ((another instanceof Place) && this.placeId.equals(((Place) another).getPlaceId()) && this.name.equals(((Place) another).getName()) && this.latLng.equals(((Place) another).getLatLng()) && Float.floatToIntBits(this.likelihood) == Float.floatToIntBits(((Place) another).getLikelihood())) {
      z = true;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Each field is xored in and the running value multiplied by 1000003, so objects equal under
    // equals get equal hashes.
    return ((((((this.placeId.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.latLng.hashCode()) * 1000003) ^ Float.floatToIntBits(this.likelihood);
  }

  private final String placeId;
  private final String name;
  private final LatLng2 latLng;
  private final float likelihood;
}
