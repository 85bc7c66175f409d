/*
 * Immutable value holding one non-null FeatureId. Equality accepts any StationBase with an equal
 * FeatureId, and the hash is that id's hash XOR 1000003.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.android.apps.gmm.map.geometry.FeatureId;

/**
 * Value implementation of {@link StationBase}.
 */
public final class Station extends StationBase {
  @Override
  public final FeatureId getFeatureId() {
    return featureId;
  }

  public Station(
      FeatureId featureId) {
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
  }

  private final FeatureId featureId;

  @Override
  public final String toString() {
    String valueOf = String.valueOf(featureId);
    // 19 covers the 18 characters of the prefix plus the closing brace.
    return new StringBuilder(19 + String.valueOf(valueOf).length())
        .append("Station{featureId=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof StationBase) {
      StationBase that = (StationBase) o;
      return this.featureId.equals(that.getFeatureId());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Depends only on featureId, which keeps it consistent with equals.
    return this.featureId.hashCode() ^ 1000003;
  }
}
