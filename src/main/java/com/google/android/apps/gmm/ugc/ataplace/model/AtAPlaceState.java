package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.a.bb;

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

  public bb<TimestampedPlace> currentPlace = (bb<TimestampedPlace>) (bb) com.google.common.a.a_2.a;
  public bb<PlaceFeatureset> lastFeatureset = (bb<PlaceFeatureset>) (bb) com.google.common.a.a_2.a;

  /**
   * Drop old features. Returns true if any were expired.
   */
  public final boolean expireFeatures(long nowMs, long maxAgeMs) {
    // Keys are collected first and removed afterwards. Removing from the HashMap while iterating
    // its entrySet would throw ConcurrentModificationException.
    List<String> toRemove = new ArrayList<>();
    for (Map.Entry<String, PlaceFeatureset> entry : this.featuresByPlaceId.entrySet()) {
      // An entry expires exactly at its timestamp plus maxAgeMs. With maxAgeMs 0, every entry
      // stamped at or before nowMs is dropped.
      if (nowMs >= entry.getValue().getClientTimestampMs() + maxAgeMs) {
        toRemove.add(entry.getKey());
      }
    }
    this.featuresByPlaceId.keySet().removeAll(toRemove);
    return !toRemove.isEmpty();
  }

  /**
   * True if the current place has stored features or equals the place of the last featureset.
   * False when there is no current place.
   */
  public final boolean isCurrentPlaceKnown() {
    if (currentPlace.a()) {
      if (featuresByPlaceId.containsKey(currentPlace.b().getPlace().getPlaceId())) {
        return true;
      }
      if (this.lastFeatureset.a() && this.lastFeatureset.b().getPlace().equals(this.currentPlace.b().getPlace())) {
        return true;
      }
    }
    return false;
  }
}
