package com.google.android.apps.gmm.experiences.categorical;

import com.google.common.util.a.cx;

/** Pairs a cache query with the future that receives its experiences response. */
public final class PendingRefinements {

  public final BoundsSimilarityMatcher matcher;
  /**
   * Each instance creates its own future when it is built. The matcher is fixed for the life of
   * the request.
   */
  public final cx<ExperiencesResponse> results = new cx<>();

  public PendingRefinements(final BoundsSimilarityMatcher matcher) {
    this.matcher = matcher;
  }
}
