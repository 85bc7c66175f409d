/*
 * Acts as a cache query key that matches two searches only when they share the same VehicleInfo
 * key and viewports that overlap enough. score computes the intersection of the two
 * latitude/longitude boxes and divides its area by the area of their union. It returns that ratio
 * when it reaches one seventh and SimilarityResult.EMPTY otherwise. getKey derives a string from
 * the key's hash, and score re-checks full equality.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.search.ranking.cache.CacheQuery;
import com.google.android.apps.gmm.search.ranking.cache.MatchScore;
import com.google.common.base.Optional;
import com.google.maps.entity.VehicleInfo;

/** Implements {@link CacheQuery} by comparing how much two viewports overlap. */
public final class BoundsSimilarityMatcher implements CacheQuery {

  private final VehicleInfo refinementsKey;
  private final LatLngBounds2 viewport;

  public BoundsSimilarityMatcher(VehicleInfo refinementsKey, LatLngBounds2 viewport) {
    this.refinementsKey = refinementsKey;
    this.viewport = viewport;
  }

  /**
   * Returns EMPTY for a query of another type or with a different refinementsKey, because only
   * viewports under the same key are compared.
   */
  @Override
  public MatchScore score(CacheQuery query) {
    if (!(query instanceof BoundsSimilarityMatcher)) {
      return SimilarityResult.EMPTY;
    }
    BoundsSimilarityMatcher other = (BoundsSimilarityMatcher) query;
    if (!refinementsKey.equals(other.refinementsKey)) {
      return SimilarityResult.EMPTY;
    }
    LatLngBounds2 bounds = viewport;
    LatLngBounds2 otherBounds = other.viewport;
    LatLngBounds2 intersection = null;
    // Two boxes overlap when their latitude ranges meet and at least one longitude edge of either
    // box lies within the other. When they don't overlap, intersection stays null and the shared
    // area is zero.
    if (!(bounds.northeast.latitude < otherBounds.southwest.latitude)
        && !(bounds.southwest.latitude > otherBounds.northeast.latitude)
        && (bounds.containsLongitude(otherBounds.northeast.longitude)
            || bounds.containsLongitude(otherBounds.southwest.longitude)
            || otherBounds.containsLongitude(bounds.northeast.longitude)
            || otherBounds.containsLongitude(bounds.southwest.longitude))) {
      double south = Math.max(bounds.southwest.latitude, otherBounds.southwest.latitude);
      double north = Math.min(bounds.northeast.latitude, otherBounds.northeast.latitude);
      // Takes the other box's west edge when it falls inside this box, and this box's own west
      // edge otherwise. The east edge is chosen the same way.
      double west =
          bounds.containsLongitude(otherBounds.southwest.longitude)
              ? otherBounds.southwest.longitude
              : bounds.southwest.longitude;
      double east =
          bounds.containsLongitude(otherBounds.northeast.longitude)
              ? otherBounds.northeast.longitude
              : bounds.northeast.longitude;
      intersection = new LatLngBounds2(new LatLng2(south, west), new LatLng2(north, east));
    }
    double sharedPixels = intersection != null ? intersection.getArea() : 0.0d;

    // This is the intersection-over-union ratio, clamped to the range 0 to 1. With two areas of 4
    // and a shared area of 2, it gives 2 / (4 + 4 - 2) = 1/3 and matches. A shared area of 0.5
    // gives 0.5 / 7.5 ≈ 0.067, which is below 1/7 ≈ 0.143, so EMPTY is returned.
    double pixels = Math.max(0.0d,
        Math.min(sharedPixels / (viewport.getArea() + other.viewport.getArea() - sharedPixels), 1.0d));

    // Viewports sharing less than a seventh of their combined area do not match.
    if (pixels < 1.0d / 7.0d) {
      return SimilarityResult.EMPTY;
    }
    return new SimilarityResult(Optional.of(pixels));
  }

  @Override
  public String getKey() {
    // Equal keys always produce the same string. Unequal keys can collide on a hash, which is why
    // score still compares refinementsKey with equals.
    return Integer.toString(refinementsKey.hashCode());
  }
}
