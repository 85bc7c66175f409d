/*
 * Keeps serializable tracking state: featuresets keyed by place ID, the current timestamped place
 * and the latest featureset. expireFeatures prunes the map by age, and isCurrentPlaceKnown reports
 * whether the current place has features in the map or as the last featureset.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable state maintained for AtAPlace.
 */
public class AtAPlaceState implements Serializable {
  // A map from place IDs to features.
  public final Map<String, PlaceFeatureset> featuresByPlaceId = new HashMap<>();

  /**
   * Both Optionals start absent and are public and non-final, so state changes by assigning a new
   * Optional.
   */
  public Optional<TimestampedPlace> currentPlace = (Optional<TimestampedPlace>) (Optional) Optional.absent();
  public Optional<PlaceFeatureset> lastFeatureset = (Optional<PlaceFeatureset>) (Optional) Optional.absent();

  /**
   * Drop old features. Returns true if any were expired.
   */
  public final boolean expireFeatures(long nowMs, long maxAgeMs) {
    // Keys are collected first and removed after the loop, because removing entries during
    // entrySet iteration would throw ConcurrentModificationException.
    List<String> toRemove = new ArrayList<>();
    for (Map.Entry<String, PlaceFeatureset> entry : this.featuresByPlaceId.entrySet()) {
      // The cutoff is inclusive: a featureset stamped 1000 with maxAgeMs 500 expires once nowMs
      // reaches 1500.
      if (nowMs >= entry.getValue().getClientTimestampMs() + maxAgeMs) {
        toRemove.add(entry.getKey());
      }
    }
    this.featuresByPlaceId.keySet().removeAll(toRemove);
    return !toRemove.isEmpty();
  }

  public final boolean isCurrentPlaceKnown() {
    if (currentPlace.isPresent()) {
      if (featuresByPlaceId.containsKey(currentPlace.get().getPlace().getPlaceId())) {
        return true;
      }
      // This is the fallback for a place missing from the map; Place.equals is used, so for
      // NotificationPlace the likelihood must match too.
      if (this.lastFeatureset.isPresent() && this.lastFeatureset.get().getPlace().equals(this.currentPlace.get().getPlace())) {
        return true;
      }
    }
    return false;
  }
}
