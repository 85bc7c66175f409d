package com.google.android.apps.gmm.experiences.categorical;

import com.google.maps.fuel.ExperiencesResponseProto;

/** A callback to process a fetch response and save the results to the network cache. */
public final class CacheLoadCallback implements com.google.common.util.a.bj {
  private final ExperiencesCacheStore store;
  private final BoundsSimilarityMatcher key;
  private final PendingRefinements pending;

  public CacheLoadCallback(
          ExperiencesCacheStore store, BoundsSimilarityMatcher key, PendingRefinements pending) {
    this.store = store;
    this.key = key;
    this.pending = pending;
  }

  @Override
  public final void a(Throwable originalThrowable) {
    // Failed loads are not cached; just stop tracking the pending lookup.
    this.store.removePending(this.pending);
  }

  @Override
  public final void a_(Object freshResponse) {
    ExperiencesResponse experiencesResponse = (ExperiencesResponse) freshResponse;
    com.google.common.base.Optional<ExperiencesResponseProto> maybeResponse =
        experiencesResponse.unwrapResponse();
    // Only successful results are cached. Errors and empty responses are dropped but still end the
    // pending lookup.
    if (maybeResponse.isPresent()) {
      this.store.cache.addResponse(this.key, maybeResponse.get());
    }
    // Removal comes after addResponse, so a lookup running at the same time finds either the
    // pending entry or the cached response.
    this.store.removePending(this.pending);
  }
}
