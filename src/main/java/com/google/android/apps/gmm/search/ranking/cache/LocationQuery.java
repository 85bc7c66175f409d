/*
 * Turns a search request into a cache query. The key is the request's label text, the area is its
 * segment, and the match threshold comes from server search parameters. Scoring compares two such
 * queries by how much their areas overlap, and `ResponseCache` uses it to pick a stored response.
 */
package com.google.android.apps.gmm.search.ranking.cache;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.RetryPolicy2;
import com.google.au.proto.TripDetails;

/**
 * A search query keyed by its text and matched against other queries by the overlap of
 * their areas.
 */
public final class LocationQuery implements CacheQuery {
  /**
   * Used as the cache bucket key via `getKey`.
   */
  public final String text;
  public final SegmentInfo location;
  /**
   * Read from the retry policy's `backoffFactor`, with the policy's default instance used when the
   * server sends none.
   */
  public final double threshold;

  public LocationQuery(ServerParameters serverParams, SearchResult searchResult) {
    text = searchResult.requestProto.getMessage(
        (dp) TripDetails.defaultInstance.a(br.d, null),
        TripDetails.defaultInstance).label;
    SegmentInfo details = searchResult.requestProto.getMessage(
        (dp) TripDetails.defaultInstance.a(br.d, null),
        TripDetails.defaultInstance).aDetails;
    // A missing segment becomes the default instance, whose flags fail the checks in `score`.
    location = details == null ? SegmentInfo.DEFAULT_INSTANCE : details;
    RetryPolicy2 policy = serverParams.getSearchParameters().retryPolicy;
    if (policy == null) {
      policy = RetryPolicy2.defaultInstance;
    }
    threshold = policy.backoffFactor;
  }

  @Override
  public final MatchScore score(CacheQuery key2) {
    double similarity = 0.0D;
    if ((key2 instanceof LocationQuery)) {
      LocationQuery query = (LocationQuery) key2;
      // Requires non-empty, equal text and the three low flag bits set on both segments; any other
      // case, or another query type, scores 0.
      if ((!this.text.isEmpty()) &&
          (this.text.equals(query.text)) &&
          ((this.location.flags & 0x1) != 0) &&
          ((this.location.flags & 0x2) == 2) &&
          ((this.location.flags & 0x4) == 4) &&
          ((query.location.flags & 0x1) != 0) &&
          ((query.location.flags & 0x2) == 2) &&
          ((query.location.flags & 0x4) == 4)) {
        LatLngBounds2 b1 = MapProjection.boundsFromProto(this.location);
        LatLngBounds2 b2 = MapProjection.boundsFromProto(query.location);

        double intersection = LatLngBounds2.intersectionArea(b1, b2);
        double sum = b1.area() + b2.area();

        // Intersection over union: two boxes of area 4 overlapping by 2 give 2 / (8 - 2) = 0.333,
        // and identical boxes give 1. If both areas are 0, the result is NaN, which fails the `>`
        // threshold test.
        similarity = intersection / (sum - intersection);
      }
    }
    // The score carries this query's threshold, which is what makes scoring one-directional.
    return new QueryMatch(this, similarity);
  }

  @Override
  public final String getKey() {
    return text;
  }
}
