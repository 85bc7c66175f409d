/*
 * Immutable value holder for a place's optional coordinates and optional feature id. The
 * constructor rejects null, so the getters, equals and hashCode can use both fields without null
 * checks, and equality and hashing depend on the two Optionals alone.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.api.geometry.LatLng2;
import com.google.common.base.Optional;

public final class AutoValue_PlaceData extends PlaceData {

  private final Optional<LatLng2> latLng;
  private final Optional<FeatureId> featureId;

  public AutoValue_PlaceData(
      Optional<LatLng2> latLng,
      Optional<FeatureId> featureId) {
    // Only the Optional itself must be non-null; an absent Optional is accepted.
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
  }

  @Override
  public Optional<LatLng2> getLatLng() {
    return latLng;
  }

  @Override
  public Optional<FeatureId> getFeatureId() {
    return featureId;
  }

  @Override
  public String toString() {
    String stringOfLatLng = String.valueOf(this.latLng);
    String stringOfFeatureId = String.valueOf(this.featureId);
    int stringLengthOfLatLng = String.valueOf(stringOfLatLng).length();
    int stringLengthOfFeatureId = String.valueOf(stringOfFeatureId).length();
    // Capacity 30 is the fixed text: 17 characters for the prefix, 12 for the separator and 1 for
    // the closing brace.
    return new StringBuilder(30 + stringLengthOfLatLng + stringLengthOfFeatureId)
        .append("PlaceData{latLng=").append(stringOfLatLng)
        .append(", featureId=").append(stringOfFeatureId).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    boolean equality = true;
    if (o != this) {
      // Matches any PlaceData through its getters, not only this class.
      if (o instanceof PlaceData) {
        PlaceData that = (PlaceData) o;
        equality = this.latLng.equals(that.getLatLng())
            && this.featureId.equals(that.getFeatureId());
      } else {
        equality = false;
      }
    }
    return equality;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each field is folded in by multiplying, then xoring, and int overflow wraps silently.
    hash *= 1000003;
    hash ^= this.latLng.hashCode();
    hash *= 1000003;
    hash ^= this.featureId.hashCode();
    return hash;
  }
}
