package com.google.android.apps.gmm.experiences.categorical;

import com.google.common.util.a.by;
import com.google.common.util.a.cc;

/**
 * Either a hit that carries a future, for a stored or pending response, or the shared EMPTY miss.
 */
public final class CacheLookupResult {
  /** Use this to signal a cache miss. */
  public static final CacheLookupResult EMPTY = new CacheLookupResult();

  /** Future with a cached response, if present, or absent if the cache lookup missed. */
  public final com.google.common.base.Optional<cc<ExperiencesResponse>> future;

  /** Use constructor with present object to indicate a cache hit on {@code future}. */
  CacheLookupResult(cc<ExperiencesResponse> future) {
    // A hit must carry a non-null future.
    if (future == null) {
      throw new NullPointerException();
    }
    this.future = com.google.common.base.Optional.of(future);
  }

  /** Use no-param constructor to indicate that we had a miss, and there is no response. */
  private CacheLookupResult() {
    this.future = (com.google.common.base.Optional<cc<ExperiencesResponse>>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  }

  /** Returns the cached future, or a failed future if the lookup missed. */
  public final cc<ExperiencesResponse> getFuture() {
    // Callers should test future for a hit before calling this; EMPTY never holds one.
    if (!future.isPresent()) {
      return new by<>(new RuntimeException(
          "CacheLookup's response should only be accessed if there is a cache hit."));
    } else {
      return future.get();
    }
  }
}
