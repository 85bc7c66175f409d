/*
 * Immutable PlaceFeatureset storing a client timestamp in milliseconds, a non-null Place and
 * non-null feature identifiers. Its equals accepts any PlaceFeatureset whose timestamp, place and
 * identifiers all match. hashCode mixes the same three fields with the 1000003 multiplier, so the
 * two stay consistent. AtAPlaceState reads getClientTimestampMs for expiry and getPlace for its
 * current-place check.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.c.gb;

public final class PlaceTimestampFeatureset extends PlaceFeatureset {
  /**
   * Any long timestamp is accepted; a null place or featureIdentifiers throws
   * NullPointerException, with place checked first.
   */
  public PlaceTimestampFeatureset(long clientTimestampMs, Place place, gb<String> featureIdentifiers) {
    this.clientTimestampMs = clientTimestampMs;
    if (place == null) {
      throw new NullPointerException("Null place");
    }

    this.place = place;
    if (featureIdentifiers == null) {
      throw new NullPointerException("Null featureIdentifiers");
    }

    this.featureIdentifiers = featureIdentifiers;
  }

  @Override
  public final long getClientTimestampMs() {
    return this.clientTimestampMs;
  }

  @Override
  public final Place getPlace() {
    return this.place;
  }

  @Override
  public final gb<String> getFeatureIdentifiers() {
    return this.featureIdentifiers;
  }

  @Override
  public final String toString() {
    long j = this.clientTimestampMs;
    String valueOf = String.valueOf(this.place);
    String valueOf2 = String.valueOf(this.featureIdentifiers);
    // 93 is the 73 literal characters plus 20 for the longest printed long.
    StringBuilder sb = new StringBuilder((valueOf.length() + 93) + valueOf2.length());
    sb.append("PlaceTimestampFeatureset{clientTimestampMs=").append(j).append(", place=").append(valueOf).append(", featureIdentifiers=").append(valueOf2).append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object another) {
    boolean z = false;
    if (another == this) {
      return true;
    }
    if (another instanceof PlaceFeatureset) {
      PlaceFeatureset placeFeatureset = (PlaceFeatureset) another;
      // The identifier collections are compared by their own equals, and hashCode likewise uses
      // their own hashCode.
      if (this.clientTimestampMs == placeFeatureset.getClientTimestampMs() && this.place.equals(placeFeatureset.getPlace()) && this.featureIdentifiers.equals(placeFeatureset.getFeatureIdentifiers())) {
        z = true;
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    return ((((((int) (this.clientTimestampMs ^ (this.clientTimestampMs >>> 32))) ^ 1000003) * 1000003) ^ this.place.hashCode()) * 1000003) ^ this.featureIdentifiers.hashCode();
  }

  private final long clientTimestampMs;
  private final Place place;
  private final gb<String> featureIdentifiers;
}
