package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.dp;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.search.ranking.cache.ResponseCache;
import com.google.android.apps.gmm.search.ranking.cache.ResponseCacheBuilder;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.bz;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.ExperiencesRequestProto;
import com.google.maps.fuel.ExperiencesResponseProto;
import com.google.maps.fuel.PlaceDetails;
import com.google.maps.fuel.SearchFilter;
import com.google.maps.entity.VehicleInfo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/** Caches list responses and tracks lookups whose responses are still pending. */
public final class ExperiencesCacheStore {
  /** Lookups awaiting network response and cache fill. */
  public final List<PendingRefinements> pendingLookups = new ArrayList<>();

  /**
   * Keyed by the request's vehicle info and bounds.
   */
  public final ResponseCache<ExperiencesResponseProto, BoundsSimilarityMatcher> cache;

  public ExperiencesCacheStore(
      Lazy<AccountManager2> accountManager,
      CacheManager cacheManager,
      Clock clock) {
    ResponseCacheBuilder cacheBuilder =
        new ResponseCacheBuilder<>(
            accountManager,
            cacheManager,
            clock);
    // Holds at most 10 responses per key. Entries expire after 30 minutes, which is 30 * 60 * 1000
    // = 1,800,000 ms.
    cacheBuilder.maxResponsesPerKey = 10;
    cacheBuilder.name = "ExperienceCategorical";
    // The 1000L literal makes the multiplication a long.
    Long maxAge = 30 * 60 * 1000L;
    cacheBuilder.maxAge = com.google.common.base.Optional.of(maxAge);
    cache = cacheBuilder.build();
  }

  /** Remove this object tracking a pending list request. */
  final synchronized void removePending(PendingRefinements pendingRefinement) {
    pendingLookups.remove(pendingRefinement);
  }

  /**
   * Get results from the cache or from a pending lookup if they are available, or
   * {@link CacheLookupResult#EMPTY} otherwise.
   */
  public final CacheLookupResult lookup(ExperiencesRequest request) {
    ExperiencesRequestProto requestProto = request.request.get(
        (dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        ExperiencesRequestProto.DEFAULT_INSTANCE);
    VehicleInfo vinfo = requestProto.vehicleInfo == null
        ? VehicleInfo.DEFAULT_INSTANCE
        : requestProto.vehicleInfo;
    SegmentInfo bounds = requestProto.bounds == null
        ? SegmentInfo.DEFAULT_INSTANCE
        : requestProto.bounds;
    // Only vehicleInfo and bounds form the key. Other request fields, such as the search filter or
    // resumeToken, leave it unchanged, so requests for different pages share a key.
    BoundsSimilarityMatcher keyMatcher =
        new BoundsSimilarityMatcher(vinfo, MapProjection.boundsFromProto(bounds));
    SearchFilter searchFilter = request.request.get(
        (dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        ExperiencesRequestProto.DEFAULT_INSTANCE).searchFilter;
    PlaceDetails placeDetails =
        (searchFilter == null ? SearchFilter.DEFAULT_INSTANCE : searchFilter).details;
    // A request with any rating filter always misses. It is matched against neither stored
    // responses nor pending lookups.
    if (!(placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails).ratings.isEmpty()) {
      // Bypass the cache.
      return CacheLookupResult.EMPTY;
    }

    // See if we can satisfy with a cached response or an active request.
    ExperiencesResponseProto result = cache.getBestResponse(keyMatcher);

    // Stored responses take priority over pending lookups. Among pending lookups, the first match
    // in list order wins.
    if (result == null) {
      // No stored cache hit; check the in-progress lookups.
      for (PendingRefinements pendingLookup : pendingLookups) {
        if (keyMatcher.match(pendingLookup.matcher).a()) {
          return new CacheLookupResult(pendingLookup.results);
        }
      }
      // No hit in any cache.
      return CacheLookupResult.EMPTY;
    }

    ExperiencesResponse response = new ExperiencesResponse(result);
    // A stored hit is wrapped in a future, as pending hits are, so callers handle both the same
    // way.
    return new CacheLookupResult(new bz<>(response));
  }
}
